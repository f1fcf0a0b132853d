package app.model.apps

import com.google.gson.annotations.SerializedName
import com.vk.sdk.api.apps.dto.AppsAppTypeDto

/**
 * VK API
 *
 * @property authorOwnerId ID владельца приложения
 * @property isInstalled Установлено ли приложение
 * @property icon139 ссылка на иконку с размером 139
 * @property icon150 ссылка на иконку с размером 150
 * @property icon278 ссылка на иконку с размером 278
 * @property icon576 ссылка на иконку с размером 576
 * @property backgroundLoaderColor цвет заливки
 * @property loaderIcon ссылка на иконку для лоадера
 * @property icon75 ссылка на иконку с размером 75
 * @property openInExternalBrowser Открывать во встроенном или внешнем браузере
 * @property screenOrientation ориентация экрана
 */
data class AppsAppMinDto (
    @SerializedName("type")
    val type: AppsAppTypeDto,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_owner_id")
    val authorOwnerId: Int? = null,
    @SerializedName("is_installed")
    val isInstalled: Boolean? = null,
    @SerializedName("icon_139")
    val icon139: String? = null,
    @SerializedName("icon_150")
    val icon150: String? = null,
    @SerializedName("icon_278")
    val icon278: String? = null,
    @SerializedName("icon_576")
    val icon576: String? = null,
    @SerializedName("background_loader_color")
    val backgroundLoaderColor: String? = null,
    @SerializedName("loader_icon")
    val loaderIcon: String? = null,
    @SerializedName("icon_75")
    val icon75: String? = null,
    @SerializedName("open_in_external_browser")
    val openInExternalBrowser: Boolean? = null,
    @SerializedName("screen_orientation")
    val screenOrientation: Int? = null
)
