/*
 * Shows a full-screen dialog that hosts the pick-me web page in a child UserWebViewFragment. The
 * page address can carry query parameters for a shared activity code or a prefilled prize setup.
 * onCreate2 sets up the window and views and registers the dialog with EventBus, and with
 * Dispatcher for the pick-me start and end broadcasts. onCreateView loads the page and positions
 * its container after the first layout; dismiss undoes both registrations and hides the
 * interactive's settings. While open, a broadcast closes the dialog, an item-choose event opens a
 * PickChooseDialog whose result goes back to the page, and a go-back event toggles the back
 * button.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import app.dispatch.Dispatcher;
import app.log2.Logger2;
import app.webjs.JsCallbackHelper;
import app.webjs.UrlUtils;
import welnorex.RequestHeaders;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.interaction.PickMeInteractive;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;
import com.dallevex.nimogameassist.utils.ViewOutlineKt;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.pickmestruct.PickMeEndBroadcast;
import com.calnorel.wup.pickmestruct.PickMeStartBroadcast;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class PickMeStartDialog extends BaseDialog implements IDistribute {

    /**
     * Resolved once when the class loads. The QA channel check and the language code are read at
     * that moment, so a later language change does not alter this address.
     */
    public static final String PICK_ME_URL = SystemUtil.isQaChannel() ?
            UrlUtils.appendLangParam("https://m-test.nimo.tv/i/pick-me", RequestHeaders.getLanguageCode()) :
            UrlUtils.appendLangParam("https://m.nimo.tv/i/pick-me", RequestHeaders.getLanguageCode());

    private FrameLayout closeArea;
    private ImageView backButton;
    private FrameLayout webContainer;
    private UserWebViewFragment webFragment;
    private PickMeInteractive interactive;
    private String activityCode;

    public PickMeStartDialog(@NonNull Context context, DialogBuilder.DialogOptions options, PickMeInteractive interactive) {
        super(context, R.style.br_commonDialog, options);
        this.interactive = interactive;
    }

    /**
     * Drives the query added to the address in onCreateView. It stays null with the three-argument
     * constructor, which loads the page without extra parameters.
     */
    private PickMeShareInfo shareInfo;

    /**
     * Has two shapes. The activityCode form leaves shareType at 0; the prize form sets shareType
     * to 1 and leaves activityCode null.
     */
    public static class PickMeShareInfo {
        public int shareType;
        public String activityCode;
        public int prizeType;
        public int winnerCount;

        public PickMeShareInfo(String activityCode) {
            this.activityCode = activityCode;
        }

        public PickMeShareInfo(int prizeType, int winnerCount) {
            this.shareType = 1;
            this.prizeType = prizeType;
            this.winnerCount = winnerCount;
        }
    }

    public PickMeStartDialog(@NonNull Context context,
                             DialogBuilder.DialogOptions options,
                             PickMeInteractive interactive,
                             String activityCode) {
        this(context, options, interactive);
        this.activityCode = activityCode;
        this.shareInfo = new PickMeShareInfo(activityCode);
    }

    public PickMeStartDialog(@NonNull Context context,
                             DialogBuilder.DialogOptions options,
                             PickMeInteractive interactive,
                             PickMeShareInfo shareInfo) {
        this(context, options, interactive);
        this.shareInfo = shareInfo;
    }

    private void setupClickListeners() {
        closeArea.setOnClickListener(v -> dismiss());
        backButton.setOnClickListener(view -> {
            // webFragment is created only in onCreateView, so a click before that does nothing.
            if(webFragment ==null){
                return;
            }
            // Steps back through the page history first, and closes the dialog only when there is
            // no history left.
            if (webFragment.canGoBack()) {
                webFragment.goBackIfPossible();
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        EventBusUtil.registerIfAbsent(this);
        if (getWindow() != null) {
            // requestFeature must come before setContentView or Android throws, so the window is
            // configured first. MATCH_PARENT in both directions makes the dialog fill the screen.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
        setContentView(R.layout.br_dialog_pickme_start);
        // Both broadcast types route to handlerPacket. These registrations and the EventBus one
        // above are only undone in dismiss.
        Dispatcher.register(PickMeEndBroadcast.class, this);
        Dispatcher.register(PickMeStartBroadcast.class, this);
        closeArea = findViewById(2131297095);
        backButton = findViewById(R.id.iv_back_update);
        webContainer = findViewById(R.id.fl_webview_start);
        setupClickListeners();
        if (interactive != null) {
            // Paired with hideSettings in dismiss.
            interactive.showSettings();
        }
    }

    @Override
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A non-empty activityCode wins over shareType. For example, code A1 appends
        // sharePickme=1&activityCode=A1. With no code, shareType 1, prizeType 2 and winnerCount 5,
        // it appends _fillType=1&_prizeType=2&_winner=5. The separator is & when the address
        // already has a query, otherwise ?.
        String targetUrl = PICK_ME_URL;
        if (shareInfo != null) {
            if (!TextUtils.isEmpty(shareInfo.activityCode)) {
                targetUrl = targetUrl.contains("?") ? targetUrl + "&" : targetUrl + "?";
                targetUrl += "sharePickme=1&activityCode=" + shareInfo.activityCode;
            } else {
                if (shareInfo.shareType == 1) {
                    targetUrl = targetUrl.contains("?") ? targetUrl + "&" : targetUrl + "?";
                    targetUrl += "_fillType=1&_prizeType=" + shareInfo.prizeType + "&_winner=" + shareInfo.winnerCount;
                }
            }

        }
        Logger2.D("PickMeStartDialog", "url=" + targetUrl);

        webFragment = UserWebViewFragment.newInstance("1", targetUrl);
        // Uses the hosting fragment's child manager, so this relies on the fragment that
        // DialogBuilder.build attaches. commitAllowingStateLoss lets the commit proceed even after
        // state has been saved.
        FragmentTransaction fragmentTransaction = getFragment().getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(
                R.id.fl_webview_start,
                webFragment,
                "userWebViewFragment");
        fragmentTransaction.commitAllowingStateLoss();

        // 添加JS交互回调
        webFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                // A reload request from the page closes the dialog instead of reloading.
                dismiss();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                JsCallbackHelper.invokeCallback(this, webView, url);
            }
        });

        if (getWindow() != null) {
            final View decorView = getWindow().getDecorView();
            if (decorView != null && decorView.getViewTreeObserver() != null) {
                // One-shot listener that removes itself on the first layout pass, when v_empty has
                // a measured height. The container's top margin becomes that height minus the
                // container's own layout height. For example, 1600 px measured and 1200 px height
                // give a 400 px margin. Only then is the container made visible.
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        FrameLayout flWeb = findViewById(R.id.fl_webview_start);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) flWeb.getLayoutParams();
                        params.topMargin = findViewById(R.id.v_empty).getMeasuredHeight() - params.height;
                        flWeb.setLayoutParams(params);
                        findViewById(R.id.fl_webview_start).setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            // Without a window, the same margin is applied after a fixed 2000 ms delay, and the
            // container's visibility is left as it is.
            webContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FrameLayout flWeb = findViewById(R.id.fl_webview_start);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) flWeb.getLayoutParams();
                    params.topMargin = findViewById(R.id.v_empty).getMeasuredHeight() - params.height;
                    flWeb.setLayoutParams(params);
                }
            }, 2000);
        }
        try {
            // Corners are clipped to 16 dp converted to pixels; a failure here only loses the
            // rounding.
            ViewOutlineKt.clipRoundCornersFit(webContainer, DensityUtil.dip2px(getContext(), 16f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Undoes everything onCreate2 registered before closing, so no broadcast or event reaches
        // a dismissed dialog.
        Dispatcher.unregister(this);
        if (interactive != null) {
            interactive.hideSettings();
        }
        EventBusUtil.unregisterIfPresent(this);
        super.dismiss();
    }


    @Override
    public int priority(String uri) {
        return 0;
    }

    @Override
    public void handlerPacket(long dataType, Object obj, Result result) {
        // Either a start or an end broadcast closes this dialog; other packets are ignored.
        if (obj instanceof PickMeEndBroadcast || obj instanceof PickMeStartBroadcast) {
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.PickItemChoose pickItemChoose) {
        if (pickItemChoose != null && pickItemChoose.getMap() != null) {
            // A listener plus the map makes DialogFactory look for a four-parameter constructor on
            // PickChooseDialog; if none matches, a ConfirmDialog is shown instead. The listener
            // forwards the picked token and callback name to the web page.
            DialogBuilder.create(getContext()).setDialogClass(PickChooseDialog.class, new PickChooseDialog.IPickListener() {
                @Override
                public void onPick(String callback, String token) {
                    if (PickMeStartDialog.this.webFragment != null) {
                        PickMeStartDialog.this.webFragment.executeJsCallback(token, callback);
                    }
                }
            }, pickItemChoose.getMap()).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.PickStartGoBack back) {
        // The event can arrive before onCreate2 has found the button. A null event hides the
        // button.
        if (backButton == null) {
            return;
        }
        if (back != null && back.isShowGoBack()) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

}
