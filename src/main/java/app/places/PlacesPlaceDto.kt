/*
 * Holds a place record parsed by Gson, using the snake_case keys in the annotations, including its
 * nested category object and owner id. equals, hashCode and toString all cover the same fifteen
 * fields in declaration order. Keys missing from the JSON leave the defaults: 0 or false for the
 * primitive fields and null for the others. Since the fields are private vars with no accessors,
 * these three methods are the only way other code here sees the data.
 */
package app.places

import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId
import java.util.Objects

class PlacesPlaceDto {
    @SerializedName("created")
    private var created: Int = 0

    @SerializedName("id")
    private var id: Int = 0

    @SerializedName("is_deleted")
    private var isDeleted: Boolean = false

    @SerializedName("latitude")
    private var latitude: Float = 0f

    @SerializedName("longitude")
    private var longitude: Float = 0f

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("total_checkins")
    private var totalCheckins: Int = 0

    @SerializedName("updated")
    private var updated: Int = 0

    /**
     * City, country and category are nullable, so a missing key stays null and is not confused
     * with an id of 0.
     */
    @SerializedName("city")
    private var city: Int? = null

    @SerializedName("country")
    private var country: Int? = null

    @SerializedName("address")
    private var address: String? = null

    @SerializedName("category")
    private var category: Int? = null

    @SerializedName("category_object")
    private var categoryObject: PlacesCategoryDto? = null

    @SerializedName("owner_id")
    private var ownerId: UserId? = null

    @SerializedName("bindings")
    private var bindings: List<Int>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means a subclass instance never equals a PlacesPlaceDto, which
        // keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as PlacesPlaceDto

        if (!Objects.equals(this.created, other.created)) return false
        if (!Objects.equals(this.id, other.id)) return false
        if (!Objects.equals(this.isDeleted, other.isDeleted)) return false
        // Objects.equals boxes the floats, and Float.equals compares bit patterns, so NaN equals
        // NaN while 0.0f and -0.0f differ; hashCode agrees with this.
        if (!Objects.equals(this.latitude, other.latitude)) return false
        if (!Objects.equals(this.longitude, other.longitude)) return false
        if (!Objects.equals(this.title, other.title)) return false
        if (!Objects.equals(this.totalCheckins, other.totalCheckins)) return false
        if (!Objects.equals(this.updated, other.updated)) return false
        if (!Objects.equals(this.city, other.city)) return false
        if (!Objects.equals(this.country, other.country)) return false
        if (!Objects.equals(this.address, other.address)) return false
        if (!Objects.equals(this.category, other.category)) return false
        // The nested category is compared with its own equals over icons, id and title.
        if (!Objects.equals(this.categoryObject, other.categoryObject)) return false
        if (!Objects.equals(this.ownerId, other.ownerId)) return false
        if (!Objects.equals(this.bindings, other.bindings)) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, so the field order is part of
        // the result; for created 5 and id 7 the sum so far is 31*5+7 = 162.
        var result = (created as Any?).hashCode()
        result = 31 * result + (id as Any?).hashCode()
        // A boolean adds 1 or 0, which is enough since equals only needs equal objects to hash
        // alike.
        result = 31 * result + (if (isDeleted) 1 else 0)
        result = 31 * result + (latitude as Any?).hashCode()
        result = 31 * result + (longitude as Any?).hashCode()
        // A null field adds 0, the same rule Objects.equals uses when it treats two nulls as
        // equal.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (totalCheckins as Any?).hashCode()
        result = 31 * result + (updated as Any?).hashCode()
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (categoryObject?.hashCode() ?: 0)
        result = 31 * result + (ownerId?.hashCode() ?: 0)
        result = 31 * result + (bindings?.hashCode() ?: 0)
        return result
    }

    /**
     * Nulls print as "null", and the lists and nested category print through their own toString.
     */
    override fun toString(): String = buildString {
        append("PlacesPlaceDto")
        append("(")
        append("created=")
        append(created)
        append(", ")
        append("id=")
        append(id)
        append(", ")
        append("isDeleted=")
        append(isDeleted)
        append(", ")
        append("latitude=")
        append(latitude)
        append(", ")
        append("longitude=")
        append(longitude)
        append(", ")
        append("title=")
        append(title)
        append(", ")
        append("totalCheckins=")
        append(totalCheckins)
        append(", ")
        append("updated=")
        append(updated)
        append(", ")
        append("city=")
        append(city)
        append(", ")
        append("country=")
        append(country)
        append(", ")
        append("address=")
        append(address)
        append(", ")
        append("category=")
        append(category)
        append(", ")
        append("categoryObject=")
        append(categoryObject)
        append(", ")
        append("ownerId=")
        append(ownerId)
        append(", ")
        append("bindings=")
        append(bindings)
        append(")")
    }
}
