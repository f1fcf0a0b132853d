/*
 * Holds a station's id, name, city id and color as Gson maps them from the JSON keys id, name,
 * city_id and color, and bases equality, hashing and the printed form on all four fields.
 */
package app.dto

import com.google.gson.annotations.SerializedName

class StationDto {
    @SerializedName("id")
    private var stationId: Int = 0
    @SerializedName("name")
    private var name: String? = null
    /**
     * cityId is a nullable Int, so it stays null when city_id is absent, while stationId keeps its
     * default of 0.
     */
    @SerializedName("city_id")
    private var cityId: Int? = null
    @SerializedName("color")
    private var color: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other is StationDto).not()) return false
        other as StationDto
        if (this.stationId != other.stationId) return false
        if (this.name.equals(other.name).not()) return false
        // != on two Int? values compares by value and is null-safe, so two null city ids count as
        // equal.
        if (this.cityId != other.cityId) return false
        if (this.color.equals(other.color).not()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stationId
        // A null name, cityId or color hashes as 0; for id 1 the partial
        // result is 31 plus the name's hash.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)

        return result
    }


    override fun toString(): String {
        return "DatabaseStationDto(id=$stationId, name=$name, cityId=$cityId, color=$color)"
    }
}
