package bbva.sca.api.util;

import bbva.sca.ws.impl.CertificadoServicio;
import bbva.sca.ws.impl.CertificadoVista;
import bbva.sca.ws.impl.ComponenteDTO;
import bbva.sca.ws.impl.RolDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoleParser {

	/**
	 * Se encarga de transformar un certificado de vista y otro de servicio en una
	 * lista de permisos por metodo
	 * @param certificadoVista
	 * @param certificadoServicio
	 * @return lista de permisos
	 * */
	public List<UsuMetPermDTO> certificadoARoles(CertificadoVista certificadoVista,
			CertificadoServicio certificadoServicio) {

		Map<String,String> permisosMap = new HashMap<String, String>();

		List <UsuMetPermDTO> permisos = new ArrayList <UsuMetPermDTO>();

		for(RolDTO rolTO: filtrarRolesVistaAServicio(certificadoVista.getRoles().getRol(), certificadoServicio)){

			for(ComponenteDTO componenteTO: rolTO.getComponentes().getComponente()){


				// Permissions for the same trimmed path across roles are combined by bitwise OR,
				// e.g. 1 and 2 give 3.
				if(permisosMap.get(componenteTO.getRuta().trim())==null){
					permisosMap.put(componenteTO.getRuta().trim(), componenteTO.getPermiso());
				}else{
					int permisoComponente = Integer.parseInt(componenteTO.getPermiso());
					int permisoAcumulado = Integer.parseInt(permisosMap.get(componenteTO.getRuta().trim()));
					String valor = String.valueOf(permisoComponente | permisoAcumulado);
					permisosMap.put(componenteTO.getRuta().trim(), valor);
				}
			}
		}

		// HashMap order is not defined, so the returned list has no fixed order.
		for(String key:permisosMap.keySet()){
			UsuMetPermDTO mp = new UsuMetPermDTO();
			mp.setMetodo(key);
			mp.setPermiso(Integer.parseInt(permisosMap.get(key)));
			permisos.add(mp);
		}
		return permisos;
	}

	/**
	 * Filtra los roles de vista para ver solo los roles que se utilizan en el webService
	 * @param rolesVista
	 * @param certificadoServicio
	 * @return roles de servicio que coinciden con los roles de vista
	 */
	public List<RolDTO> filtrarRolesVistaAServicio(List<RolDTO> rolesVista, CertificadoServicio certificadoServicio){
		List<RolDTO> nuevaListaRoles = new ArrayList<RolDTO>();

		// For each view role whose short name matches, this returns the service role, not the view
		// role. A view role listed twice yields its service role twice.
		for (RolDTO rolTOV : rolesVista){
			for (RolDTO rolTOS : certificadoServicio.getRoles().getRol()){
				if (rolTOV.getNombreCorto().equals(rolTOS.getNombreCorto())){
					nuevaListaRoles.add(rolTOS);
					break;
				}
			}
		}
		return nuevaListaRoles;
	}
}
