/*
 * Connects the app's login and share calls to the WeChat OpenSDK. init creates one process-wide
 * IWXAPI, login sends an auth request, and share builds a SendMessageToWX request for video,
 * mini-program, link or picture content. Replies come back through the static onWxResp, which
 * finds the listener through the static instance field, so results reach the most recently
 * constructed object. A successful auth reply is exchanged for a token over HTTP GET, and share
 * replies become success, cancel or failure callbacks. Images are shrunk by stepping JPEG quality
 * down until they fit a KB limit.
 */
package com.dallevex.mtp.social.weixin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.dallevex.mtp.social.base.ISocialStrategy;
import com.dallevex.mtp.social.base.NetworkUtil;
import com.dallevex.mtp.social.base.PlatformConfig;
import com.dallevex.mtp.social.base.SocialTool;
import com.brisaria.social.login.listener.OnLoginListener;
import com.brisaria.social.share.ShareParams;
import com.brisaria.social.share.listener.OnShareListener;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * init must have succeeded before login or checkFileProviderEnable, because both use the static
 * wxApi directly.
 */
public class WXSocialStrategy implements ISocialStrategy {

    /**
     * String.format fills this in the order app id, app secret, auth code; the GET response goes
     * to SocialTool.parserOauth2Result.
     */
    private static final String TOKEN_URL_FORMAT = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code";

    /**
     * Limit in KB for thumbnail bytes. The check divides by 1024 with integer division, so up to
     * 31,743 bytes still pass.
     */
    private static final int THUMB_MAX_SIZE = 30;

    /**
     * Limit in KB, about 10 MB, for full shared pictures. It is used both to pick the file's JPEG
     * quality and for the byte-array path.
     */
    private static final int SHARE_FILE_SIZE = 10000; //图片压缩到的最大大小

    /**
     * These prefixes go to SocialTool.buildTransaction to tag requests. onWxResp only logs the
     * returned transaction and dispatches on the response type.
     */
    public static final String WX_TRANSACTION_AUTH = "neo_wx_auth";

    public static final String WX_TRANSACTION_SHARE_LINK = "neo_wx_share_link";

    public static final String WX_TRANSACTION_SHARE_PIC = "neo_wx_share_pic";

    public static final String WX_TRANSACTION_SHARE_VIDEO = "neo_wx_share_video";

    public static final String WX_TRANSACTION_SHARE_MIN = "neo_wx_share_min";

    /**
     * Shared by all instances and read on the static onWxResp path; null means init has not
     * succeeded.
     */
    public static IWXAPI wxApi;

    /**
     * Holds the pending login callback until onWxResp consumes it; each new login overwrites it.
     */
    private OnLoginListener loginListener = null;

    /**
     * Holds the pending share callback; onWxResp sets it back to null once a reply for it has been
     * handled.
     */
    private OnShareListener shareListener = null;

    /**
     * Passed back to the share listener with each result, and overwritten by the next share.
     */
    private ShareParams shareParams = null;

    /**
     * Set by the constructor, so only the last-built instance receives replies. Auth success,
     * token failure, denial and cancel clear it; share replies and other auth codes leave it.
     */
    private static WXSocialStrategy instance = null;

    /**
     * Selects the mini-program build: 1 is test, 2 is preview, and 0 or any other value is
     * release.
     */
    public static int wx_min_type = 0;

    @Override
    public boolean init(Context context) {
        // Repeated calls return true without recreating the API object or registering again.
        if (wxApi != null) {
            return true;
        }

        try {
            wxApi = WXAPIFactory.createWXAPI(context, PlatformConfig.wxAppId, true);
            wxApi.registerApp(PlatformConfig.wxAppId);
            return true;
        } catch (Exception e) {
            // Reset so a later init can retry, and so share reports RUNTIME_ERROE instead of using
            // this object.
            wxApi = null;
            return false;
        }
    }

    @Override
    public void login(Activity context, OnLoginListener listener) {
        // The Activity is not used; the auth request goes through the shared wxApi.
        login(listener);
    }

    @Override
    public void logout(Activity activity) {
        // Do nothing
    }

    /**
     * 分享图片到微信
     *
     * @param image 图片
     */
    private void shareImageToWx(Bitmap image, int scene, Bitmap thumImage) {
        // Only this overload checks for a null bitmap or a missing wxApi; the path and byte
        // overloads expect both to be present.
        if (image == null || wxApi == null) {
            return;
        }

        WXImageObject imgObj = new WXImageObject(image);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // thumImage may be null; bmpToByteArray then returns null and no thumbnail bytes are
        // attached.
        msg.thumbData = bmpToByteArray(thumImage, THUMB_MAX_SIZE);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = SocialTool.buildTransaction(WX_TRANSACTION_SHARE_PIC);
        req.message = msg;
        req.scene = scene;

        wxApi.sendReq(req);
    }

