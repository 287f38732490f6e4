/*
 * Turns a credential into an OTA point-of-sale object. A POSType is passed through as is. Anything
 * else is read with XPath: the code counts the Source elements under POS, then copies each one's
 * RequestorID and BookingChannel attributes into a new SourceType. buildPOS is the entry point,
 * and parseSource does the per-Source reading through the shared static XPath builder.
 */
package com.dortanex.supplier.adapter.avis.pos;

import com.dortanex.xpath.xbobpath.XBobPathBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathExpressionException;

import org.opentravel.ota._2003._05.POSType;
import org.opentravel.ota._2003._05.SourceType;
import org.opentravel.ota._2003._05.UniqueIDType;

public class POSFactory {

	public static POSType buildPOS(Object credential){
		
		// A null credential yields null rather than an empty POS.
		if(credential == null){
			return null;
		}
		
		// An existing POSType is returned itself, so the caller and this method share one
		// instance.
		if(credential instanceof POSType){
			return ((POSType)credential);
		}
		
		try{
			POSType pos = new POSType();
			
			pos.getSource().addAll(parseSource(credential));
			return pos;
		} catch (XPathException e) {
			throw new RuntimeException("XPath parsing failed",e);
		}
		
	}

	private static List<SourceType> parseSource(Object credential)
			throws XPathExpressionException {
		
		List<SourceType> sources = new ArrayList<SourceType>();
		// The count comes back as text and is parsed. XPath positions start at 1, so a count of 2
		// reads Source[1] and Source[2].
		String numberOfSourceElements = (String)xpath.parse("count(//avis:POS/avis:Source){xmlns:avis='http://www.opentravel.org/OTA/2003/05'}").evaluate(credential);
		int numberOfSourceElementsInt = Integer.parseInt(numberOfSourceElements); 
		for(int i = 1; i <= numberOfSourceElementsInt; i++){
		
			SourceType source = new SourceType();
			
			// Every Source gets a RequestorID, even when Type, ID and Instance are all empty.
			// Missing or empty attributes just leave those fields unset.
			UniqueIDType requestorID = new UniqueIDType();
			String type = (String)xpath.parse("//avis:POS/avis:Source["+i+"]/avis:RequestorID/@Type{xmlns:avis='http://www.opentravel.org/OTA/2003/05'}").evaluate(credential);
			if(type != null && !type.equals("")){
				requestorID.setType(type);
			}
			
			String ID = (String)xpath.parse("//avis:POS/avis:Source["+i+"]/avis:RequestorID/@ID{xmlns:avis='http://www.opentravel.org/OTA/2003/05'}").evaluate(credential);
			if(ID != null && !ID.equals("")){
				requestorID.setID(ID);
			}
			
			String instance = (String)xpath.parse("//avis:POS/avis:Source["+i+"]/avis:RequestorID/@Instance{xmlns:avis='http://www.opentravel.org/OTA/2003/05'}").evaluate(credential);
			if(instance != null && !instance.equals("")){
				requestorID.setInstance(instance);
			}
			
			
			source.setRequestorID(requestorID);
			
			// Unlike RequestorID, a BookingChannel is attached only when its Type attribute is
			// non-empty.
			String bcType = (String)xpath.parse("//avis:POS/avis:Source["+i+"]/avis:BookingChannel/@Type{xmlns:avis='http://www.opentravel.org/OTA/2003/05'}").evaluate(credential);
			if(bcType != null && !bcType.equals("")){
				SourceType.BookingChannel bookingChannel = new SourceType.BookingChannel();
				bookingChannel.setType(bcType);
				source.setBookingChannel(bookingChannel);
			}
			
			sources.add(source);
		}
		
		return sources;
	}
	
	/**
	 * As a static field it is set up during class initialization, before buildPOS can run.
	 */
	private static XBobPathBuilder xpath = XBobPathBuilder.newInstance();
}
