// Stand-in for the OTA 2003/05 message type DocumentType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentType")
public class DocumentType {
    @XmlAttribute(name = "DocID")
    private String docID;
    @XmlAttribute(name = "DocType")
    private String docType;

    public String getDocID() { return docID; }
    public void setDocID(String value) { this.docID = value; }
    public String getDocType() { return docType; }
    public void setDocType(String value) { this.docType = value; }
}