    /**
     * 分享图片到微信
     *
     * @param imagePath 图片路径
     */
    private void shareImageToWx(String imagePath, int scene, Bitmap thumImage) {
        // imagePath here holds either a local file path or the content URI string built by
        // getFileUri.
        WXImageObject imgObj = new WXImageObject();
        imgObj.imagePath = imagePath;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.thumbData = bmpToByteArray(thumImage, THUMB_MAX_SIZE);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = SocialTool.buildTransaction(WX_TRANSACTION_SHARE_PIC);
        req.message = msg;
        req.scene = scene;

        wxApi.sendReq(req);
    }

    /**
     * Used when a downloaded picture has been turned into JPEG bytes by bmpToByteArray.
     */
    private void shareImageToWx(byte[] imageData, int scene, Bitmap thumImage) {
        WXImageObject imgObj = new WXImageObject(imageData);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.thumbData = bmpToByteArray(thumImage, THUMB_MAX_SIZE);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = SocialTool.buildTransaction(WX_TRANSACTION_SHARE_PIC);
        req.message = msg;
        req.scene = scene;

        wxApi.sendReq(req);
    }

    /**
     * 计算出要压缩的参数
     * @param image
     * @return compresss Options
     */
    public static int getCompressOptions(Bitmap image, int fileSize) {
        // Returns the JPEG quality that brings the bitmap to at most fileSize KB, measured in
        // whole KB. Quality steps 90, 80 … 10, then 9, 8 … 1, and stops at 1 even if the image is
        // still too large. Example: with 10000 KB, a bitmap whose PNG is 3 MB returns 100 at once.
        int compressOptions = 100;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG ignores the quality value, so this first pass measures the lossless size; only the
        // retries use JPEG.
        image.compress(Bitmap.CompressFormat.PNG, compressOptions, baos);
        while (baos.toByteArray().length / 1024 > fileSize) { // 循环判断压缩后图片是否大于指定KB,大于继续压缩
            // Quality 1 is the floor; the loop stops here rather than trying 0.
            if (compressOptions == 1) {
                break;
            }
            baos.reset();// 重置baos即清空baos
            // Coarse steps of 10 down to 10, then steps of 1 for finer control near the bottom.
            if (compressOptions <= 10) {
                compressOptions--;
            } else {
                compressOptions -= 10;// 每次都减少10
            }
            image.compress(Bitmap.CompressFormat.JPEG, compressOptions, baos);// 这里压缩compressOptions%，把压缩后的数据存放到baos中
        }
        // The caller compresses again with this quality into its own stream, so the bytes measured
        // here are thrown away.
        SocialTool.normalLog("need Compress options:" + compressOptions);
        return compressOptions;
    }

    /**
     * bitmap to byte[]
     *
     * @param bmp           要转换的bitmap
     * @param fileSize      压缩后的最大大小(KB)
     * @return
     */
    public static byte[] bmpToByteArray(Bitmap bmp, int fileSize) {
        // A null bitmap gives null, which leaves thumbData unset for the caller.
        if (bmp == null) {
            return null;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int options = 100;
        // Same stepping as getCompressOptions, but quality drops after each JPEG pass, so the
        // first retry is at 100 and the lowest quality tried is 2. Example with 30 KB: PNG is 80
        // KB, JPEG 100 gives 45 KB, JPEG 90 gives 28 KB, so the quality-90 bytes are returned.
        bmp.compress(Bitmap.CompressFormat.PNG, options, byteArrayOutputStream);
        while (byteArrayOutputStream.toByteArray().length / 1024 > fileSize) { // 循环判断压缩后图片是否大于指定KB,大于继续压缩
            if (options == 1) {
                break;
            }
            byteArrayOutputStream.reset();// 重置baos即清空baos
            bmp.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);// 这里压缩options%，把压缩后的数据存放到baos中
            if (options <= 10) {
                options--;
            } else {
                options -= 10;// 每次都减少10
            }
        }

        // The result may still exceed fileSize once quality has reached its floor.
        return byteArrayOutputStream.toByteArray();
    }

