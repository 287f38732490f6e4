// Stand-in for the supplier's DirectConnect client: the mixed any content its request and result holders carry.
package za.co.avis.directconnect;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class MixedContent {
    @XmlMixed
    @XmlAnyElement(lax = true)
    protected List<Object> content;

    public List<Object> getContent() { if (content == null) { content = new ArrayList<Object>(); } return content; }
}
