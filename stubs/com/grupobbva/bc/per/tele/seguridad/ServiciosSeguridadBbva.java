package com.grupobbva.bc.per.tele.seguridad;

import javax.servlet.http.HttpServletRequest;

/**
 * STAND-IN (stubs/): sustituto de la libreria de seguridad del banco, que no se puede obtener.
 * Lee el codigo del usuario firmado de la cabecera "iv-user", que pone el proxy de inicio de
 * sesion delante de la aplicacion; no valida nada mas.
 */
public class ServiciosSeguridadBbva {

	private final HttpServletRequest request;
	private String usuario;

	public ServiciosSeguridadBbva(HttpServletRequest request) {
		this.request = request;
	}

	public void obtener_ID() {
		this.usuario = request.getHeader("iv-user");
	}

	/** Codigo del usuario, o null si la cabecera no vino */
	public String getUsuario() {
		return usuario;
	}
}
