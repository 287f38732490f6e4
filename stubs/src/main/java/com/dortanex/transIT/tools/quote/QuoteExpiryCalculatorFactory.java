// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.quote;

public class QuoteExpiryCalculatorFactory {

    private static final QuoteExpiryCalculatorFactory instance = new QuoteExpiryCalculatorFactory();

    private final QuoteExpiryCalculator quoteExpiryCalculator = new QuoteExpiryCalculator();

    public static QuoteExpiryCalculatorFactory getInstance() { return instance; }
    public QuoteExpiryCalculator getQuoteExpiryCalculator() { return quoteExpiryCalculator; }
}
