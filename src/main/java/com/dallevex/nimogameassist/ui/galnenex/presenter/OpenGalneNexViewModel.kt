/*
 * Holds the LiveData behind the stream setup screen: show types, the Discord switch, recommended
 * games and two live-page entrances. Each fetch subscribes to a GalneNexRequests call, registers
 * the subscription with addDisposable, and writes a success result into its LiveData; the fetches
 * write null on failure, so observers see a failed load as null. Setting a recommended game saves
 * a TaskTag in GalneNexPrefs and posts it on the event bus, and loading the recommendation list
 * does the same for the game it marks as current. LiveData.setValue must be called on the main
 * thread, so these request streams must deliver their results there.
 */
package com.dallevex.nimogameassist.ui.galnenex.presenter

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.bean.response.ShowTypeListRsp
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.viewmodel.base.BaseViewModel
import com.calnorel.wup.entranceconfigservant.GetLivePageEntranceRsp
import com.calnorel.wup.nimobase.RecommendGameListRsp
import app.overlay.region.PlayerFlags
import app.overlay.region.TaskTag
import app.log2.Logger2

class OpenGalneNexViewModel : BaseViewModel() {
    val tag = "OpenGalneNexViewModel"

    val showTypeList = MutableLiveData<ShowTypeListRsp?>()

    /**
     * Filled by DiscordSwitchApplier, not by any method of this class.
     */
    val discordSwitch = MutableLiveData<PlayerFlags?>()

    //用户个人的推荐游戏列表
    val recommendGameListData = MutableLiveData<RecommendGameListRsp?>()

    //直播游戏入口
    val gameLiveEntranceData = MutableLiveData<GetLivePageEntranceRsp?>()

    //娱乐直播入口
    val showLiveEntranceData = MutableLiveData<GetLivePageEntranceRsp?>()

    //获取游戏入口列表
    fun getShowType() {
        addDisposable(GalneNexRequests.getShowTypeList().subscribe({
            showTypeList.value = it
        }, {
            Logger2.error(it.message)
            showTypeList.value = null
        }))
    }


    //发送获取推荐游戏请求
    @SuppressLint("CheckResult")
    fun sendRecommendGameMessage(gameID: Int) {
        Logger2.debug(tag, "setRecommendGame $gameID")
        // A game id of 0 sends no request and shows no toast.
        if (gameID == 0) {//如果游戏id为0，则不用发这个消息
            return
        }
        addDisposable(GalneNexRequests.sendGameRecommendMessage(gameID)
                .subscribe({
                    ToastUtil2.showShortResource(2131822696)
                }, {
                    Logger2.errorWithTag(tag, "sendRecommendGameMessage ${it.message}")
                    // The error callback here only logs the tip and bizCode; the user sees no
                    // toast for a failure.
                    OpenLiveTafErrorHelper.handleError(true, it) { data, isError, bizCode, tip ->
                        NLog.info(tag, "answer error:${tip}  bizCode:$bizCode")
                    }
                }))
    }

    //设置推荐游戏
    @SuppressLint("CheckResult")
    fun setRecommendGame(gameId: Int, gameIconUrl: String) {
        // The second argument is 0 for ids of 0 or less and 1 otherwise, so -1 sends 0 and 42
        // sends 1. The tag is saved and broadcast only after the server accepts the change, so
        // prefs never get ahead of the server.
        addDisposable(GalneNexRequests.setRecommendGame(gameId, if (gameId <= 0) 0 else 1).subscribe({
            val gameTag = TaskTag(gameId, gameIconUrl)
            GalneNexPrefs.taskTag.set(gameTag)
            EventBusUtil.post(EBMessage.UpdateGameRecommendEvent(gameTag))
        }, {
            Logger2.errorWithTag(tag, "setRecommendGame ${it.message}")
            OpenLiveTafErrorHelper.handleError(true, it) { data, isError, bizCode, tip ->
                NLog.info(tag, "answer error:${tip}  bizCode:$bizCode")
            }
        }))
    }

    fun getRecommendGameList() {
        addDisposable(GalneNexRequests.getRecommendGameList()
                .subscribe({
                    recommendGameListData.value = it
                    // iGameID names the current pick. The first vGameInfo entry with that id is
                    // saved and posted, then the loop stops. With no match, a null list or an id
                    // of 0, the previously saved tag stays in place.
                    it?.run {
                        if (vGameInfo == null || iGameID == 0) return@run
                        for (info in vGameInfo) {
                            if (info.iGameID == iGameID) {
                                val gameTag = TaskTag(info.iGameID, info.sIcon)
                                GalneNexPrefs.taskTag.set(gameTag)
                                EventBusUtil.post(EBMessage.UpdateGameRecommendEvent(gameTag))
                                break
                            }
                        }
                    }
                }, {
                    Logger2.errorWithTag(tag, "getRecommendGameList ${it.message}")
                    // Null is set before error handling, so observers learn of the failure even if
                    // handleError throws.
                    recommendGameListData.value = null
                    OpenLiveTafErrorHelper.handleError(true, it) { data, isError, bizCode, tip ->
                        NLog.info(tag, "answer error:${tip}  bizCode:$bizCode")
                    }
                }))
    }

    fun getGameLiveEntrance() {
        // Page type 1 feeds the game entrance, and getShowLiveEntrance asks for type 2 for the
        // entertainment entrance.
        addDisposable(GalneNexRequests.getLivePageEntrance(1)
                .subscribe({
                    gameLiveEntranceData.value = it
                }, {
                    Logger2.error(it.message)
                    gameLiveEntranceData.value = null
                }))
    }

    fun getShowLiveEntrance() {
        addDisposable(GalneNexRequests.getLivePageEntrance(2)
                .subscribe({
                    showLiveEntranceData.value = it
                }, {
                    Logger2.error(it.message)
                    showLiveEntranceData.value = null
                }))
    }

}
