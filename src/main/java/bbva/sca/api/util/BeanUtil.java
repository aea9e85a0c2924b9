package bbva.sca.api.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Clase que tiene funcionalidad de convertir un JsonObject en un Bean
 * dado el nombre del atributo.
 * */
public class BeanUtil {

	/** Almacena al atributo */
	private String nombreAtributo;
	/** Almacena al valor */
	private String valorAtributo;
	/** Mapa que almacena el nombre y valor del atributo */
	private Map<String, String> map = new HashMap<String, String>();


	/**
	 * Consructor de la clase
	 * @param strJsonFormat:	Objeto Json el cual se busca un atributo
	 * @param nombreAtributo:	Atributo del cual se buscara un valor.
	 * */
	public BeanUtil(String strJsonFormat, String nombreAtributo){
		this.nombreAtributo = nombreAtributo;
		/** Se separa por medio de ',' el objeto Json */
		obtenerValores(strJsonFormat);

	}

	/**
	 * Itera los bloque de atributo =  valor para obtener el valor de atributo
	 * buscado
	 * @param str:		Objeto Json el cual se recorrera
	 * */
	private void obtenerValores(String str){

		// Splitting on every comma means values that contain commas or nested objects are cut
		// apart, so only flat "key":"value" pairs are found. A null string throws
		// NullPointerException.
		String[] stringBloqueAtributoValor = str.split(",");

		for (String bloqueNombreValor : stringBloqueAtributoValor) {

			/** Remueve las llaves que no tiene ningun valor */
			bloqueNombreValor = bloqueNombreValor.replace('{', ' ');
			bloqueNombreValor = bloqueNombreValor.replace('}', ' ');

			String[] stringArray = darFormato(bloqueNombreValor);

			/** En caso se encuentre al nombre del atributo se sale */
			if(stringArray.length==2 && stringArray[0].equals(this.nombreAtributo)){
				// The first matching pair wins, and with no match valorAtributo stays null.
				// Example: {"a":"1","b":"2"} searched for b gives "2".
				this.valorAtributo = stringArray[1];
				break;
			}
		}
	}

	/**
	 * Da formato al bloque de atributo :=	valor
	 * @param bloqueNombreValor :	bloque que se le dara formato
	 * @return Array con el formato de la forma atributo=valor
	 * */
	private String[] darFormato(String bloqueNombreValor){

		/** Remueve los espacios */
		String[] partes = bloqueNombreValor.trim().split("\":");

		for (int i=0; i < partes.length;i++) {
			/** Remueve las comilas */
			partes[i] = partes[i].trim().replace("\"", "");
		}

		// A block that does not split into exactly two parts on the quote-colon separator is
		// skipped, so a value that itself contains ": never matches.
		if (partes.length == 2) {
			map.put(partes[0], partes[1]);
		}

		return partes;
	}

	/**
	 * Obtenien el atributo
	 * @return atributo
	 */
	public String getNombreAtributo() {
		return nombreAtributo;
	}

	/**
	 * Asignal el atributo a la propiedad
	 * @param nombreAtributo
	 * */
	public void setNombreAtributo(String nombreAtributo) {
		this.nombreAtributo = nombreAtributo;
	}

	/**
	 * Obtenien el valor de valorAtributo
	 * @return valor del atributo
	 */
	public String getValorAtributo() {
		return valorAtributo;
	}

	/**
	 * Asignal el valor del atributo
	 * a la propiedad
	 * @param valorAtributo
	 * */
	public void setValorAtributo(String valorAtributo) {
		this.valorAtributo = valorAtributo;
	}


}
