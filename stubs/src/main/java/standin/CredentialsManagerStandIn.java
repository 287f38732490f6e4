// Stand-in for the platform's CredentialsManager: login credentials from standin/credentials.xml.
package standin;

import com.dortanex.transit._2008a.suppliers.CredentialInfo;
import com.dortanex.transit._2008a.suppliers.credentials.FindAllLoginCredentialsRequest;
import com.dortanex.transit._2008a.suppliers.credentials.FindAllLoginCredentialsResponse;
import com.dortanex.transit._2008a.suppliers.credentials.FindLoginCredentialUsingIDRequest;
import com.dortanex.transit._2008a.suppliers.credentials.FindLoginCredentialUsingIDResponse;
import com.dortanex.transit._2008a.suppliers.credentialssoap.CredentialsManager;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CredentialsManagerStandIn implements CredentialsManager {

	private final List<CredentialInfo> credentials = new ArrayList<CredentialInfo>();

	public CredentialsManagerStandIn() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		DocumentBuilder builder = factory.newDocumentBuilder();
		NodeList entries = builder.parse(getClass().getResourceAsStream("credentials.xml")).getElementsByTagName("credential");
		for (int i = 0; i < entries.getLength(); i++) {
			Element entry = (Element) entries.item(i);
			CredentialInfo credential = new CredentialInfo();
			credential.setUri(entry.getAttribute("uri"));
			credential.setSupplierInfo(entry.getAttribute("supplier"));
			credential.setCorporateInfo(entry.getAttribute("corporate"));
			// Each POS gets a document of its own, so the XPath paths read only this credential.
			Document own = builder.newDocument();
			own.appendChild(own.importNode(entry.getElementsByTagNameNS("*", "POS").item(0), true));
			credential.setCredential(own.getDocumentElement());
			credentials.add(credential);
		}
	}

	@Override
	public FindAllLoginCredentialsResponse findAllLoginCredentials(FindAllLoginCredentialsRequest request) {
		FindAllLoginCredentialsResponse response = new FindAllLoginCredentialsResponse();
		for (CredentialInfo credential : credentials) {
			if (credential.getSupplierInfo().equals(request.getSupplierInfo()) && credential.getCorporateInfo().equals(request.getCorporateInfo())) {
				response.getLoginCredentials().add(credential);
			}
		}
		return response;
	}

	@Override
	public FindLoginCredentialUsingIDResponse findLoginCredentialUsingID(FindLoginCredentialUsingIDRequest request) {
		FindLoginCredentialUsingIDResponse response = new FindLoginCredentialUsingIDResponse();
		for (CredentialInfo credential : credentials) {
			if (credential.getUri().equals(request.getUri())) {
				response.setCredentialInfo(credential);
			}
		}
		return response;
	}
}
