// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.cancellation;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CancellationException")
public class CancellationException extends CancellationResult {

    private String name;
    private String description;

    public String getName() { return name; }
    public void setName(String value) { this.name = value; }
    public String getDescription() { return description; }
    public void setDescription(String value) { this.description = value; }
}
