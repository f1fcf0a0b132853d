/*
 * Declares top-level Int ids for live tool menu items, split into two ranges marked by the
 * comments; within each range the values rise by one from the range start plus one.
 */
package com.dallevex.nimogameassist.openlive.settingboard

// 20000 ~ 30000  tool_id
const val TOOL_ID_CHAT = 20001
const val TOOL_ID_PLAY_OR_PAUSE = 20002
const val TOOL_ID_SENSITIVE_WORD = 20003
const val TOOL_ID_CHANNEL_MODE = 20004
const val TOOL_ID_ROOM_SETTING = 20005
const val TOOL_ID_MESSAGE = 20006
const val TOOL_ID_PRIVACY_SETTING = 20007
const val TOOL_ID_GIFT_FILTER = 20008
const val TOOL_ID_PRIVATE_LIVE = 20009
const val TOOL_ID_PAID_POTENTIAL_RANK = 20010
/**
 * Last id in the first range, so a new tool of this group would take 20012.
 */
const val TOOL_ID_RECOMMEND_GAME_SETTING = 20011

// 30000 ~ 40000
const val TOOL_ID_BEAUTY = 30001
const val TOOL_ID_EFFECT = 30002
const val TOOL_ID_STICKER = 30003
const val TOOL_ID_MUSIC = 30004
const val TOOL_ID_MIRROR = 30005
const val TOOL_ID_SHOT = 30006
const val TOOL_ID_AIR_RAID = 30007
const val TOOL_ID_FLIP = 30008
const val TOOL_ID_MINI = 30009
const val TOOL_ID_SOUND_EFFECT = 30010
const val TOOL_ID_SCREEN_RECORD = 30011
