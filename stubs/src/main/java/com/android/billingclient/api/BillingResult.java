// Stand-in for Play Billing's BillingResult (com.android.billingclient.api), which no registry
// serves: a response code and its message. Billing itself is not rebuilt; nothing here reports a
// purchase.
package com.android.billingclient.api;

public final class BillingResult {
    /** Response codes that the app compares against. */
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
