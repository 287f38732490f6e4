/*
 * Builds the request body for cancelling a vehicle reservation: an OTA vehicle cancel message with
 * a production target, version 1.0, point-of-sale data from the caller's credential and a core
 * naming the reservation and surname, wrapped as a JAXB element in the wrapper request's content
 * list.
 */
package com.dortanex.supplier.adapter.avis.cancellation.util;

import com.dortanex.supplier.adapter.avis.pos.POSFactory;
import com.dortanex.transit._2008a.suppliers.CredentialInfo;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.opentravel.ota._2003._05.CancelInfoRQType;
import org.opentravel.ota._2003._05.OTAVehCancelRQ;
import org.opentravel.ota._2003._05.POSType;
import org.opentravel.ota._2003._05.PersonNameType;
import org.opentravel.ota._2003._05.TransactionActionType;
import org.opentravel.ota._2003._05.UniqueIDType;

import za.co.avis.directconnect.OTAVehCancelRes;

public class RequestBuilder {
	
   /**
    * credentialInfo must not be null, because its credential is read directly to build the
    * point-of-sale data.
    */
   public OTAVehCancelRes.Request createCancelRequest(String surname, String resId, CredentialInfo credentialInfo) {

      OTAVehCancelRes.Request request = new OTAVehCancelRes.Request();
      OTAVehCancelRQ otaVehCancelRQ = new OTAVehCancelRQ();
      otaVehCancelRQ.setTarget("Production");
      otaVehCancelRQ.setVersion(BigDecimal.valueOf(1.0));

      POSType pos = POSFactory.buildPOS(credentialInfo.getCredential());
      otaVehCancelRQ.setPOS(pos);

      otaVehCancelRQ.setVehCancelRQCore(createCancelInfoRQType(surname, resId));
      // The element is named explicitly because the content list holds elements, and marshalling
      // needs the OTA 2003/05 namespace and the OTA_VehCancelRQ name; the null scope marks it as
      // global.
      request.getContent().add(new JAXBElement<OTAVehCancelRQ>(new QName("http://www.opentravel.org/OTA/2003/05", "OTA_VehCancelRQ"), OTAVehCancelRQ.class, null, otaVehCancelRQ));

      return request;
   }

   private CancelInfoRQType createCancelInfoRQType(String surname, String resId) {

      CancelInfoRQType cancelInfoRQType = new CancelInfoRQType();

      UniqueIDType uniqueID = new UniqueIDType();
      uniqueID.setType("15");
      uniqueID.setID(resId);
      // The reservation id is the only unique id sent; the surname goes in exactly as given.
      cancelInfoRQType.getUniqueID().add(uniqueID);

      PersonNameType personName = new PersonNameType();
      personName.setSurname(surname);
      cancelInfoRQType.setPersonName(personName);
      
      cancelInfoRQType.setCancelType(TransactionActionType.BOOK);
      return cancelInfoRQType;
   }
   
	}
