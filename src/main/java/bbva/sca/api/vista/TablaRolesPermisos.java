package bbva.sca.api.vista;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide table from role short name to its RolesPermisosBean. The map is a
 * ConcurrentHashMap, so readers never see it in the middle of a write.
 */
public class TablaRolesPermisos {

    private static volatile TablaRolesPermisos instance = null;
    /**
     * Identificador rol , objeto Informacion(fecha , conjunto(clave) )
     */
    private  Map<String,RolesPermisosBean> map;

    public TablaRolesPermisos(){
        this.map = new ConcurrentHashMap<String,RolesPermisosBean>();
    }

    /**
     * Lazily creates the instance. The field is volatile, so no thread sees it set before
     * construction has finished.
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
