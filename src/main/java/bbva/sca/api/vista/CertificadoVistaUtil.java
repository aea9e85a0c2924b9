/*
 * Builds a CertificadoVista for one user and system from the process-wide tables. For each role
 * name it copies that role's components out of TablaRolesPermisos and attaches the component-type
 * list held by TablaTipoComponente. It then sets the expiry date and prints the result to standard
 * output. It only reads those singletons, so they must already hold data for the requested roles.
 */
package bbva.sca.api.vista;

import bbva.sca.ws.impl.CertificadoVista;
import bbva.sca.ws.impl.ComponenteDTO;
import bbva.sca.ws.impl.ComponentesDTO;
import bbva.sca.ws.impl.RolDTO;
import bbva.sca.ws.impl.RolesDTO;
import bbva.sca.ws.impl.TipoComponenteDTO;
import bbva.sca.ws.impl.TipoComponentesDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

public class CertificadoVistaUtil {

    public static CertificadoVista crearCertificado(Set<String> roles, XMLGregorianCalendar fechaExpiracion,
        String usuario, String sistema){
        System.out.println("CertificadoVistaUtil: Entro al metodo crearCertificado(roles, fechaExpiracion, usuario, sistema)");
        CertificadoVista certificadoVista = new CertificadoVista();
        certificadoVista.setIdSistema(sistema);
        certificadoVista.setIdUsuario(usuario);
        
        RolesDTO rolesDTO = new RolesDTO();
        List<RolDTO> listaRolDTO = new ArrayList<RolDTO>();
        RolDTO rolDTOBean = null;

        //OBJETO CON INFO DE ROLES Y COMPONENTES PERMISOS
        TablaRolesPermisos tablaRolesPermisos = TablaRolesPermisos.getInstance();
        // The order of the RolDTO entries follows the iteration order of the given Set; an empty
        // set gives an empty role list rather than null.
        for(String rol : roles){
            rolDTOBean = new RolDTO();
            rolDTOBean.setNombreCorto(rol);
            ComponentesDTO componentesDTO = new ComponentesDTO();
            // Precondition: every role must already have an entry in TablaRolesPermisos, or get
            // returns null and this line throws NullPointerException. The set is copied into a new
            // list, so adding to or removing from the table's set later does not change this
            // certificate.
            List<ComponenteDTO> listaComponente = new ArrayList<ComponenteDTO>(tablaRolesPermisos.getMap().get(rol).getComponentes());
            componentesDTO.setComponente(listaComponente);
            rolDTOBean.setComponentes(componentesDTO);
            listaRolDTO.add(rolDTOBean);
        }
        rolesDTO.setRol(listaRolDTO);
        certificadoVista.setRoles(rolesDTO);

        //OBJETO CON LA INFO DE LOS TIPOS DE COMPONENTES
        TipoComponentesDTO tipoComponentesDTO = new TipoComponentesDTO();
        List<TipoComponenteDTO> listaTipoComponenteDTO = TablaTipoComponente.getInstance().getListaTipoComponenteDTO();
        tipoComponentesDTO.setTipoComponente(listaTipoComponenteDTO);
        certificadoVista.setTipoComponentes(tipoComponentesDTO);

        certificadoVista.setFechaExpiracion(fechaExpiracion);

        // Printing runs on every call, before the certificate is returned.
        print(certificadoVista);

        return certificadoVista;
    }


    /**
     * getComponente creates an empty list when none was set, so a role without components prints
     * only its name and the header line.
     */
    private static void print(CertificadoVista certificadoVista){
        System.out.println("\t Roles:");
        //ROLES
        for(RolDTO rol : certificadoVista.getRoles().getRol()){
            System.out.println("\t\t - "+rol.getNombreCorto());
            //COMPONENTES POR ROL
            System.out.println("\t\t - componentes:"); 
            for(ComponenteDTO comp : rol.getComponentes().getComponente()){
                System.out.println("\t\t\t    - "+ comp.getPermiso()+" : "+comp.getRuta());
            }   
        }

    }
    
}
