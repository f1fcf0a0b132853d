/*
 * Fetches star-level data and its configuration from StarLevelRepository and passes successful
 * results to an IDailyTaskStatusView. Each fetch subscribes to a repository observable and
 * registers the subscription through addDisposable, tying it to the presenter base class. The
 * lifecycle overrides are empty, so nothing loads until a caller invokes getStarLevel or
 * getStarLevelConfig.
 */
package com.dallevex.nimogameassist.openlive.presenter

import android.content.Intent
import com.dallevex.nimogameassist.base.BasePresenter2
import com.calnorel.wup.starlevelbase.GetStarLevelRsp
import com.calnorel.wup.starlevelbase.StarLevelConfig
import app.log2.Logger2
import starlevel.StarLevelRepository

class DailyTaskStatusPresenter(val statusView: IDailyTaskStatusView) : BasePresenter2() {

    interface IDailyTaskStatusView {
        fun showStarLevel(timestamp: Long, starLevel: GetStarLevelRsp)
        fun showError()
        fun showStarLevelConfig(configList: ArrayList<StarLevelConfig>)
    }

    /**
     * Used only by getStarLevel's success log; the other log lines use fixed tags.
     */
    private val TAG = "DailyTaskStatusTag2"


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onAttached() {
    }

    override fun loadData() {

    }

    override fun onDetached() {

    }

    fun getStarLevelConfig() {
        val observable = StarLevelRepository.fetchStarLevelConfig()
        val disposable = observable?.subscribe({ rsp ->
            Logger2.logi("getStarLevelConfig", " getStarLevelConfig $rsp")
            // An iCode of 0 counts as success; any other code, including a null response, is only
            // logged and the view is not called.
            if (rsp?.iCode == 0) {
                Logger2.logi("getStarLevelConfig", " getStarLevelConfig $rsp")
                // The config list reaches the view only when vConfig is non-null; a null list is
                // dropped silently.
                rsp?.vConfig?.let {
                    statusView?.showStarLevelConfig(rsp.vConfig)
                }
            } else {
                Logger2.loge("JINO", "getStarLevelConfig response code:${rsp?.iCode}")
            }
        }, { throwable ->
            Logger2.loge("JINO", "getMessageMode error:${throwable.message}")
        })
        addDisposable(disposable)
    }

    fun getStarLevel() {
        val observable = StarLevelRepository.fetchStarLevel()
        val disposable = observable?.subscribe({ rsp ->
            if (rsp?.iCode == 0) {
                Logger2.logi(TAG, " getStarLevel $rsp")
                rsp?.let {
                    // The view gets the response's lTimeStamp as a separate argument alongside the
                    // full response.
                    statusView?.showStarLevel(rsp.lTimeStamp, rsp)
                }
            } else {
                Logger2.loge("JINO", "getStarLevel response code:${rsp?.iCode}")
            }
        }, { throwable ->
            statusView.showError()
            Logger2.loge("JINO", "getMessageMode error:${throwable.message}")
        })
        addDisposable(disposable)
    }

    override fun unload() {

    }
}
