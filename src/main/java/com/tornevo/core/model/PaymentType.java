/*
 * Enumerates two payment methods; Gson writes a value by its constant name.
 */
package com.tornevo.core.model;

public enum PaymentType {
    RAZORPAY, PAYTM;
}
