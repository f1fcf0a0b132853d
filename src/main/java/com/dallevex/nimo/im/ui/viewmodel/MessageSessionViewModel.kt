/*
 * Backs an IM message session screen by loading emoticons, quick-reply phrases and comment results
 * into LiveData fields that the UI observes. Each public method either serves cached data or
 * starts an Rx request. Every request subscription is added to one CompositeDisposable, which
 * onCleared disposes. Fetched emoticons are kept in ImExpressionManager's shared list, so later
 * calls skip the network.
 */
package com.dallevex.nimo.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.im.R
import com.dallevex.nimo.im.data.ImExpressionManager
import com.dallevex.nimo.im.impl.CommentModelImpl
import com.dallevex.nimo.im.manager.ImAbTestManager
import com.dallevex.nimo.im.model.ICommentModel
import com.dallevex.nimo.im.services.EmoticonServiceNs
import com.dallevex.nimo.im.services.PaidPotentialServiceNs
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimo_buss.NimoAddCommentRsp
import com.calnorel.wup.nimobase.EmoticonInfo
import com.calnorel.wup.paidpotentiallist.GetCommExpressionReq
import com.calnorel.wup.useremoticon.GetEmoticonByTypeReq
import com.calnorel.wup.useremoticon.GetEmoticonByTypeRsp

import huya.com.network.api.ErrorCode
import huya.com.network.manager.NetworkCoreManager
import huya.com.network.rx.HttpResultFunc

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

class MessageSessionViewModel : ViewModel() {
    private val TAG = "MessageSessionViewModel"
    val emoticonListLiveData = MutableLiveData<GetEmoticonByTypeRsp>()
    val quickMessageListLiveData = MutableLiveData<List<String>>()
    val specialRemindTitleLiveData = MutableLiveData<String>()
    /**
     * Receives 0 when a comment is added, -1 when the response or its comment info is null, or the
     * code ErrorCode.fromThrowable gives for a failed request.
     */
    val commentResultLiveData = MutableLiveData<Int>() //评论结果

    /**
     * Created on first access; within this class only addComment uses it.
     */
    val commentModel: ICommentModel by lazy { CommentModelImpl() }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun getImEmoticonList() {
        // A non-empty shared cache short-circuits the request. The cached items are copied into a
        // fresh list under key 1 with iCode 0, so observers get the same response shape as from
        // the server. For example, 30 cached emoticons yield mEmoji = {1: those 30}.
        if (ImExpressionManager.getInstance().emoticons.size > 0) {
            val response = GetEmoticonByTypeRsp()
            val emoticonMap = HashMap<Int, ArrayList<EmoticonInfo>>()
            val list = ArrayList<EmoticonInfo>()
            list.addAll(ImExpressionManager.getInstance().emoticons)
            emoticonMap.put(1, list)
            response.iCode = 0
            response.mEmoji = emoticonMap
            emoticonListLiveData.value = response
            return
        }
        // Only emoticon type 1 is requested, matching the key used for the cached response above.
        val list = ArrayList<Int>()
        list.add(1)

        val req = GetEmoticonByTypeReq()
        req.tUser = (NetworkCoreManager.getInstance().userId)
        req.vType = (list)
        val emoticonRef =
            NS.get(EmoticonServiceNs::class.java).getEmoticonByType(req).map(HttpResultFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable =
            emoticonRef.subscribe(Consumer { response ->
                response?.let {
                    it.mEmoji?.let { emoticonMap ->
                        ImExpressionManager.getInstance().emoticons.clear()
                        // The cache is cleared and then refilled with the items of every type in
                        // the map. A later cached response therefore puts all of them under key 1.
                        for ((type, value) in emoticonMap) {
                            ImExpressionManager.getInstance().emoticons.addAll(value)
                        }
                    }
                }
                // The response is posted even when it or its mEmoji is null; the cache is then
                // left as it was.
                emoticonListLiveData.value = response
            }, Consumer {
                // On failure only a log is written; emoticonListLiveData is not updated, so
                // observers keep their last value.
                LogUtil.e(
                    TAG,
                    it.message
                )
            })
        compositeDisposable.add(disposable)
    }

    /**
     *  获取快捷发言
     *  @param lRecvUid   用户UID
     *  @param from  来源
     */
    fun getQuickMessageList(lRecvUid: Long, from: String) {
        // Only the pay_potential_list source fetches phrases from the server for the receiving
        // user; every other source gets the local defaults directly.
        if (from == "pay_potential_list") {
            val req = GetCommExpressionReq()
            req.tUserId = NetworkCoreManager.getInstance().userId
            req.lRecvUid = lRecvUid
            val listRef =
                NS.get(PaidPotentialServiceNs::class.java).getCommExpression(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            val disposable =
                listRef.subscribe(Consumer { response ->
                    LogUtil.i(TAG, "getQuickMessageList ${response.iCode}")
                    // A non-zero iCode or a request error falls back to the default list.
                    // specialRemindTitleLiveData is then left unchanged, since only a successful
                    // response sets it.
                    if (response.iCode == 0) {
                        quickMessageListLiveData.value = response.vContent
                        specialRemindTitleLiveData.value = response.sTitle
                    } else {
                        getDefaultQuickMessageList()
                    }
                }, Consumer {
                    LogUtil.e(
                        TAG,
                        it.message
                    )
                    getDefaultQuickMessageList()
                })
            compositeDisposable.add(disposable)
        } else {
            getDefaultQuickMessageList()
        }
    }

    //获取默认的快捷发言
    private fun getDefaultQuickMessageList() {
        // Builds five phrases: the A/B-test phrase first, then four string resources in fixed
        // order. Posting the list replaces any earlier value.
        val list = ArrayList<String>()
        val firstQuickTalk = ImAbTestManager.getImQuickMessageEmote()
        list.add(firstQuickTalk)
        list.add(
            ResourceUtils.getString(
                ComponentFeatureManager.getContext(),
                R.string.im_instant_talk1
            )
        )
        list.add(
            ResourceUtils.getString(
                ComponentFeatureManager.getContext(),
                R.string.im_instant_talk2
            )
        )
        list.add(
            ResourceUtils.getString(
                ComponentFeatureManager.getContext(),
                R.string.im_instant_talk3
            )
        )
        list.add(
            ResourceUtils.getString(
                ComponentFeatureManager.getContext(),
                R.string.im_instant_talk4
            )
        )
        quickMessageListLiveData.value = list
    }

    /**
     * 评论
     *
     * @param topicId        话题ID
     * @param replyCommentId 评论ID
     * @param content        内容
     * @param locale         国家语言
     */
    fun addComment(topicId: String, replyCommentId: String, content: String, locale: Int) {
        val commentRef: Observable<NimoAddCommentRsp?> =
            commentModel.addComment(topicId, replyCommentId, content, locale)
        val disposable =
            commentRef.subscribe(Consumer { response: NimoAddCommentRsp? ->
                var errorCode = -1
                response?.let {
                    if (it.nimoCommentInfo != null) {
                        errorCode = 0
                    }
                }
                commentResultLiveData.value = errorCode
            }, Consumer { throwable: Throwable ->
                val errorCode = ErrorCode.fromThrowable(throwable)
                commentResultLiveData.value = errorCode
                LogUtil.e(
                    TAG,
                    " comment fail code: " + errorCode + " ,topicId ： " + topicId + " ,replyCommentId ： " + replyCommentId
                )
            })
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // Disposing cancels pending emoticon, quick-message and comment requests, so their
        // callbacks cannot post after the ViewModel is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
