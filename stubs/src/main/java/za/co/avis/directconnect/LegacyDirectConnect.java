// Stand-in for the supplier's DirectConnect service client (as wsimport gives it).
package za.co.avis.directconnect;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "LegacyDirectConnect", targetNamespace = "http://avis.co.za/DirectConnect")
public class LegacyDirectConnect extends Service {

    /**
     * Only this constructor exists in this stub, so a caller must pass the WSDL location and
     * service name; the real service client also has a no-argument constructor that uses its
     * built-in WSDL location.
     */
    public LegacyDirectConnect(URL wsdlLocation, QName serviceName) { super(wsdlLocation, serviceName); }

    @WebEndpoint(name = "LegacyDirectConnectSoap")
    public AvisPortType getLegacyDirectConnectSoap() { return super.getPort(new QName("http://avis.co.za/DirectConnect", "LegacyDirectConnectSoap"), AvisPortType.class); }
}
