/*
 * Runs the pick-me interaction for a live room, showing setup, web, strategy, end and reward
 * dialogs and driving a countdown held by PickMeInteractive. initViews registers three broadcast
 * types with the dispatcher and show events on the event bus. It then builds the interactive and
 * fetches the current detail, so a round already running resumes with its remaining seconds. Start
 * broadcasts start the countdown and can auto-open the web dialog, end broadcasts stop it and show
 * a result dialog, and strategy notices show their own dialog. The requesting flag keeps a second
 * manual dialog from opening until the current one is dismissed.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.view.View;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.EmptyPresenter;
import com.dallevex.nimogameassist.base.PresenterHostView;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.PickMeDialog;
import com.dallevex.nimogameassist.dialog.PickMeEndDialog;
import com.dallevex.nimogameassist.dialog.PickMeRewardDialog;
import com.dallevex.nimogameassist.dialog.PickMeStartDialog;
import com.dallevex.nimogameassist.dialog.PickMeWebDialog;
import com.dallevex.nimogameassist.interaction.PickMeInteractive;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.anchorassistservant.PickMeStrategyNotice;
import com.calnorel.wup.pickmestruct.GetPickMeDetailInfoRsp;
import com.calnorel.wup.pickmestruct.PickMeDetailInfo;
import com.calnorel.wup.pickmestruct.PickMeEndBroadcast;
import com.calnorel.wup.pickmestruct.PickMeRestInfo;
import com.calnorel.wup.pickmestruct.PickMeStartBroadcast;

import app.dispatch.Dispatcher;
import app.analytics.EventTracker;
import app.lottery.LuckdrawApi;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickMeContainer extends PresenterHostView<EmptyPresenter> implements IDistribute {

    private PickMeInteractive interactive;
    /**
     * Latest end or reward dialog; it is dismissed and cleared before a new result dialog or an
     * auto-opened web dialog is shown.
     */
    private BaseDialog pickDialog;
    /**
     * True between the interactive's onStart and onStop; while true, a show request opens the web
     * dialog instead of the setup dialog.
     */
    private boolean inviting;
    /**
     * Set while a pick-me dialog opened from this container is showing; each such dialog's dismiss
     * listener clears it.
     */
    private boolean requesting;
    private Disposable pickDataDisposable;

    public PickMeContainer(View hostView) {
        super(hostView);
    }

    @Override
    public EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    private void subscribePickData() {
        pickDataDisposable = LuckdrawApi.getPickMeDetailInfo()
                .subscribe(new Consumer<GetPickMeDetailInfoRsp>() {
                    @Override
                    public void accept(GetPickMeDetailInfoRsp getPickMeDetailInfoRsp) throws Exception {
                        // Only a non-null response with detail info and error code 0 is applied;
                        // request errors are only printed.
                        if (getPickMeDetailInfoRsp != null && getPickMeDetailInfoRsp.tPMDetailInfo != null && getPickMeDetailInfoRsp.iErrCode == 0) {
                            new StringBuilder().append("jdoe pick show getPickData iErrCode : ").append(getPickMeDetailInfoRsp.iErrCode);
                            handlePickDetail(getPickMeDetailInfoRsp.tPMDetailInfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private void initInteractive() {
        // The countdown callbacks keep inviting in step, and a stop with completed true shows a
        // toast; the tick callback does nothing.
        interactive = new PickMeInteractive(new PickMeInteractive.PickMeListener() {
            @Override
            public void onStart() {
                inviting = true;
            }

            @Override
            public void onTick(long sec) {
            }

            @Override
            public void onStop(boolean completed) {
                inviting = false;
                if (completed) {
                    ToastUtil2.showShortResource(R.string.pick_me_completed);
                }
            }
        }, null);
        // The detail fetch starts only after interactive exists, because handlePickDetail needs it
        // to resume a countdown.
        subscribePickData();
    }

    private void showPickMeDialog(PickMeStartDialog.PickMeShareInfo shareInfo) {
        // Drops repeat requests while a dialog from an earlier request or an auto-call is still
        // showing.
        if (requesting) {
            return;
        }
        requesting = true;

        EventTracker.reportEventWithKey(NLoginApi.getUserId(), "usr/click/pickme", "", "streamtype_", "liveshow");

        // When not inviting, the setup dialog opens with the interactive and the share info; when
        // inviting, the web dialog opens instead.
        if (!inviting) {
            DialogBuilder.create(getContext())
                    .setDialogClass(PickMeStartDialog.class, interactive, shareInfo)
                    .setOnDismissListener(this::onStartDialogDismiss)
                    .show();

            EventTracker.reportEventWithKey(NLoginApi.getUserId(), "sys/show/pickme/setting", "", "streamtype_", "liveshow");
        } else {
            DialogBuilder.create(getContext())
                    .setDialogClass(PickMeWebDialog.class)
                    .setOnDismissListener(this::onWebDialogDismiss)
                    .show();
        }
    }

    private void onStartDialogDismiss(BaseDialog dialog) {
        requesting = false;
    }

    private void onWebDialogDismiss(BaseDialog dialog) {
        requesting = false;
    }

    private void onAutoCallDialogDismiss(BaseDialog dialog) {
        requesting = false;
    }

    private void handlePickDetail(PickMeDetailInfo pickMeDetailInfo){
        if (pickMeDetailInfo != null) {
            PickMeRestInfo pickMeRestInfo = pickMeDetailInfo.tRestInfo;
            if (pickMeRestInfo != null) {
                int restSec = pickMeRestInfo.iLeftTimeSec;
                new StringBuilder().append("jdoe pick show time : ").append(restSec);
                // A rest time of 0 or less means no countdown is started.
                if (restSec > 0 && interactive != null) {
                    interactive.start(restSec);
                }
            }
        }
    }

    @Override
    public void handlerPacket(long mWUP, Object response, Result result) {
        if (response instanceof PickMeStartBroadcast) {
            onPickStart((PickMeStartBroadcast) response);
        } else if (response instanceof PickMeEndBroadcast) {
            onPickEnd((PickMeEndBroadcast) response);
        } else if (response instanceof PickMeStrategyNotice) {
            showStrategy((PickMeStrategyNotice) response);
        }
    }

    @Override
    public int priority(String methodName) {
        return 0;
    }

    private void onPickEnd(PickMeEndBroadcast response) {
        if (interactive == null || response == null) {
            return;
        }
        // The countdown is stopped with true before the result dialog is chosen.
        interactive.stopCountdown(true);
        showEndDialog(response);
    }

    private void showEndDialog(PickMeEndBroadcast broadcast) {
        if (pickDialog != null) {
            if (pickDialog.isShowing()) {
                pickDialog.dismiss();
            }
            pickDialog = null;
        }
        // Event type 1, missing task info, or a reached target selects PickMeEndDialog; otherwise
        // PickMeRewardDialog shows. For example, iEventType 0 with iCurrentNum 3 and iAimNum 5
        // gives the reward dialog.
        if (broadcast.iEventType == 1 || broadcast.tTaskInfo == null || broadcast.tTaskInfo.iCurrentNum >= broadcast.tTaskInfo.iAimNum) {
            pickDialog = DialogBuilder.create(getContext())
                    .setDialogClass(PickMeEndDialog.class, broadcast)
                    .show();
        } else {
            pickDialog = DialogBuilder.create(getContext())
                    .setDialogClass(PickMeRewardDialog.class, broadcast)
                    .show();
        }
    }

    private void showStrategy(PickMeStrategyNotice notice) {
        DialogBuilder.create(getContext())
                .setDialogClass(PickMeDialog.class, notice)
                .show();
    }

    private void onPickStart(PickMeStartBroadcast response) {
        if (interactive != null && response != null) {
            int duration = response.iDuration;
            new StringBuilder().append("jdoe showPickStartBroadcast time : ").append(duration)
                    .append("      start : ").append(response.lStartTimeSec).append("      end : ")
                    .append(response.lEndTimeSec);
            if (duration > 0) {
                interactive.start(duration);
            }
        }
        // Auto-open is off when the PICK_AUTO_CALL config is 0, which is also its default.
        int pickAutoCall = SreConfigManager.getInstance().getIntConfig("PICK_AUTO_CALL", 0);
        if (pickAutoCall == 0) {
            return;
        }
        if (response == null) {
            return;
        }
        // only create types 3 and 4 open the web dialog automatically
        if (response.iCreateType != 3 && response.iCreateType != 4) {
            return;
        }
        if (pickDialog != null) {
            if (pickDialog.isShowing()) {
                pickDialog.dismiss();
            }
            pickDialog = null;
        }
        // Marks a request in progress so manual show events are ignored until this web dialog is
        // dismissed.
        requesting = true;
        DialogBuilder.create(getContext())
                .setDialogClass(PickMeWebDialog.class)
                .setOnDismissListener(this::onAutoCallDialogDismiss)
                .show();
    }

    @Override
    protected void initViews(View rootView) {

            // These three types then arrive through handlerPacket, which switches on the response
            // class.
            Dispatcher.register(PickMeStartBroadcast.class, this);
            Dispatcher.register(PickMeEndBroadcast.class, this);
            Dispatcher.register(PickMeStrategyNotice.class, this);

        EventBusUtil.registerIfAbsent(this);

        initInteractive();

        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onShowPickMeEvent(EBMessage.PickMeShowEvent event){
        // fillType 1 builds share info from the prize type and winner; any other value uses the
        // invite code.
        if (event.fillType == 1) {
                showPickMeDialog(new PickMeStartDialog.PickMeShareInfo(event.prizeType, event.winner));
                } else {
                showPickMeDialog(new PickMeStartDialog.PickMeShareInfo(event.inviteCode));
                }
        }

        @Override
        public void onViewDetached() {
        super.onViewDetached();

        EventBusUtil.unregisterIfPresent(this);
        // Together with the event bus unregister and the disposal below, this undoes the
        // registrations and the detail request made in initViews.
        Dispatcher.unregister(this);
        if (pickDataDisposable != null) {
            pickDataDisposable.dispose();
            pickDataDisposable = null;
        }
        }

        @Override
        protected int getLayoutId(){
        return 0;
        }
        }
