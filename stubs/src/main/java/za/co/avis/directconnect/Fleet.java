// Stand-in for the supplier's DirectConnect Fleet wrapper element (as wsimport gives it).
package za.co.avis.directconnect;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Fleet")
public class Fleet {
}
