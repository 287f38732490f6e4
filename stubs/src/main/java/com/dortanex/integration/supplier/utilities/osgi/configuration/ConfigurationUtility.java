// Stand-in for the platform's configuration utility (written from its callers).
package com.dortanex.integration.supplier.utilities.osgi.configuration;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs the configuration tasks of an object with the values of a configuration map. A task is a
 * public method whose parameters all carry {@link ConfigKey}; a task that throws is tried again at
 * the retry interval until it succeeds, the values change or the utility stops.
 */
public class ConfigurationUtility {

	private static final Logger logger = Logger.getLogger(ConfigurationUtility.class.getName());

	private final Object target;
	private Map<String, Object> values;
	private Object tasks;
	private Duration retryInterval;
	private ScheduledExecutorService scheduler;
	/** Raised on every run and on stop, so a retry of an earlier run gives up. */
	private long generation;

	private ConfigurationUtility(Object target) {
		this.target = target;
	}

	public static ConfigurationUtility configure(Object target) {
		return new ConfigurationUtility(target);
	}

	public ConfigurationUtility usingValues(Map<String, Object> values) {
		this.values = values;
		return this;
	}

	public ConfigurationUtility runningTasksFrom(Object tasks) {
		this.tasks = tasks;
		return this;
	}

	/**
	 * @param isoDuration an ISO-8601 duration such as "PT15S"
	 */
	public ConfigurationUtility retryOnFailureEvery(String isoDuration) {
		this.retryInterval = Duration.parse(isoDuration);
		return this;
	}

	public synchronized ConfigurationUtility start() {
		scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
			Thread thread = new Thread(runnable, "configuration retries of " + target.getClass().getName());
			thread.setDaemon(true);
			return thread;
		});
		runAll();
		return this;
	}

	/**
	 * Runs every task again with the new values; retries of the earlier run give up.
	 */
	public synchronized void update(Map<String, Object> values) {
		this.values = values;
		runAll();
	}

	public synchronized void stop() {
		generation++;
		scheduler.shutdownNow();
	}

	private void runAll() {
		generation++;
		for (Method task : findTasks()) {
			attempt(task, argumentsFor(task), generation);
		}
	}

	private List<Method> findTasks() {
		List<Method> found = new ArrayList<Method>();
		for (Method method : tasks.getClass().getMethods()) {
			if (method.getParameterCount() == 0) {
				continue;
			}
			boolean allKeyed = true;
			for (Annotation[] annotations : method.getParameterAnnotations()) {
				if (configKey(annotations) == null) {
					allKeyed = false;
				}
			}
			if (allKeyed) {
				found.add(method);
			}
		}
		return found;
	}

	private Object[] argumentsFor(Method task) {
		Annotation[][] parameterAnnotations = task.getParameterAnnotations();
		Object[] arguments = new Object[parameterAnnotations.length];
		for (int i = 0; i < arguments.length; i++) {
			arguments[i] = values == null ? null : values.get(configKey(parameterAnnotations[i]).value());
		}
		return arguments;
	}

	private static ConfigKey configKey(Annotation[] annotations) {
		for (Annotation annotation : annotations) {
			if (annotation instanceof ConfigKey) {
				return (ConfigKey) annotation;
			}
		}
		return null;
	}

	/** Called with this utility's lock held. */
	private void attempt(final Method task, final Object[] arguments, final long runGeneration) {
		try {
			task.invoke(tasks, arguments);
			logger.fine("Configuration task " + task.getName() + " of " + target.getClass().getName() + " succeeded");
		} catch (Exception e) {
			Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
			logger.log(Level.WARNING, "Configuration task " + task.getName() + " of " + target.getClass().getName()
					+ " failed; retrying in " + retryInterval, cause);
			scheduler.schedule(() -> {
				synchronized (ConfigurationUtility.this) {
					if (runGeneration == generation) {
						attempt(task, arguments, runGeneration);
					}
				}
			}, retryInterval.toMillis(), TimeUnit.MILLISECONDS);
		}
	}
}
