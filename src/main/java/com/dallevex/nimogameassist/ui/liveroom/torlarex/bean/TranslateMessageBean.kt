/*
 * Holds a sender's message and its translation; only showTranslate is mutable.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.bean

class TranslateMessageBean(val uid: Long, val nickName: String, val contentStr : String, val translateStr: String,var showTranslate: Boolean = false)
