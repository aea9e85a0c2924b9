/*
 * Checked exception with a fixed message, raised when an LDAP lookup finds no such user.
 */
package bbva.sca.api.exception;

import java.io.Serializable;

public class UsuarioLdapNoEncontradoException extends Exception implements Serializable{ 

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE="Usuario Ldap no encontrado."; 

	public UsuarioLdapNoEncontradoException() { 

		super(MESSAGE); 
	}
}
