/*
 * Pages through a room invite list and sends invitations for a view container, handling every
 * result on the main thread. loadInviteList requests a page from the stored position and then
 * stores the position the reply returns. A stored value of -1 means no further pages: hasMore
 * reports it, and it stops load-more calls. inviteUsers sends the ids of the checked users and
 * reports the outcome, with iCode 0 counting as success. Both subscriptions are handed to
 * addDisposable on the base presenter.
 */
package com.dallevex.nimogameassist.drabetia.dialog.base

import android.content.Intent
import app.drabetia.DrabeTiaInviteApi
import com.dallevex.mtp.utils.FP
import com.dallevex.nimogameassist.base.BasePresenter2
import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.drabetia.dialog.bean.InviteUserBean
import log.core.LogManager
import io.reactivex.android.schedulers.AndroidSchedulers

class BaseInvitePresenter(view: BaseInviteContainer) : BasePresenter2() {

    /**
     * Cursor sent with the next page request and replaced by the lPos of each successful reply; -1
     * marks the end of the list.
     */
    private var position: Long = 1L

    private val pageSize: Int = 20

    // The loading indicator is only shown for the first request
    private var firstPage = true

    fun hasMore(): Boolean {
        return position != -1L
    }

    /**
     * Returns false without any request when more is wanted but no pages remain, and true once a
     * request is subscribed. The first load and any fresh load restart from 0, so only a load-more
     * continues from the last lPos.
     */
    fun loadInviteList(type: Int, isLoadMore: Boolean): Boolean {
        if (isLoadMore && !hasMore()) {
            return false
        }
        if (firstPage || !isLoadMore) {
            position = 0
        }

        DrabeTiaInviteApi.getRoomInviteList(type, position, pageSize)
                .doOnSubscribe {
                    if (firstPage) {
                        container.showLoading(true)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp ->
                    position = rsp.lPos
                    if (firstPage) {
                        container.showLoading(false)
                        firstPage = false
                    }

                    container.showInviteList(rsp, isLoadMore)
                }, { error ->
                    if (firstPage) {
                        container.showLoading(false)
                        firstPage = false
                    }

                    // On failure the position stays as it was, so a later load-more asks for the
                    // same page again; the container gets null so it can still close its refresh
                    // state.
                    container.showInviteList(null, isLoadMore)
                    LogManager.error(error.message)
                }).apply {
                    addDisposable(this)
                }
        return true
    }

    /**
     * The input may mix checked and unchecked beans. If it is empty, or none of it is checked, the
     * method returns and no request is made.
     */
    fun inviteUsers(checkList: List<InviteUserBean>, isToRoom: Boolean) {
        if (FP.empty(checkList)) {
            return
        }

        /*遍历获取本次发送邀请的人*/
        val currentCheckList = checkList.filterTo(mutableListOf(), { it.isCheck })

        if (FP.empty(currentCheckList)) {
            return
        }

        val userIds = arrayListOf<Long>()

        currentCheckList.mapTo(userIds) {
            it.userInfo.tUserInfo.lUserId
        }

        /*发送邀请*/
        DrabeTiaInviteApi.inviteToRoom(userIds, isToRoom)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    NLog.info("inviteUser success:" + it.sErrMsg)
                    // A reply counts as success only when iCode is 0, and the server message is
                    // passed through either way; a transport error passes false with no message.
                    container.showInviteError(it.iCode == 0, it.sErrMsg)
                }, { error ->
                    NLog.info("inviteUser error:" + error.message)
                    container.showInviteError(false, null)
                })
                .apply { addDisposable(this) }
    }

    override fun onAttached() {

    }

    override fun onDetached() {

    }

    override fun loadData() {

    }

    override fun unload() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * View given to the constructor; every loading, list and invite callback above goes to it.
     */
    val container = view
}
