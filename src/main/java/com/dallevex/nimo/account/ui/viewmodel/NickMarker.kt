/*
 * Hands out suggested nicknames one at a time from a local queue. When the queue is empty, it
 * refills it from the account service in batches of ten. It remembers the last nickname handed out
 * so that isSysNick can tell whether a name is still that suggestion.
 */
package com.dallevex.nimo.account.ui.viewmodel

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.login.server.service.AccountServiceNS
import com.calnorel.wup.nimo_buss.GenerateNickNameReq
import com.calnorel.wup.nimo_buss.GenerateNickNameRsp

import io.reactivex.Observable

import java.util.LinkedList
import java.util.Queue

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class NickMarker {
    private val nickList: Queue<String> by lazy { LinkedList<String>() }

    private var curSysNickName: String? = null

    private fun fetchDefaultNick(): Observable<GenerateNickNameRsp> {
        val req = GenerateNickNameReq()
        req.baseParam = NiMoAppApi.baseParam
        req.count = 10
        // The request runs on the IO scheduler, and its result is delivered on the main thread.
        return NS.get(AccountServiceNS::class.java)
            .generateNickName(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getDefaultNick(): Observable<String> {
        return Observable.just("")
            .flatMap {
                // The queue is checked at subscription time, and a fetch happens only when it is
                // empty.
                if (nickList.isEmpty()) {
                    fetchDefaultNick().map {
                        // A nonzero code or an empty list leaves the queue empty, so the stream
                        // emits an empty string.
                        if (it.code == 0) {
                            if (it.nicknameList != null && !it.nicknameList.isEmpty()) {
                                nickList.addAll(it.nicknameList)
                            }
                        }
                        nickList
                    }
                } else {
                    Observable.just(nickList)
                }
            }
            .map {
                if (!it.isEmpty()) it.poll() else ""
            }
            .map {
                curSysNickName = it
                it
            }
    }

    fun isSysNick(nick: String?): Int {
        // Returns an Int flag: 1 only for a non-null nick equal to the last suggestion handed out.
        return if (curSysNickName == nick && nick != null) 1 else 0
    }
}
