/*
 * Exposes the Avis adapter as a web service managed through OSGi. activate hands the configuration
 * to a ConfigurationUtility, which takes its tasks from this object and retries failures every 15
 * seconds (PT15S); modified passes new values on to it. setupAvisEndpoint, keyed on
 * supplier.wsdl.url, builds a SOAP proxy with handlers and installs both the proxy and a new fleet
 * details provider on the base adapter. The set and unset methods hand bound services to the base
 * adapter or clear them with null, and deactivate stops the utility and the provider's refresh
 * timer.
 */
package com.dortanex.supplier.adapter.avis.osgi;

import com.dortanex.integration.supplier.utilities.osgi.configuration.ConfigKey;
import com.dortanex.integration.supplier.utilities.osgi.configuration.ConfigurationUtility;
import com.dortanex.supplier.adapter.avis.AvisAdapterImpl;
import com.dortanex.supplier.adapter.avis.fleet.impl.FleetDetailsProviderImpl;
import com.dortanex.supplier.adapter.avis.proxy.AvisSoapHeaderHandler;
import com.dortanex.transit._2008a.bookingcredentialmanagersoap.BookingCredentialManager;
import com.dortanex.transit._2008a.persistencesoap.Persistence;
import com.dortanex.transit._2008a.suppliers.credentialssoap.CredentialsManager;
import com.dortanex.vehicle.hire.depots.service.soap.VehicleHireDepots;
import com.dortanex.xml.ws.confabulation.Direction;
import com.dortanex.xml.ws.confabulation.handlers.logging.LogSoapMessage;
import com.dortanex.xml.ws.confabulation.handlers.manipulation.TransformMessage;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.Binding;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;

import org.osgi.framework.BundleContext;

import za.co.avis.directconnect.AvisPortType;
import za.co.avis.directconnect.LegacyDirectConnect;

@WebService(endpointInterface = "com.dortanex.transit._2008a.supplierssoap.Supplier")
public class Component extends AvisAdapterImpl {

   /**
    * configUtil is assigned only here, so modified and deactivate depend on activate having run
    * first.
    */
   public void activate(BundleContext ctx, Map<String, Object> configuration) {
      configUtil = ConfigurationUtility.configure(this).usingValues(configuration).runningTasksFrom(this).retryOnFailureEvery("PT15S").start();
   }

   public void modified(Map<String, Object> configuration) {
      configUtil.update(configuration);
   }

   public void setupAvisEndpoint(@ConfigKey("supplier.wsdl.url") final String wsdlUrl) throws Exception {
      // A malformed URL throws here, before any state changes, which leaves the previous proxy and
      // provider in place.
      final URL wsdlLocation = new URL(wsdlUrl);
      logger.fine("Reconfiguring");
      logger.finer("Provided configuration: " + wsdlUrl);
      // The QName must name the service as the WSDL declares it, or JAX-WS cannot build it.
      final LegacyDirectConnect directConnect = new LegacyDirectConnect(wsdlLocation, new QName("http://avis.co.za/DirectConnect", "LegacyDirectConnect"));
      final AvisPortType proxy = directConnect.getLegacyDirectConnectSoap();
      Binding binding = ((BindingProvider) proxy).getBinding();
      handlerChain = new ArrayList<Handler>();
      // JAX-WS runs handlers in list order for outbound messages and in reverse order for inbound
      // ones, so outgoing messages are logged after the transform and the header handler have run.
      handlerChain.add(new TransformMessage(Direction.Outbound, "confabulation/FixAvisRequestNS.xsl", getClass().getClassLoader()));
      handlerChain.add(new AvisSoapHeaderHandler());
      handlerChain.add(new LogSoapMessage(Direction.Both));
      binding.setHandlerChain(handlerChain);
      super.setAvis(proxy);
      // Built after setAvis so it reads the new proxy. With true, its first cache load runs one
      // minute later. The provider it replaces stops its refresh timer.
      if (super.getFleetDetailsProvider() != null) {
         ((FleetDetailsProviderImpl) super.getFleetDetailsProvider()).setStop(true);
      }
      super.setFleetDetailsProvider(new FleetDetailsProviderImpl(super.getAvis(), true));
   }

   public void deactivate() {
      configUtil.stop();
      // The cast assumes the installed provider is a FleetDetailsProviderImpl; any other
      // implementation throws ClassCastException.
      if (super.getFleetDetailsProvider() != null) {
         ((FleetDetailsProviderImpl) super.getFleetDetailsProvider()).setStop(true);
      }
   }

   public void setPersistence(Persistence persistence, Map properties) {
      logger.fine("Persistence service available");
      super.setPersistence(persistence);
   }

   public void unsetPersistence(Persistence persistence, Map properties) {
      logger.warning("Persistence service no longer available (availability calls will probably fail)");
      super.setPersistence(null);
   }

   public void setCredentialsManager(CredentialsManager credentialsManager, Map properties) {
      logger.fine("CredentialsManager service available");
      super.setCredentialsManager(credentialsManager);
   }

   public void unsetCredentialsManager(CredentialsManager credentialsManager, Map properties) {
      logger.fine("CredentialsManager service no longer available");
      super.setCredentialsManager(null);
   }

   public void setBookingCredentialManager(BookingCredentialManager bookingCredentialManager, Map properties) {
      logger.fine("BookingCredentialManager service available");
      super.setBookingCredentialManager(bookingCredentialManager);
   }

   public void unsetBookingCredentialManager(BookingCredentialManager bookingCredentialManager, Map properties) {
      logger.fine("BookingCredentialManager service no longer available");
      super.setBookingCredentialManager(null);
   }

   /**
    * Overridden only to log; unsetVehicleHireDepots clears the service by passing null.
    */
   @Override
   public void setVehicleHireDepots(VehicleHireDepots vehicleHireDepots) {
      logger.fine("VehicleHireDepots service available");
      super.setVehicleHireDepots(vehicleHireDepots);
   }

   public void unsetVehicleHireDepots() {
      logger.fine("VehicleHireDepots service no longer available");
      super.setVehicleHireDepots(null);
   }

   /**
    * Each setupAvisEndpoint call replaces this list, so it holds only the chain of the current
    * proxy.
    */
   private List<Handler> handlerChain = new ArrayList<Handler>();
   private ConfigurationUtility configUtil;
   /**
    * The logger is named after AvisAdapterImpl, so messages from this class share that logger's
    * name and level settings.
    */
   private static final Logger logger = Logger.getLogger(AvisAdapterImpl.class.getName());

}
