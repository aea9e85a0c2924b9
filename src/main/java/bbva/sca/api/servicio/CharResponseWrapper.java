/*
 * Wraps a servlet response so that text written through getWriter collects in an in-memory buffer,
 * which toString returns, instead of reaching the client.
 */
package bbva.sca.api.servicio;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

//Servlet response wrapper class
public class CharResponseWrapper extends HttpServletResponseWrapper {

	private CharArrayWriter output = new CharArrayWriter();

	public String toString() {
		return output.toString();
	}

	public CharResponseWrapper(HttpServletResponse response) {
		super(response);
	}

	@Override
	public PrintWriter getWriter() {
		return new PrintWriter(output);
	}

}
