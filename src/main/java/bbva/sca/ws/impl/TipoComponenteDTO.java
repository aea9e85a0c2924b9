/*
 * Holds five optional strings for one component type, written as child elements in the order
 * propOrder gives. A null field is left out of the XML, and no field is checked against or derived
 * from another.
 */
package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tipoComponenteDTO", namespace = "http://impl.ws.sca.bbva/", propOrder = {
    "tipoHtml",
    "valorActivar",
    "valorNoVisualizar",
    "valorTag",
    "valorVisualizar"
})
public class TipoComponenteDTO {

    // These fields have no @XmlElement, so each maps to an element of the same name; renaming one
    // requires the same change in propOrder, since JAXB rejects a propOrder entry that matches no
    // property.
    protected String tipoHtml;
    protected String valorActivar;
    protected String valorNoVisualizar;
    protected String valorTag;
    protected String valorVisualizar;

    public String getTipoHtml() {
        return tipoHtml;
    }

    public void setTipoHtml(String value) {
        this.tipoHtml = value;
    }

    public String getValorActivar() {
        return valorActivar;
    }

    public void setValorActivar(String value) {
        this.valorActivar = value;
    }

    public String getValorNoVisualizar() {
        return valorNoVisualizar;
    }

    public void setValorNoVisualizar(String value) {
        this.valorNoVisualizar = value;
    }

    public String getValorTag() {
        return valorTag;
    }

    public void setValorTag(String value) {
        this.valorTag = value;
    }

    public String getValorVisualizar() {
        return valorVisualizar;
    }

    public void setValorVisualizar(String value) {
        this.valorVisualizar = value;
    }
}
