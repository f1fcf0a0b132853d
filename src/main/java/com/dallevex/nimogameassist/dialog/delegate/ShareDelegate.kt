/*
 * Turns a share request into a platform share and its analytics events. It resolves the text or
 * link to share and, when an image URL is given, first saves that image to a cache file on an IO
 * thread. It then asks OpenLiveApi for a short link and passes the final link to a ShareUtils call
 * chosen by ShareItemType. share is the entry point. fetchShortLinkAndShare shows a loading dialog
 * that either the success consumer or the error handler dismisses, and both paths end in
 * shareToPlatform followed by the caller's callback. Each platform branch that shares also reports
 * menu, platform and result events built from sharePosition.
 */
package com.dallevex.nimogameassist.dialog.delegate

import app.analytics.EventTracker
import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import app.push2.OpenLiveApi
import io.reactivex.functions.Consumer
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.bean.share.ShareItemType
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.FileUtil2
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.live.share.IShareConstant
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.GlideImageUtils
import com.dallevex.nimogameassist.utils.ShareLinks
import com.dallevex.nimogameassist.utils.ShareUtils
import com.calnorel.wup.nimobase.ShareType
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.log2.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * Holds only the activity that platform shares and the loading dialog are launched from; no other
 * state is kept between calls.
 */
class ShareDelegate(private val activity: Activity) {

