/*
 * Static builders that assemble the SCA DTO tree the tests use: componente makes one leaf, rol
 * wraps components in a ComponentesDTO, and roles wraps roles in a RolesDTO.
 */
package bbva.sca.api;

import bbva.sca.ws.impl.ComponenteDTO;
import bbva.sca.ws.impl.ComponentesDTO;
import bbva.sca.ws.impl.RolDTO;
import bbva.sca.ws.impl.RolesDTO;

import java.util.ArrayList;
import java.util.Arrays;

/** Arma los DTO del servicio SCA para las pruebas */
public class DatosPrueba {

	public static ComponenteDTO componente(String ruta, String tipoHTML, String permiso) {
		ComponenteDTO c = new ComponenteDTO();
		c.setRuta(ruta);
		c.setTipoHTML(tipoHTML);
		c.setPermiso(permiso);
		return c;
	}

	public static RolDTO rol(String nombreCorto, ComponenteDTO... componentes) {
		RolDTO rol = new RolDTO();
		rol.setNombreCorto(nombreCorto);
		rol.setComponentes(new ComponentesDTO());
		// The varargs are copied into an ArrayList, so the list can later grow or shrink. rol("A")
		// with no components gives an empty list, never null.
		rol.getComponentes().setComponente(new ArrayList<ComponenteDTO>(Arrays.asList(componentes)));
		return rol;
	}

	public static RolesDTO roles(RolDTO... roles) {
		RolesDTO rolesDTO = new RolesDTO();
		rolesDTO.setRol(new ArrayList<RolDTO>(Arrays.asList(roles)));
		return rolesDTO;
	}
}
