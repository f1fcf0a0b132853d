/*
 * Shows a web page for wishes in a full-screen dialog, hosted by a UserWebViewFragment added as a
 * child of the dialog's fragment. onCreate2 configures the window, inflates the wish layout and
 * binds the background and back-button clicks; onCreateView then creates and attaches the fragment
 * and sets its callbacks. After the first layout pass the web container's top margin is derived
 * from the status padding view and the container is shown. Unlike the similar user-web dialog, it
 * does not hide the fragment after adding it.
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

public class WishWebDialog extends BaseDialog {

    private String url;
    private FrameLayout backgroundLayer;
    private ImageView backButton;
    private FrameLayout webContainer;
    /**
     * Assigned in onCreateView; until then the back button returns without acting.
     */
    private UserWebViewFragment webFragment;

    public WishWebDialog(@NonNull Context context, DialogManager.DialogParams params, String url) {
        super(context, params);
        this.url = url;
    }

    /**
     * The background layer closes the dialog directly. The back button navigates back inside the
     * page while the fragment reports history, and closes the dialog once there is none left.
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

        // Requesting no title must precede setContentView, since Android refuses window features
        // after content is set. Soft input resizes the window, and the match-parent width and
        // height plus zero decor padding make the dialog fill the screen.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
        }

        setContentView(R.layout.dialog_wish_web_dialog);

        backgroundLayer = findViewById(R.id.bg_layer);
        backButton = findViewById(R.id.bt_back);
        webContainer = findViewById(R.id.web_container);
        bindClickListeners();
    }

    @Override
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.log("WishSettingDialog", "url=" + url);

        // The fragment is built from "1" and the URL and placed in web_container under its own
        // tag. Allowing state loss keeps the commit from throwing after state has been saved,
        // though the transaction may then not survive a restore.
        webFragment= UserWebViewFragment.newInstance("1", url);
        FragmentTransaction transaction = this.getFragment().getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.web_container, webFragment, "WishRecommendDialog");
        transaction.commitAllowingStateLoss();

        // Closing on reload ends the dialog when the page asks for one; finished pages are passed
        // to JsCallbackHelper along with this callback.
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
                        // Unregistering at once makes this a one-shot adjustment, so later layout
                        // passes do not move the container again.
                        decorView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        FrameLayout webContainer = (FrameLayout) findViewById(R.id.web_container);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webContainer.getLayoutParams();

                        // Worked example: a padding view measured at 96 with a container height of
                        // 32 gives a top margin of 64. The container is shown only after this
                        // margin is applied.
                        layoutParams.topMargin = findViewById(R.id.status_padding_view).getMeasuredHeight() - layoutParams.height;
                        webContainer.setLayoutParams(layoutParams);
                        findViewById(R.id.web_container).setVisibility(View.VISIBLE);
                    }
                };
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalListener);
            }
        } else {
            // When there is no window, the margin is instead set after 2000 ms using the
            // webContainer field from onCreate2, and visibility is left as it is.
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
