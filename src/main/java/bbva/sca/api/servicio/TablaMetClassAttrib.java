/*
 * Keeps a process-wide map from each component route to the user class, user attribute and system
 * declared for it in the service certificates. The single instance fills the map on construction
 * from every system's certificate, fetched through JGestorCargaServicio. Later calls refresh it
 * for all systems, for one system, or for the systems registered by name. Each role's components
 * are flattened into the map, and a route seen twice keeps the last entry written.
 */
package bbva.sca.api.servicio;

import bbva.sca.api.util.BeanClassUsuario;
import bbva.sca.ws.impl.CertificadoServicio;
import bbva.sca.ws.impl.ComponenteDTO;
import bbva.sca.ws.impl.RolDTO;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TablaMetClassAttrib {
	
	/**
	 * Keyed by the trimmed component route; ConcurrentHashMap lets actualizarTabla remove entries
	 * while iterating its key set, and lets readers use the map while it changes.
	 */
	private Map<String,BeanClassUsuario> map = new ConcurrentHashMap<String,BeanClassUsuario>();
	/**
	 * Names added through agregarNombreSistema; poblarMapDeTodosLosSistemas rebuilds the map from
	 * exactly these.
	 */
	private Set<String> sistemas = new HashSet<String>();
	private static volatile TablaMetClassAttrib instance = null;
	JGestorCargaServicio gestorCargaServicio = null;
	
	public static TablaMetClassAttrib getInstance() {
		if ( instance == null) {
	         synchronized (TablaMetClassAttrib.class) {
	            if ( instance == null){
	               instance = new TablaMetClassAttrib(); 
	            }
	         }
	    }
	    return instance;
	}
	
	/**
	 * A failure while fetching or reading the certificates is logged and leaves the map with
	 * whatever was put before it; the instance is still created.
	 */
	private TablaMetClassAttrib() { 
		System.out.println("TablaMetClassAttrib: Entro al constructor TablaMetClassAttrib()");
		gestorCargaServicio = JGestorCargaServicio.getInstance();
		List<CertificadoServicio> servicios = null;
		try {
			servicios = gestorCargaServicio.obtenerCertificadoTodosLosSistemas();
			for( CertificadoServicio certServ : servicios ){
				poblarMapMetodoClaseAtributo( certServ );
			}
		} catch (Exception e) {
			System.out.println("TablaMetClassAttrib: Error en el constructor TablaMetClassAttrib()");
			e.printStackTrace();
		}
	}
	
	/**
	 * Overwrites entries by route without clearing, so routes missing from the new certificates
	 * keep their old values.
	 */
	public void aplicarCambiosMap() {
		System.out.println("TablaMetClassAttrib: Entro al metodo aplicarCambiosMap()");
		gestorCargaServicio = JGestorCargaServicio.getInstance();
		List<CertificadoServicio> servicios = null;
		try {
			servicios = gestorCargaServicio.obtenerCertificadoTodosLosSistemas();
			for( CertificadoServicio certServ : servicios  ){
				poblarMapMetodoClaseAtributo( certServ );
			}
		} catch (Exception e) {
			System.err.println("TablaMetClassAttrib: Error en el metodo aplicarCambiosMap()");
			e.printStackTrace();
		}
	}
	
	/**
	 * Example: for certificate id "VENTAS", entries tagged "ventas" are also removed, since the
	 * match ignores case; that system's routes are then added again from the new certificate.
	 */
	public synchronized void actualizarTabla( String sistema  ){
		System.out.println("TablaMetClassAttrib: Entro al metodo actualizarTabla(sistema)");
		System.out.println("TablaMetClassAttrib:  > sistema: "+sistema);
		gestorCargaServicio = JGestorCargaServicio.getInstance();
		CertificadoServicio certificadoServicio = gestorCargaServicio.obtenerCertificadoServicio(sistema);
		BeanClassUsuario beanClassUsuario = null;
		for( String key : map.keySet() ){
			beanClassUsuario = map.get(key);
			if( beanClassUsuario.getSistema().equalsIgnoreCase( certificadoServicio.getIdSistema() ) ){
				map.remove(key);
			}
		}
		poblarMapMetodoClaseAtributo(certificadoServicio);
	}
	
	public synchronized void poblarMapConSistema ( String nombreSistema ){
		System.out.println("TablaMetClassAttrib: Entro al metodo poblarMapConSistema(nombreSistema)");
		poblarMapMetodoClaseAtributo( obtenerCertificadoServicio( nombreSistema ) );
	}
	
	/**
	 * Example: a component with route " /alta " in two roles is stored once under "/alta", holding
	 * the values from the last role iterated.
	 */
	private synchronized void poblarMapMetodoClaseAtributo( CertificadoServicio certificadoServicio ) {
		System.out.println("TablaMetClassAttrib: Entro al metodo poblarMapMetodoClaseAtributo(certificadoServicio)");
		String metodo="";
		for( RolDTO rolTO : certificadoServicio.getRoles().getRol() ){
			for( ComponenteDTO componenteTO : rolTO.getComponentes().getComponente() ){
				metodo = componenteTO.getRuta();

				BeanClassUsuario beanClassUsuario = new BeanClassUsuario();
				beanClassUsuario.setNombreClase( componenteTO.getClaseUsuario() );
				beanClassUsuario.setNombreAtributo( componenteTO.getRegistroUsuario() );
				beanClassUsuario.setSistema( certificadoServicio.getIdSistema() );

				map.put( metodo.trim() , beanClassUsuario );
			}
		}
		printMap();
	}
	
	public synchronized void poblarMapDeTodosLosSistemas(){
		System.out.println("TablaMetClassAttrib: Entro al metodo poblarMapDeTodosLosSistemas()");
		// Clearing first means that systems not in the registered set disappear from the map.
		map.clear();
		for( String sistema : sistemas ){
			System.out.println("TablaMetClassAttrib:  > sistema: "+sistema);
			poblarMapMetodoClaseAtributo( obtenerCertificadoServicio(sistema) );
		}
	}
	
	private CertificadoServicio obtenerCertificadoServicio ( String sistema ){
		gestorCargaServicio = JGestorCargaServicio.getInstance();
		return gestorCargaServicio.obtenerCertificadoServicio(sistema);
	}
	
	private void printMap(){
		System.out.println("TablaMetClassAttrib:  > Mapa <metodo, claseUsuario> :");
		for( String meth: map.keySet() ){
			System.out.println("TablaMetClassAttrib:  > key : "+meth+" value : {"+map.get(meth).getNombreClase() + ", " + map.get(meth).getNombreAtributo() +"}");
		}
	}
	
	public synchronized void agregarNombreSistema( String nombreSistema ) {
		sistemas.add(nombreSistema);
	}
	
	/**
	 * Returns the set itself, not a copy.
	 */
	public Set<String> getSistemas() {
		return sistemas;
	}

	public void setSistemas(Set<String> sistemas) {
		this.sistemas = sistemas;
	}

	/**
	 * Returns the map itself, so callers see later updates.
	 */
	public Map<String, BeanClassUsuario> getMap() {
		return map;
	}

	public void setMap(Map<String, BeanClassUsuario> map) {
		// Replaces the map and logs its contents.
		this.map = map;
		printMap();
	}
	
}
