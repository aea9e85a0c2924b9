package bbva.sca.api.vista;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide table from role short name to its RolesPermisosBean. The HashMap is not
 * synchronized, so concurrent writers and readers share it without locking.
 */
public class TablaRolesPermisos {

    private static TablaRolesPermisos instance = null;
    /**
     * Identificador rol , objeto Informacion(fecha , conjunto(clave) )
     */
    private  Map<String,RolesPermisosBean> map;

    public TablaRolesPermisos(){
        this.map = new HashMap<String,RolesPermisosBean>();
    }

    /**
     * Lazily creates the instance. The field is not volatile, so another thread can see it set
     * before construction has finished.
     */
    public static TablaRolesPermisos getInstance(){
        if(instance==null){
            synchronized (TablaRolesPermisos.class) {
                if(instance==null){
                    instance = new TablaRolesPermisos();
                }
            }
        }   
        return instance;
    }

    public static void setInstance(TablaRolesPermisos instance) {
        TablaRolesPermisos.instance = instance;
    }

    /**
     * @return the map
     */
    public Map<String, RolesPermisosBean> getMap() {
        return map;
    }

    /**
     * @param map the map to set
     */
    public void setMap(Map<String, RolesPermisosBean> map) {
        this.map = map;
    }

    
}
