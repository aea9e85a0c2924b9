package bbva.sca.api.util;

import bbva.sca.ws.impl.CertificadoServicio;
import bbva.sca.ws.impl.CertificadoVista;
import bbva.sca.ws.impl.ComponenteDTO;
import bbva.sca.ws.impl.ComponentesDTO;
import bbva.sca.ws.impl.RolDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges the permissions of several roles into one auxiliary role per certificate.
 */
public class PermisoUtil {

	/**
	 * The first role's components are copied. Each later role ORs its permission into the
	 * component with the same path, or adds a copy if the path is new. A certificate with no roles
	 * yields null.
	 */
	public RolDTO obtenerRolAuxiliar(CertificadoVista certificadoVista) {
		RolDTO rolAux = null;

		for (RolDTO rol : certificadoVista.getRoles().getRol()) {
			// para la primera iteracion ,el modelo auxiliar se le asigna el
			// rol.
			// A diferencia de los demas, el modelo auxiliar se actualizara segun
			// el compare de los otros.
			if (rolAux == null) {
				rolAux = new RolDTO();
				List <ComponenteDTO> compsAux = new ArrayList <ComponenteDTO>();
				for (ComponenteDTO c : rol.getComponentes().getComponente()) {
					compsAux.add(copiarComponente(c));
				}
				ComponentesDTO cs = new ComponentesDTO();
				cs.setComponente(compsAux);
				rolAux.setComponentes(cs);
				continue;
			}

			// Para las demas iteraciones

			for (ComponenteDTO c : rol.getComponentes().getComponente()) {
				boolean encontrado = false;
				for (ComponenteDTO cAux : rolAux.getComponentes().getComponente()) {
					// se evaluan las rutas
					if(c.getRuta().compareTo(cAux.getRuta())==0){
						// se extrae el permiso
						String permisoCAux = cAux.getPermiso();
						// se reemplaza el objeto
						rolAux.getComponentes().getComponente().remove(cAux);
						// The matched entry is removed and re-added, so it moves to the end of the
						// list. The break below stops iterating right after the list changed.
						cAux.setPermiso(suma(permisoCAux, c.getPermiso()));
						rolAux.getComponentes().getComponente().add(cAux);
						encontrado = true;
						break;
					}
				}
				if(!encontrado){
					ComponentesDTO csdto = new ComponentesDTO();
					List<ComponenteDTO> list = rolAux.getComponentes().getComponente();
					// se agrega una copia, para que una suma posterior no cambie el rol de origen
					list.add(copiarComponente(c));
					csdto.setComponente(list);
					rolAux.setComponentes(csdto);
				}
			}
		}
		return rolAux;
	}

	public RolDTO obtenerRolAuxiliar(CertificadoServicio certificadoServicio) {
		RolDTO rolAux = null;

		for (RolDTO rol : certificadoServicio.getRoles().getRol()) {
			// para la primera iteracion ,el modelo auxiliar se le asigna el
			// rol.
			// A diferencia de los demas, el modelo auxiliar se actualizara segun
			// el compare de los otros.
			if (rolAux == null) {
				rolAux = new RolDTO();
				List <ComponenteDTO> compsAux = new ArrayList <ComponenteDTO>();
				for (ComponenteDTO c : rol.getComponentes().getComponente()) {
					compsAux.add(copiarComponente(c));
				}
				ComponentesDTO cs = new ComponentesDTO();
				cs.setComponente(compsAux);
				rolAux.setComponentes(cs);
				continue;
			}

			// Para las demas iteraciones

			for (ComponenteDTO c : rol.getComponentes().getComponente()) {
				boolean encontrado = false;
				for (ComponenteDTO cAux : rolAux.getComponentes().getComponente()) {
					// se evaluan las rutas
					if(c.getRuta().compareTo(cAux.getRuta())==0){
						// se extrae el permiso
						String permisoCAux = cAux.getPermiso();
						// se reemplaza el objeto
						rolAux.getComponentes().getComponente().remove(cAux);
						// Same merge as for the view certificate: remove, OR the permission,
						// re-add, then stop iterating.
						cAux.setPermiso(suma(permisoCAux, c.getPermiso()));
						rolAux.getComponentes().getComponente().add(cAux);
						encontrado = true;
						break;
					}
				}
				if(!encontrado){
					ComponentesDTO csdto = new ComponentesDTO();
					List<ComponenteDTO> list = rolAux.getComponentes().getComponente();
					// se agrega una copia, para que una suma posterior no cambie el rol de origen
					list.add(copiarComponente(c));
					csdto.setComponente(list);
					rolAux.setComponentes(csdto);
				}
			}
		}
		return rolAux;
	}

	/**
	 * Copia de un componente, para que una suma posterior no cambie el rol de origen
	 * */
	public static ComponenteDTO copiarComponente(ComponenteDTO c) {
		ComponenteDTO cAux = new ComponenteDTO();
		cAux.setPermiso(c.getPermiso());
		cAux.setRuta(c.getRuta());
		cAux.setTipo(c.getTipo());
		cAux.setTipoHTML(c.getTipoHTML());
		return cAux;
	}

	/**
	 * Combines two numeric permissions by bitwise OR, e.g. "1" and "2" give "3", and "3" with "1"
	 * stays "3". Non-numeric input throws NumberFormatException.
	 */
	public static String suma (String permisoA, String permisoB){
		int valorA = Integer.parseInt(permisoA);
		int valorB = Integer.parseInt(permisoB);

		int resultado = valorA | valorB;
		return Integer.toString(resultado);
	}
}
