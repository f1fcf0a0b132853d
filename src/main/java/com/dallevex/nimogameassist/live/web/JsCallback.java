/*
 * Bridges JavaScript calls from the page to native actions for the owning UserWebViewFragment.
 * Most handlers take the page's string map and either delegate to the fragment's fields and
 * methods (nativeHandler, normalCallback, shareDelegate, listener) or post an event on an event
 * bus. Image saving runs through the fragment's loadImageObservable, and the outcome is reported
 * back to the page through executeJsCallback as "100" or "-1". The fragment fills the fields read
 * here in onWebInit and its setters, so several handlers check them for null before use.
 */
package com.dallevex.nimogameassist.live.web;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.commonevent.SelectedCategoryTagFromWebEvent;
import com.dallevex.nimo.commonevent.UserWebViewFragmentCloseEvent;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.share.ShareItemType;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.endlive.CommonWebActivity;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.multi_sytato.manager.SytaToGuard;
import com.dallevex.nimo.EventBusManager;

import webevent.BottomWebEvent;
import app.log2.Logger2;
import app.music.MusicPlaylist;
import app.music.WebBridgeHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

class JsCallback extends WebBridgeHandler {

    /**
     * Fragment that created this bridge; handlers read its package-private fields directly, so
     * they see whatever onWebInit or the setters last assigned.
     */
    final UserWebViewFragment owner;

    JsCallback(UserWebViewFragment UserWebViewFragment, MusicPlaylist primaryAuth, MusicPlaylist callbackAuth, WebView webView) {
        super(primaryAuth, callbackAuth, webView);
        owner = UserWebViewFragment;
    }

