/*
 * Opens a session for P05 with a one-second timeout and waits for the session-end entry to reach
 * the SCA log.
 */
package bbva.sca.api.listeners;

import static bbva.sca.api.ServidorPruebas.bitacora;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bbva.sca.api.ServidorPruebas;

import java.util.List;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

class SessionListenerTest {

	@Test
	void alVencerLaSesionRegistraSuFin() throws Exception {
		ServidorPruebas.iniciarSCA();
		Server server = ServidorPruebas.iniciarJetty("PRUEBA", 1);
		try {
			ServidorPruebas.get(ServidorPruebas.cliente(), server, "/pagina", "iv-user", "P05");
			List<String> fin = bitacora("P05", "FIN_SESSION");
			// Polls at most 100 times, 100 ms apart, for about ten seconds in all, because expiry
			// depends on the one-second session housekeeper.
			for (int i = 0; i < 100 && fin.isEmpty(); i++) {
				Thread.sleep(100);
				fin = bitacora("P05", "FIN_SESSION");
			}
			// Exactly one entry is expected, so no other test may use P05: the log file is deleted
			// only once and is shared for the whole JVM.
			assertEquals(1, fin.size());
			assertTrue(fin.get(0).contains("<estado>A</estado><fechaIngreso>"));
			assertTrue(fin.get(0).contains("<fechaSalida>"));
		} finally {
			server.stop();
		}
	}
}
