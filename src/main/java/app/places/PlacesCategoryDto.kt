/*
 * Holds a place category parsed by Gson from the JSON keys icons, id and title, with value
 * equality over all three fields. Equal objects get the same hash, and toString lists the fields
 * in declaration order.
 */
package app.places

import com.google.gson.annotations.SerializedName
import com.vk.sdk.api.base.dto.BaseImageDto
import java.util.Objects

class PlacesCategoryDto {
    @SerializedName("icons")
    private var icons: List<BaseImageDto>? = null

    @SerializedName("id")
    private var id: Int = 0

    @SerializedName("title")
    private var title: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PlacesCategoryDto

        // Objects.equals lets two null fields count as equal, and it compares the icon lists
        // element by element.
        if (!Objects.equals(this.icons, other.icons)) return false
        if (!Objects.equals(this.id, other.id)) return false
        if (!Objects.equals(this.title, other.title)) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode yields 0 for a null list or title, so an empty object hashes
        // without throwing.
        var result = icons.hashCode()
        result = 31 * result + (id as Any?).hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("PlacesCategoryDto")
        append("(")
        append("icons=")
        append(icons)
        append(", ")
        append("id=")
        append(id)
        append(", ")
        append("title=")
        append(title)
        append(")")
    }
}
