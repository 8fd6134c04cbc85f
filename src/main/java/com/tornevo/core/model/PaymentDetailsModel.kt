/*
 * Payment display data where kicker and priceWithoutGst may be null but image may not.
 */
package com.tornevo.core.model

data class PaymentDetailsModel(
    val kicker: String?,
    val priceWithoutGst: String?,
    val image: String
)
