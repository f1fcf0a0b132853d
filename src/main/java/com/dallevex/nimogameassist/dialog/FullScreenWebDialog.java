/*
 * Shows a web page in a dialog that fills the window, with a tap area around it that closes the
 * dialog. onCreate2 sets up the window, inflates the layout and keeps the close area and web
 * container. onCreateView then builds the page address from the current user, room, lcid and
 * country code, and mounts a UserWebViewFragment into the container. It also moves the container
 * down so that its bottom meets the bottom of the root view. Reloading the page closes the dialog,
 * and a finished page is handed to JsCallbackHelper.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.webjs.JsCallbackHelper;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.NimoUrlBuilder;

import app.log2.Logger2;

public class FullScreenWebDialog extends BaseDialog {

    private UserWebViewFragment webFragment;

    private FrameLayout closeArea;
    private FrameLayout webContainer;

    public FullScreenWebDialog(@NonNull Context context, DialogManager.DialogParams dialogParams) {
        super(context, R.style.br_commonDialog, dialogParams);
    }

    /**
     * Any tap on the close area dismisses the dialog, so closeArea has to be found in onCreate2
     * before this runs.
     */
    private void bindCloseListener() {
        closeArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        if(getWindow() != null) {
            // requestFeature must come before setContentView below, because Android throws once
            // content has been added. The window is then stretched to full size with no padding so
            // the layout can cover it, and it resizes when the soft keyboard opens.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.dialog_lucky_full_screen_web);
        closeArea = findViewById(R.id.web_close_area);
        webContainer = findViewById(R.id.web_container);
        bindCloseListener();
    }

    @Override
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        String url = NimoUrlBuilder.buildLuckyTurntableUrl(UserMgr.getInstance().getUserUdbId(),
                GalneNexPrefs.roomId.get(),
                GalneNexPrefs.lcid.get(),
                NLoginApi.getCountryCode(), "");
        Logger2.info("LuckyTurntableDialog", "url=" + url);

        webFragment = UserWebViewFragment.newInstance("1", url);
        webFragment.setBackgroundStyle(0, 0);
        FragmentManager manager = getFragment().getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The fragment goes into web_container through the host fragment's child manager.
        // commitAllowingStateLoss lets the commit go through even after state has been saved, but
        // the change is then lost if that state is restored.
        transaction.replace(R.id.web_container, webFragment, "userWebViewFragment");
        transaction.commitAllowingStateLoss();

        // onReload closes the dialog rather than reloading the page.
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

        if(getWindow() != null) {
            final View decorView = getWindow().getDecorView();
            if(decorView == null || decorView.getViewTreeObserver() == null) {
                // Without a decor view or an observer, the container is never aligned or made
                // visible here.
                return;
            }

            decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the alignment runs only on the first
                    // layout pass.
                    decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Align the web container with the bottom of the root view, then show it
                    FrameLayout layout = (FrameLayout) findViewById(R.id.web_container);
                    // The cast needs the container's parent to be a RelativeLayout. The top margin
                    // is the root's measured height minus the container's height from its params,
                    // so that height must be a fixed pixel size. For example, a root of 1920 px
                    // and a container of 1200 px give a top margin of 720 px, which puts the
                    // container's bottom at the root's bottom.
                    RelativeLayout.LayoutParams decorViewGroupParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                    decorViewGroupParams.topMargin = findViewById(R.id.dialog_root).getMeasuredHeight() - decorViewGroupParams.height;
                    layout.setLayoutParams(decorViewGroupParams);
                    findViewById(R.id.web_container).setVisibility(View.VISIBLE);
                }
            });
        } else {
            // With no window, the same margin is set once after 2000 ms, posted on the container
            // found in onCreate2. This path leaves the container's visibility as it is.
            webContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FrameLayout layout = (FrameLayout) findViewById(R.id.web_container);
                    RelativeLayout.LayoutParams decorViewGroupParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                    decorViewGroupParams.topMargin = findViewById(R.id.dialog_root).getMeasuredHeight() - decorViewGroupParams.height;
                    layout.setLayoutParams(decorViewGroupParams);
                }
            }, 2000);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
