/*
 * A base implementation of UserCardCallback in which every method except dismiss is empty or
 * returns a fixed value. Only dismiss is forwarded, to an optional delegate set through
 * setCallback. The class is open, so subclasses can override just the calls they need.
 */
package com.dallevex.nimo.callback

import android.view.View

open class Callback2UserCard : UserCardCallback {
    /**
     * This delegate is null until setCallback is called, and dismiss is the only method that uses
     * it.
     */
    private var callback:UserCardCallback? = null

    override fun getMp4View(url: String?): View? {
        return null
    }

    override fun playMp4(view: View, url: String?) {

    }


    override fun dialogAt(dynamicId: Long, userId: Long) {

    }

    override fun dialogChat(dynamicId: Long, userId: Long) {

    }

    override fun updateManagerType(anchorId: Long, isManager: Boolean) {
    }

    override fun updateBanType(anchorId: Long, isBan: Boolean) {

    }

    override fun addAdmin(anchorId: Long, adminId: Long) {
    }

    override fun block(blackId: Long, anchorId: Long) {

    }

    override fun invited(anchorId: Long, userId: Long) {

    }

    /**
     * The fixed defaults are: not banned, anchor id -1, not a manager, and link type 0.
     */
    override fun getIsBlanNow(): Boolean {
        return false
    }
    override fun getAnchorId(): Long {
        return -1
    }
    override fun getIsManager(): Boolean {
        return false
    }
    override fun getLinkType(): Int {
        return 0
    }
    /**
     * Room business type and game room type both return 1, while show room type returns 2.
     */
    override fun getRoomBusinessType(): Int {
        return 1
    }
    override fun getShowRoomBusinessType(): Int {
        return 2
    }

    override fun getGameRoomBusinessType(): Int {
        return 1
    }

    override fun follow(anchorId: Long, id: Long) {

    }

    override fun updateFollowType(anchorId: Long, followType: Int) {

    }

    override fun unFollow(anchorId: Long, id: Long) {

    }

    override fun kick(anchorId: Long, id: Long) {

    }

    override fun mute(anchorId: Long, id: Long) {

    }

    /**
     * Nothing happens if setCallback was never called.
     */
    override fun dismiss() {
        if (callback != null)
            callback?.dismiss()
    }

    /**
     * Each call replaces any earlier delegate, so only one is kept.
     */
    fun setCallback(cardCallback:UserCardCallback){
        this.callback = cardCallback
    }
}
