/*
 * A cancellable live preview announcement dialog that closes on an outside touch. It spans the
 * full width and takes 60% of the full screen height. In initData it adds a UserWebViewFragment
 * that loads the live preview URL into the container view through the child fragment manager. The
 * fragment's callback dismisses the dialog when a reload is requested and forwards each finished
 * page to JsCallbackHelper.
 */
package com.dallevex.nimogameassist.ui.galnenex.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.webjs.JsCallbackHelper;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.dialog.BaseDialogNew;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;

/*
 * 直播预告弹窗
 * */
public class LiveAnnounceDialog extends BaseDialogNew implements View.OnClickListener {

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.6);
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.br_voteDialogAnim;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_live_announce;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The tag argument names this dialog and is paired with the preview URL constant.
        UserWebViewFragment webviewFragment = UserWebViewFragment.newInstance("LiveAnnounceDialog", BaseConstant.LIVE_PREVIEW_URL);
        INormalCallback callback = new INormalCallback() {
            @Override
            public void onReload() {
                // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws
                // after the host's state has been saved.
                dismissAllowingStateLoss();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                JsCallbackHelper.invokeCallback(this, view, url);
            }
        };
        webviewFragment.setNormalCallback(callback);
        // Using the child fragment manager ties the web fragment's lifecycle to this dialog. The
        // tag lets the fragment be found again.
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.container, webviewFragment, "LiveAnnounceDialog_webview")
                .commit();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
