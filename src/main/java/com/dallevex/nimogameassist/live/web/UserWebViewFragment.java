/*
 * Hosts a WebView page, reading source, url, rounded-view flag and load type from the fragment
 * arguments, and wires a JsCallback bridge to it. onWebInit creates the auth holders, share
 * delegate and screen-record delegate and registers for DOWN_PACKET packets, which handlerPacket
 * forwards to the bridge until onDestroy unregisters. The page calls back in through the bridge to
 * register a message callback, open native screens, save images or start a post flow. Results go
 * back to JavaScript by loading "javascript:" URLs, each allowed only when the callback name
 * matches the DefaultJsCallBack.CALLBACK_NAME pattern.
 */
package com.dallevex.nimogameassist.live.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.mine.personal.api.PersonalFeatrueApi;
import com.dallevex.nimo.minebase.bean.PersonalPostFromH5Bean;
import com.dallevex.nimogameassist.anchor.api.AnchorServiceApi;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.dialog.delegate.ShareDelegate;
import com.dallevex.nimogameassist.screenrecorder.ScreenRecordH5Delegate;
import com.dallevex.nimogameassist.ui.commission.CornerHtml5WebView;
import com.dallevex.nimogameassist.ui.commission.Html5WebView;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.DOWN_PACKET;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.schedulers.Schedulers;
import app.dispatch.Dispatcher;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.log2.Logger2;
import app.login.RuntimeSettings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.music.MusicPlaylist;
import app.music.WebBridgeHandler;
import miniapp.MiniAppFeature;
import app.webjs.DefaultJsCallback;
import app.widget.ViewUtilsKt;
import welnorex.RequestHeaders;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class UserWebViewFragment extends WebViewFragment<WebBridgeHandler> implements IDistribute {

    private RxPermissions permissions;

    /**
     * Color and alpha set by setBackgroundStyle and applied to the WebView in onActivityCreated;
     * setting them later has no effect until applyWebViewBackground runs again.
     */
    private int backgroundColor;
    private int backgroundAlpha;
    private boolean useCornerWebView;
    private WebBridgeHandler webViewBridge;
    private String pageUrl = "";
    /**
     * 1 makes onActivityCreated load pageUrl itself; the factory methods never set "load", so
     * their instances keep 0.
     */
    private int loadType = 0;
    private String fromSource;
    /**
     * Name of the JavaScript function the page registered through handleCallbackRegister; it stays
     * null until the page registers one.
     */
    private String msgCallback;
    private MusicPlaylist callbackAuth;
    private MusicPlaylist primaryAuth;
    /**
     * These four are package-private so JsCallback can reach them through its owner reference.
     */
    ShareDelegate shareDelegate;
    ScreenRecordH5Delegate nativeHandler;
    INormalCallback normalCallback;
    Listener listener;

    @Override
    public void onClick(View v) {

    }

    /**
     * Notified with no arguments whenever the page calls JsCallback.notifyListener.
     */
    public interface Listener {

        void onEvent();
    }

    private void applyWebViewBackground() {
        try {
            if (webView == null) {
                return;
            }
            webView.setBackgroundColor(backgroundColor);
            // The alpha is applied to the background drawable created by setBackgroundColor; when
            // no drawable exists, only the color is set.
            if (webView.getBackground() != null) {
                webView.getBackground().setAlpha(backgroundAlpha);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only keys that are present overwrite fields, so absent arguments keep the defaults, such as
     * an empty pageUrl and loadType 0.
     */
    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        if (arguments.containsKey("from")) {
            fromSource = arguments.getString("from");
        }

        if (arguments.containsKey("CorWeb")) {
            useCornerWebView = arguments.getBoolean("CorWeb");
        }

        if (arguments.containsKey("url")) {
            pageUrl = arguments.getString("url");
        }

        if (arguments.containsKey("load")) {
            loadType = arguments.getInt("load");
        }
    }

    private void callJs(String contentType, String msgCallback, String base64) {
        // Nothing is sent unless the callback name matches the CALLBACK_NAME pattern.
        if (msgCallback == null || !com.dallevex.nimogameassist.live.web.DefaultJsCallBack.CALLBACK_NAME.matcher(msgCallback).matches()) {
            return;
        }
        String jsText;
        if (base64 != null) {
            // contentType is inserted unquoted and base64 already carries its own quotes, for
            // example javascript:cb(2000,"YWI="); for content type "2000".
            jsText = "javascript:" + msgCallback + "(" + contentType + "," + base64 + ");";
        } else {
            jsText = "javascript:" + msgCallback + "();";
        }
        webView.loadUrl(jsText);
    }

    public static UserWebViewFragment newInstance(String source, String url) {
        UserWebViewFragment userWebViewFragment = new UserWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", source);
        bundle.putString("url", url);
        bundle.putBoolean("CorWeb", false);
        userWebViewFragment.setArguments(bundle);
        return userWebViewFragment;
    }

    public static UserWebViewFragment newCornerInstance(String source, String url, boolean useCornerWeb) {
        UserWebViewFragment userWebViewFragment = new UserWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", source);
        bundle.putString("url", url);
        bundle.putBoolean("CorWeb", useCornerWeb);
        userWebViewFragment.setArguments(bundle);
        return userWebViewFragment;
    }

    public void goBackIfPossible() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    public void handleNativeAction(Map<String, String> params) {
        String jumpValue = params.get("type");
        if (TextUtils.isEmpty(jumpValue)) {
            return;
        }

        // A non-numeric "type" throws NumberFormatException to the caller; values outside 1 to 5
        // do nothing.
        int value = Integer.parseInt(jumpValue);
        if (1 == value) {
            PersonalFeatrueApi api = FeatureManager.getFeature(PersonalFeatrueApi.class);
            if (api != null) {
                long roomId = NIMOBaseApi.getNimoStreamerApi().getRoomId();
                long anchorUid = UserMgr.getInstance().getUserId();
                long udbUid = UserMgr.getInstance().getUserUdbId();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPostVideoEnable", RuntimeSettings.getInstance().isEnabled());
                bundle.putInt("uploadPostVideoBitrate", RuntimeSettings.getInstance().getLevel());
                api.lunchPersonalActivity(getActivity(), roomId, udbUid, anchorUid, bundle);
            }
        } else if (2 == value) {
            ServiceCenter.instance().getService(AppApi.class).startGalneNexActivity(getActivity());
        } else if (3 == value) {
            ServiceCenter.instance().getService(AppApi.class).startAnchorAnnouncementActivity(getActivity());
        } else if (4 == value) {
            // Type 4 only logs and returns when the mini-app environment is not initialized; when
            // it is initialized nothing further happens.
            if (!MiniAppFeature.isInitialized()) {
                Logger2.log("RN env is not init,can't jump to my bag page");
                return;
            }
        } else if (5 == value) {
            ServiceCenter.instance().getService(AnchorServiceApi.class).startMyWebViewActivity(getActivity(), StringFormatUtil.format(BaseConstant.GROWN_PAGE, RequestHeaders.getLanguageCode()));
        }
    }

    @Override
    protected Html5WebView createWebView() {
        // useCornerWebView comes from getIntentData, so the rounded WebView is only chosen if
        // onWebInit ran before the view was created.
        if (useCornerWebView) {
            return new CornerHtml5WebView(getContext());
        }
        return super.createWebView();
    }

    public void executeJsCallback(String callback, String params) {
        if (callback == null || !com.dallevex.nimogameassist.live.web.DefaultJsCallBack.CALLBACK_NAME.matcher(callback).matches()) {
            return;
        }
        if (!TextUtils.isEmpty(callback) && webView != null) {
            String url;
            if (params != null) {
                // Example: callback "onProgress" with params "100" loads
                // javascript:onProgress("100");, which is how saveImage reports progress.
                url = String.format(Locale.US, "javascript:%s(\"%s\");", callback, params);
            } else {
                // With null params a fixed string with an empty function name is built instead of
                // calling the callback.
                url = String.format(Locale.US, "javascript:%s(\"%s\");", "", "");
            }
            try {
                loadUrl(url, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void handleCallbackRegister(Map<String, String> params) {
        if (params == null) {
            return;
        }
        // A missing "msg_callback" keeps any name registered earlier, so a repeat registration can
        // still trigger the send below.
        String callbackTag = params.get("msg_callback");
        if (callbackTag != null) {
            this.msgCallback = callbackTag;
        }
        if (this.msgCallback != null) {
            // Live room info is pushed immediately only when callbackAuth reports holding "2000";
            // sendBase64ToJs checks the same condition again.
            if (this.callbackAuth != null && this.callbackAuth.contains("2000")) {
                String data = DefaultJsCallback.readLiveRoomInfo();
                sendBase64ToJs(data, "ids resigter");
            }
        }
    }

    /**
     * Sends the data Base64-encoded to the registered js message callback.
     */
    private void sendBase64ToJs(String data, String action) {
        try {
            if (data == null || TextUtils.isEmpty(msgCallback)) {
                return;
            }
            if (callbackAuth != null && callbackAuth.contains("2000")) {
                StringBuilder base64 = encodeQuotedBase64("2000", data.getBytes(StandardCharsets.UTF_8));
                if (msgCallback != null && base64 != null) {
                    // Base64.DEFAULT inserts line breaks, which are removed so the JavaScript
                    // string stays on one line; for data "ab" the encoder gives "YWI=" plus a
                    // newline, and the page receives javascript:cb(2000,"YWI=");.
                    callJs("2000", msgCallback, base64.toString().replace("\n", "").replace("\r", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the Base64 text wrapped in double quotes, ready to be a JavaScript string literal;
     * null input or an encoding exception gives an empty builder.
     */
    private StringBuilder encodeQuotedBase64(String contentType, byte[] data) {
        try {
            if (contentType == null || data == null) {
                return new StringBuilder("");
            }
            StringBuilder stringBuilder = new StringBuilder();
            String encode = Base64.encodeToString(data, Base64.DEFAULT);
            return stringBuilder.append("\"").append(encode).append("\"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new StringBuilder("");
    }

    @Override
    public WebBridgeHandler provideJsCallBack() {
        // The bridge gets the current primaryAuth and callbackAuth references, so it shares the
        // instances created in onWebInit only if that ran first; handlerPacket relies on
        // webViewBridge being set here.
        webViewBridge = new JsCallback(this, primaryAuth, callbackAuth, webView);
        webViewBridge.setContext(getContext());
        return webViewBridge;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setNormalCallback(INormalCallback normalCallback) {
        this.normalCallback = normalCallback;
    }

    public void setBackgroundStyle(int backgroundColor, int color) {
        this.backgroundColor = backgroundColor;
        this.backgroundAlpha = color;
    }

    @Override
    public void onWebInit() {
        // Arguments must be read before anything that uses pageUrl, loadType or useCornerWebView.
        getIntentData();
        primaryAuth = new MusicPlaylist();
        callbackAuth = new MusicPlaylist();
        permissions = new RxPermissions(getActivity());
        shareDelegate = new ShareDelegate(getActivity());
        nativeHandler = new ScreenRecordH5Delegate(this);
        nativeHandler.onInit();
        // Pairs with Dispatcher.unregister in onDestroy; between the two, incoming DOWN_PACKET
        // packets reach handlerPacket.
        Dispatcher.register(DOWN_PACKET.class, this);
    }

    @Override
    public String getUrl() {
        // Never returns null, even if the "url" argument held null.
        return pageUrl == null ? "" : pageUrl;
    }

    @Override
    public boolean isWebFunctionEnabled() {
        return true;
    }

    @Override
    public void loadUrlWithLoading(String url) {
        // Skips empty URLs and calls made before the WebView exists, instead of passing them to
        // the base class.
        if (TextUtils.isEmpty(url) || webView == null) {
            return;
        }
        super.loadUrlWithLoading(url);
    }

    @Override
    public void onPageLoaded(WebView view, String url) {
        if (normalCallback != null) {
            normalCallback.onPageFinished(view, url);
        }
    }

    @Override
    public int priority(String string) {
        return 0;
    }

    @Override
    public void handlerPacket(long wId, Object data, Result result) {
        // Packets that arrive before provideJsCallBack has built the bridge are dropped.
        if (webViewBridge != null) {
            webViewBridge.onPacketReceived(wId, data);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        applyWebViewBackground();

        // Background is applied first, then the page is loaded here only for loadType 1.
        if (loadType == 1) {
            loadUrlWithLoading(pageUrl);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (nativeHandler != null) {
            nativeHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Delegate cleanup runs before unregistering, so no further packets are forwarded after
        // destruction finishes.
        if (nativeHandler != null) {
            nativeHandler.onDestroy();
        }
        Dispatcher.unregister(this);
    }

    public boolean canGoBack() {
        if (webView != null) {
            return webView.canGoBack();
        }
        return false;
    }

    /**
     * Blocks the calling thread while the image loads, so it must run on the io scheduler; a null
     * bitmap becomes an error so subscribers take their failure path.
     */
    private static void loadBitmapToEmitter(String url, ObservableEmitter<Bitmap> e) throws Exception {
        Bitmap bitmap = GlideImageUtils.loadBitmapBlocking(url);
        if (bitmap != null) {
            e.onNext(bitmap);
        } else {
            e.onError(new Exception("load image failed"));
        }
    }

    private static Boolean saveShareImage(Bitmap bitmap) throws Exception {
        // The file name uses the current time in milliseconds plus "_share.jpg" and is written as
        // JPEG at quality 100; success means a Uri came back.
        Uri uri = ViewUtilsKt.saveBitmapToGallery(App.get(), "nimo", System.currentTimeMillis() + "_share.jpg", bitmap, Bitmap.CompressFormat.JPEG, 100);
        return uri != null;
    }

    final Observable<Boolean> loadImageObservable(String url) {
        // subscribeOn puts both the blocking load and the gallery save on the io scheduler, and
        // only the Boolean result is delivered on the main thread.
        return Observable.create((ObservableEmitter<Bitmap> e) -> loadBitmapToEmitter(url, e))
                .subscribeOn(Schedulers.io())
                .map(bitmap -> saveShareImage(bitmap))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void handlePostFromH5(Map<String, String> param) {
        if (param == null || param.size() <= 0) {
            return;
        }
        try {
            String activityId = (param.get("activityid"));
            String hashtagName = (param.get("hashtagName"));
            String hashtagId = param.get("hashtagId");
            String imgurl = param.get("imageUrl");

            String imgcallback = (param.get("imageCallback"));

            String assign = (param.get("assign"));
            String text = (param.get("text"));
            String format = "perosnal_post_h5_";
            String suffix = ".png";
            String from = (param.get("from"));
            if (!TextUtils.isEmpty(imgurl)) {
                // Cache file named perosnal_post_h5_ plus a yyyyMMdd_HHmmss timestamp plus ".png";
                // two posts within the same second reuse the same name.
                File file = new File(FileUtil2.getCacheDirectory(App.get()), format + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + suffix);
                // Nothing starts when imageUrl is empty, so pages must send an image for the post
                // screen to open.
                Observable.just(imgurl).flatMap(new Function<String, ObservableSource<Uri>>() {
                    @Override
                    public ObservableSource<Uri> apply(String url) throws Exception {
                        return new ObservableSource<Uri>() {
                            @Override
                            public void subscribe(Observer<? super Uri> observer) {
                                // Downloads the image to the cache file on the io thread and emits
                                // the resulting Uri.
                                observer.onNext(GlideImageUtils.saveImageAsUri(url, file));
                            }
                        };
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Uri>() {
                    @Override
                    public void accept(Uri uri) throws Exception {
                        NLog.info("UserWebViewJsCallBackImpl", "UserWebViewJsCallBackImpl : accept uri : " + uri);
                        PersonalFeatrueApi api = FeatureManager.getFeature(PersonalFeatrueApi.class);
                        if (api != null) {
                            long roomId = NIMOBaseApi.getNimoStreamerApi().getRoomId();
                            long anchorUid = UserMgr.getInstance().getUserId();
                            long udbUid = UserMgr.getInstance().getUserUdbId();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isPostVideoEnable", RuntimeSettings.getInstance().isEnabled());
                            bundle.putInt("uploadPostVideoBitrate", RuntimeSettings.getInstance().getLevel());
                            bundle.putString("streamerFrom", "UserWebViewFragment");

                            String imagePath = uri.toString();
                            // The bean carries both the cache file's absolute path and the Uri
                            // string, along with the page's activity, hashtag, callback, assign,
                            // text and from values.
                            bundle.putSerializable("postFromH5Gift", new PersonalPostFromH5Bean(activityId, hashtagName, hashtagId, file.getAbsolutePath(), imagePath, imgcallback, assign, text, from));
                            api.launchPersonalPostActivity(UserWebViewFragment.this.getContext(), roomId, udbUid, anchorUid, bundle);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Download or launch failures are only printed; the page is not notified.
                        throwable.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
