// Stand-in for the platform's Supplier SOAP service interface (written from its callers).

package com.dortanex.transit._2008a.supplierssoap;

import com.dortanex.transit._2008a.availability.ObjectFactory;
import com.dortanex.transit._2008a.suppliers.SupplierBookingRequest;
import com.dortanex.transit._2008a.suppliers.SupplierBookingResponse;
import com.dortanex.transit._2008a.suppliers.SupplierCancellationRequest;
import com.dortanex.transit._2008a.suppliers.SupplierCancellationResponse;
import com.dortanex.transit._2008a.suppliers.SupplierModifyBookingRequest;
import com.dortanex.transit._2008a.suppliers.SupplierPaymentRequest;
import com.dortanex.transit._2008a.suppliers.SupplierPaymentResponse;
import com.dortanex.transit._2008a.suppliers.SupplierQuoteRequest;
import com.dortanex.transit._2008a.suppliers.SupplierQuoteResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "Supplier", targetNamespace = "http://www.dortanex.com/transit/2008a/supplierssoap")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface Supplier {

    @WebMethod
    @WebResult(name = "SupplierQuoteResponse", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers", partName = "supplierQuoteResponse")
    SupplierQuoteResponse provideQuote(
            @WebParam(name = "SupplierQuoteRequest", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers", partName = "supplierQuoteRequest")
            SupplierQuoteRequest supplierQuoteRequest)
            throws ConflictingInformation, InsufficientInformation, MalformedAvailabilityRequest, SupplierPolicyViolated;

    @WebMethod
    @WebResult(name = "SupplierBookingResponse", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers", partName = "supplierBookingResponse")
    SupplierBookingResponse modify(
            @WebParam(name = "SupplierModifyBookingRequest", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers", partName = "supplierModifyBookingRequest")
            SupplierModifyBookingRequest supplierModifyBookingRequest)
            throws BookingExpired, BookingNotFound, InsufficientInformation, NotAuthorised, SupplierPolicyViolated,
            TermsAndConditionsNotAccepted;

    @WebMethod
    @WebResult(name = "SupplierPaymentResponse", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers", partName = "supplierPaymentResponse")
    SupplierPaymentResponse pay(
            @WebParam(name = "SupplierPaymentRequest", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers", partName = "supplierPaymentRequest")
            SupplierPaymentRequest supplierPaymentRequest);

    @WebMethod
    @WebResult(name = "SupplierBookingResponse", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers", partName = "supplierBookingResponse")
    SupplierBookingResponse book(
            @WebParam(name = "SupplierBookingRequest", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers", partName = "supplierBookingRequest")
            SupplierBookingRequest supplierBookingRequest)
            throws InsufficientInformation, QuoteExpired, TermsAndConditionsNotAccepted;

    @WebMethod
    @WebResult(name = "SupplierCancellationResponse", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers", partName = "supplierCancellationResponse")
    SupplierCancellationResponse cancel(
            @WebParam(name = "SupplierCancellationRequest", targetNamespace = "http://www.dortanex.com/transit/2008a/suppliers", partName = "supplierCancellationRequest")
            SupplierCancellationRequest supplierCancellationRequest);
}
