/*
 * Hosts one mini-app's React view in a dialog fragment, built either from a MiniAppInfo plus
 * params or from a URL, and hides the panel rather than destroying it where it can. The
 * MiniAppInfo form of show records the app, starts a heartbeat timer and sends a tool report.
 * onStart then creates the child fragment, reports the result to the run listener and registers
 * for pushes; onStop unregisters. A server close message, a matching life event and the quit
 * button all lead to quitExt, which really dismisses the dialog and tells the panel manager and
 * the running-ext store to drop the app. The hidden state is kept in isHide and posted to EventBus
 * as visibility events.
 */
package com.dallevex.anchor.miniapp.view;

import dimens.DensityUtil2;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.duowan.taf.jce.JceInputStream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.anchor.DEV.Message;
import com.dallevex.anchor.DEV.MessageBody;
import com.dallevex.anchor.DEV.MessageHeader;
import com.dallevex.anchor.miniapp.MiniAppInfo;
import com.dallevex.anchor.miniapp.R;
import com.dallevex.anchor.miniapp.base.CommonDialogFragment;
import com.dallevex.anchor.miniapp.base.HYLPushService;
import com.dallevex.anchor.miniapp.business.HYLExtRunListener;
import com.dallevex.anchor.miniapp.business.HYLReactExtHelper;
import com.dallevex.anchor.miniapp.event.HYLExtEvent;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.anchor.miniapp.report.HYLReportUtil;
import com.dallevex.anchor.miniapp.utils.HYLExtStore;
import com.dallevex.anchor.miniapp.utils.HYLUtils;
import com.dallevex.anchor.miniapp.view.widget.CancelInterceptor;
import com.duowan.live.common.widget.LiveAlert;
import com.dallevex.anchor.miniapp.view.widget.ReactRNDialog;
import com.dallevex.mtp.utils.FP;

import de.greenrobot.event.ThreadMode;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * Registered as a push watcher only between onStart and onStop, so pushes that arrive while the
 * fragment is stopped are not seen.
 */
public class HYLMiniAppPanelDialog extends CommonDialogFragment implements HYLPushService.IPushWatcher {
    private static final String TAG = "HYLMiniAppPanelDialog";

    /**
     * Child fragment that hosts the React view; it is null until onStart creates it, and whether
     * it exists decides if dismiss only hides the panel or closes it.
     */
    private Fragment mHyextFragment;
    private HYLMiniAppReactContainer mHyextReactContainer;
    private TextView mTvExtName;
    private ImageView mTvQuit;
    private HYLMiniAppPanelManager mPanelManager;

    /**
     * Set only by the URL form of show and cleared by the MiniAppInfo form; an empty value
     * together with a created fragment selects the hide path in dismiss.
     */
    private String mUrl;
    private MiniAppInfo miniAppInfo;
    private Map params;
    private HYLExtRunListener runListener;
    private Timer mReportTimer;
    /**
     * Mirrors the fragment's hidden flag from onHiddenChanged; the back-key interceptor and
     * onResume both read it.
     */
    private boolean isHide = false;

    /**
     * Start time in milliseconds as text, set each time the MiniAppInfo form of show runs; it
     * links the tool report and every heartbeat of one showing.
     */
    String sessionId;

    /**
     * With no listener nothing happens, not even the dismiss on failure. A null fragment means the
     * React view could not be created, so the listener hears onRunFailed and the dialog closes;
     * otherwise onRunSuccess lets the manager record this dialog as running.
     */
    private void checkRunResult(Fragment fragment) {
        if (runListener == null) {
            return;
        }
        if (fragment == null) {
            runListener.onRunFailed();
            dismissAllowingStateLoss();
            HYLExtLogger.error(TAG, "run ext failed");
        } else {
            runListener.onRunSuccess();
        }
    }

    /**
     * Gson parses the body's JSON text into a generic map. A null content gives a null map, which
     * parseString then treats as a missing value.
     */
    private Map<String, Object> getContent(@NonNull Message message) {
        String content = message.body.content;
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        Map<String, Object> info = new Gson().fromJson(content, type);
        return info;
    }

