// Stand-in for the platform's supplier concept mapper (written from its callers).
package com.dortanex.integration.supplier.utilities.conceptmapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Pairs of a platform concept and a supplier code, read both ways.
 */
public class SupplierConceptMapper {

	private final List<String[]> pairs = new ArrayList<String[]>();

	void add(String platformConcept, String supplierCode) {
		pairs.add(new String[] { platformConcept, supplierCode });
	}

	/**
	 * The supplier codes paired with the platform concept; empty when there are none.
	 */
	public Collection<String> mapToSupplierDomain(String platformConcept) {
		return lookUp(platformConcept, 0, 1);
	}

	/**
	 * The platform concepts paired with the supplier code; empty when there are none.
	 */
	public Collection<String> mapToDortanexDomain(String supplierCode) {
		return lookUp(supplierCode, 1, 0);
	}

	private Collection<String> lookUp(String value, int from, int to) {
		List<String> found = new ArrayList<String>();
		for (String[] pair : pairs) {
			if (pair[from].equals(value)) {
				found.add(pair[to]);
			}
		}
		return found;
	}
}
