/*
 * Gson-mapped currency of a market price, with a numeric id, a name and a title.
 */
package app.market.dto

import com.google.gson.annotations.SerializedName

data class MarketCurrencyDto(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("title")
    var title: String,
)
