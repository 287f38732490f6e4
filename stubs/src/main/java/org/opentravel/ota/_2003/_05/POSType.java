// Stand-in for the OTA 2003/05 message type POSType (written from its callers).
package org.opentravel.ota._2003._05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POSType", propOrder = {"source"})
public class POSType {
    @XmlElement(name = "Source")
    private List<SourceType> source;

    public List<SourceType> getSource() {
        if (source == null) {
            source = new ArrayList<SourceType>();
        }
        return this.source;
    }
}