    /**
     * Reuses a dialog already added under this app's tag, so the same ext is not opened twice;
     * otherwise returns a new instance that the caller must configure and show.
     */
    public static HYLMiniAppPanelDialog getInstance(FragmentManager manager,
            MiniAppInfo miniAppInfo) {
        HYLMiniAppPanelDialog dialog = (HYLMiniAppPanelDialog) manager
                .findFragmentByTag(getTag(miniAppInfo));
        if (dialog == null) {
            dialog = new HYLMiniAppPanelDialog();
        }
        return dialog;
    }

    /**
     * The tag is TAG followed by the ext uuid, so each app gets its own fragment slot; a null info
     * falls back to plain TAG, which the URL form of show also uses.
     */
    public static String getTag(MiniAppInfo miniAppInfo) {
        if (miniAppInfo == null) {
            return TAG;
        }
        return TAG + miniAppInfo.getExtUuid();
    }

    private void heartBeatReport() {
        // A new Timer is created on each call; it runs on its own background thread, first after 5
        // seconds and then every 5 seconds, until onDestroy cancels it.
        mReportTimer = new Timer();
        mReportTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (miniAppInfo == null) {
                    return;
                }
                HYLReportUtil.heartBeatReport(miniAppInfo, "zs_anchor_panel", sessionId);
            }
        }, 5000, 5000);
    }

    private void onHYExtSystemMessagePush(Message message) {
        if (!isShow()) {
            return;
        }
        MessageHeader header = message.header;
        if (header == null) {
            return;
        }
        String extUuid = header.extUuid;
        // miniAppInfo is null in URL mode, so such dialogs never react to system messages.
        if (miniAppInfo == null || !miniAppInfo.getExtUuid().equals(extUuid)) {
            return;
        }
        HYLExtLogger.info(TAG, "received hyext message\n%s", message);
        MessageBody body = message.body;
        if (body != null) {
            if ("ext_close".equals(body.event)) {
                Map<String, Object> map = getContent(message);
                String extTypeStr = parseString(map, "extVersionType");
                // extVersionType is a comma-separated list of integers, so "1,3" gives {1, 3}. A
                // bad entry stops parsing but keeps the numbers read before it, and an absent key
                // leaves the set empty, so no alert is shown.
                Set<Integer> typeSet = new HashSet<>();
                if (extTypeStr != null) {
                    try {
                        String[] extTypes = extTypeStr.split(",");
                        for (String type : extTypes) {
                            typeSet.add(Integer.parseInt(type));
                        }
                    } catch (Exception e) {
                        HYLExtLogger.debug(TAG, "%s", e);
                    }
                }
                if (!extUuid.equals(miniAppInfo.getExtUuid())) {
                    return;
                }

                //支持多个版本类型，只要其中有当前版本类型就展示弹框
                if (!typeSet.contains(miniAppInfo.getExtVersionType())) {
                    return;
                }
                // The alert cannot be cancelled, and its only button quits the ext.
                String text = parseString(map, "msg");
                new LiveAlert.Builder(getActivity())
                        .setTitle(HYLMiniAppProxy.getMiniAppUI().getHYLExtMsg().extTipMsg)
                        .setMessage(text)
                        .setCancelable(false)
                        .setPositiveButton(HYLMiniAppProxy.getMiniAppUI().getHYLExtMsg().cancelMsg)
                        .setOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                quitExt();
                            }
                        }).build().show();
            }
        }
    }

    /**
     * Returns null for a missing key, a null map or a non-string value, because both the failed
     * cast and the lookup on a null map are caught.
     */
    private static String parseString(Map<String, Object> map, String key) {
        try {
            Object value = map.get(key);
            if (value == null) {
                return null;
            }
            return (String) value;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Calls the parent dismiss directly and so skips the hide path of the override, which makes
     * the dialog really close. The manager gets a null FragmentManager, so it only forgets the app
     * and removes no fragment.
     */
    private void quitExt() {
        super.dismiss();
        if (miniAppInfo != null && mPanelManager != null) {
            mPanelManager.stopReactRNDialog(null, miniAppInfo);
        }
        if (miniAppInfo != null) {
            HYLExtStore.getInstance().removeRunningExt(miniAppInfo.oExtMain);
        }
    }

    @Override
    public void dismiss() {
        // A panel with a created fragment and no URL is only hidden, which keeps its React state
        // for a later showReactRNDialog; URL panels and panels whose view was never created are
        // closed for real.
        if (mHyextFragment != null && FP.empty(mUrl)) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (transaction != null) {
                // Hiding through a transaction triggers onHiddenChanged, which updates isHide and
                // posts the visibility event.
                transaction.hide(this)
                        .commit();
            }
            if (getDialog() != null && getDialog().getWindow() != null) {
                //给window加上NOT_TOUCHABLE属性，使手势在前后两个窗口间透传
                getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // The dialog window is separate from the fragment, so it has to be hidden as well.
                getDialog().hide();
            }
        } else {
            // After a real dismiss the manager drops this app from its running map; in URL mode
            // miniAppInfo is null and the manager is not told.
            super.dismiss();
            if (miniAppInfo != null) {
                mPanelManager.stopReactRNDialog(null, miniAppInfo);
            }
        }
    }

    @Override
    protected String getFragmentTag() {
        return getTag(miniAppInfo);
    }

    @Override
    protected int getWindowHeight() {
        if (HYLUtils.isFullDisplay()) {
            return DensityUtil2.dpToPx(HYLMiniAppProxy.getApplicationContext(), 561.0F);
        } else {
            return DensityUtil2.dpToPx(HYLMiniAppProxy.getApplicationContext(), 440.0F);
        }
    }

    @Override
    protected int getWindowWidth() {
        return HYLUtils.getDisplaySize().y;
    }

    @Override
    public void hide() {
        HYLExtLogger.info(TAG, "hide");
        super.hide();
    }

    @Override
    protected void initViews() {
        setHideWhenPause(false);
        mHyextReactContainer = (HYLMiniAppReactContainer) findViewById(
                R.id.hyext_react_container);
        mTvExtName = (TextView) findViewById(R.id.tv_ext_name);
        mTvQuit = (ImageView) findViewById(R.id.tv_quit);
        mTvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LiveAlert.Builder(getActivity())
                        .setMessage(HYLMiniAppProxy.getMiniAppUI().getHYLExtMsg().quitMsg)
                        .setPositiveButton(HYLMiniAppProxy.getMiniAppUI().getHYLExtMsg().confirmMsg)
                        .setNegativeButton(HYLMiniAppProxy.getMiniAppUI().getHYLExtMsg().cancelMsg)
                        .setOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirm quits the ext; cancel only closes the alert and leaves
                                // the panel running.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    quitExt();
                                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                    dialog.dismiss();
                                }
                            }
                        }).show();
            }
        });
    }

    @Override
    protected int landLayout() {
        return R.layout.hyl_react_dialog;
    }

    /**
     * 拦截取消：隐藏状态下交给activity处理返回，否则关闭面板
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ReactRNDialog dialog = new ReactRNDialog(getActivity(), getTheme());
        // Returning true consumes every cancel, including the back key; the non-hidden case goes
        // through the overridden dismiss, so a created panel is hidden rather than destroyed.
        dialog.setCancelInterceptor(new CancelInterceptor() {
            @Override
            public boolean intercept() {
                if (isHide) {
                    getActivity().onBackPressed();
                } else {
                    dismiss();
                }
                return true;
            }
        });
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReportTimer != null) {
            mReportTimer.cancel();
            mReportTimer = null;
        }
        // Posts false even if the panel was already hidden, so listeners always see it go away
        // once the fragment is destroyed.
        EventBus.getDefault().post(new
                HYLExtEvent.OnReactViewVisible(false, miniAppInfo));
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHide = hidden;
        if (getDialog() != null) {
            // Only the show case needs a step here, because the hide path in dismiss hides the
            // window itself.
            if (!hidden) {
                getDialog().show();
            }
        }
        EventBus.getDefault().post(new HYLExtEvent.OnReactViewVisible(!isHide, miniAppInfo));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onHyExtLifeEvent(HYLExtEvent.HYExtLifeEvent event) {
        // Events for other apps, and every event in URL mode, are ignored; only event id 2 closes
        // this app.
        if (miniAppInfo == null || !miniAppInfo.equals(event.miniAppInfo)) {
            return;
        }
        if (event.eventId == 2) {
            HYLExtLogger.info(TAG, "onHyExtLifeEvent destroy ext");
            quitExt();
        }
    }

    @Override
    public void onPush(int cmd, byte[] data) {
        // Only command 1040002 is handled, and its bytes are Jce-decoded into a Message.
        switch (cmd) {
            case 1040002:
                Message message = null;
                try {
                    message = new Message();
                    JceInputStream in = new JceInputStream(data);
                    message.readFrom(in);
                } catch (Exception e) {
                    HYLExtLogger.error(TAG, "%s", e);
                }
                if (message != null) {
                    onHYExtSystemMessagePush(message);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The base onStart can show the dialog window again, so a panel that is still hidden goes
        // back through dismiss to hide its window.
        if (getDialog() != null && isHide) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        mRegisterSignalAuto = true;
        super.onStart();
        // The React fragment is created once per instance, and later starts after a hide reuse it.
        // checkRunResult follows right away, so the manager's running map is filled only after
        // creation succeeds.
        if (miniAppInfo != null && mHyextFragment == null) {
            mHyextFragment = HYLReactExtHelper.createFragment(mHyextReactContainer,
                    getChildFragmentManager(),
                    miniAppInfo, params);
            checkRunResult(mHyextFragment);
            mTvExtName.setText(miniAppInfo.getExtName());
        } else if (!TextUtils.isEmpty(mUrl)) {
            // In URL mode the container builds the view, and no run listener is consulted.
            mHyextFragment = mHyextReactContainer.show(getChildFragmentManager(), mUrl);
        }
        HYLPushService.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        HYLPushService.getInstance().unregister(this);
    }

    @Override
    protected int portLayout() {
        return R.layout.hyl_react_dialog;
    }

    public void setPanelManager(HYLMiniAppPanelManager manager) {
        mPanelManager = manager;
    }

    public void setRunListener(HYLExtRunListener listener) {
        runListener = listener;
    }

    /**
     * Returns early if the dialog is already added or flagged as shown, so a second call cannot
     * reset the session or start a second heartbeat timer.
     */
    public void show(FragmentManager manager, MiniAppInfo miniAppInfo, Map params) {
        if (this.isAdded() || mShown) {
            return;
        }
        //如果dialog不是被hide，而是被cancel/dismiss，需要先清除NOT_TOUCHABLE属性，则再show显示时才能正常接收手势事件
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        mShown = true;
        this.miniAppInfo = miniAppInfo;
        this.params = params;
        // Clearing the URL lets dismiss take the hide path once the fragment exists.
        mUrl = null;
        super.show(manager, getTag(miniAppInfo));
        sessionId = System.currentTimeMillis() + "";
        heartBeatReport();
        HYLReportUtil.reportExtTool(miniAppInfo, "zs_anchor_panel", sessionId);
    }

    @Override
    public void show(FragmentManager manager, String url) {
        if (this.isAdded() || mShown) {
            return;
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        mShown = true;
        this.mUrl = url;
        // URL mode drops the app info, so pushes and life events ignore this dialog, no heartbeat
        // starts, and the plain TAG is shared.
        this.miniAppInfo = null;
        super.show(manager, TAG);
    }

}
