/*
 * Shows a full-window dialog that hosts a web page in a child fragment and pins that page to the
 * bottom of the screen. initView styles and sizes the window, inflates the layout and wires the
 * outside-tap and back-button handlers. onCreateView then builds the web fragment for the stored
 * url and attaches it to the web container. After the first layout pass, it sets the container's
 * top margin from the measured root height so the container sits flush with the bottom, and only
 * then makes it visible.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;

public class WishSettingDialog extends BaseDialog{
    private FrameLayout emptyLayout;
    private ImageView backImg;
    private FrameLayout webFrameLayout;
    private UserWebViewFragment webViewFragment;

    /**
     * Given at construction and read only in onCreateView, where the web fragment is built.
     */
    private String url;

    public WishSettingDialog(Context context, DialogBuild.DialogInfo dialogInfo,String url) {
        super(context, dialogInfo);
        this.url = url;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getWindow() != null){
            // Window features must be requested before any content is set, so this runs ahead of
            // setContentView below.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            View decor = getWindow().getDecorView();
            // Zero decor padding plus MATCH_PARENT width and height let the layout span the whole
            // window.
            decor.setPadding(0,0,0,0);

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.br_wish_setting_dialog);

        emptyLayout = findViewById(R.id.empty_layout);
        backImg = findViewById(R.id.wish_back_img);
        webFrameLayout = findViewById(R.id.wish_web_view_layout);

        // Must follow the findViewById calls, because the listeners attach to the views just
        // looked up.
        setListener();
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);


        KLog.error("WishSettingDialog", "url="+url);
        webViewFragment = UserWebViewFragment.newInstance("1",url);
        FragmentTransaction transaction = getFragment().getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.wish_web_view_layout,webViewFragment,"userWebViewFragment");
        // commitAllowingStateLoss keeps the commit from throwing if the host's state was already
        // saved.
        transaction.commitAllowingStateLoss();

        // A reload signal from the web page closes the dialog instead of reloading in place.
        webViewFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                dismiss();
            }
        });



        if (getWindow() != null) {
            final View view = getWindow().getDecorView();
            if (view != null && view.getViewTreeObserver() != null) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself so the margin is computed once, on the first
                        // layout where measured sizes exist.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        FrameLayout webContainer = (FrameLayout) findViewById(R.id.wish_web_view_layout);

                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) webContainer.getLayoutParams();
                        View rootLayout = findViewById(R.id.root_layout);
                        // Moves the container down so its bottom meets the root's bottom. For
                        // example, a root measured at 1920 px and a container height of 1200 px
                        // give a 720 px top margin. This relies on the container having a fixed
                        // height in the layout.
                        lp.topMargin = rootLayout.getMeasuredHeight() - lp.height;
                        webContainer.setLayoutParams(lp);

                        // The container stays hidden until it is positioned, so it does not
                        // visibly jump.
                        findViewById(R.id.wish_web_view_layout).setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            // With no window there is no decor view to observe, so the same margin calculation
            // runs after a 2 second delay.
            webFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FrameLayout webContainer = (FrameLayout) findViewById(R.id.wish_web_view_layout);

                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) webContainer.getLayoutParams();
                    View rootLayout = findViewById(R.id.root_layout);
                    lp.topMargin = rootLayout.getMeasuredHeight() - lp.height;
                    webContainer.setLayoutParams(lp);
                }
            },2000);

        }
    }

    private void setListener() {
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is only created in onCreateView, so a tap before then does nothing.
                if(webViewFragment == null){
                    return;
                }
                // Back first steps through the web page history and closes the dialog only when
                // there is nothing left to go back to.
                if (webViewFragment.canGoBack()){
                    webViewFragment.goBackIfPossible();
                }else {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
