package bbva.sca.api.util;

import bbva.sca.api.servicio.JGestorCargaServicio;
import bbva.sca.ws.impl.CertificadoServicio;
import bbva.sca.ws.impl.CertificadoVista;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Clase que mapea las llaves id de usuario con los roles asignados
 * */
public class TablaUsuRole {

	/** Map de usuario-sistema con lista de permisos - Danger : es dinamico estatidamente*/
	private static Map<String, Set<UsuMetPermDTO>> map = new ConcurrentHashMap<String, Set<UsuMetPermDTO>>();

	/** Instancia del singleton */
	private static volatile TablaUsuRole instance;

	/**
	 * Constructor
	 * @param idUsuario
	 * @param idSistema
	 * */
	public TablaUsuRole(String idUsuario, String idSistema){
		cargarMap(idUsuario, idSistema);
	}

	/**
	 * Carga usuario sistema con lista de permisos
	 * @param idUsuario
	 * @param idSistema
	 * */
	private static void cargarMap (String idUsuario, String idSistema){
		try {
			System.out.println("TablaUsuRole: Entro al metodo cargarMap(idUsuario, idSistema)");
			System.out.println("TablaUsuRole:  > idUsuario: "+idUsuario+" idSistema: "+idSistema);
			/** Gestor de carga de los certificados */
			JGestorCargaServicio gestorCargaServicio = new JGestorCargaServicio();

			/** Obtiene el WS de los certificados de vista */
			CertificadoVista certificadoVista = gestorCargaServicio.obtenerCertificadoVista(idUsuario, idSistema);

			/** Obtiene el WS de los certificados de servicio */
			CertificadoServicio certificadoServicio = gestorCargaServicio.obtenerCertificadoServicio(idSistema);

			/** Obtiene la lista de permisos */
			RoleParser roleParser = new RoleParser();
			List<UsuMetPermDTO> permisos= roleParser.certificadoARoles(certificadoVista, certificadoServicio);

			Map<String, Set<UsuMetPermDTO>> map = getMap();
			// The key format is "usuario:sistema", and each load replaces the entry with a fresh
			// set. On any failure nothing is stored and the error is only logged.
			map.put(idUsuario+":"+idSistema, new HashSet<UsuMetPermDTO>(permisos));
			setRoleMap(map);

		} catch (Exception e) {
			System.err.println("TablaUsuRole: error en el metodo cargarMap(idUsuario, idSistema)");
			e.printStackTrace();
		}
	}

	/**
	 * Obtiene la instancia del singleton
	 * @param idUsuario
	 * @param idSistema
	 * @return instance
	 * */
	public static TablaUsuRole getInstance(String idUsuario, String idSistema) {

		System.out.println("TablaUsuRole: Entro al metodo getInstance(idUsuario, idSistema)");
		System.out.println("TablaUsuRole:  > idUsuario: "+idUsuario+" idSistema: "+idSistema);

		// The singleton is only created by a call with a user id. Refresh calls with a null user
		// return null until then.
		if (instance == null && idUsuario!=null) {
			System.out.println("TablaUsuRole: Se creado una nueva instancia de TablaUsuRole.Map<String, Set<UsuMetPermDTO>>");
			instance = new TablaUsuRole(idUsuario, idSistema);
		} else {
			/** Actualiza las tablas del sistema**/
			if(idUsuario==null) {
				// A null user means reload every cached user of this system. Their keys are
				// removed first and then reloaded. Until each reload ends, or if it fails, that
				// user has no entry.
				List <String> usuarios = new ArrayList<String>();
				for (String key: map.keySet()) {
					if(key.endsWith(":"+idSistema)) {
						usuarios.add(key.split(":")[0]);
						map.remove(key);
					}
				}

				for (String usu: usuarios) {
					cargarMap(usu, idSistema);
				}

			} else if (map.get(idUsuario+":"+idSistema) == null || map.get(idUsuario+":"+idSistema).isEmpty()) {
				// A cached but empty set is treated as missing and loaded again.
				cargarMap(idUsuario, idSistema);
			}
			printMap();
		}
		return instance;
	}

	/**
	 * Obtiene el mapa de usuarios vs ruta
	 * @return map
	 * */
	public static Map<String, Set<UsuMetPermDTO>> getMap(){
		return map;
	}

	/**
	 * Asigna el mapa de usuarios vs ruta
	 * @param newMap Nuevo map con datos actualizados
	 * */
	public static void setRoleMap(Map<String, Set<UsuMetPermDTO>> newMap){
		// This replaces the shared map for every caller. cargarMap passes back the same map
		// object.
		map = newMap;
		printMap();
	}

	/**
	 * Obtiene el conjunto de permisos por un usuario
	 * @param usuario
	 * @return permisos totales
	 * */
	public Set<UsuMetPermDTO> obtenerPermisosUsuario(String usuario){
		Set<UsuMetPermDTO> permisosTotales = new HashSet<UsuMetPermDTO>();
		for(String key: map.keySet()){
			// The trailing ':' keeps user "ana" from matching keys of "anabel". Permissions from
			// every system of the user are merged.
			if(key.startsWith(usuario+":")){
				permisosTotales.addAll(map.get(key));
			}
		}
		return permisosTotales;
	}

	/**
	 * Obtiene el conjunto de permisos de un usuario segun el sistema
	 * @param usuario
	 * @param sistema
	 * @return conjunto de permisos para el sistema
	 * */
	public Set<UsuMetPermDTO> obtenerPermisosUsuarioPorSistema(String usuario, String sistema){
		Set<UsuMetPermDTO> permisosTotales = new HashSet<UsuMetPermDTO>();
		String key = usuario+":"+sistema;
		Set<UsuMetPermDTO> permisos = map.get(key);
		if (permisos != null) {
			permisosTotales.addAll(permisos);
		}
		return permisosTotales;
	}

	/**
	 * Imprime el mapa usuario vs permisos
	 * */
	private static void printMap(){
		System.out.println("\t Map Usuario vs Permisos");
		for(String usu:map.keySet()){

			System.out.println("\t\t - usuario : "+usu);
			System.out.println("\t\t - permisos : ");
			for(UsuMetPermDTO permiso: map.get(usu)){
				System.out.println("\t\t\t    -"+permiso.getMetodo());
			}
		}
	}
}