    /**
     * Returns the Disposable of the pending image download or short-link request, so the caller
     * can cancel it.
     */
    fun share(
        type: ShareItemType,
        sharePosition: String,
        imageUrl: String?,
        imageUri: Uri,
        shareTitle: String?,
        shareContent: String?,
        from: String?,
        isShareFeed: Boolean,
        callBack: () -> Unit,
        dpLink: String?
    ): Disposable {

        try {
            var title = shareTitle
            // Only an empty title is replaced by the default string; a null title stays null and
            // is passed on as is.
            if (title != null && title.isEmpty()) {
                title = App.getString(R.string.share_dialog_default_title)
            }
            val rsp = GalneNexPrefs.roomInfo.getValue()
            // A non-empty shareContent is used verbatim; otherwise ShareLinks builds the text from
            // the position, title, image URL and platform.
            var content = if (!TextUtils.isEmpty(shareContent)) {
                shareContent!!
            } else {
                ShareLinks.buildShareText(shareContent, sharePosition, title, imageUrl, Uri.EMPTY, type, from, isShareFeed)
            }
            // Uri.getQueryParameter throws for an opaque URI, and the outer catch absorbs that.
            // For example, a link ending in ?_from=selfpromotion gives "selfpromotion" here.
            val fromParam = Uri.parse(content).getQueryParameter("_from")
            val isSelfPromotion: Boolean
            // Self-promotion also needs cached room info with a non-empty alise. The content is
            // then rebuilt as a one-link URL, which fetchShortLinkAndShare shortens unchanged with
            // the ANCHOR_SHARE type.
            if (rsp != null && !TextUtils.isEmpty(rsp.data.alise) && "selfpromotion" == fromParam) {
                content = ShareLinks.buildOneLinkUrl(type, from, isShareFeed)
                isSelfPromotion = true
            } else {
                isSelfPromotion = false
            }
            // The room is marked as shared before any network or platform call, so it stays marked
            // even if the later share fails.
            ShareLinks.markRoomShared(LiveConfigProperties.getRoomId())
            // Without an image URL the short link is requested at once with the given imageUri.
            // With one, the image is saved first and the saved Uri is used instead, back on the
            // main thread.
            return if (TextUtils.isEmpty(imageUrl)) {
                fetchShortLinkAndShare(
                    content,
                    type,
                    title,
                    if (imageUri === Uri.EMPTY) Uri.EMPTY else imageUri,
                    sharePosition,
                    isSelfPromotion,
                    callBack,
                    dpLink
                )
            } else {
                // If saving the image fails, the error is only logged, so no share happens and
                // callBack is not invoked.
                Observable.create<Uri> { emitter ->
                    saveImageToFile(imageUrl!!, emitter)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ savedUri ->
                        dispatchShareAsync(
                            this@ShareDelegate, content, type,
                            title, savedUri, sharePosition, isSelfPromotion, callBack, dpLink
                        )
                    }, { Logger2.error("ShareDelegate", it) })
            }
        } catch (e: Exception) {
            NLog.error("share error" + e.message)
        }
        // Reached only when the try block threw. Observable.just(1).subscribe() completes at once,
        // so this Disposable has nothing left to cancel.
        return Observable.just(1).subscribe()
    }

    /**
     * Shows the loading dialog, then requests a short link. When the request emits or fails, the
     * dialog is dismissed, the share is made and then callBack runs, in that order.
     */
    private fun fetchShortLinkAndShare(
        content: String,
        shareItemType: ShareItemType,
        title: String?,
        savedUri: Uri,
        sharePosition: String?,
        isSelfPromotion: Boolean,
        callBack: () -> Unit,
        deepLinkUrl: String?
    ): Disposable {
        LoadingDialogHelper.showDefaultLoading(this@ShareDelegate.activity)

        // Non-self-promotion content is wrapped by the app.shareurl one-link builder together with
        // the deep link, the platform value and the position before shortening. A missing channel
        // is sent as 0.
        return OpenLiveApi.getShortChain(
            if (isSelfPromotion) content else app.shareurl.ShareLinks.buildOneLinkUrl(
                content,
                deepLinkUrl,
                shareItemType.value(),
                sharePosition
            ),
            if (isSelfPromotion) ShareType.ANCHOR_SHARE.value else ShareType.LIVE_CHANNEL.value,
            GalneNexPrefs.channel?.getValue() ?: 0L
        )
            .subscribe(
                ShareShortLinkConsumer(
                    content,
                    this@ShareDelegate,
                    shareItemType,
                    sharePosition,
                    title,
                    savedUri,
                    callBack
                ),
                Consumer<Throwable> {
                    // On failure the unshortened content is shared instead, so the share still
                    // goes ahead, with the long link.
                    LoadingDialogHelper.dismissLoading()
                    Logger2.error("ShareDelegate", it)
                    dispatchShare(this@ShareDelegate, content, shareItemType, sharePosition, title, savedUri)
                    callBack()
                }
            )
    }

    /**
     * Every branch that reports dereferences sharePosition with !!, so those branches require a
     * non-null position. Discord and the empty else branch do not read it.
     */
    private fun shareToPlatform(
        content: String,
        shareItemType: ShareItemType,
        sharePosition: String?,
        title: String?,
        savedUri: Uri
    ) {
        when (shareItemType) {
            ShareItemType.Facebook -> {
                ShareUtils.shareImage(this@ShareDelegate.activity, savedUri, content)
                reportShareMenu(sharePosition!!, 2, "Facebook")
            }
            ShareItemType.Twitter -> {
                ShareUtils.shareToTwitter(this@ShareDelegate.activity, title, savedUri, content)
                reportShareMenu(sharePosition!!, 7, "twitter")
            }
            ShareItemType.Instagram -> {
                // An empty Uri, a schemeless Uri, or one with a non-http scheme such as content or
                // file goes to the default-avatar share with that Uri. An http(s) Uri is passed as
                // a URL string, with Uri.EMPTY as the image.
                if (savedUri === Uri.EMPTY || savedUri.scheme == null) {
                    ShareUtils.shareToInstagramDefaultAvatar(this@ShareDelegate.activity, title, savedUri, content)
                } else if (savedUri.scheme!!.startsWith("http") || savedUri.scheme!!.startsWith("https")) {
                    ShareUtils.shareToInstagram(this@ShareDelegate.activity, title, Uri.EMPTY, savedUri.toString(), content)
                } else {
                    ShareUtils.shareToInstagramDefaultAvatar(this@ShareDelegate.activity, title, savedUri, content)
                }
                reportShareMenu(sharePosition!!, 3, "instagram")
            }
            ShareItemType.Whatapps -> {
                // Shares from the room or a web activity go out without an image. For example,
                // sharePosition "room" sends Uri.EMPTY even when an image was saved.
                val uri = if ((sharePosition == "room" || sharePosition == "web_activity")) Uri.EMPTY else savedUri
                ShareUtils.shareToWhatsApp(this@ShareDelegate.activity, title, uri, content)
                reportShareMenu(sharePosition!!, 1, "WhatsApp")
            }
            ShareItemType.Messnger -> {
                ShareUtils.shareToMessenger(this@ShareDelegate.activity, title, content)
                reportShareMenu(sharePosition!!, 5, "messenger")
            }
            ShareItemType.CopyLine -> {
                ShareUtils.copyToClipboard(content)
                ToastUtil2.showLongText(App.getString(R.string.view_copy_link_success))
                reportShareMenu(sharePosition!!, 8, "复制链接")
            }
            ShareItemType.Line -> {
                ShareUtils.shareToLine(this@ShareDelegate.activity, title, content)
                reportShareMenu(sharePosition!!, 10, "line")
            }
            ShareItemType.More -> {
                ShareLinks.shareTextViaChooser(title + "\n" + content)
                reportShareMenu(sharePosition!!, 9, "更多")
            }
            ShareItemType.Discord -> {
                // Discord only posts an event for another component to handle; it neither shares
                // here nor reports analytics.
                EventBusUtil.post(EBMessage.DiscordClick())
            }
            else -> {
            }
        }
    }

    /**
     * The result is always sent as success. It is called right after a platform share is launched,
     * not after the platform confirms the share.
     */
    fun reportShareResult(from: String?) {
        val map = HashMap<String, String?>()
        map["from_"] = from
        map["channel_"] = "" + GalneNexPrefs.channel.getValue()
        map["shareuid_"] = "" + NLoginApi.getUserUdbId()
        map["result_"] = "success"
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "usr/click/share/icon_result", map)
    }

    /**
     * Maps sharePosition to the from value of the menu event and to the type sent as from_ in the
     * platform and result events. Unknown positions keep "live" and "selfpromotion". For example,
     * "video" with Twitter (shareId 7) reports from=video, then from_=clip with source "twitter".
     */
    fun reportShareMenu(sharePosition: String, @IShareConstant shareId: Int, source: String?) {
        // Any exception is printed and swallowed, so a reporting failure does not propagate into
        // the share branch that called it.
        try {
            var from = "live"
            var type = "selfpromotion"
            if ("room" == sharePosition || sharePosition == "fw") {
                from = "live"
            } else if ("room_screen_shot" == sharePosition) {
                from = "picture"
            } else if ("web_activity" == sharePosition) {
                from = "activity"
                type = "h5activity"
            } else if ("video" == sharePosition) {
                from = "video"
                type = "clip"
            } else if ("luck" == sharePosition) {
                from = "draw"
                type = "others"
            } else if ("over" == sharePosition) {
                from = "live_end"
            }
            val map = HashMap<String, String>()
            map["shareid"] = "" + shareId
            map["liveType"] = "" + GalneNexPrefs.liveType.getValue().toString()
            map["screen"] = "1"
            map["from"] = from
            EventTracker.reportLegacyEvent(
                NLoginApi.getUserUdbId(),
                "usr/click/share/menu",
                map
            )
            // The platform and result events reuse type, not from, as their from_ value.
            reportSharePlatform(type, source)
            reportShareResult(type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * source is the platform label passed by shareToPlatform, such as "instagram".
     */
    fun reportSharePlatform(from: String?, source: String?) {
        val map = HashMap<String, String?>()
        map["from_"] = from
        map["channel_"] = "" + GalneNexPrefs.channel.getValue()
        map["shareuid_"] = "" + NLoginApi.getUserUdbId()
        map["source_"] = source
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "usr/click/share/icon_platform", map)
    }

    companion object {
        /**
         * Runs on the IO scheduler inside Observable.create. The file name is a timestamp with
         * one-second resolution, so two saves within the same second target the same file.
         */
        private fun saveImageToFile(imgUrl: String, emitter: ObservableEmitter<Uri>) {
            val dir = FileUtil2.getCacheDirectory(App.get())
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val file = File(dir, "$stamp.png")
            emitter.onNext(GlideImageUtils.saveImageAsUri(imgUrl, file))
        }

        /**
         * Public entry point, so ShareShortLinkConsumer, a separate class, can reach the private
         * shareToPlatform.
         */
        fun dispatchShare(
            shareDelegate: ShareDelegate,
            content: String,
            shareItemType: ShareItemType,
            sharePosition: String?,
            title: String?,
            savedUri: Uri
        ) {
            shareDelegate.shareToPlatform(
                content,
                shareItemType,
                sharePosition,
                title,
                savedUri
            )
        }

        /**
         * Forwards to fetchShortLinkAndShare and returns its Disposable. share calls it once the
         * image Uri has been saved.
         */
        fun dispatchShareAsync(
            shareDelegate: ShareDelegate,
            content: String,
            shareItemType: ShareItemType,
            title: String?,
            savedUri: Uri,
            sharePosition: String?,
            isSelfPromotion: Boolean,
            callBack: () -> Unit,
            deepLinkUrl: String?
        ): Disposable {
            return shareDelegate.fetchShortLinkAndShare(
                content, shareItemType, title, savedUri, sharePosition, isSelfPromotion, callBack, deepLinkUrl
            )
        }
    }
}
