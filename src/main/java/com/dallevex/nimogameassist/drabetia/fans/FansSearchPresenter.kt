/*
 * Sends fan searches and room invites to the invite service and hands each result, moved onto the
 * main thread, to the container given at construction; each subscription is passed to
 * addDisposable, and the lifecycle overrides do nothing.
 */
package com.dallevex.nimogameassist.drabetia.fans

import android.content.Intent
import android.text.TextUtils
import app.drabetia.DrabeTiaInviteApi
import com.dallevex.nimogameassist.base.BasePresenter2
import io.reactivex.android.schedulers.AndroidSchedulers

class FansSearchPresenter(view: FansSearchContainer) : BasePresenter2() {

    private var container: FansSearchContainer = view

    override fun loadData() {
    }

    override fun unload() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onAttached() {
    }

    override fun onDetached() {
    }

    fun inviteUser(userId: Long, free: Boolean) {
        // The invite call takes a list, so the single id is wrapped in one; success passes true
        // with the reply's sErrMsg, and failure passes false and null.
        val ids = ArrayList<Long>()
        ids.add(userId)
        val responseSingle = DrabeTiaInviteApi.inviteToRoom(ids, free)
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(responseSingle.subscribe({
            container.showSearchError(true, it.sErrMsg)
        }, {
            container.showSearchError(false, null)
        }))
    }

    fun search(searchWord: String): Boolean {
        // A null or empty word sends nothing and returns false; true only means the request was
        // started, and the result arrives later through onSearchResult.
        if (TextUtils.isEmpty(searchWord)) {
            return false
        }
        val responseSingle = DrabeTiaInviteApi.searchFans(searchWord)
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(responseSingle.subscribe({
            container.onSearchResult(true, it)
        }, {
            container.onSearchResult(false, null)
        }))
        return true
    }
}
