/*
 * Exposes community hash-tag requests to the UI as LiveData. Each public method calls
 * CommunityHashTagImpl, subscribes to the stream it returns, writes the response into its own
 * MutableLiveData and registers the subscription through addDisposable. A failed request writes
 * null, so observers see null for errors as well as for refused follows. If the impl returns null
 * instead of a stream, nothing is subscribed and the LiveData keeps its previous value. Follow and
 * unfollow skip a tag id of 0 without emitting anything.
 */
package com.dallevex.nimo.app_main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dallevex.nimo.app_main.model.CommunityHashTagImpl
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.personal_repository.R
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.nimo_buss.FollowHashTagRsp
import com.calnorel.wup.nimo_buss.GetCommunityHashTagByCountryRsp
import com.calnorel.wup.nimo_buss.GetFollowedHashTagRsp
import com.calnorel.wup.nimo_buss.GetHotHashTagRsp
import com.calnorel.wup.nimo_buss.UnFollowHashTagRsp
import huya.com.network.api.ErrorCode

class CommunityHashTagViewModule : BaseViewModel(){

    private val communityImpl = CommunityHashTagImpl()

    val hotHashTagListData = MutableLiveData<GetHotHashTagRsp>()

    val allTagListData = MutableLiveData<GetCommunityHashTagByCountryRsp>()

    val followedHashTagListData = MutableLiveData<GetFollowedHashTagRsp>()

    val followHashTag = MutableLiveData<FollowHashTagRsp>()

    val unfollowHashTag = MutableLiveData<UnFollowHashTagRsp>()

    var nowPositionForHot:Int = 0 //记录移动的位置

    fun getHotHashTag(){

        // LiveData.value must be set on the main thread, so this relies on the impl's stream
        // delivering results there.
        communityImpl.getHotHashTag()?.subscribe({
            hotHashTagListData.value = it
        },{
            hotHashTagListData.value = null
        })?.let {
            addDisposable(it)
        }
    }

    //根据国家信息拉取社区热门标签内容
    fun getCommunityHashTagByCountry(country: String){

        communityImpl.getCommunityHashTagByCountry(country)?.subscribe({

            allTagListData.value = it

        },{

            allTagListData.value = null
        })?.let {
            addDisposable(it)
        }
    }

    //拉取登录用户下的关注的标签列表
    fun getFollowedHashTag(pageIndex:Int){

        communityImpl.getFollowedHashTag(pageIndex)?.subscribe({
            if(it != null){
                // Logs the count of communityHashTagViews, using 0 when the list or its wrapper is
                // null.
                LogUtil.i("CommunityHashTagViewModule","CommunityHashTagViewModule : getFollowedHashTag size: ${it.hashTagViewList?.communityHashTagViews?.size ?: 0}")
            }else{
                LogUtil.i("CommunityHashTagViewModule","CommunityHashTagViewModule : getFollowedHashTag size: null")
            }
            followedHashTagListData.value = it

        },{

            LogUtil.i("CommunityHashTagViewModule","CommunityHashTagViewModule : getFollowedHashTag size: error")
            followedHashTagListData.value = null
        })?.let {
            addDisposable(it)
        }

    }

    //关注标签
    fun followHashTag(hashTagId:Int){

        // A 0 id is rejected before any request: it logs and returns, leaving followHashTag
        // unchanged, so observers hear nothing.
        if(hashTagId == 0 ){
            LogUtil.i("CommunityHashTagViewModule","CommunityHashTagViewModule : followHashTag hashTagId: ${hashTagId}")
            return
        }

        communityImpl.followHashTag(hashTagId)?.subscribe({
            LogUtil.i("CommunityHashTagViewModule","CommunityHashTagViewModule : followHashTag code: ${it.code}")
            // Success posts the payload in data. Code 11105 posts null and shows the
            // follow_upto_limited text. Any other code posts null and toasts the bare number; for
            // example, code 5 shows "5".
            if(it.code == 0){
                followHashTag.value = it.data
            }else if(it.code == 11105){
                followHashTag.value = null
                ToastUtil.showShort(R.string.follow_upto_limited)
            }else{
                followHashTag.value = null
                ToastUtil.showShort(it.code.toString())
            }
        },{
            followHashTag.value = null
            // Thrown failures are mapped to a code the same way, so a thrown 11105 shows the same
            // message as a returned one.
            val errorCode = ErrorCode.fromThrowable(it)
            if(errorCode == 11105){
                ToastUtil.showShort(R.string.follow_upto_limited)
            }else{
                ToastUtil.showShort(errorCode.toString())
            }
        })?.let {
            addDisposable(it)
        }

    }

    //取消标签
    fun unFollowHashTag(hashTagId:Int){

        if(hashTagId == 0){
            LogUtil.i("CommunityHashTagViewModule","CommunityHashTagViewModule : unFollowHashTag hashTagId: ${hashTagId}")
            return
        }

        // Unlike followHashTag, the response code isn't checked here; the whole response is posted
        // as it is, and observers must read its code themselves.
        communityImpl.unFollowHashTag(hashTagId)?.subscribe({
            unfollowHashTag.value = it
        },{
            unfollowHashTag.value = null
        })?.let {
            addDisposable(it)
        }
    }


}
