// Stand-in for the OTA 2003/05 message type ErrorsType (written from its callers).
package org.opentravel.ota._2003._05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorsType", propOrder = {"error"})
public class ErrorsType {
    @XmlElement(name = "Error")
    private List<ErrorType> error;

    public List<ErrorType> getError() {
        if (error == null) {
            error = new ArrayList<ErrorType>();
        }
        return this.error;
    }
}
