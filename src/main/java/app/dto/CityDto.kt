/*
 * Holds a city's id and title as Gson fills them from the JSON keys id and title by reflection,
 * and compares, hashes and prints each instance by those two fields alone.
 */
package app.dto

import com.google.gson.annotations.SerializedName

class CityDto {
    @SerializedName("id")
    private var cityId: Int = 0
    @SerializedName("title")
    private var title: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other is CityDto).not()) return false
        other as CityDto
        if (this.cityId != other.cityId) return false
        // Kotlin's equals on a nullable String is null-safe, so two null titles match and a null
        // title never equals a set one.
        if (this.title.equals(other.title).not()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cityId
        // A null title hashes as 0; for id 3 this gives 93 plus the title's hash.
        result = 31 * result + (title?.hashCode() ?: 0)

        return result
    }


    override fun toString(): String {
        return "DatabaseCityByIdDto(id=$cityId, title=$title)"
    }
}
