// Stand-in for the platform's object map (written from its callers).
package com.dortanex.integration.supplier.utilities.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Values looked up by a set of keys; the order of the keys does not matter.
 */
public class ObjectMap {

	private final Map<Set<String>, List<Object>> entries = new LinkedHashMap<Set<String>, List<Object>>();

	void put(Set<String> keys, Object value) {
		entries.computeIfAbsent(keys, k -> new ArrayList<Object>()).add(value);
	}

	/**
	 * The values of the given type held for exactly this set of keys, or null when there are none.
	 */
	public List<Object> get(Class<?> type, String... keys) {
		List<Object> values = entries.get(new HashSet<String>(Arrays.asList(keys)));
		if (values == null) {
			return null;
		}
		List<Object> ofType = new ArrayList<Object>();
		for (Object value : values) {
			if (type.isInstance(value)) {
				ofType.add(value);
			}
		}
		return ofType.isEmpty() ? null : ofType;
	}

	public Set<Set<String>> getKeys() {
		return entries.keySet();
	}
}
