/*
 * Checked exception carrying a quote URI and a supplier reference whose values differ; toString
 * names both, while getMessage returns null because no message reaches the Exception constructor.
 */
package com.dortanex.supplier.adapter.avis.booking;

public class QuoteRateAmountMismatch extends Exception {
	
	private String quoteUri;
	
	
	private String supplierReference;
	
	public QuoteRateAmountMismatch(String quoteUri, String supplierReference) {
		this.quoteUri = quoteUri;
		this.supplierReference = supplierReference;
	}

	public String getQuoteUri() {
		return quoteUri;
	}

	public String getSupplierReference() {
		return supplierReference;
	}

	@Override
	public String toString() {
		return "Supplier quote or rate " + supplierReference + " has different value to dortanex quote " + quoteUri;
	}


}
