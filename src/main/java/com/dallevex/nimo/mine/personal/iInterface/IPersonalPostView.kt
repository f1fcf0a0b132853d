/*
 * Drives the post screen: showing loading, hiding it with a failure flag, source and error code,
 * and reaching the optional PersonalDynamicPostActivity. It also passes text with picked pictures
 * and delivers a feed response.
 */
package com.dallevex.nimo.mine.personal.iInterface

import com.dallevex.nimo.common.widget.picselector.PictureBean
import com.dallevex.nimo.mine.personal.activity.PersonalDynamicPostActivity
import com.calnorel.wupbean.nimo_buss.GetInformationFeedByAuthorIdRsp

import java.util.ArrayList

interface IPersonalPostView {
    fun showLoadingView()

    fun hideLoadingView(isFail: Boolean, from: String, errorCode: Int)

    fun getParentActivity() : PersonalDynamicPostActivity?
    fun getPostImageList(text : String,list : ArrayList<PictureBean>)

    fun postRsp(rsp: GetInformationFeedByAuthorIdRsp)
}
