package app.link2

import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

/**
 * Ссылка на целевой объект
 */
data class LinkTargetObjectDto(
    /**
     * Тип объекта
     */
    @SerializedName("type")
    val type: String? = null,
    /**
     * Владелец объекта
     */
    @SerializedName("owner_id")
    val ownerId: UserId? = null,
    /**
     * Идентификатор объекта
     */
    @SerializedName("item_id")
    val itemId: Int? = null,
)
