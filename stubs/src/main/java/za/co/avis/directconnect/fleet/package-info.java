// Stand-in for the supplier's DirectConnect fleet types binding (as wsimport gives it): namespace, qualified elements.
@javax.xml.bind.annotation.XmlSchema(namespace = "http://avis.co.za/DirectConnect/Fleet", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package za.co.avis.directconnect.fleet;
