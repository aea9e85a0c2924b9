/*
 * Checks that BeanUtil reads one named attribute from a Gson JSON string and returns it as text.
 */
package bbva.sca.api.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.Gson;

import org.junit.jupiter.api.Test;

class BeanUtilTest {

	static class Solicitud {
		String numeroCuenta = "0011-22";
		String codigoUsuario = "P001";
		int monto = 10;
	}

	@Test
	void leeElAtributoPedidoDelJsonDeGson() {
		String json = new Gson().toJson(new Solicitud());
		assertEquals("P001", new BeanUtil(json, "codigoUsuario").getValorAtributo());
		// The int field 10 comes back as the string "10".
		assertEquals("10", new BeanUtil(json, "monto").getValorAtributo());
		// An absent attribute gives null, not an error.
		assertNull(new BeanUtil(json, "noExiste").getValorAtributo());
	}
}