    public void handleNativeMessage(Map<String, String> param) {
        // nativeHandler is only assigned in the fragment's onWebInit, so calls before that are
        // dropped; any exception from the delegate is printed and swallowed.
        if (owner.nativeHandler != null) {
            try {
                owner.nativeHandler.sendBussinessMsg(param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void registerCallback(Map<String, String> param) {
        owner.handleCallbackRegister(param);
    }

    @Override
    public void share(Map<String, String> param) {
        // Integer.parseInt throws NumberFormatException when platformId is missing or not numeric,
        // and nothing here catches it, so the share is abandoned.
        ShareItemType shareItemType = ShareItemType.getByValue(Integer.parseInt(param.get("platformId")));
        String targetUrl = param.get("encodedLink");
        if (targetUrl != null) {
            try {
                // If decoding fails, the still-encoded value is kept and passed on rather than
                // aborting the share.
                targetUrl = URLDecoder.decode(targetUrl, "utf8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String title = param.get("content");
        if (title != null) {
            try {
                title = URLDecoder.decode(title, "utf8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        owner.shareDelegate.share(
                shareItemType, "over",
                param.get("image_url"),
                Uri.EMPTY,
                title,
                targetUrl,
                param.get("originId"),
                false,
                () -> null,
                ""
        );
    }

    @Override
    public void openInnerBrowser(@Nullable Map<String, String> param) {
        // Returns without opening anything when no context is set or the page sent no parameters;
        // a present map without "url" still starts the activity with a null url.
        Context context = getContext2();
        if (context == null || param == null || param.size() == 0) {
            return;
        }
        String url = param.get("url");
        CommonWebActivity.start(getContext2(), url);
    }

    public void handleNativeAction(Map<String, String> param) {
        owner.handleNativeAction(param);
    }

    public void reload() {
        if (owner.normalCallback != null) {
            owner.normalCallback.onReload();
        }
    }

    public void initNormalCallback(Map<String, String> param) {
        if (owner.normalCallback == null) {
            // The first call installs the shared NormalWebCallback.instance; every later call, or
            // a call after setNormalCallback, triggers onReload instead of replacing the callback.
            owner.normalCallback = NormalWebCallback.instance;
        } else {
            owner.normalCallback.onReload();
        }
    }

    @Override
    public void onShare(ShareData shareData) {
        if (shareData == null) {
            return;
        }
        // Stored on the fragment and, when it is hosted by CommonWebActivity, also pushed to that
        // activity.
        owner.shareData = shareData;
        if (owner.getActivity() instanceof CommonWebActivity) {
            ((CommonWebActivity) owner.getActivity()).setShareData(shareData);
        }
    }

    public void selectCategoryTag(Map<String, String> param) {
        String gameList = param.get("selectedCategoryTagList");
        if (!TextUtils.isEmpty(gameList)) {
            try {
                // The event is only posted after a successful decode; an empty or missing list
                // posts nothing.
                gameList = URLDecoder.decode(gameList, "UTF-8");
                EventBusManager.post(new SelectedCategoryTagFromWebEvent(gameList));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveImage(Map<String, String> param) {
        String url = param.get("url");
        if (!TextUtils.isEmpty(url)) {
            // The subscription is handed to the fragment so it owns its lifetime; results arrive
            // on the main thread, where the toasts are shown.
            owner.addDisposable(
                    owner.loadImageObservable(url)
                            .subscribe(s -> onSaveImageResult(url, param, s),
                                    e -> onSaveImageError(url, param, e))
            );
        }
    }

    private void onSaveImageResult(String url, Map param, Boolean s) throws Exception {
        if (s) {
            ToastHelper.showShort(R.string.save_img_success);
        } else {
            ToastHelper.showShort(R.string.save_img_fail);
            Logger2.logFormat("JINO", "saveImage:%s failed", url);

        }
        // Reports progress to the page's "progressCallback": "100" when the image reached the
        // gallery, "-1" when saving returned false.
        executeJsCallback((String) param.get("progressCallback"), s ? "100" : "-1");
    }

    private void onSaveImageError(String url, Map param, Throwable e) throws Exception {
        ToastHelper.showShort(R.string.save_img_fail);
        Logger2.logFormat("JINO", "url:%s error:" + e.getMessage(), url);
        // Load failures, such as a null bitmap, end here and report "-1" the same way as a failed
        // save.
        executeJsCallback((String) param.get("progressCallback"), "-1");
    }

    @Override
    public void openMessageCenter() {
        Context context = getContext2();
        if (context != null) {
            // Opens the message center only when both a context and an IIMApi service are
            // available; otherwise the call does nothing.
            IIMApi api = ServiceCenter.instance().getService(IIMApi.class);
            if (api != null) {
                api.startMsgCenter(getContext2());
            }
        }
    }

    public void openBottomWeb(Map<String, String> param) {
        BottomWebEvent event = new BottomWebEvent();
        event.setShow(true);
        event.setUrl(param.get("url"));
        EventBusUtil.post(event);
    }

    public void notifyListener(Map<String, String> param) {
        if (owner.listener != null) {
            owner.listener.onEvent();
        }
    }

    public void pickItemChoose(Map<String, String> param) {
        EBMessage.PickItemChoose pickItemChoose = new EBMessage.PickItemChoose(param);
        EventBusUtil.post(pickItemChoose);
    }

    public void startPk(Map<String, String> param) {
        SytaToGuard.INSTANCE.tryStartPk(owner.getActivity());
    }

    public void pickStartGoBack(Map<String, String> param) {
        if (param != null && param.containsKey("show")) {
            // Any "show" value other than "true", in any letter case, posts false; without the key
            // nothing is posted.
            EBMessage.PickStartGoBack pickStartGoBack = new EBMessage.PickStartGoBack("true".equalsIgnoreCase(param.get("show")));
            EventBusUtil.post(pickStartGoBack);
        }
    }

    public void postFromH5(Map<String, String> param) {
        owner.handlePostFromH5(param);
    }

    @Override
    public void showToast(Map<String, String> param) {
        // Ignores the page's parameters and always shows the same string resource.
        ToastUtil2.showShortResource(R.string.have_use_photo);
    }

    public static void postCloseEventExternal() {
        // Public entry for code outside this class; the private helper prints and swallows any
        // exception from posting.
        postCloseEvent();
    }

    private static void postCloseEvent() {
        try {
            EventBusManager.post(new UserWebViewFragmentCloseEvent(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
