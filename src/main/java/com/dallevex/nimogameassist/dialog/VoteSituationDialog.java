/*
 * Shows the live tally and the end result of a vote with two or three options, and lets the host
 * restart it, relaunch it through the setup dialog or end it. The constructor copies fields from
 * VoteDialogParams. onCreate2 binds the views, adds one progress bar per option through
 * initBulletsAndStart and wires the throttled clicks. In start mode a VoteInteractive countdown
 * drives onStart, onTick and onEnd. When it reaches zero, refreshEndedUi switches to the result
 * panel and a second timer closes the dialog after showTime. updateData recounts votes for each
 * broadcast, and dismiss reports the current vote to the listener, stops both timers and, when
 * there is an anchor, shrinks toward it before closing.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.dallevex.nimogameassist.view.VoteProgressBarContainer;
import com.dallevex.nimogameassist.view.progressBar.VoteProgressBar;
import com.dallevex.nimogameassist.vote.VoteInteractive;
import com.calnorel.wup.nimobase.EndVoteRsp;
import com.calnorel.wup.nimobase.SetVoteDataReq;
import com.calnorel.wup.nimobase.SetVoteDataRsp;

import dimens.DensityUtil2;

import app.analytics.EventTracker;
import app.log2.Logger2;
import app.rx.ViewClicks;
import errorhandling.ErrorHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import vote.VoteApi;
import vote.VoteDialogController;
import vote.VoteDialogParams;
import vote.VoteInfo2;

public class VoteSituationDialog extends BaseDialog implements VoteInteractive.VoteInteractiveListener{


    private static final String TAG = "VoteSituationDialog";

    /*UI*/
    private ViewGroup rootView;               // 弹窗根视图（用于动画定位）
    private LinearLayout resultLayout;        // 结果展示状态容器
    private LinearLayout setupLayout;         // 设置/启动状态容器
    private LinearLayout votingLayout;        // 投票进行中状态容器
    private TextView statusText;              // 状态文本
    private VoteProgressBar timeProgressBar;  // 倒计时进度条
    private TextView countDownText;           // 倒计时文本
    private TextView titleText;               // 投票标题文本
    private Button dismissButton;             // 关闭对话框按钮
    private Button restartButton;             // 再次发送（使用当前参数）
    private Button reVoteButton;              // 重新发起（带最新参数跳转）
    private Button endVoteButton;             // 结束本轮投票
    private ImageView closeIcon;              // 关闭按钮
    private LinearLayout barParent;           // 选项进度容器
    private VoteProgressBarContainer barContainer; // 最近添加的选项进度条

    /*data*/
    private VoteDialogParams voteInfo;        // 当前投票信息（用于 UI 展示与事件上报）
    // 结果展示倒计时时长
    private long showTime = 0L;
    private String theme = "";                // 投票主题
    private String bulletOne = "";            // 选项1文本
    private String bulletTwo = "";            // 选项2文本
    private String bulletThree = "";          // 选项3文本
    private int voteId;                       // 投票 ID（模式）
    private int initialTime;                  // 初始倒计时（秒）
    private int timeLimit;                    // 发起时的总时长（秒）
    private long totalVotes;                  // 总票数
    /**
     * Time of the last dismiss that passed the 2-second guard; the initial 0 lets the first
     * dismiss through.
     */
    private long lastDismissTime = 0L;
    private long option1Count;                // 选项1 票数
    private long option2Count;                // 选项2 票数
    private long option3Count;                // 选项3 票数

    private VoteDialog.IVoteDialogListener dialogListener; // 页面回调，保存/缓存发起参数

    /*vote counter*/
    private VoteInteractive countdownTimer;   // 主倒计时器
    private VoteInteractive endTimer;         // 结果展示倒计时器

    private View anchorView;                  // 动画关闭的锚点视图
    private Activity ownerActivity;           // 所属 Activity（用于弹新弹窗）

    /**
     * Iterated by updateData to recolour bars 0 to 2; setBarColor skips an index that has no bar.
     */
    private int[] optionIndexes = new int[]{0, 1, 2}; // 条目索引常量
    /**
     * Rebuilt on every updateData as {option1Count, option2Count, option3Count} so the recolour
     * loop can index it.
     */
    private long[] optionCounts = null;       // 各选项票数（缓存）
    /**
     * Keyed by option index 0 to 2. Key 2 exists only when the third option had text, so a direct
     * get(2) must allow for null.
     */
    private HashMap<Integer, VoteProgressBarContainer> barContainers = new HashMap<>(); // 进度条容器映射

    // 为 true 时关闭弹窗不再回传投票信息
    private boolean hasEnded = false;
    // 为 true 时进入即启动倒计时
    private boolean isStartMode = false;
    // 已开始关闭，结果展示倒计时结束时不再重复关闭
    private boolean dismissing = false;
    private boolean isConfirmed = false;
    /**
     * 构造：外部传入 `VoteDialogParams`
     * - isStart=true  进入“发起态”，启动主倒计时；
     * - isStart=false 仅设置结果展示时长。
     */
    public VoteSituationDialog(@NonNull Context context, DialogManager.DialogParams params, View anchorView, Activity activity, VoteDialogParams voteInfo, boolean isStart) {
        // With null voteInfo the ints and showTime stay 0 and theme stays empty, so the time bar
        // and countdown text start at zero.
        super(context, R.style.CustomDialogTheme, params);
        if (voteInfo != null) {
            voteId = voteInfo.getVoteMode();
            initialTime = voteInfo.getRemainingTime();
            timeLimit = voteInfo.getDurationSeconds();
            this.voteInfo = voteInfo;
            this.theme = voteInfo.getTitle();
            this.showTime = voteInfo.getBroadTime();
        }
        this.isStartMode = isStart;
        this.anchorView = anchorView;
        this.ownerActivity = activity;
    }

    /**
     * 启动结果展示倒计时，走完后关闭弹窗
     */
    private void startEndTimer(long duration) {
        // Only onEnd does anything: it closes the dialog when the countdown has run out and
        // dismiss has not already set dismissing, so a close already in progress is not repeated.
        endTimer = new VoteInteractive(new VoteInteractive.VoteInteractiveListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onTick(long time) {
            }

            @Override
            public void onEnd(boolean wasStopped, long time) {
                if (time <= 0 && !dismissing) {
                    dismiss();
                }
            }
        }, null);
        endTimer.startCountdown(duration);
    }

    /***
     * 切换到结束展示态：
     *   - 切 UI（结果面板、状态文本、倒计时文本颜色）
     *   - 票数不全相同时高亮票数最多的选项
     */
    private void refreshEndedUi() {
        // Does nothing unless the broadcast's vote-status flag is set. It is called from both
        // onEnd and updateData, so the result panel appears from whichever of the two sees that
        // flag first.
        if (voteInfo != null && voteInfo.getBroadData() != null && voteInfo.getBroadData().getVotedata() != null && voteInfo.getBroadData().getVotedata().getBVoteStatus()) {
            VoteDialogController.setVoteState(0);
            resultLayout.setVisibility(View.VISIBLE);
            votingLayout.setVisibility(View.GONE);
            setupLayout.setVisibility(View.GONE);
            statusText.setText(getContext().getResources().getString(R.string.dialog_vote_status_end));
            countDownText.setSelected(false);
            countDownText.setTextColor(getContext().getResources().getColor(com.dallevex.nimo.imnimoimpl.R.color.br_b4b4b4));
            // From here on, notifyListener stops passing the vote back when the dialog is
            // dismissed.
            hasEnded = true;
            // 更新UI
            long endMax = maxOfThree(option1Count, option2Count, option3Count);
            // A three-way tie, including 0/0/0, keeps the colours updateData just applied and
            // styles no bar as the winner.
            if (option1Count == option2Count && option1Count == option3Count) {
                return;
            }
            // All bars are reset to grey first so that only the winners end up highlighted;
            // setBarColor skips a missing index 2.
            setBarColor(barContainers, 0, getContext().getResources().getColor(R.color.br_color_666666));
            setBarColor(barContainers, 1, getContext().getResources().getColor(R.color.br_color_666666));
            setBarColor(barContainers, 2, getContext().getResources().getColor(R.color.br_color_666666));
            // 高亮票数最多的选项
            if (endMax == option1Count) {
                // Several options can share the maximum, and each one is highlighted. For example,
                // counts 5, 5, 2 highlight bars 0 and 1.
                setBarColor(barContainers, 0, getContext().getResources().getColor(2131099892));
                barContainers.get(0).applyStyle();
            }
            if (endMax == option2Count) {
                setBarColor(barContainers, 1, getContext().getResources().getColor(2131099892));
                barContainers.get(1).applyStyle();
            }
            if (endMax == option3Count) {
                setBarColor(barContainers, 2, getContext().getResources().getColor(2131099892));
                // Bar 2 exists only when the third option had text, hence the null check; bars 0
                // and 1 are always added by initBulletsAndStart.
                if (barContainers.get(2) != null) {
                    barContainers.get(2).applyStyle();
                }
            }
        }

    }

    /***
     * “结束投票”接口
     *   - rsp==null 或 iCode!=0 写日志，有错误信息时 toast
     *   - 结束成功后隐藏弹窗
     */
    private void submitEndVote() {
        // The loading indicator is removed at the start of both callbacks, so it disappears
        // whatever the outcome.
        LoadingDialogHelper.showDefaultLoading(getOwnerActivity());
        addDisposable(VoteApi.endVote(GalneNexPrefs.roomId.get()).subscribe(new Consumer<EndVoteRsp>() {
            @Override
            public void accept(EndVoteRsp rsp) throws Exception {
                LoadingDialogHelper.dismissLoading();
                if (null == rsp) {
                    Logger2.debug(TAG, "endVote---> rsp == null");
                    return;
                }

                // iCode 0 means the end request was accepted. The dialog is hidden rather than
                // dismissed, so the overridden dismiss (listener save, timer stop, animation) does
                // not run here.
                if (rsp.iCode == 0) {
                    hide();
                } else {
                    if (!TextUtils.isEmpty(rsp.sErrMsg)) {
                        ToastUtil2.showLongText(rsp.sErrMsg);
                    }
                    Logger2.debug(TAG, "endVote--->" + rsp.toString());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LoadingDialogHelper.dismissLoading();
                ErrorHandler.showErrorToast(throwable);
                throwable.printStackTrace();
            }
        }));
    }

    /*** 初始化选项进度条并在发起态下自动启动主倒计时*/
    private void initBulletsAndStart() {
        bulletOne = voteInfo != null ? voteInfo.getOption1() : "";
        bulletTwo = voteInfo != null ? voteInfo.getOption2() : "";
        bulletThree = voteInfo != null ? voteInfo.getOption3() : "";
        // Bars 0 and 1 are always added, even when their text is empty; bar 2 is added only when
        // the third option has text.
        addOptionBar(0, "1", getContext().getResources().getColor(R.color.br_color_666666), bulletOne);
        addOptionBar(1, "2", getContext().getResources().getColor(R.color.br_color_666666), bulletTwo);
        if (!TextUtils.isEmpty(bulletThree)) {
            addOptionBar(2, "3", getContext().getResources().getColor(R.color.br_color_666666), bulletThree);
        }
        if (isStartMode) {
            // A positive remaining time resumes the live countdown. Zero or less means the round
            // has already run out, so the dialog opens on the result panel showing 00:00 with an
            // empty time bar.
            if (initialTime > 0) {
                startVoteTimer(initialTime);
            } else {
                countDownText.setTextColor(getContext().getResources().getColor(com.dallevex.nimo.imnimoimpl.R.color.br_b4b4b4));
                countDownText.setText("00:00");
                timeProgressBar.setCurrent(0).redraw();
                setupLayout.setVisibility(View.GONE);
                votingLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
            }
            // If the broadcast already marks the vote as ended, the display timer starts now; in
            // the zero-time branch no main countdown runs whose onEnd could start it.
            if (voteInfo != null && voteInfo.getBroadData() != null && voteInfo.getBroadData().getVotedata() != null && voteInfo.getBroadData().getVotedata().bVoteStatus) {
                startEndTimer(showTime);
            }
            // Fills the counts and colours from the initial params. This shows the voting panel
            // again, and refreshEndedUi swaps back to the result panel when the vote has ended.
            updateData(voteInfo);
        } else {
            // Outside start mode no timer starts here; showTime becomes 300 until a broadcast in
            // updateData replaces it.
            showTime = 300;
        }
    }

    /*** 动态添加一条选项进度条*/
    private void addOptionBar(int index, String optionNo, int color, String value) {
        // The label is the format string filled with the option number in double quotes; for
        // example, optionNo 2 is passed as "2" with the quote marks included.
        String format = App.getResources().getString(R.string.dialog_vote_bar_format_no);
        String upperText = String.format(format, "\"" + optionNo + "\"");
        // barContainer always holds the most recently added bar; elsewhere the bars are looked up
        // by index through barContainers.
        barContainer =
                new VoteProgressBarContainer(getContext());
        // The maximum starts at 100 and is replaced by the total vote count once
        // updateOptionProgress sees at least one vote.
        barContainer.getProgressBar().setMaxDefault(100).setProgressColor(color).setStrokeColor(color);
        barContainer.setVoteName(value, getContext().getResources()
                .getColor(com.dallevex.nimo.imnimoimpl.R.color.br_color_1e1e1e));
        barContainer.setVoteSign(upperText, getContext().getResources()
                .getColor(com.dallevex.nimo.imnimoimpl.R.color.br_color_1e1e1e));
        barParent.addView(barContainer);
        barContainer.updateViews();
        barContainers.put(index, barContainer);
    }

    /**
     * 点击打点（区分是否“重新发起”，用于统计）
     */
    private void reportVoteClick(boolean clickAgain) {
        HashMap<String, String> extra = new HashMap<>();
        extra.put("category_id", GalneNexPrefs.roomType.get().toString());
        // scene is "1" for the relaunch button and "0" for restarting with the same options.
        extra.put("scene", clickAgain ? "1" : "0");
        // Falls back to user id 0 when no user info is available; every event reported in this
        // class uses the same fallback.
        EventTracker.reportMapEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2()
                .udbUserId : 0,
                "usr/click/start/vote_confirm",
                extra);
    }

    /**
     * 通知外部页面保存当前投票信息
     */
    private void notifyListener(VoteDialogParams voteInfo) {
        // hasEnded is set both when the vote ends and when a new round is submitted. After either,
        // dismiss leaves the listener's saved parameters as they were.
        if (hasEnded) {
            return;
        }
        if (voteInfo != null) {
            // The configured duration is passed, not the time remaining, so a saved draft reopens
            // with the full length.
            VoteInfo2 vote = new VoteInfo2(voteInfo.getTitle(), voteInfo.getOption1(), voteInfo.getOption2(), voteInfo.getOption3(), voteInfo.getDurationSeconds(), false);
            if (dialogListener != null) {
                dialogListener.onSave(vote);
            }
        }
    }

    /** 绑定所有点击事件*/
    private void bindClicks() {
        // Every button's clicks are throttled to one per second, so a double tap cannot, for
        // example, send two vote requests.
        ViewClicks.clicks(closeIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        ViewClicks.clicks(dismissButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        ViewClicks.clicks(restartButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // timeType defaults to 1 when there is no vote info to read it from.
                int timeType = 1;
                if (voteInfo != null) {
                    // Reloads the texts from the current params so the request resends this vote's
                    // options; the title may since have been changed by updateData from a
                    // broadcast.
                    theme = voteInfo.getTitle();
                    bulletOne = voteInfo.getOption1();
                    bulletTwo = voteInfo.getOption2();
                    bulletThree = voteInfo.getOption3();
                    timeType = voteInfo.getTimeType();
                }
                Logger2.i(TAG, "bulletOne=" + bulletOne + " bulletTwo=" + bulletTwo + " bulletThree=" + bulletThree);
                Map<String, String> voteMap = new HashMap<>();
                // Options are keyed "1", "2" and "3", the same keys updateData reads counts from.
                // Option 3 is left out when empty, so a two-option vote stays two-option.
                voteMap.put(String.valueOf(1), bulletOne);
                voteMap.put(String.valueOf(2), bulletTwo);
                if (!TextUtils.isEmpty(bulletThree)) {
                    voteMap.put(String.valueOf(3), bulletThree);
                }
                SetVoteDataReq reqEntity = new SetVoteDataReq();
                reqEntity.setSTitle(theme);
                reqEntity.setTimeType(timeType);
                reqEntity.setMVoteTopic(voteMap);
                submitVoteData(reqEntity);
                EventTracker.reportPlainEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "votelaunch_startagain_click", "");
                reportVoteClick(false);
                VoteDialogController.setVoteState(0);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

        ViewClicks.clicks(reVoteButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                Logger2.i(TAG, "reBeginBtn bulletOne=" + bulletOne
                        + " bulletTwo=" + bulletTwo + " bulletThree=" + bulletThree + " theme=" + theme);
                // Opens the setup dialog filled with the cached texts and the original duration
                // timeLimit, passing true where notifyListener passes false, and only then closes
                // this dialog.
                VoteInfo2 vote = new VoteInfo2(theme, bulletOne, bulletTwo, bulletThree, timeLimit, true);
                DialogManager.create(ownerActivity).setDialogClass(VoteDialog.class, anchorView, ownerActivity, dialogListener, vote).show();
                EventTracker.reportPlainEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "revotelaunch_startagain_show", "");
                reportVoteClick(true);
                VoteDialogController.setVoteState(0);
                dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

        ViewClicks.clicks(endVoteButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Ending goes through a confirmation dialog; no request is sent unless the user
                // confirms.
                showEndConfirmDialog();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }
    /**设置指定进度条的颜色*/
    private void setBarColor(HashMap<Integer, VoteProgressBarContainer> barContainers, int index, int color) {
        // Missing indices are skipped, so callers can recolour index 2 even for a two-option vote.
        if (barContainers != null && barContainers.containsKey(index)) {
            VoteProgressBarContainer voteProgressBarContainer = barContainers.get(index);
            voteProgressBarContainer.getProgressBar().setProgressColor(color)
                    .setStrokeColor(color).redraw();
        }
    }


    private void showEndConfirmDialog() {
        // The positive button carries the cancel text and only closes the confirmation; the
        // negative button is the one that ends the vote.
        DialogManager.create(getContext())
                .setDialogClass(ConfirmDialog.class)
                .setMessage(App.getResources().getString(R.string.dialog_vote_end_confirm))
                .setTitle(getContext().getResources().getString(R.string.vote_end))
                .setPositiveText(getContext().getResources().getString(R.string.dialog_tip_cancel))
                .setOnNegativeClick(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        // The end request is sent before the confirmation closes; its result is
                        // handled asynchronously in submitEndVote.
                        submitEndVote();
                        dialog.dismiss();
                    }
                })
                .setOnPositiveClick(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                    }
                }).show();

    }

    /***提交新的投票数据请求*
     *   - 成功：启动主倒计时（initialTime），UI 切到进行中；
     *   - 失败：toast 错误
     *
     */
    private void submitVoteData(SetVoteDataReq reqEntity) {
        addDisposable(VoteApi.setVoteData(reqEntity).subscribe(new Consumer<SetVoteDataRsp>() {
            @Override
            public void accept(SetVoteDataRsp rsp) throws Exception {

                // The previous round's result-display timer must not close the new round.
                if (endTimer != null && !endTimer.isStopped()) {
                    endTimer.stop(true);
                }
                // Restarts with the full timeLimit as the new initialTime.
                initialTime = timeLimit;
                // The countdown restarts from the full duration, and its onStart shows that value
                // at once.
                startVoteTimer(initialTime);
                // Marks the round so that a later dismiss does not re-save the previous round's
                // parameters through notifyListener.
                hasEnded = true;
                // Instead, the listener receives empty texts with a duration of 30, replacing
                // whatever draft it had saved.
                VoteInfo2 vote = new VoteInfo2("", "", "", "", 30, false);
                if (dialogListener != null) {
                    dialogListener.onSave(vote);
                }
                setupLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
                votingLayout.setVisibility(View.VISIBLE);
                EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "votelaunch_start_success", "", "time", String.valueOf(timeLimit + ""));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure only a toast appears; the panels, timers and hasEnded stay as they
                // were.
                ErrorHandler.showErrorToast(throwable);
            }
        }));
    }
    /*** 启动主倒计时*/
    private void startVoteTimer(final int initialTime) {
        // This dialog is the listener, so onStart, onTick and onEnd below drive the main
        // countdown. The field is reassigned on each call, and dismiss stops only the timer the
        // field currently holds.
        countdownTimer = new VoteInteractive(this, null);
        countdownTimer.startCountdown(initialTime);
        // State 1 marks a running vote; refreshEndedUi and the restart and relaunch buttons set it
        // back to 0.
        VoteDialogController.setVoteState(1);
    }

    /***
     * 广播/轮询更新外部数据
     * - 有 votedata → 更新展示时长与主题
     * - 更新票数、进度与最高票高亮，并在投票已结束时切到结束展示态
     */
    public void updateData(VoteDialogParams paramsInfo) {
        // Params without broadcast data are ignored entirely, so the previous counts and panels
        // remain.
        if (paramsInfo != null && paramsInfo.getBroadData() != null) {
            this.voteInfo = paramsInfo;
            if (voteInfo.getBroadData().getVotedata() != null) {
                // The broadcast's show time replaces showTime and is used by the next
                // startEndTimer.
                showTime = paramsInfo.getBroadData().getVotedata().getLshowtime();
                theme = paramsInfo.getBroadData().getVotedata().getSTitle();
            }
            if (setupLayout.getVisibility() == View.VISIBLE) {
                setupLayout.setVisibility(View.GONE);
            }
            if (resultLayout.getVisibility() == View.VISIBLE) {
                resultLayout.setVisibility(View.GONE);
            }
            votingLayout.setVisibility(View.VISIBLE);
            totalVotes = 0;
            Map<String, Long> topNumbers = paramsInfo.getBroadData().getMVoteTopnumbers();
            // A missing key counts as 0, but when the whole map is null the counts from the
            // previous broadcast are kept.
            if (topNumbers != null) {
                if (topNumbers.containsKey("1")) {
                    option1Count = topNumbers.get("1");
                } else {
                    option1Count = 0;
                }
                if (topNumbers.containsKey("2")) {
                    option2Count = topNumbers.get("2");
                } else {
                    option2Count = 0;
                }
                if (topNumbers.containsKey("3")) {
                    option3Count = topNumbers.get("3");
                } else {
                    option3Count = 0;
                }
            }
            // For example, counts 3, 1, 0 give maxScore 3 and totalVotes 4, so the bars show 75%,
            // 25% and 0%.
            long maxScore = maxOfThree(option1Count, option2Count, option3Count);
            totalVotes = option1Count + option2Count + option3Count;
            titleText.setText(theme == null ? "" : theme);
            updateOptionProgress(0, option1Count, totalVotes);
            updateOptionProgress(1, option2Count, totalVotes);
            // Bar 2 is updated only when the broadcast carries key "3"; otherwise its display
            // keeps its last values.
            if (topNumbers != null && topNumbers.containsKey("3")) {
                updateOptionProgress(2, option3Count, totalVotes);
            }

            optionCounts = new long[]{option1Count, option2Count, option3Count};
            // 为每一项应用“最大值高亮否则灰色”的规则
            for (int index : optionIndexes) {
                // Highlighting requires maxScore > 0, so with no votes every bar stays grey, and
                // every option that ties for the maximum is highlighted.
                int color = getContext().getResources().getColor(maxScore > 0 && maxScore == optionCounts[index] ? com.dallevex.nimo.imnimoimpl.R.color.br_color_FFC000 : R.color.br_color_666666);
                setBarColor(barContainers, index, color);
            }
            // Runs last so that an ended vote overrides the panels and colours just applied.
            refreshEndedUi();
        }

    }

    /**
     * For example, (4, 4, 2) gives 4: with a tie at the top, the equal values make either branch
     * return the same result.
     */
    private long maxOfThree(long a, long b, long c) {
        if (a > b) {
            return a > c ? a : c;
        }
        return b > c ? b : c;
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.dialog_vote_situation);
        barParent = (LinearLayout) findViewById(R.id.ll_bar_parent);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        rootView = (ViewGroup) findViewById(R.id.rl_root);
        dismissButton = (Button) findViewById(R.id.bt_dismiss_situation);
        restartButton = (Button) findViewById(R.id.bt_restart_situation);
        reVoteButton = (Button) findViewById(R.id.bt_revote_situation);
        endVoteButton = (Button) findViewById(R.id.ll_end_vote);
        countDownText = (TextView) findViewById(R.id.tv_situation_count_down);
        timeProgressBar = (VoteProgressBar) findViewById(R.id.vpb_time);
        titleText = (TextView) findViewById(R.id.tv_vote_theme);
        setupLayout = (LinearLayout) findViewById(R.id.ll_setup);
        resultLayout = (LinearLayout) findViewById(R.id.ll_result);
        votingLayout = (LinearLayout) findViewById(R.id.ll_voting);
        statusText = (TextView) findViewById(R.id.tv_status);
        // The countdown text starts selected; refreshEndedUi deselects it and turns it grey once
        // the vote ends.
        countDownText.setSelected(true);
        titleText.setText(theme);
        // The time bar and text start at the full duration timeLimit; onStart overwrites them with
        // the remaining time when a countdown begins.
        timeProgressBar.setMaxDefault(timeLimit);
        timeProgressBar.setCurrent(timeLimit);
        countDownText.setText(TimeUtils2.formatMs(timeLimit));
        // Must come after the view lookups, because it adds bars to barParent and may start a
        // countdown whose callbacks write to countDownText and timeProgressBar.
        initBulletsAndStart();
        bindClicks();
        EventTracker.reportPlainEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "votelaunch_startagain_show", "");
    }

    /***倒计时“每秒刷新”：只刷新文本和进度条，不做逻辑切换*/
    @Override
    public void onTick(long millisUntilFinished) {
        // Only the text and the bar change on each tick; switching panels is left to onEnd.
        countDownText.setText(TimeUtils2.formatMs((int) millisUntilFinished));
        timeProgressBar.setCurrent(millisUntilFinished).redraw();
    }

    /**dismiss：回传投票信息、2s 防抖、停止倒计时，有锚点时播放动画否则直接 super.dismiss*/
    @Override
    public void dismiss() {
        try {
            // dismissing is set before the debounce check, so even a call the debounce rejects
            // stops endTimer's onEnd from closing the dialog again.
            dismissing = true;
            // The listener is notified on every call, including the ones the debounce then
            // rejects.
            notifyListener(voteInfo);
            long currentTime = System.currentTimeMillis();
            // Integer seconds: a call 1999 ms after the last one gives 1 and is ignored, while one
            // at 2000 ms gives 2 and proceeds.
            if (((currentTime - lastDismissTime) / 1000) < 2) {
                return;
            }
            lastDismissTime = System.currentTimeMillis();
            // Both timers are stopped before closing so that neither keeps delivering callbacks to
            // a dismissed dialog.
            if (countdownTimer != null && !countdownTimer.isStopped()) {
                countdownTimer.stop(true);
            }
            if (endTimer != null && !endTimer.isStopped()) {
                endTimer.stop(true);
            }
            EventTracker.reportPlainEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "votelaunch_startagain_close", "");
            // With an anchor, the real close is deferred until the shrink animation ends.
            if (anchorView != null) {
                playDismissAnimation(anchorView);
            } else {
                super.dismiss();
            }
        } catch (Exception e) {
            // On any exception both timers are still stopped and the dialog closes without
            // animation.
            e.printStackTrace();
            if (countdownTimer != null) {
                countdownTimer.stop(true);
            }
            if (endTimer != null) {
                endTimer.stop(true);
            }
            super.dismiss();
        }
    }
    /**主倒计时启动：立即写入首屏文本与进度值*/
    @Override
    public void onStart() {
        // Reads the field initialTime, which every caller of startVoteTimer sets to the same value
        // it passes in.
        countDownText.setText(TimeUtils2.formatMs(initialTime));
        timeProgressBar.setCurrent(initialTime).redraw();
    }
    /**弹窗关闭动画：缩小+淡出（以锚点中心为缩放中心），完成后 super.dismiss*/
    public void playDismissAnimation(View anchorView) {
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        int[] rootLocation = new int[2];
        rootView.getLocationOnScreen(rootLocation);
        // The pivot is the anchor's centre as a fraction of rootView's size. For example, an
        // anchor centre at screen x 300, with the root at x 100 and width 800, gives pivotX (300 -
        // 100) / 800 = 0.25.
        int centerX = (int) (anchorLocation[0] + anchorView.getMeasuredWidth() / 2f);
        int centerY = (int) (anchorLocation[1] + anchorView.getMeasuredHeight() / 2f);
        float pivotX = (centerX - rootLocation[0]) * 1.0f / rootView.getMeasuredWidth();
        float pivotY = (centerY - rootLocation[1]) * 1.0f / rootView.getMeasuredHeight();
        // true makes both animations share the set's interpolator; together they fade to 0.1
        // opacity and scale to 0.1 over 500 ms.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.1f);
        ScaleAnimation scaleDown = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f,
                Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
        animationSet.addAnimation(fadeOut);
        animationSet.addAnimation(scaleDown);
        animationSet.setDuration(500);
        rootView.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // new Handler() uses the calling thread's looper, so super.dismiss runs in a later
                // message rather than inside the animation callback.
                Handler mainHandler = new Handler();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        VoteSituationDialog.super.dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void show() {
        // The window changes come after super.show so they apply to the window that is now
        // showing: 20 dp of horizontal padding and centred gravity.
        super.show();
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView ();
        decorView.setPadding(DensityUtil2.dpToPx(App.get(), 20), 0, DensityUtil2.dpToPx(App.get(), 20), 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /** 更新指定选项的进度与百分比文本*/
    public void updateOptionProgress(int index, long count, long totalVotes) {
        // Without votes the bar is cleared to zero, which also avoids dividing by zero below.
        if (totalVotes == 0) {
            if (barContainers != null && barContainers.containsKey(index)) {
                barContainers.get(index).getProgressBar().setCurrent(0).redraw();
                barContainers.get(index).setTicketPercentage("0%").setTicketNum("0").updateViews();
            }
            return;
        }
        if (barContainers == null) {
            return;
        }
        // Each index updates only a bar that exists. For example, 1 vote out of 3 sets the bar to
        // 1/3 and the text to Math.round(33.33) = 33%, so three equal options show 33% each.
        if (index == 0 && barContainers.containsKey(0)) {
            barContainers.get(0).getProgressBar()
                    .setCurrent(count).setMaxDefault(totalVotes).redraw();
            barContainers.get(0).setTicketPercentage(Math.round((count / (float) totalVotes) * 100) + "%").setTicketNum(count + "").updateViews();
        } else if (index == 1 && barContainers.containsKey(1)) {
            barContainers.get(1).getProgressBar()
                    .setCurrent(count).setMaxDefault(totalVotes).redraw();
            barContainers.get(1).setTicketPercentage(Math.round((count / (float) totalVotes) * 100) + "%").setTicketNum(count + "").updateViews();
        } else if (index == 2 && barContainers.containsKey(2)) {
            barContainers.get(2).getProgressBar()
                    .setCurrent(count).setMaxDefault(totalVotes).redraw();
            barContainers.get(2).setTicketPercentage(Math.round((count / (float) totalVotes) * 100) + "%").setTicketNum(count + "").updateViews();
        }
    }

    /***
     * 主倒计时结束
     * time <= 0 → 刷新结束态UI、启动 endTimer；
     * 无论如何都隐藏 setupLayout
     */
    @Override
    public void onEnd(boolean wasStopped, long time) {
        // Only a countdown that reached zero switches to the result view and starts the display
        // timer; a stopped countdown only hides the setup panel.
        if (time <= 0) {
            // refreshEndedUi acts only if the broadcast says the vote ended, but the display timer
            // below starts regardless, so the dialog still closes after showTime.
            refreshEndedUi();
            startEndTimer(showTime);
        }
        setupLayout.setVisibility(View.GONE);
    }

    /**
     * Until this is set, notifyListener and submitVoteData skip their saves.
     */
    public void setDialogListener(VoteDialog.IVoteDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
