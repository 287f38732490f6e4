// Stand-in for the OTA 2003/05 message type CustomerPrimaryAdditionalType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerPrimaryAdditionalType", propOrder = {"primary"})
public class CustomerPrimaryAdditionalType {
    @XmlElement(name = "Primary")
    private CustomerType primary;

    public CustomerType getPrimary() { return primary; }
    public void setPrimary(CustomerType value) { this.primary = value; }
}
