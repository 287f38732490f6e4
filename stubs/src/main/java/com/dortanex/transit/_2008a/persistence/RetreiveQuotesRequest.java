// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.persistence;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetreiveQuotesRequest")
public class RetreiveQuotesRequest {

    private List<String> id;

    public List<String> getId() { if (id == null) { id = new ArrayList<String>(); } return id; }
}
