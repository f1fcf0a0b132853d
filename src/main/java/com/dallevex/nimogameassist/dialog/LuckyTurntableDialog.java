/*
 * Shows a full-screen dialog that hosts a web page in a child fragment and pins that page to the
 * bottom of the screen. initView sets up the window, inflates the layout and binds the two
 * containers. onCreateView builds the page URL from the current user, room and country, places a
 * UserWebViewFragment into web_view_layout, and then sets the container's top margin so that its
 * bottom edge meets the root's bottom edge. Tapping the empty area outside the page closes the
 * dialog, and so does the fragment's reload callback.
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
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.utils.WebUrlParamUtils;

public class LuckyTurntableDialog extends BaseDialog {

    private FrameLayout emptyLayout;
    private FrameLayout webFrameLayout;
    private UserWebViewFragment webViewFragment;

    public LuckyTurntableDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, R.style.br_rankingDialog, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        if (getWindow() != null) {
            // requestFeature has to run before setContentView, because Android rejects window
            // features requested after content has been added.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, so the web
            // page's input fields are not hidden behind it.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        // The views looked up next exist only after this inflation, so findViewById must come
        // after it.
        setContentView(R.layout.br_lucky_turntable_dialog);
        emptyLayout = (FrameLayout) findViewById(R.id.empty_layout);
        webFrameLayout = (FrameLayout) findViewById(R.id.web_view_layout);
        setListener();
    }

    @Override
    protected void onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(mInflater, container, savedInstanceState);
        // The last argument is always an empty string. Properties.roomId is unboxed with
        // longValue(), so it must hold a value when the dialog is created.
        String url = WebUrlParamUtils.getLuckyTurntableWebViewUrl(UserMgr.getInstance().getUserUdbId(), Properties.roomId.get().longValue(), Properties.roomLcid.get(), NLoginApi.getCountryCode(), "");
        KLog.error("LuckyTurntableDialog", "url="+url);
        webViewFragment = UserWebViewFragment.newInstance("1", url);
        webViewFragment.setBackgroundStyle(0, 0);
        // The fragment goes into the child fragment manager of the fragment that getFragment()
        // returns. It therefore lives only as long as that host fragment.
        FragmentManager childFragmentManager = getFragment().getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.web_view_layout, webViewFragment, "userWebViewFragment");
        // commitAllowingStateLoss lets the transaction run even after the host fragment has saved
        // its state. In that case the change can be lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
        // The page's reload request closes the dialog instead of reloading the page.
        webViewFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                dismiss();
            }
        });
        if (getWindow() != null) {
            final View rootView = getWindow().getDecorView();
            if (rootView != null) {
                if (rootView.getViewTreeObserver() != null) {
                    // Position the web view at the bottom once the root layout has been measured
                    rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onGlobalLayout() {
                            // A global layout listener fires on every layout pass. Removing it on
                            // the first call keeps the margin from being recomputed, because
                            // setLayoutParams below triggers another layout.
                            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            FrameLayout webview = (FrameLayout) findViewById(R.id.web_view_layout);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webview.getLayoutParams();
                            View root = findViewById(R.id.root_layout);
                            // This assumes the container has a fixed pixel height. For example, a
                            // root of 1920 px and a height of 1200 px give a top margin of 720, so
                            // the page fills the bottom 1200 px.
                            layoutParams.topMargin = root.getMeasuredHeight() - layoutParams.height;
                            webview.setLayoutParams(layoutParams);
                            // The container is made visible only after its margin is set, so it
                            // first appears already in its final place.
                            findViewById(R.id.web_view_layout).setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        } else {
            // Without a window, the same margin is applied after a fixed 2000 ms delay instead.
            // This path never changes the container's visibility. It uses webFrameLayout, which
            // initView assigns.
            webFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FrameLayout webview = (FrameLayout) findViewById(R.id.web_view_layout);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webview.getLayoutParams();
                    View root = findViewById(R.id.root_layout);
                    layoutParams.topMargin = root.getMeasuredHeight() - layoutParams.height;
                    webview.setLayoutParams(layoutParams);
                }
            }, 2000L);
        }
    }

    private void setListener(){
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Only delegates to the base dismiss. No extra cleanup happens here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
