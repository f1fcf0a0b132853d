/*
 * Hosts a web page in a full-screen dialog through a UserWebViewFragment. onCreate2 sets up the
 * window and layout and wires the background tap and back button. onCreateView then adds the
 * fragment into the web container, hooks its reload and page-finished callbacks, and once the
 * layout is measured shifts the container by the status padding view's height. The back button
 * walks the web history before closing, and a reload request from the page closes the dialog.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;
import app.log2.Logger2;
import app.webjs.JsCallbackHelper;

public class UserWebDialog extends BaseDialog {

    private String url;
    private FrameLayout backgroundLayer;
    private ImageView backButton;
    private FrameLayout webContainer;
    /**
     * Null until onCreateView runs, so the back button does nothing before then.
     */
    private UserWebViewFragment webFragment;

    public UserWebDialog(@NonNull Context context, DialogManager.DialogParams params, String url) {
        super(context, params);
        this.url = url;
    }

    /**
     * Tapping the background layer closes the dialog at once; the back button first steps back
     * through the page's history and closes only when there is nothing left to go back to.
     */
    private void bindClickListeners() {
        backgroundLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(webFragment==null){
                    return;
                }
                if (webFragment.canGoBack()) {
                    webFragment.goBackIfPossible();
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();

        // The title feature has to be requested before setContentView below, as Android rejects
        // feature requests once content is added. The window is then sized to match its parent in
        // both directions and the decor padding removed so the layout reaches the edges.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
        }

        setContentView(R.layout.dialog_user_web_dialog);

        backgroundLayer = findViewById(R.id.bg_layer);
        backButton = findViewById(R.id.bt_back);
        webContainer = findViewById(R.id.web_container);
        bindClickListeners();
    }

    @Override
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.log("WishSettingDialog", "url=" + url);

        // The fragment is added as a child of this dialog's fragment and replaces whatever sits in
        // web_container. commitAllowingStateLoss lets the commit go through even after state has
        // been saved, at the cost of the change possibly being lost on restore.
        webFragment= UserWebViewFragment.newInstance("1", url);
        FragmentTransaction transaction = this.getFragment().getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.web_container, webFragment, "userWebViewFragment");
        transaction.commitAllowingStateLoss();

        setFragmentVisible(false);
        // A reload request from the page closes the dialog; each finished page is handed, with
        // this callback, to JsCallbackHelper.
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

        // Place the web container relative to the status padding view once it has been measured
        if (getWindow() != null) {
            View decorView = getWindow().getDecorView();
            if (decorView != null && decorView.getViewTreeObserver() != null) {
                ViewTreeObserver.OnGlobalLayoutListener globalListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the margin is computed only on the
                        // first layout pass.
                        decorView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        FrameLayout webContainer = (FrameLayout) findViewById(R.id.web_container);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webContainer.getLayoutParams();
                        // The margin is the padding view's measured height minus the container's
                        // layout height, e.g. 72 minus 24 gives a top margin of 48; in this branch
                        // the container is made visible only after the margin is set.
                        layoutParams.topMargin = findViewById(R.id.status_padding_view).getMeasuredHeight() - layoutParams.height;
                        webContainer.setLayoutParams(layoutParams);
                        findViewById(R.id.web_container).setVisibility(View.VISIBLE);
                    }
                };
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalListener);
            }
        } else {
            // Without a window the same margin is applied after a fixed 2000 ms delay instead of
            // on layout; this relies on the webContainer field set in onCreate2, and the
            // container's visibility is not changed here.
            webContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FrameLayout webContainer = (FrameLayout) findViewById(R.id.web_container);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webContainer.getLayoutParams();
                    layoutParams.topMargin = findViewById(R.id.status_padding_view).getMeasuredHeight() - layoutParams.height;
                    webContainer.setLayoutParams(layoutParams);
                }
            }, 2000);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
