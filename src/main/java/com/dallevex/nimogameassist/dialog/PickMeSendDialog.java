/*
 * Full-screen dialog that hosts a web page fragment for sending an event request and closes itself
 * when the event ends. initView sizes the window to match the parent and registers for
 * PickMeEndBroadcast packets. onCreateView attaches the web fragment and pins its container to the
 * bottom of the root once layout is measured. Each dismissal path, including a tap on the empty
 * area, a web reload or an end broadcast, goes through dismiss, which unregisters from the packet
 * dispatcher before closing.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.http.udb.utils.UdbUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UrlUtils;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.PickMeEndBroadcast;

public class PickMeSendDialog extends BaseDialog implements IDistribute {

    /**
     * Computed once when the class loads: the QA-channel check picks the test or live host, and
     * both are decorated with common parameters and the server-side language code.
     */
    public static final String URL = SystemUtil.isQaChannel() ? UrlUtils.urlWithCommonParams("https://m-test.nimo.tv/fragments/act/pick-me",
            UdbUtil.getPushToServerLanguage()) : UrlUtils.urlWithCommonParams("https://m.nimo.tv/fragments/act/pick-me", UdbUtil.getPushToServerLanguage());
    private FrameLayout webFrameLayout;
    private EditText editText;
    private TextView sendText;
    private FrameLayout emptyLayout;
    private UserWebViewFragment webViewFragment;

    public PickMeSendDialog(Context context, DialogBuild.DialogInfo info) {
        super(context, R.style.br_rankingDialog, info);
    }

    @Override
    protected void initView() {
        super.initView();
        // The window changes are guarded because getWindow() can be null. SOFT_INPUT_ADJUST_RESIZE
        // lets the layout shrink above the keyboard, and the zero decor padding plus MATCH_PARENT
        // size make the dialog fill the screen.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
        }
        setContentView(R.layout.br_pick_me_send_dialog);
        // This registration is paired with unrgister in dismiss, so handlerPacket only receives
        // end broadcasts while the dialog is open.
        HandlerMessage.register(PickMeEndBroadcast.class, this);
        emptyLayout = (FrameLayout) findViewById(R.id.pick_empty_layout);
        webFrameLayout = findViewById(R.id.pick_web_view_layout);
        initListener();
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The fragment is attached through the host fragment's child manager.
        // commitAllowingStateLoss lets the replace go through even after the host's state has been
        // saved.
        webViewFragment = UserWebViewFragment.newInstance("1", URL);
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.pick_web_view_layout, webViewFragment, "userWebViewFragment");
        transaction.commitAllowingStateLoss();
        // A reload request from the web page closes the dialog instead of reloading it.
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
                        // The listener removes itself on its first call, so the margin is computed
                        // exactly once from measured sizes.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        FrameLayout layout = findViewById(R.id.pick_web_view_layout);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                        // Setting topMargin to the root height minus the container height pushes
                        // the container to the bottom, for example 1920 − 1200 = 720. The
                        // container is made visible only after it has been placed.
                        layoutParams.topMargin = findViewById(R.id.root_layout).getMeasuredHeight() - layoutParams.height;
                        layout.setLayoutParams(layoutParams);
                        findViewById(R.id.pick_web_view_layout).setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            // Without a window there is no layout callback, so the same margin is applied after a
            // fixed 2000 ms delay. This path does not change the container's visibility.
            webFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FrameLayout layout = findViewById(R.id.pick_web_view_layout);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                    layoutParams.topMargin = findViewById(R.id.root_layout).getMeasuredHeight() - layoutParams.height;
                    layout.setLayoutParams(layoutParams);
                }
            }, 2000);
        }
    }

    private void initListener() {
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * Unregistering first stops further packets from reaching a dialog that is closing.
     */
    @Override
    public void dismiss() {
        HandlerMessage.unrgister(this);
        super.dismiss();
    }

    @Override
    public int priority(String classFullName) {
        return 0;
    }

    @Override
    public void handlerPacket(long uri, Object notice, Result result) {
        if (notice instanceof PickMeEndBroadcast) {
            dismiss();
        }
    }
}
