package bbva.sca.api.aop;

import bbva.sca.api.servicio.TablaMetClassAttrib;
import bbva.sca.api.util.BeanClassUsuario;
import bbva.sca.api.util.BeanUtil;
import bbva.sca.api.util.TablaUsuRole;
import bbva.sca.api.util.UsuMetPermDTO;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Runs before every method matched by pcmethod() and enforces the per-method permission table: a
 * method with no entry runs unchecked; one with an entry runs only if the caller holds permission
 * 1 for it.
 */
@Aspect
public class BeforeMonitor {

	private static Long counter = 1L;


	@Before("pcmethod()")
	public void onCall(JoinPoint jP, JoinPoint.StaticPart jPS) {

		String metodoInvocado = jPS.getSignature().toString();
		// Drops the return type from the signature text, so "String a.B.m(int)" becomes
		// "a.B.m(int)", the form used as key in the method table and in the user's permission
		// list.
		String partesFirma[] = metodoInvocado.split(" ", 2);
		metodoInvocado = partesFirma[partesFirma.length-1];

		Object args[] = jP.getArgs();

		Gson gson = new Gson();

		TablaMetClassAttrib metodoClaseAtributoMap = TablaMetClassAttrib.getInstance();

		// A method with no registered user-bearing class is not access-controlled and passes
		// straight through.
		BeanClassUsuario beanClassUsuario = metodoClaseAtributoMap.getMap().get(metodoInvocado.trim());
		if (beanClassUsuario == null) {
			return;
		}

		// Shared static counter with no synchronization; only feeds the log line.
		++counter;
		System.out.println("Aspecto encontro metodo ("+counter+") : "+metodoInvocado+" ("+args+") - instancia tabla metodos: "+metodoClaseAtributoMap);

		boolean argEncontrado = false;
		for (Object arg : args) {

			if (arg == null) {
				continue;
			}
			// Compared by canonical class name, so a subclass of the registered class does not
			// match.
			String claseArg = arg.getClass().getCanonicalName();

			 // encontrado el objeto cuyo atributo => usuario (actor ejecutor del metodo)
			if(claseArg.equals(beanClassUsuario.getNombreClase())){
				argEncontrado = true;
				// The argument is serialized to JSON so the user attribute can be read by name
				// without reflection on its type.
				String gsonStr = gson.toJson(arg);
				BeanUtil beanUtil = new BeanUtil(gsonStr, beanClassUsuario.getNombreAtributo());

				// usuario (actor ejecutor del metodo)
				String usuario = beanUtil.getValorAtributo();

				// Permissions come from the user and the system registered for this method.
				TablaUsuRole roleMap = TablaUsuRole.getInstance(usuario, beanClassUsuario.getSistema());

				List<UsuMetPermDTO> metodos = new ArrayList<UsuMetPermDTO>(roleMap.obtenerPermisosUsuario(usuario));
				// busca el metodo invocado en la lista de permisos de los metodos del usuario
				// si el permiso es 1 se permite la ejecucion, si no se lanza excepcion
				boolean encontrado = false;
				// The first entry for this method decides: permission 1 allows, any other value
				// throws at once.
				for (UsuMetPermDTO metodo : metodos) {
					if (metodo.getMetodo().equals(metodoInvocado)) {
						System.out.println(" - metodo encontrado con permiso : "+metodo.getPermiso());
						if (metodo.getPermiso() == 1) {
							encontrado = true;
							break;
						} else {
							encontrado = false;
							throw new RuntimeException("El usuario no tiene los permisos adecuados");
						}
					}
				}
				// A method absent from the user's list is denied, same as a non-1 permission.
				if (encontrado) {	return; }

				if (!encontrado) {
					System.out.println("\t**** throwing exception ****..");
					throw new RuntimeException("El usuario no tiene los permisos adecuados");
				}

				break;
			}

		}

		// Without an argument of the registered class there is no user to check, so the call is denied.
		if (argEncontrado == false) {
			System.out.println(" - Error al registra el metodo el Sistema de Control de Acceso");
			throw new RuntimeException("El usuario no tiene los permisos adecuados");
		}
	}

	/**
	 * Matches every method of every type in any subpackage of pe.com.bbva.
	 */
	@Pointcut("execution(* pe.com.bbva.*..*.*.*(..))")
	void pcmethod() { }

}
