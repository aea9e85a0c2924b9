/*
 * Keeps one process-wide list of component types, created lazily by getInstance and read by
 * CertificadoVistaUtil when it builds a certificate.
 */
package bbva.sca.api.vista;

import bbva.sca.ws.impl.TipoComponenteDTO;

import java.util.List;

public class TablaTipoComponente {
    
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance; the
     * second null check inside the lock stops two threads from each creating one.
     */
    private static volatile TablaTipoComponente instance = null;

    /**
     * Null until setListaTipoComponenteDTO runs; the getter returns this list itself, not a copy.
     */
    private List<TipoComponenteDTO> listaTipoComponenteDTO;

    public static TablaTipoComponente getInstance(){

        if(instance==null){
            synchronized (TablaTipoComponente.class) {
                if(instance==null){
                    instance = new TablaTipoComponente();
                }
            }
        }   
        return instance;
    }

    /**
     * @param instance the instance to set
     */
    public static void setInstance(TablaTipoComponente instance) {
        // Replaces the shared instance outright, outside the lock used by getInstance.
        TablaTipoComponente.instance = instance;
    }

    /**
     * @return the listaTipoComponenteDTO
     */
    public List<TipoComponenteDTO> getListaTipoComponenteDTO() {
        return listaTipoComponenteDTO;
    }

    /**
     * @param listaTipoComponenteDTO the listaTipoComponenteDTO to set
     */
    public void setListaTipoComponenteDTO(List<TipoComponenteDTO> listaTipoComponenteDTO) {
        this.listaTipoComponenteDTO = listaTipoComponenteDTO;
    }
}
