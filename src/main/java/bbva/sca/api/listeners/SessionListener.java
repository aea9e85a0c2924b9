package bbva.sca.api.listeners;

import bbva.sca.api.servicio.JGestorCargaServicio;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * Counts sessions in a static, unsynchronized counter that is never decremented.
 */
public class SessionListener implements HttpSessionListener { 
       private static long totalActiveSessions=0L; 
 

	public void sessionCreated(HttpSessionEvent se) { 
        totalActiveSessions +=1; 
        System.out.println("SessionListener: Inicio Session = " + totalActiveSessions);
    } 
 

	/**
	 * Logs the end of a session in the audit log; a session that never got a user (no api-sca
	 * attributes) has no login to close and is not logged.
	 */
	public void sessionDestroyed(HttpSessionEvent se) {
		System.out.println("SessionListener: Fin Session = " + totalActiveSessions);
		if (se.getSession().getAttribute("api-sca.usuario") != null) {
			JGestorCargaServicio.registrarBitacoraInicioSession(se.getSession());
		}
	}
}
