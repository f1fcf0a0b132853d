/*
 * Shows a web page for picking items in a full-screen dialog and connects that page to a native
 * chooser. The constructor finishes the page address, onCreate2 sets up the window and builds the
 * UserWebViewFragment, and onCreateView mounts it. While the dialog is attached, EventBus delivers
 * PickItemChoose events. Each event opens a PickChooseDialog, whose choice is sent back to the
 * page.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.webjs.JsCallbackHelper;
import app.webjs.UrlUtils;

import welnorex.RequestHeaders;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class PickMeDialog2 extends BaseDialog {

    /**
     * This is set before the constructor body runs. SystemUtil.isQaChannel chooses the test or
     * live address, the language parameter is appended, and then the constructor appends the event
     * id.
     */
    public String url = SystemUtil.isQaChannel()
                    ? UrlUtils.appendLangParam("https://m-test.videolive.example/i/pick-me/?_isAssign=1", RequestHeaders.getLanguageCode())
                    : UrlUtils.appendLangParam("https://m.videolive.example/i/pick-me?_isAssign=1", RequestHeaders.getLanguageCode());

    private UserWebViewFragment webFragment;

    public PickMeDialog2(@NonNull Context context, DialogManager.DialogParams dialogParams, String evtId) {
        super(context, R.style.br_commonDialog, dialogParams);
        // String concatenation turns a null evtId into the text null in the address.
        this.url += ("&_evtId=" + evtId);
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        if(getWindow() != null) {
            // requestFeature has to come before setContentView. The window is then made full size
            // with no padding, and it resizes for the soft keyboard.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.dialog_pick_me_layout2);

        // The fragment is built here from the finished url and mounted later in onCreateView. Its
        // onReload closes the dialog instead of reloading the page.
        webFragment = UserWebViewFragment.newInstance("1", url);
        webFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                dismiss();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                JsCallbackHelper.invokeCallback(this, webView, url);
            }
        });
    }

    @Override
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With no host fragment, the page is never mounted and the dialog shows only its layout.
        if (getFragment() != null) {
            FragmentManager manager = getFragment().getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.other_option_layout, webFragment, "userWebViewFragment");
            transaction.commitAllowingStateLoss();
        }

        // The web fragment's container also serves as the dismiss target.
        findViewById(R.id.other_option_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach limits event delivery to the time the
        // dialog is on screen.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtil.unregisterIfPresent(this);
    }

    /**
     * MAIN delivery lets the handler open a dialog directly. The chooser gets the event's map, and
     * the picked title and key go back to the page, in that order, through executeJsCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.PickItemChoose ev) {
        if(ev == null || ev.getMap() == null) {
            return;
        }

        DialogManager.create(getContext()).setDialogClass(PickChooseDialog.class,
                new PickChooseDialog.IPickListener() {
                    @Override
                    public void onPick(String key, String title) {
                        if(webFragment != null) {
                            webFragment.executeJsCallback(title,key);
                        }
                    }
                }, ev.getMap()).show();
    }
}
