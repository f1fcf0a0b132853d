/*
 * Handles the short-link response for ShareDelegate. It dismisses the loading dialog that
 * fetchShortLinkAndShare showed and shares the short link. It then calls callBack.
 */
package com.dallevex.nimogameassist.dialog.delegate

import android.net.Uri
import io.reactivex.functions.Consumer
import com.dallevex.nimogameassist.bean.share.ShareItemType
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper
import com.calnorel.wup.nimo_buss.ShortChainRsp
import app.log2.Logger2

class ShareShortLinkConsumer(
    private val content: String,
    private val shareDelegate: ShareDelegate,
    private val shareItemType: ShareItemType,
    private val sharePosition: String?,
    private val title: String?,
    private val savedUri: Uri,
    private val callBack: () -> Unit
) : Consumer<ShortChainRsp> {

    override fun accept(rsp: ShortChainRsp?) {
        LoadingDialogHelper.dismissLoading()
        var url = content
        // A null response keeps the unshortened content as the shared text.
        if (rsp != null) {
            Logger2.info("ShareDelegate", "ShortChainRsp shorLink = " + rsp.shortChain)
            url = rsp.shortChain
        }
        ShareDelegate.dispatchShare(shareDelegate, url, shareItemType, sharePosition, title, savedUri)
        callBack()
    }
}
