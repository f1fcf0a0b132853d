/*
 * Builds a fixed table from scheme URLs to integer item ids the first time the object is used.
 * idForScheme returns the table entry when there is one and otherwise uses
 * PageSchemeDispatcher.schemeHash. Game entries get ids from hashOf applied to short labels. Tool
 * entries use two numbered blocks.
 */
package talnoren

import com.dallevex.nimogameassist.openlive.jumper.PageSchemeDispatcher

/**
 * Maps the in-app scheme URLs of live tool panel items to item ids.
 * Schemes without a registered id fall back to the id computed by [PageSchemeDispatcher].
 */
object SchemeIdMap {

    /**
     * Only the init block writes to this map. Lookups match the whole URL string exactly,
     * including case and host, with no trimming or query stripping, so a scheme that differs by
     * any character falls back to schemeHash.
     */
    private val schemeIds: MutableMap<String, Int> = mutableMapOf()

    /**
     * Runs once, on first access to SchemeIdMap. It calls hashOf, which only calls
     * String.hashCode, so no other state has to be ready.
     */
    init {
        // These ids are String.hashCode of the literal labels. Java defines that hash, so the
        // values are the same on every run and device. Changing a label changes the id.
        schemeIds["nimotv://huya.calnorel.com/pk"] = hashOf("game1000")
        schemeIds["nimotv://huya.calnorel.com/wish"] = hashOf("game1001")
        schemeIds["nimotv://huya.calnorel.com/richSeat"] = hashOf("game1002")
        schemeIds["nimotv://huya.calnorel.com/luckyCarousel"] = hashOf("game1003")
        schemeIds["nimotv://huya.calnorel.com/interactiveCarusel"] = hashOf("game1004")
        schemeIds["nimotv://huya.calnorel.com/dice"] = hashOf("game1005")
        schemeIds["nimotv://huya.calnorel.com/mora"] = hashOf("game1006")
        schemeIds["nimotv://huya.calnorel.com/guess"] = hashOf("game1007")
        schemeIds["nimotv://huya.calnorel.com/pickMe"] = hashOf("game1008")
        schemeIds["nimotv://huya.calnorel.com/weekStar"] = hashOf("game1009")
        schemeIds["nimotv://huya.calnorel.com/vote"] = hashOf("game1010")

        // Fixed ids in the 20001–20011 block, one per scheme in this group.
        schemeIds["nimotv://huya.calnorel.com/chat"] = 20001
        schemeIds["nimotv://huya.calnorel.com/pauseLivestream"] = 20002
        schemeIds["nimotv://huya.calnorel.com/sensitive"] = 20003
        schemeIds["nimotv://huya.calnorel.com/channelMode"] = 20004
        schemeIds["nimotv://huya.calnorel.com/interactiveSettings"] = 20005
        schemeIds["nimotv://huya.calnorel.com/message"] = 20006
        schemeIds["nimotv://huya.calnorel.com/privacySetting"] = 20007
        schemeIds["nimotv://huya.calnorel.com/giftSelect"] = 20008
        schemeIds["nimotv://huya.calnorel.com/liveType"] = 20009
        schemeIds["nimotv://huya.calnorel.com/paidList"] = 20010
        schemeIds["nimotv://huya.calnorel.com/game_push"] = 20011

        // Fixed ids in the 30001–30015 block. 30009 is not assigned here, so no scheme in this
        // table maps to it.
        schemeIds["nimotv://huya.calnorel.com/beautify"] = 30001
        schemeIds["nimotv://huya.calnorel.com/effect"] = 30002
        schemeIds["nimotv://huya.calnorel.com/sticker"] = 30003
        schemeIds["nimotv://huya.calnorel.com/music"] = 30004
        schemeIds["nimotv://huya.calnorel.com/mirror"] = 30005
        schemeIds["nimotv://huya.calnorel.com/screenshot"] = 30006
        schemeIds["nimotv://huya.calnorel.com/airborne"] = 30007
        schemeIds["nimotv://huya.calnorel.com/turn"] = 30008
        schemeIds["nimotv://huya.calnorel.com/soundEffectVibe"] = 30010
        schemeIds["nimotv://huya.calnorel.com/videoRecord"] = 30011
        schemeIds["nimotv://huya.calnorel.com/microphone"] = 30012
        schemeIds["nimotv://huya.calnorel.com/growth"] = 30013
        schemeIds["nimotv://huya.calnorel.com/cameraControl"] = 30014
        schemeIds["nimotv://huya.calnorel.com/gameVideoClip"] = 30015
    }

    /** Id derived from the hash code of [scheme]. */
    fun hashOf(scheme: String): Int = scheme.hashCode()

    /**
     * Returns the registered id for [schemeUrl], or the id from [PageSchemeDispatcher]
     * if none is registered.
     */
    fun idForScheme(schemeUrl: String): Int =
        schemeIds[schemeUrl] ?: PageSchemeDispatcher.schemeHash(schemeUrl)
}
