// Stand-in for the supplier's DirectConnect client binding (as wsimport gives it): namespace, qualified elements.
@javax.xml.bind.annotation.XmlSchema(namespace = "http://avis.co.za/DirectConnect", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package za.co.avis.directconnect;