    private void login(OnLoginListener listener) {
        // Stored before the request is sent so that onWxResp can reach it through instance.
        this.loginListener = listener;
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope. state is a fixed string and onWxResp does not check it.
        req.scope = "snsapi_userinfo";
        req.state = "hySocialSDK";
        req.transaction = SocialTool.buildTransaction(WX_TRANSACTION_AUTH);

        // The outcome arrives later through onWxResp, not from this call.
        wxApi.sendReq(req);
    }

    /**
     * Dispatches on the response type. Auth replies lead to the token exchange or an auth failure,
     * and send-message replies map errCode onto the share listener.
     */
    public static void onWxResp(BaseResp baseResp) {
        if (baseResp == null) {
            return;
        }

        SocialTool.debugLog("wx resp transaction:" + baseResp.transaction);

        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // The cast holds because COMMAND_SENDAUTH responses are SendAuth.Resp objects.
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;

                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    SocialTool.debugLog("wx auth result success , start get token");
                    // The one-time auth code is traded for a token using the configured app id and
                    // secret.
                    NetworkUtil.get(new NetworkUtil.CallBack() {
                        @Override
                        public void onSuccess(String result) {
                            SocialTool.debugLog("get token success");
                            if (instance != null && instance.loginListener != null) {
                                SocialTool.parserOauth2Result(result, instance.loginListener, "wx");
                            } else {
                                SocialTool.debugLog("wx instance null");
                            }
                            // Cleared after delivery, so a later reply with no new instance finds
                            // no listener.
                            instance = null;
                        }

                        @Override
                        public void onFailed(String result) {
                            SocialTool.debugLog("get token failed reason:" + result);
                            if (instance != null && instance.loginListener != null) {
                                instance.loginListener.onAuthFail(OnLoginListener.LoginErrorType.RUNTIME_ERROE, result);
                            } else {
                                SocialTool.debugLog("wx instance null");
                            }
                            instance = null;
                        }

                        @Override
                        public void onImageResult(byte[] image) {

                        }
                    },String.format(TOKEN_URL_FORMAT, PlatformConfig.wxAppId, PlatformConfig.wxSecret, resp.code), 1);

                } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                    // Denial and cancel both report NORMAL_ERROE and differ only in the message.
                    // Other auth error codes produce no callback and keep instance.
                    SocialTool.debugLog("wx user refuse");
                    if (instance != null && instance.loginListener != null) {
                        instance.loginListener.onAuthFail(OnLoginListener.LoginErrorType.NORMAL_ERROE, "user refuse");
                    } else {
                        SocialTool.debugLog("wx instance null");
                    }
                    instance = null;
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    SocialTool.debugLog("wx user cancel");
                    if (instance != null && instance.loginListener != null) {
                        instance.loginListener.onAuthFail(OnLoginListener.LoginErrorType.NORMAL_ERROE, "user cancel");
                    } else {
                        SocialTool.debugLog("wx instance null");
                    }
                    instance = null;
                }
                break;

            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Every branch sets shareListener to null, so a repeated reply for the same share
                // is ignored.
                if (instance != null && instance.shareListener != null) {
                    switch (baseResp.errCode) {
                        // An unsupported request becomes INVALID_PARAMETER, while denial and user
                        // cancel both become onCancel.
                        case BaseResp.ErrCode.ERR_UNSUPPORT:
                            instance.shareListener.onFailed(instance.shareParams, OnShareListener.ShareErrorType.INVALID_PARAMETER);
                            instance.shareListener = null;
                            break;
                        case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            instance.shareListener.onCancel(instance.shareParams);
                            instance.shareListener = null;
                            break;
                        case BaseResp.ErrCode.ERR_OK:
                            instance.shareListener.onSuccess(instance.shareParams);
                            instance.shareListener = null;
                            break;
                        // Any other code is reported as a cancel, not a failure.
                        default:
                            instance.shareListener.onCancel(instance.shareParams);
                            instance.shareListener = null;
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否需要通过 FileProvider 分享图片, 调用前 wxApi 需已初始化
     */
    @SuppressWarnings("ConstantConditions")
    public boolean checkFileProviderEnable() {
        // All four conditions must hold: a minimum WeChat API level, both configured strings
        // present, and Android 11 (R) or later. Then pictures are shared through a FileProvider
        // URI.
        return wxApi.getWXAppSupportAPI() >= 0x27000D00 //判断是否支持Provider分享的版本
                && !SocialTool.isNullOrEmpty(PlatformConfig.shareFilePath)
                && !SocialTool.isNullOrEmpty(PlatformConfig.shareFileAuthorities)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * 获取文件的Uri地址
     *
     * @param file
     * @return
     */
    public String getFileUri(Context context, File file) {
        // A missing or null file gives null, which the caller passes on as imagePath.
        if (file != null && file.exists()) {
            Uri uri = FileProvider.getUriForFile(context, PlatformConfig.shareFileAuthorities, file);
            // WeChat runs as another app and needs explicit read permission on this content URI.
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        }
        return null;
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public void share(Activity context, ShareParams params, OnShareListener listener) {
        // A null params or a missing wxApi fails before onStart, so the listener gets onFailed
        // with no onStart.
        if (params == null) {
            SocialTool.errorLog("wx share error , params null");
            if (listener != null) {
                listener.onFailed(params, OnShareListener.ShareErrorType.INVALID_PARAMETER);
            }
            return;
        } else if (wxApi == null) {
            SocialTool.errorLog("wx share error , wxApi null");
            if (listener != null) {
                listener.onFailed(params, OnShareListener.ShareErrorType.RUNTIME_ERROE);
            }
            return;
        }

        // -1 remains for types other than Circle, WeiXin and WXCollect, and is sent as is.
        int scene = -1;
        switch (params.type) {
            case Circle:
                // Timeline sharing needs a minimum WeChat API level; older versions fail with
                // UN_SUPPORT_MEDIA_TYPE before onStart.
                if (wxApi.getWXAppSupportAPI() < 0x21020001) {
                    if (listener != null) {
                        listener.onFailed(params, OnShareListener.ShareErrorType.UN_SUPPORT_MEDIA_TYPE);
                    }
                    SocialTool.debugLog("wx share error , wx version not support time line");
                    return;
                }
                scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case WeiXin:
                scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case WXCollect:
                scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            default:
                break;
        }

        // onStart comes before all content handling, so every later failure follows it.
        if (listener != null) {
            listener.onStart(params);
        }
        // Saved on this object so onWxResp can report this share's outcome.
        shareListener = listener;
        shareParams = params;

        switch (params.contentType) {
            case VIDEO:
                // The video card carries title, message and a thumbnail compressed to
                // THUMB_MAX_SIZE.
                WXVideoObject video = new WXVideoObject();
                video.videoUrl = "\u89c6\u9891url";
                WXMediaMessage wxMediaMessage = new WXMediaMessage(video);

                wxMediaMessage.title = params.title;
                wxMediaMessage.description = params.message;
                wxMediaMessage.thumbData = bmpToByteArray(params.thumb, THUMB_MAX_SIZE);

                SendMessageToWX.Req req2 = new SendMessageToWX.Req();
                req2.transaction = SocialTool.buildTransaction(WX_TRANSACTION_SHARE_VIDEO);
                req2.message = wxMediaMessage;
                req2.scene = scene;

                wxApi.sendReq(req2);
                break;
            case MIN:
                //初始化WXMiniProgramObject，填写Url
                WXMiniProgramObject minObj = new WXMiniProgramObject();
                minObj.webpageUrl = params.url;
                // default sits above case 0, so unknown values fall through to the release type.
                switch (wx_min_type){
                    default:
                    case 0:
                        minObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                        break;
                    case 1:
                        minObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
                        break;
                    case 2:
                        minObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
                        break;

                }
                minObj.userName = params.miniProgramId;
                minObj.path=params.miniProgramPath;
                //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
                WXMediaMessage msg = new WXMediaMessage(minObj);
                msg.title = params.title;
                msg.description = params.message;
                //构造一个Req
                final SendMessageToWX.Req minReq = new SendMessageToWX.Req();
                minReq.transaction = SocialTool.buildTransaction(WX_TRANSACTION_SHARE_MIN);
                minReq.message = msg;
                // Mini-program cards always go to a chat session, whatever scene was computed
                // above.
                minReq.scene = SendMessageToWX.Req.WXSceneSession;

                // A remote image URL takes priority over params.thumb, and the request is sent
                // only after the download returns image bytes.
                if (!SocialTool.isNullOrEmpty(params.imageUrl)) {
                    SocialTool.debugLog("wx min share start download Image");
                    NetworkUtil.getImage(new NetworkUtil.CallBack() {
                        @Override
                        public void onSuccess(String result) {
                            SocialTool.debugLog("wx min share download Image onSuccess:" + result);
                            listener.onFailed(params, OnShareListener.ShareErrorType.RUNTIME_ERROE);
                        }

                        @Override
                        public void onFailed(String result) {
                            SocialTool.debugLog("wx min share download Image Failed:" + result);
                            listener.onFailed(params, OnShareListener.ShareErrorType.RUNTIME_ERROE);
                        }

                        @Override
                        public void onImageResult(byte[] image) {
                            try {
                                // If the bytes cannot be decoded, bmp is null, thumbData becomes
                                // null, and the request is still sent.
                                Bitmap bmp = BitmapFactory.decodeByteArray(image, 0, image.length);
                                msg.thumbData = bmpToByteArray(bmp, THUMB_MAX_SIZE);
                                wxApi.sendReq(minReq);
                            } catch (Exception e) {
                                SocialTool.debugLog("wx min share download Image error:" + e.getMessage());
                                listener.onFailed(params, OnShareListener.ShareErrorType.RUNTIME_ERROE);
                            }
                        }
                    },params.imageUrl, params.detaultUrl);
                } else {
                    // With no thumb, the card is sent without a thumbnail.
                    if(params.thumb!=null) {
                        msg.thumbData = bmpToByteArray(params.thumb, THUMB_MAX_SIZE);
                    }
                    wxApi.sendReq(minReq);

                }
                break;

            case LINK:
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = params.url;
                WXMediaMessage webMsg = new WXMediaMessage(webpage);

                webMsg.title = params.title;
                webMsg.description = params.message;

                final SendMessageToWX.Req webReg = new SendMessageToWX.Req();
                webReg.transaction = SocialTool.buildTransaction(WX_TRANSACTION_SHARE_LINK);
                webReg.message = webMsg;
                webReg.scene = scene;

                // Thumbnail priority is the downloaded imageUrl, then params.image, then
                // params.thumb. With none of them, the share fails with INVALID_PARAMETER and no
                // request is sent.
                if (!SocialTool.isNullOrEmpty(params.imageUrl)) {
                    SocialTool.debugLog("wx LINK share start download Image");
                    NetworkUtil.getImage(new NetworkUtil.CallBack() {
                        @Override
                        public void onSuccess(String result) {
                            SocialTool.debugLog("wx LINK share download Image onSuccess:" + result);
                            listener.onFailed(params, OnShareListener.ShareErrorType.RUNTIME_ERROE);
                        }

                        @Override
                        public void onFailed(String result) {
                            SocialTool.debugLog("wx LINK share download Image Failed:" + result);
                            listener.onFailed(params, OnShareListener.ShareErrorType.RUNTIME_ERROE);
                        }

                        @Override
                        public void onImageResult(byte[] image) {
                            try {
                                Bitmap bmp = BitmapFactory.decodeByteArray(image, 0, image.length);
                                webMsg.thumbData = bmpToByteArray(bmp, THUMB_MAX_SIZE);
                                wxApi.sendReq(webReg);
                            } catch (Exception e) {
                                SocialTool.debugLog("wx LINK share download Image error:" + e.getMessage());
                                listener.onFailed(params, OnShareListener.ShareErrorType.RUNTIME_ERROE);
                            }
                        }
                    }, params.imageUrl,params.detaultUrl);
                } else {
                    if (params.image != null) {
                        webMsg.thumbData = bmpToByteArray(params.image, THUMB_MAX_SIZE);
                        wxApi.sendReq(webReg);
                    } else if (params.thumb != null) {
                        webMsg.thumbData = bmpToByteArray(params.thumb, THUMB_MAX_SIZE);
                        wxApi.sendReq(webReg);
                    } else {
                        listener.onFailed(params, OnShareListener.ShareErrorType.INVALID_PARAMETER);
                    }
                }
                break;

            case PIC:
                // An in-memory bitmap is preferred over imageUrl.
                if (params.image != null) {
                    Bitmap bmp = params.image;

                    if (checkFileProviderEnable()) {
                        SocialTool.normalLog("need to use FileProvider");
                        // The config path is appended to the external files directory as text,
                        // with no separator added.
                        File shareDir = new File(context.getExternalFilesDir(null) + PlatformConfig.shareFilePath);
                        // The file name is fixed, so each share overwrites the previous file.
                        File file = new File(shareDir, "/tem.jpg");

                        try {
                            if (!shareDir.exists()) {
                                SocialTool.normalLog("mkdirs");
                                shareDir.mkdirs();
                            }

                            FileOutputStream fOut = new FileOutputStream(file);
                            // The quality comes from getCompressOptions, so the written JPEG stays
                            // within about SHARE_FILE_SIZE KB.
                            bmp.compress(Bitmap.CompressFormat.JPEG, getCompressOptions(bmp, SHARE_FILE_SIZE), fOut);
                            fOut.flush();
                            fOut.close();

                            String filePath = getFileUri(context, file);
                            shareImageToWx(filePath, scene, params.thumb);

                        } catch (Exception e) {
                            // Any I/O or URI error falls back to sending the bitmap itself.
                            SocialTool.normalLog("user FileProvider error:" + e.getMessage());
                            e.printStackTrace();
                            shareImageToWx(bmp, scene, params.thumb);
                        }

                    } else {
                        shareImageToWx(bmp, scene, params.thumb);
                    }

                } else {
                    if (!SocialTool.isNullOrEmpty(params.imageUrl)) {
                        // The prefix test also matches https; any other value is treated as a
                        // local file path.
                        if (params.imageUrl.startsWith("http")) {
                            // Copied into a final local so the anonymous callback can use it.
                            final int finalScene = scene;
                            SocialTool.debugLog("wx share image , start get net image");
                            NetworkUtil.getImage(new NetworkUtil.CallBack() {
                                @Override
                                public void onSuccess(String result) {
                                    listener.onFailed(params, OnShareListener.ShareErrorType.RUNTIME_ERROE);
                                    instance.shareListener = null;
                                }

                                @Override
                                public void onFailed(String result) {
                                    SocialTool.debugLog("wx share image , get net image error reason:" + result);
                                    listener.onFailed(params, OnShareListener.ShareErrorType.RUNTIME_ERROE);
                                    instance.shareListener = null;
                                }

                                @Override
                                public void onImageResult(byte[] image) {
                                    SocialTool.debugLog("wx share image , get net image data");
                                    Bitmap bmp = BitmapFactory.decodeByteArray(image, 0, image.length);

                                    // The downloaded bitmap follows the same
                                    // FileProvider-or-direct choice as the in-memory case.
                                    if (checkFileProviderEnable()) {
                                        SocialTool.normalLog("need to use FileProvider");
                                        File shareDir = new File(context.getExternalFilesDir(null) + PlatformConfig.shareFilePath);
                                        File file = new File(shareDir, "/tem.jpg");

                                        try {
                                            if (!shareDir.exists()) {
                                                SocialTool.normalLog("mkdirs");
                                                shareDir.mkdirs();
                                            }

                                            FileOutputStream fOut = new FileOutputStream(file);
                                            bmp.compress(Bitmap.CompressFormat.JPEG, getCompressOptions(bmp, SHARE_FILE_SIZE), fOut);
                                            fOut.flush();
                                            fOut.close();

                                            String filePath = getFileUri(context, file);
                                            shareImageToWx(filePath, finalScene, params.thumb);

                                        } catch (Exception e) {
                                            SocialTool.normalLog("user FileProvider error:" + e.getMessage());
                                            e.printStackTrace();
                                            // The fallback sends JPEG bytes limited to
                                            // SHARE_FILE_SIZE KB instead of the decoded bitmap.
                                            shareImageToWx(bmpToByteArray(bmp, SHARE_FILE_SIZE), finalScene, params.thumb);
                                        }

                                    } else {
                                        shareImageToWx(bmpToByteArray(bmp, SHARE_FILE_SIZE), finalScene, params.thumb);
                                    }
                                }
                            }, params.imageUrl, params.detaultUrl);
                        } else {
                            // A local path is checked for existence and sent directly as
                            // imagePath, without a FileProvider.
                            String filePath = params.imageUrl;
                            File file = new File(filePath);

                            if (!file.exists()) {

                                SocialTool.debugLog("wx share image , local image not exist");
                                listener.onFailed(params, OnShareListener.ShareErrorType.INVALID_PARAMETER);
                            } else {
                                shareImageToWx(filePath, scene, params.thumb);
                            }
                        }
                    }
                }
                break;

            default:
                // Any other content type fails with INVALID_PARAMETER after onStart has already
                // been called.
                SocialTool.debugLog("wx share error , params null");
                if (listener != null) {
                    listener.onFailed(params, OnShareListener.ShareErrorType.INVALID_PARAMETER);
                }
                break;
        }
    }

    /**
     * Auth and share results arrive through onWxResp, not through activity results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Do nothing
    }

    /**
     * Makes this object the static target for onWxResp replies; each new instance replaces the
     * previous one.
     */
    public WXSocialStrategy() {
        instance = this;
    }
}
