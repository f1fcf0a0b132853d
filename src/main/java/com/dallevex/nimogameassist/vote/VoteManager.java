/*
 * Opens the voting flow for the current live room and keeps voting dialogs in step with server
 * broadcasts. beginVote reads a vote state saved in shared preferences: in the default state it
 * opens the vote-setup dialog at once, otherwise it fetches the room's vote data and opens either
 * the progress dialog or the setup dialog. The manager is registered on EventBus from construction
 * until release(), receives sticky vote broadcasts, refreshes an open progress dialog and records
 * when a vote has ended. Dialog callbacks are stored locally and then forwarded to an optional
 * outer listener.
 */
package com.dallevex.nimogameassist.vote;

import android.app.Activity;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.wup.WupParser;
import com.dallevex.nimogameassist.bean.VoteBroadAllData;
import com.dallevex.nimogameassist.core.http.exception.RespCodeEnum;
import com.dallevex.nimogameassist.core.http.exception.ThrowbleTipsToast;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.LoadingDialog;
import com.dallevex.nimogameassist.dialog.VoteDialog;
import com.dallevex.nimogameassist.dialog.VoteSituationDialog;
import com.dallevex.nimogameassist.interaction.LuckdrawState;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.calnorel.wup.nimobase.GetVoteDataRsp;
import com.calnorel.wup.nimobase.VoteBroadData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoteManager implements VoteDialog.IVoteDialogListener {

    private static final String PREFS_VOTE_STATE_DATA = "prefs_vote_state_data";
    private static final String KEY_VOTE_STATE = "key_vote_state";

    public static final int STATE_VOTE_DEFAULT = 0;     // 进入初始化状态，可以发起投票
    public static final int STATE_VOTE_SHOW_PROCESS = 1;    // 投票进行中
    public static final int STATE_VOTE_SHOW_END = 2;   // 投票结束

    /**
     * Held weakly so the manager does not keep a finished Activity alive; every dialog path
     * returns early when it has been cleared.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Created lazily by addSubscription and dropped in release(), so it can be null between those
     * calls.
     */
    private CompositeDisposable mSubscriptions;
    private VoteDialog.IVoteDialogListener iVoteDialogListener;
    /**
     * Last input reported by the setup dialog through cacheString; passed back in when that dialog
     * is reopened.
     */
    private VoteCacheData voteCacheData;
    /**
     * Set both when a progress dialog is built here and when a dialog reports itself through
     * getVoteSitauationDialog; the broadcast handler uses it to decide whether to push updates.
     */
    private VoteSituationDialog voteSituationDialog;
    /**
     * Keys of the topic map in the vote data; each one fills one of the three bullet texts.
     */
    public static final String TAF_VOTE_INDEX_1 = "1";
    public static final String TAF_VOTE_INDEX_2 = "2";
    public static final String TAF_VOTE_INDEX_3 = "3";

    /**
     * Reused for every broadcast; only its broadcast data is set, and that is what an open
     * progress dialog receives.
     */
    private VoteThemeBeginData voteThemeBeginData;

    private VoteBroadData voteBroadData;

    public static final int SHOW_ALL = 3;                   // 显示竟猜与投票
    public static final int SHOW_VOTE = 1;                  // 显示投票
    public static final int SHOW_LUCK_DRAW = 2;             // 显示抽奖
    public static final int SHOW_GUESSING = 5;              // 显示竟猜
    public static final int UN_SHOW_VOTE = 6;               // 显示竟猜，不显示投票
    public static final int UN_SHOW_LUCK_DRAW = 7;          // 不显示抽奖
    public static final int UN_SHOW_GUESSING = 8;           // 不显示竟猜
    public static final int SHOW_NOT = 100;                // 都不显示

    /**
     * Registers on EventBus here, so release() must be called to unregister and stop events
     * reaching a dead screen.
     */
    public VoteManager(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
        EventBusUtil.register(this);
    }

    /**
     * Unregisters first so no event can arrive during teardown, then clears the Activity and ends
     * pending requests so their callbacks do not open dialogs afterwards.
     */
    public void release() {
        EventBusUtil.unregister(this);
        activityWeakReference.clear();
        RxJavaUtil.close(mSubscriptions);
        if (mSubscriptions != null) {
            mSubscriptions.clear();
            mSubscriptions = null;
        }
    }

    /**
     * Makes a new composite when RxJavaUtil reports the current one as unsubscribed, which lets
     * requests be added again after release().
     */
    private void addSubscription(Disposable disposable) {
        if (RxJavaUtil.isUnsubscribed(mSubscriptions)) {
            mSubscriptions = new CompositeDisposable();
        }
        if(disposable != null) {
            mSubscriptions.add(disposable);
        }
    }

    public void setVoteDialogListener(VoteDialog.IVoteDialogListener iVoteDialogListener) {
        this.iVoteDialogListener = iVoteDialogListener;
    }

    /**
     * The loading dialog is shown before the state check and hidden on every branch: right away in
     * the default state, or in either callback of the request.
     */
    public void beginVote() {
        Activity activity = activityWeakReference.get();
        if (activity == null) return;
        LoadingDialog.show(activity);
        if (getVoteState() == STATE_VOTE_DEFAULT) {
            LoadingDialog.hide();
            actionVoteDialog(null, 0);//默认状态直接开始投票动作
        } else {
            // The request is kept in the composite so that release() can drop it.
            addSubscription(VoteApi.getVoteData(Properties.roomId.get()).subscribe(new Consumer<GetVoteDataRsp>() {
                @Override
                public void accept(GetVoteDataRsp getVoteDataRsp) throws Exception {
                    LoadingDialog.hide();
                    // A null response is treated as no running vote, so the setup dialog opens.
                    if (getVoteDataRsp == null) {
                        actionVoteDialog(null, 0);
                        return;
                    }
                    // A failure while building the dialog from the response is only logged, and no
                    // dialog appears.
                    try {
                        actionVoteDialog(getVoteDataRsp.getVbdata(), getVoteDataRsp.getLshowtime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LoadingDialog.hide();
                    throwable.printStackTrace();
                    // Server errors are turned into a response code. CODE_1104 opens the setup
                    // dialog, as a null response does; any other code shows a toast. Errors of
                    // other types show a general error toast.
                    if (throwable instanceof NSException) {
                        WupParser.parseError((NSException) throwable, new WupParser.OnWupCodeParseListener() {
                            @Override
                            public void onWupCodeParse(int code) {
                                if (code == RespCodeEnum.CODE_1104.getCode()) {
                                    actionVoteDialog(null, 0);
                                } else {
                                    ThrowbleTipsToast.showWupError(code);
                                }
                            }
                        });
                    } else {
                        ThrowbleTipsToast.show(throwable);
                    }
                }
            }));
        }
    }

    /**
     * Routing rule: broadcast data that carries vote details opens the progress dialog; when it is
     * null or lacks vote details, the setup dialog opens.
     */
    private void actionVoteDialog(VoteBroadData voteBroadData, long showTime) {
        if (voteBroadData != null && voteBroadData.votedata != null) {
            showVoteSituationDialog(voteBroadData, showTime);
        } else {
            LogUtils.d("devuser actionVoteDialog mVoteBroadData null");
            showVoteDialog();
        }
    }

    public void showVoteSituationDialog(VoteBroadData voteBroadData, long showTime) {
            Activity activity = activityWeakReference.get();
            if (activity == null) return;
            VoteThemeBeginData data = new VoteThemeBeginData();
            // Without vote details nothing is shown, even though the Activity is alive.
            if (voteBroadData != null && voteBroadData.getVotedata() != null) {
                final int timeType = voteBroadData.getVotedata().getTimeType();
                // 按时间类型换算投票时长（秒）
                int votingTime = 30;
                // Maps the server time type to seconds. For example type 4 gives 120 and type 7
                // gives 600. Type 3 or any unlisted value falls to the default of 30.
                switch (timeType) {
                    case 1:
                    default:
                        votingTime = 30;
                        break;
                    case 2:
                        votingTime = 60;
                        break;
                    case 4:
                        votingTime = 120;
                        break;
                    case 5:
                        votingTime = 1200;
                        break;
                    case 6:
                        votingTime = 300;
                        break;
                    case 7:
                        votingTime = 600;
                        break;
                }
                // The raw time type is also kept as toServerTime. The remaining time is cast from
                // long to int, and a null title becomes an empty string.
                data.setTheme(voteBroadData.getVotedata().getSTitle() != null ? voteBroadData.getVotedata().getSTitle() : "").setVotingTime(votingTime).setCurrentTime((int) voteBroadData.getVotedata().getLRemainingtime()).setToServerTime(timeType).setBulletNum(3).setShowTime(showTime);
                Map<String, String> topicHashMap = voteBroadData.getVotedata().getMVoteTopic();
                if (topicHashMap != null) {
                    // A missing key yields an empty bullet text rather than null, so the dialog
                    // always gets three strings.
                    data.setBulletOne((topicHashMap.containsKey(TAF_VOTE_INDEX_1) ? topicHashMap.get(TAF_VOTE_INDEX_1) : "")).setBulletTwo((topicHashMap.containsKey(TAF_VOTE_INDEX_2) ? topicHashMap.get(TAF_VOTE_INDEX_2) : "")).setBulletThree((topicHashMap.containsKey(TAF_VOTE_INDEX_3) ? topicHashMap.get(TAF_VOTE_INDEX_3) : ""));
                } else {
                    data.setBulletOne("").setBulletTwo("").setBulletThree("");
                }
                data.setVoteBroadData(voteBroadData);
                voteSituationDialog = (VoteSituationDialog) DialogBuild.from(activity)
                        .setDialogClazz(VoteSituationDialog.class, null, activity, data, true).buildAndShow();
                // The outer listener is attached only when the dialog was built and a listener was
                // set.
                if (voteSituationDialog != null && iVoteDialogListener != null) {
                    voteSituationDialog.setiVoteDialogListener(iVoteDialogListener);
                }
        }
    }

    /**
     * Passes this manager as the dialog's listener, so its callbacks reach the overrides below
     * before being forwarded.
     */
    private void showVoteDialog() {
        Activity activity = activityWeakReference.get();
        if (activity != null) {
            DialogBuild.from(activity)
                    .setDialogClazz(VoteDialog.class, null, activity, this, voteCacheData)
                    .buildAndShow();
        }
    }

    // 根据投票权限与竞猜状态决定显示哪些入口
    public int showLuckDrawAndVote(LuckdrawState mLuckdrawState) {
        if(mLuckdrawState == null) return SHOW_NOT;
        if(mLuckdrawState.isVoteAuth() && mLuckdrawState.isGuessing()) return VoteManager.SHOW_ALL;
        if(!mLuckdrawState.isGuessing() && !mLuckdrawState.isVoteAuth()) return VoteManager.SHOW_LUCK_DRAW;
        if(!mLuckdrawState.isVoteAuth()) return VoteManager.UN_SHOW_VOTE;
        if(!mLuckdrawState.isGuessing()) return UN_SHOW_GUESSING;
        return SHOW_NOT;
    }

    @Override
    public void getVoteSitauationDialog(VoteSituationDialog voteSituationDialog) {
        this.voteSituationDialog = voteSituationDialog;
        if(iVoteDialogListener != null)
        iVoteDialogListener.getVoteSitauationDialog(voteSituationDialog);
    }

    @Override
    public void cacheString(VoteCacheData voteCacheData) {
        this.voteCacheData = voteCacheData;
        if(iVoteDialogListener != null)
        iVoteDialogListener.cacheString(voteCacheData);
    }

    @Override
    public void voteEnd() {
        if(iVoteDialogListener != null)
        iVoteDialogListener.voteEnd();
    }

    /**
     * Sticky, so the last broadcast posted before this manager registered is delivered right after
     * registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoteBroadAllData voteBroadAllData) {
        if (voteBroadAllData == null || voteBroadAllData.voteBroadData == null) return;
        if (voteThemeBeginData == null) {
            voteThemeBeginData = new VoteThemeBeginData();
        }
        try {
            voteBroadData = voteBroadAllData.voteBroadData;
            voteThemeBeginData.setVoteBroadData(voteBroadData);
            // Only a dialog that is showing is updated; the data is still stored either way.
            if (voteSituationDialog != null && voteSituationDialog.isShowing()) {
                voteSituationDialog.updateData(voteThemeBeginData);
            }
            // While the progress dialog is open, the ended state is not written here and is left
            // to that dialog. voteEnd is still forwarded in both cases.
            if (voteBroadAllData.voteBroadData.votedata != null && voteBroadAllData.voteBroadData.votedata.bVoteStatus) {//推送投票结束
                if(voteSituationDialog == null || !voteSituationDialog.isShowing())
                    VoteManager.saveVoteState(VoteManager.STATE_VOTE_SHOW_END);//更改状态
                voteEnd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Persists the state in preferences so it survives restarts; it is static and shared by every
     * manager instance.
     */
    public static void saveVoteState(int voteState) {
        SharedPreferenceManager.WriteIntPreferences(VoteManager.PREFS_VOTE_STATE_DATA, VoteManager.KEY_VOTE_STATE, voteState);
    }

    /**
     * 读取保存的投票状态：0 默认，1 进行中，2 已结束
     */
    public static int getVoteState() {
        // Gives STATE_VOTE_DEFAULT when nothing has been saved yet, which lets beginVote skip the
        // network request.
        return SharedPreferenceManager.ReadIntPreferences(PREFS_VOTE_STATE_DATA, KEY_VOTE_STATE, STATE_VOTE_DEFAULT);
    }
}
