package bbva.sca.api.util;

import javax.servlet.http.HttpServletRequest;

/**
 * Nombre del navegador y del sistema operativo del usuario, leidos de la cabecera User-Agent,
 * para la bitacora.
 */
public class InfoOSWeb {

	private static final String DESCONOCIDO = "Desconocido";

	/** Marca en el User-Agent y nombre que le corresponde; el orden importa (Edge y Opera tambien dicen Chrome, Chrome tambien dice Safari) */
	private static final String[][] NAVEGADORES = { { "Edg", "Edge" }, { "OPR", "Opera" }, { "Chrome", "Chrome" },
			{ "Firefox", "Firefox" }, { "Safari", "Safari" }, { "MSIE", "Internet Explorer" }, { "Trident", "Internet Explorer" } };

	/**
	 * Order matters here too: Android agents also contain Linux, and iPhone and iPad agents
	 * contain "Mac OS X".
	 */
	private static final String[][] SISTEMAS = { { "Windows", "Windows" }, { "Android", "Android" }, { "iPhone", "iOS" },
			{ "iPad", "iOS" }, { "Mac OS", "Mac OS" }, { "Linux", "Linux" } };

	private String navegador;
	private String sistemaOperativo;

	public InfoOSWeb(HttpServletRequest request) {
		String userAgent = request.getHeader("User-Agent");
		this.navegador = buscar(userAgent, NAVEGADORES);
		this.sistemaOperativo = buscar(userAgent, SISTEMAS);
	}

	/**
	 * The first marker found in the user agent wins, and matching is case-sensitive. A missing
	 * header or no match gives Desconocido.
	 */
	private static String buscar(String userAgent, String[][] marcas) {
		if (userAgent != null) {
			for (String[] marca : marcas) {
				if (userAgent.contains(marca[0])) {
					return marca[1];
				}
			}
		}
		return DESCONOCIDO;
	}

	public String getNavegador() {
		return navegador;
	}

	public String getSistemaOperativo() {
		return sistemaOperativo;
	}
}
