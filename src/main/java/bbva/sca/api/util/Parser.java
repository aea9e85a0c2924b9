package bbva.sca.api.util;

import bbva.sca.ws.impl.ComponenteDTO;
import bbva.sca.ws.impl.RolDTO;
import bbva.sca.ws.impl.TipoComponenteDTO;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Esta clase es la encargada de realizar el parseo de la vista.
 * */
public class Parser {

	private static final String ELIMINAR_COMP = "E";

	private static final String INSERTAR_ATRIB = "I";
	private static final String REMOVER_ATRIB = "R";

	private static final String ELIMINAR_CONT = "M";
	private static final String ID_SEPARADOR = " ";

	/**
	 * @param doc
	 * @param idHtml
	 * @param permiso
	 * @param tipoComp Tipo de componente a comparar
	 * @see Evalua los identificadores de los tags para el tratamiento de parseo
	 * */
	private void comparaIdentificador(Document doc, String idHtml, Integer permiso, TipoComponenteDTO tipoComp) throws Exception {

		String[] cadenaComp = tipoComp.getValorTag().split("-");
		Element element = doc.getElementById(idHtml);

		String[] cadenaAccion = null;

		// Nulls are replaced with "" on the shared DTO itself, so the change persists for later
		// calls. "".split("-") gives one empty action, which matches no type.
		tipoComp.setValorNoVisualizar(tipoComp.getValorNoVisualizar()==null?"":tipoComp.getValorNoVisualizar());
		tipoComp.setValorVisualizar(tipoComp.getValorVisualizar()==null?"":tipoComp.getValorVisualizar());
		tipoComp.setValorActivar(tipoComp.getValorActivar()==null?"":tipoComp.getValorActivar());

		if(element!=null){
			// Permission 0 hides, 1 shows and 3 activates. Any other value, such as 2, leaves
			// cadenaAccion null and no action runs.
			switch (permiso) {
			case 0:
				/** No visualizar */
				cadenaAccion = tipoComp.getValorNoVisualizar().trim().split("-");
				break;

			case 1:
				/** Visualizar */
				cadenaAccion = tipoComp.getValorVisualizar().trim().split("-");
				break;

			case 3:
				/** Actualizar */
				cadenaAccion = tipoComp.getValorActivar().trim().split("-");
				break;

			default:
				break;
			}
			ejecutarAccionComponente(cadenaAccion, element, cadenaComp);
		}
	}

	/**
	 * Ejecuta las acciones del componente
	 * @param cadenaAccion				Array de acciones para ejecutar
	 * @param element					Tag html
	 * @param cadenaComp				Cadena para obtener los identificadores del tag
	 * */
	private void ejecutarAccionComponente(String[] cadenaAccion, Element element, String[] cadenaComp){
		if(cadenaAccion!=null){
			for (String accion : cadenaAccion) {

				String[] cadena = accion.trim().split(":");

				if(cadena[0].trim().equals(ELIMINAR_COMP)){ /** TIPO E*/
					removerComponente(element, cadenaComp[0]);

				}else if(cadena[0].trim().equals(INSERTAR_ATRIB)){ /** TIPO I*/
					String[] cadenaAtributo = cadena[1].trim().split(",");

					for (String atributo : cadenaAtributo) {
						insertarAtributo(element, atributo.trim(), cadenaComp[0]);
					}

				}else if(cadena[0].trim().equals(REMOVER_ATRIB)){ /** TIPO R*/
					String[] cadenaAtributo = cadena[1].trim().split(",");

					for (String atributo : cadenaAtributo) {
						removerAtributo(element, atributo.trim(), cadenaComp[0]);
					}

				}else if(cadena[0].trim().equals(ELIMINAR_CONT)){/** TIPO M*/
					removerContenidoComponente(element, cadenaComp[0]);
				}
			}
		}
	}

