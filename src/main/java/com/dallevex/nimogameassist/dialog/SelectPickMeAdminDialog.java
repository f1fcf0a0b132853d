/*
 * A full-screen dialog that hosts a pick-me web page in a UserWebViewFragment and sends choices
 * made in a native picker back to that page. At field initialization the URL is built from one of
 * two base addresses, chosen by SystemUtil.isQaChannel(), plus common parameters. The constructor
 * then appends the event id. initView sizes the window and creates the fragment, and onCreateView
 * places the fragment in the container. While attached to a window, the dialog listens on the
 * event bus for PickItemChoose messages and answers each one with a PickChooseDialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.http.udb.utils.UdbUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UrlUtils;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPickMeAdminDialog extends BaseDialog {

    private UserWebViewFragment mWebViewFragment;
    /**
     * Field initializers run before the constructor body, so the constructor can append to a URL
     * that is already built.
     */
    public String mUrl = SystemUtil.isQaChannel() ?
            UrlUtils.urlWithCommonParams("https://m-test.streamapp.example/i/pick-me/?_isAssign=1", UdbUtil.getPushToServerLanguage())
            : UrlUtils.urlWithCommonParams("https://m.streamapp.example/i/pick-me?_isAssign=1", UdbUtil.getPushToServerLanguage());

    public SelectPickMeAdminDialog(Context context, DialogBuild.DialogInfo dialogInfo, String eventId) {
        super(context, R.style.br_rankingDialog, dialogInfo);
        // The event id is joined with "&" because both base addresses already start a query with
        // _isAssign.
        mUrl += "&_evtId=" + eventId;
    }

    @Override
    protected void initView() {
        super.initView();
        final int width = WindowManager.LayoutParams.MATCH_PARENT;
        final int height = WindowManager.LayoutParams.MATCH_PARENT;
        // requestFeature must be called before setContentView below, or Android throws. The window
        // is then stretched to the parent's size on both axes, and the decor view's padding is
        // removed.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow()
                    .getAttributes();
            lp.width = width;
            lp.height = height;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.br_pick_select_admin_dialog);

        // The fragment is only created here and is attached in onCreateView. When its page asks
        // for a reload, the dialog closes instead.
        mWebViewFragment = UserWebViewFragment.newInstance("1", mUrl);
        mWebViewFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                dismiss();
            }
        });

    }

    @Override
    protected void onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(inflater, viewGroup, bundle);
        // When fragment is null the web page is never attached, but the container's click listener
        // below is still set.
        if (fragment != null) {
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, mWebViewFragment, "userWebViewFragment");
            // commitAllowingStateLoss lets the transaction run even after the host has saved its
            // state. That change is then lost if the state is restored.
            transaction.commitAllowingStateLoss();
        }
        //单击后，直接销毁dialog
        findViewById(R.id.fl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusUtil.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.PickItemChoose pickItemChoose) {
        LogUtils.d("jdoe pickItemChoose onEventMainThread");
        if (pickItemChoose != null && pickItemChoose.getMap() != null) {
            PickChooseDialog.IPickListener listener = new PickChooseDialog.IPickListener() {
                @Override
                public void onPick(String value, String funName) {
                    if (mWebViewFragment != null) {
                        mWebViewFragment.executeJsCallback(funName, value);
                    }

                }
            };
            DialogBuild.from(getContext()).setDialogClazz(PickChooseDialog.class
                    , listener, pickItemChoose.getMap()).buildAndShow();
        }
    }

}
