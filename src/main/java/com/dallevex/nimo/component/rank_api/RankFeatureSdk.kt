/*
 * Relays rank updates to registered listeners and forwards other rank calls to the IRankApi
 * feature. It keeps four in-memory listener lists, one per ranking kind. Callers register with an
 * add method, push a response through the matching notify method, and unregister with the matching
 * remove method. Each notify reaches only the listeners in its own list. When FeatureManager has
 * no IRankApi feature, queries return empty, zero or false, and actions do nothing.
 */
package com.dallevex.nimo.component.rank_api

import android.content.Context

import androidx.fragment.app.Fragment

import com.dallevex.nimo.component.rank_api.listener.ICurrentRankChangeListener
import com.dallevex.nimo.component.rank_api.listener.IFanRankChangeListener
import com.dallevex.nimo.component.rank_api.listener.IRankChangeListener
import com.dallevex.nimo.component.rank_api.listener.IVipRankChangeListener
import com.dallevex.nimo.entity.transdown.TransDownFansRankChangeRsp
import com.dallevex.nimo.entity.transdown.TransDownRankChangeRsp
import com.dallevex.nimo.impl.FeatureManager
import com.calnorel.wup.nimobase.VipBarListRsp
import com.calnorel.wup.nimorank.CurrentLiveRankRsp

object RankFeatureSdk {

    /**
     * Listeners stay in this singleton until removed, and the same listener can appear more than
     * once.
     */
    private val currentRankListeners: ArrayList<ICurrentRankChangeListener> = arrayListOf()

    private val rankListeners: ArrayList<IRankChangeListener> = arrayListOf()

    private val vipRankListeners: ArrayList<IVipRankChangeListener> = arrayListOf()

    private val fanRankListeners: ArrayList<IFanRankChangeListener> = arrayListOf()

    /**
     * 当前人气榜变化监听
     */
    fun addCurrentRankListener(listener: ICurrentRankChangeListener?) {
        // A fresh listIterator starts at index 0, so add inserts at the front: adding A then B
        // gives [B, A], and notify then calls B before A. There is no duplicate check, and a null
        // listener is ignored.
        listener?.let { currentRankListeners.listIterator().add(it) }
    }

    /**
     * 粉丝榜变化监听
     */
    fun addFanRankListener(listener: IFanRankChangeListener?) {
        // Inserts at the front, like addCurrentRankListener.
        listener?.let { fanRankListeners.listIterator().add(it) }
    }

    /**
     * 大贡献榜变化监听
     */
    fun addRankListener(listener: IRankChangeListener?) {
        listener?.let { rankListeners.listIterator().add(it) }
    }

    /**
     * 守护榜变化监听
     */
    fun addVipRankListener(listener: IVipRankChangeListener?) {
        listener?.let { vipRankListeners.listIterator().add(it) }
    }

    /**
     * Returns an empty string when no IRankApi feature is available.
     */
    fun getUrl(tag: String): String {
        val iFeature = FeatureManager.getFeature(IRankApi::class.java)
        return iFeature?.getUrl(tag) ?: ""
    }

    fun getUserRoyalLevel(): Int {
        val feature = FeatureManager.getFeature(IRankApi::class.java)
        // Falls back to level 0 without the feature.
        return if (feature != null) feature.getUserRoyalLevel() else 0
    }

    fun hasRoyalDiscount(): Boolean {
        val feature = FeatureManager.getFeature(IRankApi::class.java)
        return if (feature != null) feature.hasRoyalDiscount() else false
    }

    /**
     * 加入粉丝王国
     */
    fun joinFans(context: Context, anchorUid: Int, fromUid: Long, from: String) {
        val iFeature = FeatureManager.getFeature(IRankApi::class.java)
        // Does nothing when the feature is absent.
        iFeature?.joinFans(context, anchorUid, fromUid, from)
    }

    /**
     * 主动通知当前人气榜变化
     */
    fun notifyCurrentRankChange(rsp: CurrentLiveRankRsp?) {
        // A null response notifies nobody. Otherwise each listener gets the same response object
        // in list order, most recently added first.
        rsp?.run {
            currentRankListeners.forEach {
                it.onChange(this)
            }
        }
    }

    /**
     * 主动通知粉丝榜变化
     */
    fun notifyFanRankChange(rsp: TransDownFansRankChangeRsp?) {
        rsp?.run {
            fanRankListeners.forEach {
                it.onChange(this)
            }
        }
    }

    /**
     * 主动通知大贡献榜变化
     */
    fun notifyRankChange(rsp: TransDownRankChangeRsp?) {
        rsp?.run {
            rankListeners.forEach {
                it.onChange(this)
            }
        }
    }

    /**
     * 主动通知守护榜变化
     */
    fun notifyVipRankChange(rsp: VipBarListRsp?) {
        rsp?.run {
            vipRankListeners.forEach {
                it.onChange(this)
            }
        }
    }

    /**
     * 当前人气榜变化监听
     */
    fun removeCurrentRankListener(listener: ICurrentRankChangeListener?) {
        listener?.let {
            with(currentRankListeners.listIterator()) {
                // Iterator.forEach calls next for each element, so remove drops the element just
                // returned. Matching uses equals, so every equal entry is removed, including a
                // listener added twice.
                forEach {
                    if (listener == it) remove()
                }
            }
        }
    }

    /**
     * 粉丝榜变化监听
     */
    fun removeFanRankListener(listener: IFanRankChangeListener?) {
        listener?.let {
            with(fanRankListeners.listIterator()) {
                forEach {
                    if (listener == it) remove()
                }
            }
        }
    }

    /**
     * 大贡献榜变化监听
     */
    fun removeRankListener(listener: IRankChangeListener?) {
        listener?.let {
            with(rankListeners.listIterator()) {
                forEach {
                    if (listener == it) remove()
                }
            }
        }
    }

    /**
     * 守护榜变化监听
     */
    fun removeVipRankListener(listener: IVipRankChangeListener?) {
        listener?.let {
            with(vipRankListeners.listIterator()) {
                forEach {
                    if (listener == it) remove()
                }
            }
        }
    }

    /**
     * Without the IRankApi feature, no dialog is shown and no error is raised.
     */
    fun showEnterFanGroupDialog(fragment: Fragment, from: String) {
        val feature = FeatureManager.getFeature(IRankApi::class.java)
        if (feature != null) {
            feature.showEnterFanGroupDialog(fragment, from)
        }
    }

    fun showFanGroupDescH5(context: Context) {
        val feature = FeatureManager.getFeature(IRankApi::class.java)
        if (feature != null) {
            feature.showFanGroupDescH5(context)
        }
    }

    fun showRoyalH5(context: Context) {
        val feature = FeatureManager.getFeature(IRankApi::class.java)
        if (feature != null) {
            feature.showRoyalH5(context)
        }
    }
}
