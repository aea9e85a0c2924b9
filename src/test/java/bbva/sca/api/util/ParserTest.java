/*
 * Applies a merged role to a fixed page through Parser and checks each action that a component
 * type defines for a permission level.
 */
package bbva.sca.api.util;

import static bbva.sca.api.DatosPrueba.componente;
import static bbva.sca.api.DatosPrueba.rol;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bbva.sca.ws.impl.TipoComponenteDTO;

import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.jupiter.api.Test;

class ParserTest {

	private static TipoComponenteDTO tipo(String tipoHtml, String valorTag, String noVisualizar, String visualizar, String activar) {
		TipoComponenteDTO t = new TipoComponenteDTO();
		t.setTipoHtml(tipoHtml);
		t.setValorTag(valorTag);
		t.setValorNoVisualizar(noVisualizar);
		t.setValorVisualizar(visualizar);
		t.setValorActivar(activar);
		return t;
	}

	/**
	 * Judging by the outcomes below, BOTON removes the element (E) at permission 0, adds disabled
	 * and a title (I) at 1, and strips disabled (R) at 3; PANEL empties the element (M); ENLACE
	 * removes it.
	 */
	private final List<TipoComponenteDTO> tipos = Arrays.asList(
			tipo("BOTON", "button", "E", "I:disabled,title=solo lectura", "R:disabled"),
			tipo("PANEL", "div", "M", null, null),
			tipo("ENLACE", "a", "E", null, null));

	private static final String PAGINA = "<html><body><form id=\"f\">"
			+ "<button id=\"b0\">0</button><button id=\"b1\">1</button><button id=\"b3\" disabled>3</button>"
			+ "<div id=\"d\"><span>texto</span></div><ul><li id=\"item\"><a id=\"enlace\">ir</a></li></ul>"
			+ "</form></body></html>";

	@Test
	void aplicaLaAccionDelTipoSegunElPermiso() throws Exception {
		// Each ruta reads as page, form id and element id, so "p f b0" targets b0 inside form f.
		String salida = new Parser().iteraDatosCertificadoVista(rol("R",
				componente("p f b0", "BOTON", "0"),
				componente("p f b1", "BOTON", "1"),
				componente("p f b3", "BOTON", "3"),
				componente("p f d", "PANEL", "0"),
				componente("p f enlace", "ENLACE", "0"),
				// su formulario no esta en la pagina: no se aplica aunque el componente exista
				componente("p otroForm b3", "BOTON", "0")), tipos, PAGINA);

		Document doc = Jsoup.parse(salida);
		assertNull(doc.getElementById("b0"));
		assertTrue(doc.getElementById("b1").hasAttr("disabled"));
		assertEquals("solo lectura", doc.getElementById("b1").attr("title"));
		// b3 starts disabled in the page, and permission 3 removes that attribute.
		assertFalse(doc.getElementById("b3").hasAttr("disabled"));
		assertEquals("", doc.getElementById("d").html());
		assertNull(doc.getElementById("item"), "un enlace dentro de un li se elimina con su li");
	}

	@Test
	void sinComponenteQueApliqueDevuelveLaPaginaSinCambios() throws Exception {
		String salida = new Parser().iteraDatosCertificadoVista(rol("R", componente("p otroForm b0", "BOTON", "0")), tipos, PAGINA);
		// The output equals the input string exactly, so a page that no component applies to is
		// returned without being reparsed or reformatted.
		assertEquals(PAGINA, salida);
	}
}
