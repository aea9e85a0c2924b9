/*
 * Checks RoleParser.certificadoARoles: only service roles named in the view certificate count, and
 * a method held by several of them gets their permissions ORed together.
 */
package bbva.sca.api.util;

import static bbva.sca.api.DatosPrueba.componente;
import static bbva.sca.api.DatosPrueba.rol;
import static bbva.sca.api.DatosPrueba.roles;
import static org.junit.jupiter.api.Assertions.assertEquals;

import bbva.sca.ws.impl.CertificadoServicio;
import bbva.sca.ws.impl.CertificadoVista;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RoleParserTest {

	@Test
	void soloCuentanLosRolesDeServicioNombradosEnLaVistaYSusPermisosSeUnen() {
		CertificadoVista vista = new CertificadoVista();
		vista.setRoles(roles(rol("A"), rol("B"), rol("SIN_SERVICIO")));
		CertificadoServicio servicio = new CertificadoServicio();
		servicio.setRoles(roles(
				rol("A", componente("a.B.m1(X)", null, "1"), componente("a.B.m2(X)", null, "2")),
				rol("B", componente("a.B.m2(X)", null, "1")),
				rol("OTRO", componente("a.B.m3(X)", null, "1"))));

		Map<String, Integer> permisos = new HashMap<String, Integer>();
		for (UsuMetPermDTO p : new RoleParser().certificadoARoles(vista, servicio)) {
			permisos.put(p.getMetodo(), p.getPermiso());
		}

		// Traced: m1 appears only in A and gives 1. m2 is 2 in A and 1 in B, and 2|1 = 3. m3
		// belongs to OTRO, which is absent from the view, and SIN_SERVICIO adds nothing.
		assertEquals(Map.of("a.B.m1(X)", 1, "a.B.m2(X)", 3), permisos);
	}
}