	/**
	 * Remueve el conteniendo del componente (tipo M)
	 * removerContenidoComponente
	 * @param element				Tag html
	 * @param valorTag				Identificador del tag dado en la config
	 * */
	private void removerContenidoComponente(Element element, String valorTag){
		element.html("");
	}

	/**
	 * Elimina el tag especificado del identificador
	 * @param element				Tag html
	 * @param valorTag				Identificador del tag dado en la config
	 * */
	private void removerComponente(Element element, String valorTag){
		Element elementPadre = element.parent();
		String parentTagName = elementPadre.tagName();
		String tagName = element.tagName();

		// A link inside a list item is removed together with its li, so no empty item is left
		// behind.
		if (tagName.equalsIgnoreCase("a") && parentTagName.equalsIgnoreCase("li")) {
			element.parent().remove();
		} else {
			element.remove();
		}
	}

	/**
	 * Agregar un atributo al tag con el identificador
	 * @param element				Tag html
	 * @param atribute				Valor del atributo expecificado en la config
	 * @param valorTag				Identificador del tag dado en la config
	 * */
	private void insertarAtributo(Element element, String atribute,String valorTag){

		/**	Distingue cuando es un atributo simple	*/
		String[] cadena = atribute.split("=");
		// A bare name like disabled is set as disabled="disabled", and name=value sets that value.
		// For "a=b=c" only "b" is kept.
		if(cadena.length==1){
			element.attr(atribute, atribute);
		}else{
			element.attr(cadena[0], cadena[1]);
		}
	}

	/**
	 * Remover atributos del componente identificado por el atributo
	 * @param element				Tag html
	 * @param atribute				Valor del atributo expecificado en la config
	 * @param valorTag				Identificador del tag dado en la config
	 * */
	private void removerAtributo(Element element, String atribute,String valorTag){
		element.removeAttr(atribute);
	}

	/**
	 * Itera los roles y/o permisos por componente por rol
	 * @param rolDTO				RolDTO con sus permisos para cada componente de la vista
	 * @return String El HTML original si ningun componente aplica, sino el HTML parseado
	 * */
	public String iteraDatosCertificadoVista(RolDTO rolDTO, List<TipoComponenteDTO> tipoComponentes, String html) throws Exception{

		System.out.println("Parser: Iniciando parser");

		Document doc = Jsoup.parse(html);

		// Pretty printing is off so the re-serialised HTML is not reindented.
		doc.outputSettings().prettyPrint(false);

		boolean noParsear = true;

		for (ComponenteDTO componente : rolDTO.getComponentes().getComponente()) {

			// A route is space-separated. The second token must be the id of an element in the
			// page, and the last token is the target id, e.g. "x formA btnGuardar". Routes with
			// fewer than two tokens are skipped.
			String[] cadenaRuta = componente.getRuta().split(ID_SEPARADOR);

			if(cadenaRuta.length>=2){

				if(validaParentHtml (doc,cadenaRuta[1])){

					String idHtml = cadenaRuta[cadenaRuta.length-1];

					// A non-numeric permission throws NumberFormatException out of this method.
					Integer permiso = Integer.valueOf(componente.getPermiso());

					for (TipoComponenteDTO tipoCom : tipoComponentes) {

						// Only the first type whose tipoHtml matches is applied.
						if(tipoCom.getTipoHtml().equals(componente.getTipoHTML())){

							comparaIdentificador(doc,idHtml,permiso, tipoCom);

							break;
						}
					}

					// Set whenever the parent id exists, even if no action ran, so the
					// re-serialised document is returned instead of the input string.
					noParsear=false;
				}
			}
		}
		if(noParsear){
			return html;
		}else{
			return doc.outerHtml();
		}
	}

	/**
	 * Valida la ruta del html
	 * @param doc
	 * @param formParent
	 * @return true si es valida la ruta caso contrario false
	 */
	private Boolean validaParentHtml(Document doc, String formParent) {
		Element element = doc.getElementById(formParent);
		if (element != null){
			return true;
		}
		return false;
	}

}
