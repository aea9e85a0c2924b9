package bbva.sca.api.servicio;

import static bbva.sca.api.DatosPrueba.componente;
import static bbva.sca.api.DatosPrueba.rol;
import static bbva.sca.api.DatosPrueba.roles;
import static org.junit.jupiter.api.Assertions.assertEquals;

import bbva.sca.ws.impl.CertificadoVista;
import bbva.sca.ws.impl.ComponenteDTO;
import bbva.sca.ws.impl.RolDTO;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class JGestorCargaServicioTest {

	private static Map<String, String> permisos(RolDTO rol) {
		Map<String, String> permisos = new HashMap<String, String>();
		for (ComponenteDTO c : rol.getComponentes().getComponente()) {
			permisos.put(c.getRuta(), c.getPermiso());
		}
		return permisos;
	}

	@Test
	void losPermisosDeVariosRolesSobreUnComponenteSeUnenConOr() {
		assertEquals("7", JGestorCargaServicio.suma("5", "3"));

		CertificadoVista cv = new CertificadoVista();
		cv.setRoles(roles(
				rol("R1", componente("p f a", "BOTON", "1"), componente("p f b", "BOTON", "0")),
				rol("R2", componente("p f a", "BOTON", "2"), componente("p f c", "BOTON", "1"))));
		RolDTO rolFinal = JGestorCargaServicio.obtenerRolAuxiliar(cv);

		Map<String, String> esperado = new HashMap<String, String>();
		esperado.put("p f a", "3");
		esperado.put("p f b", "0");
		esperado.put("p f c", "1");
		assertEquals(esperado, permisos(rolFinal));
		assertEquals("R1, R2", rolFinal.getNombreCorto());
		assertEquals("1", cv.getRoles().getRol().get(0).getComponentes().getComponente().get(0).getPermiso());
	}
}
