/*
 * Checks the woven permission check on ServicioPrueba: P06 may run operar, P07 is refused with the
 * library's message, a null request throws, and libre, absent from the data, runs for anyone.
 */
package bbva.sca.api.aop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import bbva.sca.api.ServidorPruebas;

import org.junit.jupiter.api.Test;

import pe.com.bbva.prueba.negocio.ServicioPrueba;
import pe.com.bbva.prueba.negocio.SolicitudPrueba;

class BeforeMonitorTest {

	@Test
	void elMetodoRegistradoCorreSoloConPermisoUnoYConSuUsuarioYElNoRegistradoSinControl() throws Exception {
		// The simulated SCA must be up before the first woven call, since the permission data for
		// operar comes from it.
		ServidorPruebas.iniciarSCA();
		ServicioPrueba servicio = new ServicioPrueba();

		assertEquals("operado", servicio.operar(new SolicitudPrueba("P06")));
		RuntimeException negado = assertThrows(RuntimeException.class, () -> servicio.operar(new SolicitudPrueba("P07")));
		assertEquals("El usuario no tiene los permisos adecuados", negado.getMessage());
		assertThrows(RuntimeException.class, () -> servicio.operar(null));
		assertEquals("libre", servicio.libre(new SolicitudPrueba("P07")));
	}
}
