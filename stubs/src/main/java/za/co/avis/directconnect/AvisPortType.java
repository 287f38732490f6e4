// Stand-in for the supplier's DirectConnect service endpoint interface (as wsimport gives it).
package za.co.avis.directconnect;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.opentravel.ota._2003._05.OTAVehAvailRateRQ;
import org.opentravel.ota._2003._05.OTAVehAvailRateRS;
import org.opentravel.ota._2003._05.OTAVehCancelRQ;
import org.opentravel.ota._2003._05.OTAVehCancelRS;
import org.opentravel.ota._2003._05.OTAVehResRQ;
import org.opentravel.ota._2003._05.OTAVehResRS;

@WebService(name = "AvisPortType", targetNamespace = "http://avis.co.za/DirectConnect")
@XmlSeeAlso({OTAVehAvailRateRQ.class, OTAVehAvailRateRS.class, OTAVehResRQ.class, OTAVehResRS.class,
        OTAVehCancelRQ.class, OTAVehCancelRS.class})
public interface AvisPortType {

    @WebMethod(operationName = "OTA_VehAvailRate", action = "http://avis.co.za/DirectConnect/OTA_VehAvailRate")
    @WebResult(name = "OTA_VehAvailRateResult", targetNamespace = "http://avis.co.za/DirectConnect")
    @RequestWrapper(localName = "OTA_VehAvailRate", targetNamespace = "http://avis.co.za/DirectConnect", className = "za.co.avis.directconnect.OTAVehAvailRate")
    @ResponseWrapper(localName = "OTA_VehAvailRateResponse", targetNamespace = "http://avis.co.za/DirectConnect", className = "za.co.avis.directconnect.OTAVehAvailRateResponse")
    OTAVehAvailRateResponse.OTAVehAvailRateResult otaVehAvailRate(
            @WebParam(name = "Request", targetNamespace = "http://avis.co.za/DirectConnect") OTAVehAvailRate.Request request);

    @WebMethod(operationName = "OTA_VehRes", action = "http://avis.co.za/DirectConnect/OTA_VehRes")
    @WebResult(name = "OTA_VehResResult", targetNamespace = "http://avis.co.za/DirectConnect")
    @RequestWrapper(localName = "OTA_VehRes", targetNamespace = "http://avis.co.za/DirectConnect", className = "za.co.avis.directconnect.OTAVehRes")
    @ResponseWrapper(localName = "OTA_VehResResponse", targetNamespace = "http://avis.co.za/DirectConnect", className = "za.co.avis.directconnect.OTAVehResResponse")
    OTAVehResResponse.OTAVehResResult otaVehRes(
            @WebParam(name = "Request", targetNamespace = "http://avis.co.za/DirectConnect") OTAVehRes.Request request);

    @WebMethod(operationName = "OTA_VehCancelRes", action = "http://avis.co.za/DirectConnect/OTA_VehCancelRes")
    @WebResult(name = "OTA_VehCancelResResult", targetNamespace = "http://avis.co.za/DirectConnect")
    @RequestWrapper(localName = "OTA_VehCancelRes", targetNamespace = "http://avis.co.za/DirectConnect", className = "za.co.avis.directconnect.OTAVehCancelRes")
    @ResponseWrapper(localName = "OTA_VehCancelResResponse", targetNamespace = "http://avis.co.za/DirectConnect", className = "za.co.avis.directconnect.OTAVehCancelResResponse")
    OTAVehCancelResResponse.OTAVehCancelResResult otaVehCancelRes(
            @WebParam(name = "Request", targetNamespace = "http://avis.co.za/DirectConnect") OTAVehCancelRes.Request request);

    @WebMethod(operationName = "FleetByRegion", action = "http://avis.co.za/DirectConnect/FleetByRegion")
    @WebResult(name = "FleetByRegionResult", targetNamespace = "http://avis.co.za/DirectConnect")
    @RequestWrapper(localName = "FleetByRegion", targetNamespace = "http://avis.co.za/DirectConnect", className = "za.co.avis.directconnect.FleetByRegion")
    @ResponseWrapper(localName = "FleetByRegionResponse", targetNamespace = "http://avis.co.za/DirectConnect", className = "za.co.avis.directconnect.FleetByRegionResponse")
    ArrayOfRentalFleetDetail fleetByRegion(
            @WebParam(name = "regionCode", targetNamespace = "http://avis.co.za/DirectConnect") String regionCode);

    @WebMethod(operationName = "Fleet", action = "http://avis.co.za/DirectConnect/Fleet")
    @WebResult(name = "FleetResult", targetNamespace = "http://avis.co.za/DirectConnect")
    @RequestWrapper(localName = "Fleet", targetNamespace = "http://avis.co.za/DirectConnect", className = "za.co.avis.directconnect.Fleet")
    @ResponseWrapper(localName = "FleetResponse", targetNamespace = "http://avis.co.za/DirectConnect", className = "za.co.avis.directconnect.FleetResponse")
    ArrayOfRentalFleetDetail fleet();
}
