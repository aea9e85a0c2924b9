/*
 * Tests JGestorCargaServicio in two parts. The first merges several roles of one view certificate
 * into one role, with no server. The second runs its SOAP queries against the simulated SCA loaded
 * with the test data.
 */
package bbva.sca.api.servicio;

import static bbva.sca.api.DatosPrueba.componente;
import static bbva.sca.api.DatosPrueba.rol;
import static bbva.sca.api.DatosPrueba.roles;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bbva.sca.api.ServidorPruebas;
import bbva.sca.ws.impl.CertificadoServicio;
import bbva.sca.ws.impl.CertificadoVista;
import bbva.sca.ws.impl.ComponenteDTO;
import bbva.sca.ws.impl.Exception_Exception;
import bbva.sca.ws.impl.RolDTO;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class JGestorCargaServicioTest {

	/**
	 * Maps each component's ruta to its permiso; a ruta repeated inside one role keeps the last
	 * value.
	 */
	private static Map<String, String> permisos(RolDTO rol) {
		Map<String, String> permisos = new HashMap<String, String>();
		for (ComponenteDTO c : rol.getComponentes().getComponente()) {
			permisos.put(c.getRuta(), c.getPermiso());
		}
		return permisos;
	}

	@Test
	void losPermisosDeVariosRolesSobreUnComponenteSeUnenConOr() {
		// Permissions combine as bits, not sums: 5 is 101 and 3 is 011, and their OR is 111, so
		// the result is 7 rather than 8.
		assertEquals("7", JGestorCargaServicio.suma("5", "3"));

		CertificadoVista cv = new CertificadoVista();
		cv.setRoles(roles(
				rol("R1", componente("p f a", "BOTON", "1"), componente("p f b", "BOTON", "0")),
				rol("R2", componente("p f a", "BOTON", "2"), componente("p f c", "BOTON", "1")),
				rol("R3", componente("p f c", "BOTON", "2"))));
		// Traced: "p f a" is 1 in R1 and 2 in R2, and 1|2 = 3. "p f b" appears only in R1 and
		// stays 0. "p f c" is 1 in R2 and 2 in R3, giving 3.
		RolDTO rolFinal = JGestorCargaServicio.obtenerRolAuxiliar(cv);

		assertEquals(Map.of("p f a", "3", "p f b", "0", "p f c", "3"), permisos(rolFinal));
		// The merged name lists the roles in certificate order, joined by a comma and a space.
		assertEquals("R1, R2, R3", rolFinal.getNombreCorto());
		// la union no cambia los roles de origen, que comparten otros usuarios
		assertEquals(Map.of("p f a", "1", "p f b", "0"), permisos(cv.getRoles().getRol().get(0)));
		assertEquals(Map.of("p f a", "2", "p f c", "1"), permisos(cv.getRoles().getRol().get(1)));

		cv.setRoles(roles());
		// With no roles, the merged role still exists and is named "(sin rol)".
		assertEquals("(sin rol)", JGestorCargaServicio.obtenerRolAuxiliar(cv).getNombreCorto());
	}

	@Test
	void consultaElServicioSCAPorSOAP() throws Exception {
		ServidorPruebas.iniciarSCA();
		JGestorCargaServicio gestor = JGestorCargaServicio.getInstance();

		// P01 holds the single role VER in system PRUEBA.
		CertificadoVista conRol = gestor.obtenerCertificadoVista("P01", "PRUEBA");
		assertEquals("VER", conRol.getRoles().getRol().get(0).getNombreCorto());
		assertEquals(Map.of("pagina f b1", "1", "pagina f d", "0"), permisos(conRol.getRoles().getRol().get(0)));
		assertEquals(2, conRol.getTipoComponentes().getTipoComponente().size());
		// The expiry date comes back as an XMLGregorianCalendar with no time zone part.
		assertEquals("2099-12-31T23:59:59", gestor.obtenerFechaExpiracion("P01", "PRUEBA").toXMLFormat());

		CertificadoVista sinRol = gestor.obtenerCertificadoVista("P02", "PRUEBA");
		assertTrue(sinRol.getRoles().getRol().isEmpty());
		// P02 has no role, which gives an empty role list rather than null, and no expiry date.
		assertNull(gestor.obtenerFechaExpiracion("P02", "PRUEBA"));

		CertificadoServicio servicio = gestor.obtenerCertificadoServicio("PRUEBA");
		// Service components are keyed by the full class name, the method and the simple names of
		// its argument types.
		assertEquals(Map.of("pe.com.bbva.prueba.negocio.ServicioPrueba.operar(SolicitudPrueba)", "1"), permisos(servicio.getRoles().getRol().get(0)));
		assertEquals(2, gestor.obtenerCertificadoTodosLosSistemas().size());

		// un sistema que el SCA no tiene: falla del servicio
		assertNull(gestor.obtenerCertificadoServicio("NO_EXISTE"));
		// The two calls fail differently: obtenerCertificadoServicio turns the fault into null,
		// while obtenerFechaExpiracion lets Exception_Exception through.
		assertThrows(Exception_Exception.class, () -> gestor.obtenerFechaExpiracion("P01", "NO_EXISTE"));
	}
}
