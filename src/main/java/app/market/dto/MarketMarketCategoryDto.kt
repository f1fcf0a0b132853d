/*
 * Gson-mapped market category with its id, its name and the section it belongs to.
 */
package app.market.dto

import com.google.gson.annotations.SerializedName

data class MarketMarketCategoryDto(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("section")
    var section: MarketSectionDto,
)
