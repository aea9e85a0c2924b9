/*
 * Checked exception whose only content is the message text supplied by the caller.
 */
package bbva.sca.api.exception;

import java.io.Serializable;

public class WSException  extends Exception implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public WSException(String msg) { 
	    super(msg);
	}  
}
