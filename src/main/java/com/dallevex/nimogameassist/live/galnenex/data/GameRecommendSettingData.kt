/*
 * Holds a game id and its icon URL, both nullable and mutable, defaulting to 0 and null.
 */
package com.dallevex.nimogameassist.live.galnenex.data

class GameRecommendSettingData(

        var gameId: Int? = 0,

        var gameIconUrl: String? = null
)
