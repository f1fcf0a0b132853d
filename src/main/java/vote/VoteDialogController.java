/*
 * Decides which vote dialog to show for the current room and keeps an open result dialog in step
 * with live broadcasts. requestVoteData reads a stored vote state: state 0 opens the VoteDialog
 * form at once. Any other state fetches the room's vote data through VoteApi and opens
 * VoteSituationDialog when that data holds votedata, otherwise the form. The constructor registers
 * the controller on EventBus, so VoteBroadAllData events update the shown dialog and can store
 * state 2. Dialog callbacks go on to the listener from setListener, and release must be called to
 * unregister, drop the Activity and cancel pending requests.
 */
package vote;

import android.app.Activity;

import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.wup.WupParser;
import com.dallevex.nimogameassist.bean.VoteBroadAllData;
import com.dallevex.nimogameassist.core.http.exception.RespCodeEnum;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.dialog.VoteDialog;
import com.dallevex.nimogameassist.dialog.VoteSituationDialog;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.calnorel.wup.nimobase.GetVoteDataRsp;
import com.calnorel.wup.nimobase.VoteBroadData;

import io.reactivex.functions.Consumer;
import errorhandling.ErrorHandler;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.prefs.PrefHelper;
import app.rx.RxUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class VoteDialogController implements VoteDialog.IVoteDialogListener {

    /**
     * Weak so the controller does not keep a finished Activity alive; every dialog path returns
     * early once it is cleared.
     */
    private WeakReference<Activity> activityRef;
    /**
     * The situation dialog last opened here or reported through onVoteStarted; broadcasts update
     * it while it is showing.
     */
    private VoteSituationDialog dialog;
    private CompositeDisposable disposables;
    private VoteDialog.IVoteDialogListener listener;

    /**
     * Last form data passed to onSave, handed back to the next VoteDialog; null until the first
     * save.
     */
    private VoteInfo2 voteInfo;

    private VoteBroadData broadData;

    /**
     * Reused for every broadcast; only its broadData is set before it goes to the showing dialog's
     * updateData.
     */
    private VoteDialogParams broadParams;

    public VoteDialogController(Activity activity) {
        activityRef = new WeakReference<>(activity);
        EventBusUtil.registerIfAbsent(this);
    }

    /**
     * 获取投票状态，0 为默认
     */
    public static int getVoteState(){
        // Stored across launches; 0 makes requestVoteData skip the network and open the form, and
        // the broadcast handler below writes 2.
        return PrefHelper.readInt("prefs_vote_state_data", "key_vote_state", 0);
    }

    /**
     *  设置投票状态
     */
    public static void setVoteState(int state) {
        PrefHelper.writeInt("prefs_vote_state_data", "key_vote_state", state);
    }


    /**
     * 获取投票数据，根据不同的状态显示不同的弹层
     */
    public void requestVoteData() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // The loading dialog is dismissed on every path: the state-0 shortcut, the success
        // consumer and the error consumer.
        LoadingDialogHelper.showDefaultLoading(activity);
        if (getVoteState() == 0) {
            LoadingDialogHelper.dismissLoading();
            handleBroadData(null, 0);
            return;
        }
        // Reads the room id from GalneNexPrefs at call time; the subscription goes into
        // disposables so release can cancel it.
        Disposable disposable = VoteApi.getVoteData(GalneNexPrefs.roomId.get())
                .subscribe(new Consumer<GetVoteDataRsp>() {
                    @Override
                    public void accept(GetVoteDataRsp rsp) throws Exception {
                        LoadingDialogHelper.dismissLoading();
                        if (rsp == null) {
                            handleBroadData(null, 0);
                            return;
                        }
                        // Caught here so an exception while building the dialog does not reach the
                        // error consumer and show an error toast.
                        try {
                            handleBroadData(rsp.getVbdata(), rsp.getLshowtime());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadingDialogHelper.dismissLoading();
                        throwable.printStackTrace();
                        if (throwable instanceof NSException) {
                            NSException exception = (NSException) throwable;
                            WupParser.parse(exception, new WupParser.OnWupCodeParseListener() {
                                @Override
                                public void onWupCodeParse(int wupCode) {
                                    // Wup code CODE_1104 counts as no current vote and opens the
                                    // form; any other code shows its wup error.
                                    if (wupCode == RespCodeEnum.CODE_1104.getCode()) {
                                        handleBroadData(null, 0);
                                        return;
                                    }

                                    ErrorHandler.showWupError(wupCode);
                                }
                            });
                        }else{
                            ErrorHandler.showErrorToast(throwable);
                        }
                    }
                });

        addDisposable(disposable);
    }

    private void handleBroadData(VoteBroadData broadData, long lshowtime) {
        // Both the broadcast and its votedata must be present for the situation dialog; otherwise
        // the form opens.
        if (broadData != null && broadData.votedata != null) {
            showDialogWithData(broadData, lshowtime);
        } else {
            showVoteDialog();
        }
    }

    public void showDialogWithData(VoteBroadData broadData, long lshowtime) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        VoteDialogParams params = new VoteDialogParams();
        if (broadData != null && broadData.getVotedata() != null) {
            int timeType = broadData.getVotedata().getTimeType();
            // 30 seconds covers timeType 1 and any unlisted value such as 3; for example timeType
            // 5 gives 20*60 = 1200 and 7 gives 600.
            int durationSeconds = 30;
            if(timeType == 1){
                durationSeconds = 30;
            }else if(timeType == 2){
                durationSeconds = 60;
            }else if(timeType == 4){
                durationSeconds = 120;
            } else if (timeType == 5) {
                durationSeconds = 20*60;
            } else if (timeType == 6) {
                durationSeconds = 300;
            }else if (timeType == 7) {
                durationSeconds = 10*60;
            }


            // remaining time is narrowed from long to int, and setBroadTime returns void, so it
            // must stay last in this chain.
            params.setTitle(broadData.getVotedata().getSTitle() != null ? broadData.getVotedata().getSTitle() : "")
                    .setDurationSeconds(durationSeconds)
                    .setRemainingTime((int) broadData.getVotedata().getLRemainingtime())
                    .setTimeType(timeType)
                    .setVoteMode(3)
                    .setBroadTime(lshowtime);
            Map<String, String> voteTopic = broadData.getVotedata().getMVoteTopic();
            if (voteTopic != null) {
                // Options come from map keys "1" to "3"; a missing key or a null map gives an
                // empty string.
                params.setOption1(voteTopic.containsKey("1") ? voteTopic.get("1") : "")
                        .setOption2(voteTopic.containsKey("2") ? voteTopic.get("2") : "")
                        .setOption3(voteTopic.containsKey("3") ? voteTopic.get("3") : "");
            } else {
                params.setOption1("")
                        .setOption2("")
                        .setOption3("");
            }
            params.setBroadData(broadData);
            dialog = (VoteSituationDialog) DialogBuilder.create(activity)
                    .setDialogClass(VoteSituationDialog.class, null, activity, params, true)
                    .show();
            // The outside listener is attached only if setListener ran before this dialog opened.
            if(dialog != null && listener != null){
                dialog.setDialogListener(listener);
            }
        }
    }

    private void showVoteDialog() {
        Activity activity = activityRef.get();
        if (activity != null) {
            // This controller is the form's listener, so onSave, onCancel and onVoteStarted reach
            // it before the outside listener.
            DialogBuilder.create(activity)
                    .setDialogClass(VoteDialog.class, null, activity, this, voteInfo)
                    .show();
        }
    }


    @Override
    public void onSave(VoteInfo2 voteInfo) {
        this.voteInfo = voteInfo;
        if (listener != null) {
            listener.onSave(voteInfo);
        }
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onVoteStarted(VoteSituationDialog dialog) {
        // Kept so later broadcasts update the dialog the form opened.
        this.dialog = dialog;
        if (listener != null) {
            listener.onVoteStarted(dialog);
        }
    }


    private void addDisposable(Disposable disposable) {
        // A new container is made when none exists or release disposed the old one, because a
        // disposed CompositeDisposable disposes anything added to it.
        if (RxUtils.isNullOrDisposed(disposables)) {
            this.disposables = new CompositeDisposable();
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void release() {
        EventBusUtil.unregisterIfPresent(this);
        // Once cleared, requestVoteData and both show methods return without doing anything.
        activityRef.clear();
        RxUtils.disposeQuietly(disposables);
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    public void setListener(VoteDialog.IVoteDialogListener listener) {
        this.listener = listener;
    }


    //-------- 投票数据接收 ----------

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(VoteBroadAllData data) {
        // Sticky and on the main thread: the latest sticky event also arrives at registration, and
        // dialogs are touched only on the main thread.
        if (data == null || data.voteBroadData == null) {
            return;
        }
        if (broadParams == null) {
            broadParams = new VoteDialogParams();
        }
        try {
            broadData = data.voteBroadData;
            broadParams.setBroadData(broadData);
            // Only a showing dialog is updated; a dialog that is closed misses this broadcast.
            if(dialog != null && dialog.isShowing()) {
                dialog.updateData(broadParams);
            }
            // When bVoteStatus is true, state 2 is stored only if no situation dialog is showing,
            // and onCancel reaches the listener either way.
            if(data.voteBroadData.votedata != null && data.voteBroadData.votedata.bVoteStatus){
                if(dialog == null || !dialog.isShowing()){
                    setVoteState(2);
                }
                onCancel();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
