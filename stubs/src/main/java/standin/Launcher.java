// Stand-in for the host and the platform: starts Felix with SCR, ConfigAdmin and the bundle, beside the stand-ins.
package standin;

import com.dortanex.transit._2008a.availability.Quote;
import com.dortanex.transit._2008a.booking.BookingConfirmation;
import com.dortanex.transit._2008a.booking.BookingResult;
import com.dortanex.transit._2008a.bookingcredentialmanagersoap.BookingCredentialManager;
import com.dortanex.transit._2008a.persistencesoap.Persistence;
import com.dortanex.transit._2008a.suppliers.SupplierBookingResponse;
import com.dortanex.transit._2008a.suppliers.SupplierCancellationResponse;
import com.dortanex.transit._2008a.suppliers.SupplierQuoteResponse;
import com.dortanex.transit._2008a.suppliers.credentialssoap.CredentialsManager;
import com.dortanex.transit._2008a.supplierssoap.Supplier;
import com.dortanex.vehicle.hire.depots.service.soap.VehicleHireDepots;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.bind.JAXBContext;
import javax.xml.ws.Endpoint;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.LogicalHandler;
import javax.xml.ws.handler.LogicalMessageContext;
import javax.xml.ws.handler.MessageContext;

import org.apache.felix.framework.Felix;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.util.tracker.ServiceTracker;

import sun.misc.Signal;

public class Launcher {

	public static final String PID = "com.dortanex.supplier.adapter.avis";

	private static final Logger logger = Logger.getLogger(Launcher.class.getName());

	public static void main(String[] args) throws Exception {
		LogManager.getLogManager().readConfiguration(Launcher.class.getResourceAsStream("logging.properties"));
		String avisUrl = "http://localhost:" + Integer.getInteger("avis.port", 18081) + "/avis";
		int supplierPort = Integer.getInteger("supplier.port", 18080);
		String supplierUrl = "http://localhost:" + supplierPort + "/supplier";
		Endpoint avis = AvisStandIn.publish(avisUrl);
		logger.info("Avis stand-in published at " + avisUrl);

		PersistenceStandIn persistence = new PersistenceStandIn();
		CredentialsManagerStandIn credentialsManager = new CredentialsManagerStandIn();

		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, systemPackagesExtra());
		config.put(Constants.FRAMEWORK_STORAGE, new File("target/felix-cache-" + supplierPort).getAbsolutePath());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		Felix felix = new Felix(config);
		felix.start();
		BundleContext context = felix.getBundleContext();
		List<Bundle> bundles = new ArrayList<Bundle>();
		File[] jars = new File("target/bundles").listFiles((dir, name) -> name.endsWith(".jar"));
		Arrays.sort(jars);
		for (File jar : jars) {
			bundles.add(context.installBundle(jar.toURI().toString()));
		}
		bundles.add(context.installBundle(new File(System.getProperty("bundle", "target/avis-adapter-1.0.0.jar")).toURI().toString()));
		for (Bundle bundle : bundles) {
			bundle.start();
		}

		context.registerService(Persistence.class, persistence, null);
		context.registerService(CredentialsManager.class, credentialsManager, null);
		context.registerService(BookingCredentialManager.class, new BookingCredentialManagerStandIn(persistence, credentialsManager), null);
		context.registerService(VehicleHireDepots.class, new VehicleHireDepotsStandIn(), null);

		ServiceTracker<ConfigurationAdmin, ConfigurationAdmin> configAdmin = new ServiceTracker<ConfigurationAdmin, ConfigurationAdmin>(context, ConfigurationAdmin.class, null);
		configAdmin.open();
		Hashtable<String, Object> properties = new Hashtable<String, Object>();
		properties.put("supplier.wsdl.url", System.getProperty("supplier.wsdl.url", avisUrl + "?wsdl"));
		configAdmin.waitForService(30000).getConfiguration(PID, "?").update(properties);

		ServiceTracker<Supplier, Supplier> suppliers = new ServiceTracker<Supplier, Supplier>(context, Supplier.class, null);
		suppliers.open();
		Supplier supplier = suppliers.waitForService(30000);
		Endpoint endpoint = Endpoint.create(supplier);
		endpoint.getBinding().setHandlerChain(Collections.<Handler>singletonList(new KeepResults(persistence)));
		endpoint.publish(supplierUrl);
		logger.info("Supplier published at " + supplierUrl);

		// Ctrl-C or a TERM signal stops the framework before the JVM's shutdown closes the log.
		for (String name : new String[] {"INT", "TERM"}) {
			Signal.handle(new Signal(name), signal -> {
				try {
					endpoint.stop();
					felix.stop();
					felix.waitForStop(30000);
					avis.stop();
				} catch (Exception e) {
					e.printStackTrace();
				}
				System.exit(0);
			});
		}
		felix.waitForStop(0);
	}

	/**
	 * The JAX-WS and JAXB API packages with their versions, ConfigAdmin's API and the stand-in
	 * packages on this class path, so that the bundle and the launcher share one copy of each.
	 */
	static String systemPackagesExtra() throws Exception {
		Set<String> packages = new TreeSet<String>();
		Pattern version = Pattern.compile("version=\"?([0-9.]+)");
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			String name = new File(entry).getName();
			if (name.startsWith("jakarta.") || name.startsWith("org.osgi.service.cm")) {
				try (JarFile jar = new JarFile(entry)) {
					String exports = jar.getManifest().getMainAttributes().getValue("Export-Package");
					for (String clause : exports.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")) {
						Matcher matcher = version.matcher(clause);
						packages.add(clause.split(";")[0].trim() + (matcher.find() ? ";version=" + matcher.group(1) : ""));
					}
				}
			} else if (new File(entry).isDirectory()) {
				Path root = new File(entry).toPath();
				try (Stream<Path> files = Files.walk(root)) {
					files.filter(f -> f.toString().endsWith(".class")).map(f -> root.relativize(f.getParent()).toString().replace(File.separatorChar, '.'))
							.filter(p -> !p.startsWith("com.dortanex.supplier.adapter.avis") && !p.equals("standin")).forEach(packages::add);
				}
			}
		}
		return String.join(",", packages);
	}

	/**
	 * Keeps the quotes of each provideQuote answer and the confirmations of each book answer, as
	 * the platform does, so that book and cancel can read them back.
	 */
	static class KeepResults implements LogicalHandler<LogicalMessageContext> {

		private final PersistenceStandIn persistence;
		private final JAXBContext jaxbContext;

		KeepResults(PersistenceStandIn persistence) throws Exception {
			this.persistence = persistence;
			this.jaxbContext = JAXBContext.newInstance(SupplierQuoteResponse.class, SupplierBookingResponse.class, SupplierCancellationResponse.class);
		}

		@Override
		public boolean handleMessage(LogicalMessageContext context) {
			if ((Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY)) {
				Object payload = context.getMessage().getPayload(jaxbContext);
				if (payload instanceof SupplierQuoteResponse && ((SupplierQuoteResponse) payload).getQuoteResponse() != null) {
					for (Quote quote : ((SupplierQuoteResponse) payload).getQuoteResponse().getQuote()) {
						persistence.keep(quote);
					}
				} else if (payload instanceof SupplierBookingResponse) {
					for (BookingResult result : ((SupplierBookingResponse) payload).getBookingResult()) {
						if (result instanceof BookingConfirmation) {
							persistence.keep((BookingConfirmation) result);
						}
					}
				}
			}
			return true;
		}

		@Override
		public boolean handleFault(LogicalMessageContext context) {
			return true;
		}

		@Override
		public void close(MessageContext context) {
		}
	}
}
