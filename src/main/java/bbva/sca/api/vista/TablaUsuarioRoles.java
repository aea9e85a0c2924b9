package bbva.sca.api.vista;

import bbva.sca.api.exception.WSException;
import bbva.sca.api.servicio.JGestorCargaServicio;
import bbva.sca.api.servlet.ServletRecargaServicio;
import bbva.sca.ws.impl.CertificadoVista;
import bbva.sca.ws.impl.ComponenteDTO;
import bbva.sca.ws.impl.RolDTO;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches each user's roles per system under the key "usuario:sistema", and refreshes the shared
 * role and component type tables as it goes.
 */
public class TablaUsuarioRoles {
    
    private static TablaUsuarioRoles instance = null;

    /**
     Key = usuario:sistema , Value=UsuarioRolesBean
     */
    private static Map<String,UsuarioRolesBean> tur = new ConcurrentHashMap<String, UsuarioRolesBean>();

    static JGestorCargaServicio cargaServicio = null;

    /**
     * Building an instance fetches the user's certificate and stores it in the static tables with
     * version 0.
     */
    public TablaUsuarioRoles(String usuario, String sistema) throws WSException, Exception {

        System.out.println("TablaUsuarioRoles: Entro al constructor TablaUsuarioRoles(usuario, sistema)");

        System.out.println("TablaUsuarioRoles:  > usuario: "+usuario+" sistema: "+sistema);

        cargaServicio = JGestorCargaServicio.getInstance();
        CertificadoVista certificadoVista = cargaServicio.obtenerCertificadoVista(usuario, sistema);
        poblarTabla(certificadoVista, 0);
    }
    
    /**
     * Stores the certificate's roles under "idUsuario:idSistema", overwriting any earlier entry.
     * The bean is reused for a role already in TablaRolesPermisos, so all users share it and the
     * last load wins. Role lookup in the certificate ignores case.
     */
    private static void poblarTabla(CertificadoVista certificadoVista, long version){

        System.out.println("TablaUsuarioRoles: Entro al metodo poblarTabla(certificadoVista, version)");

        UsuarioRolesBean rolesBean = new UsuarioRolesBean();
        Set<String> roles = new HashSet<String>();
        for(RolDTO rol : certificadoVista.getRoles().getRol()){
            roles.add(rol.getNombreCorto());
        }
        rolesBean.setRoles(roles);
        rolesBean.setFechaActualizacion(new Date());
        rolesBean.setFechaExpiracion(certificadoVista.getFechaExpiracion());
        rolesBean.setVersion(version);
        tur.put(certificadoVista.getIdUsuario()+":"+certificadoVista.getIdSistema(), rolesBean);

        for(String rol: roles){
            RolesPermisosBean rolesPermisosBean = null;
            if(TablaRolesPermisos.getInstance().getMap().get(rol)!=null){
                rolesPermisosBean = TablaRolesPermisos.getInstance().getMap().get(rol);
            }else{
                rolesPermisosBean = new RolesPermisosBean();
            }
            // Set once, after the search, so that readers of the shared bean never see it cleared;
            // a role with no matching entry ends up with null components rather than stale ones.
            Set<ComponenteDTO> componentes = null;
            for(RolDTO r : certificadoVista.getRoles().getRol() ){
                if(r.getNombreCorto().equalsIgnoreCase(rol)){
                    componentes = new HashSet<ComponenteDTO>(r.getComponentes().getComponente());
                    break;
                }
            }
            rolesPermisosBean.setComponentes(componentes);
            rolesPermisosBean.setVersion(version);
            TablaRolesPermisos.getInstance().getMap().put(rol, rolesPermisosBean);
        }

        // An empty component type list leaves the previous shared list in place instead of
        // clearing it.
        if(certificadoVista.getTipoComponentes().getTipoComponente().size() > 0){
            TablaTipoComponente.getInstance().setListaTipoComponenteDTO(certificadoVista.getTipoComponentes().getTipoComponente());    
        }

    }

    /**
     * A null usuario reloads every cached user whose key ends with ":sistema", at version
     * ServletRecargaServicio.version+1. Otherwise it loads the user only if it is not already
     * cached. It returns the single shared instance, not one per user. Synchronized, so that only
     * one thread at a time builds the instance and writes the tables.
     */
    public static synchronized TablaUsuarioRoles getInstance(final String usuario, final String sistema) throws WSException, Exception{

        if(usuario==null){
            for(String k : tur.keySet()){
                if(k.endsWith(":"+sistema)){
                    // Splitting on ":" keeps only the text before the first colon, so a user name
                    // that contains ":" is cut short.
                    String usu = k.split(":")[0];
                    cargaServicio = JGestorCargaServicio.getInstance();
                    System.out.println("TablaUsuarioRoles: Actualizando map Usuario vs Roles");
                    System.out.println(" > usuario: "+ usu+ " sistema : "+ sistema);
                    CertificadoVista certificadoVista = cargaServicio.obtenerCertificadoVista(usu, sistema);
                    poblarTabla(certificadoVista, ServletRecargaServicio.version+1L);
                }
            }
        }else{

            // The first caller builds the instance, and its constructor fills the tables. Later
            // users are added through poblarTabla without creating a new instance.
            if(instance==null){
                //OJO PORQUE EL CONSTRUCTOR SE ALMACENA EN LA TABLA
                instance = new TablaUsuarioRoles(usuario, sistema);
            }else {
                //Revisar si existe una instancia en el map tur (usuariovssistema->objetoUsuarioRol  para ese usuario en esa variable)
                if(tur.get(usuario+":"+sistema) == null){
                    System.out.println("TablaUsuarioRoles: Cargando una instancia para este usuario en el map");
                    cargaServicio = JGestorCargaServicio.getInstance();
                    CertificadoVista certificadoVista = cargaServicio.obtenerCertificadoVista(usuario, sistema);
                    poblarTabla(certificadoVista, ServletRecargaServicio.version+1L);
                }else{
                    System.out.println("TablaUsuarioRoles: Ya existe una instancia en el map para este usuario");
                }
            }
        }
        
        return instance;
    }

    /**
     * @param instance the instance to set
     */
    public static void setInstance(TablaUsuarioRoles instance) {
        TablaUsuarioRoles.instance = instance;
    }

    /**
     * @return the tur
     */
    public static Map<String, UsuarioRolesBean> getTur() {
        return tur;
    }

    /**
     * @param tur the tur to set
     */
    public static void setTur(Map<String, UsuarioRolesBean> tur) {
        TablaUsuarioRoles.tur = tur;
    }

}
