// Stand-in for the OTA 2003/05 message type CancelInfoRQType (written from its callers).
package org.opentravel.ota._2003._05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CancelInfoRQType", propOrder = {"uniqueID", "personName"})
public class CancelInfoRQType {
    @XmlElement(name = "UniqueID")
    private List<UniqueIDType> uniqueID;
    @XmlElement(name = "PersonName")
    private PersonNameType personName;
    @XmlAttribute(name = "CancelType")
    private TransactionActionType cancelType;

    public List<UniqueIDType> getUniqueID() {
        if (uniqueID == null) {
            uniqueID = new ArrayList<UniqueIDType>();
        }
        return this.uniqueID;
    }
    public PersonNameType getPersonName() { return personName; }
    public void setPersonName(PersonNameType value) { this.personName = value; }
    public TransactionActionType getCancelType() { return cancelType; }
    public void setCancelType(TransactionActionType value) { this.cancelType = value; }
}
