package com.dallevex.nimo.mine.ui.personal.event

import java.io.Serializable

/**
 * Posted when an album photo has been set as the top (cover) photo; url is that photo's url.
 */
class PersonalAlbumTopEvent(val url: String?) : Serializable
