/*
 * Gson-mapped market price: the amount as a string, its currency object and display text, plus a
 * nullable discount rate, old amount and old amount text.
 */
package app.market.dto

import com.google.gson.annotations.SerializedName

data class MarketPriceDto(
    @SerializedName("amount")
    var amount: String,
    @SerializedName("currency")
    var currency: MarketCurrencyDto,
    @SerializedName("text")
    var text: String,
    @SerializedName("discount_rate")
    var discountRate: Int?,
    @SerializedName("old_amount")
    var oldAmount: String?,
    @SerializedName("old_amount_text")
    var oldAmountText: String?,
)
