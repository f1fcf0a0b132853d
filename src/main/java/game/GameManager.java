/*
 * Starts dice and finger-guessing games in the current room and turns the server's pushed game
 * results into animation events. A request only handles errors: a non-zero iCode or a failed call
 * shows a toast. The animation comes separately, when the Dispatcher delivers a DiceGameRsp or
 * FingerGuessingGameRsp to handlerPacket after init has registered this singleton. handlerPacket
 * then builds asset paths from the result value and posts an event on the event bus. release
 * cancels in-flight requests and unregisters, so results are ignored until init runs again.
 */
package game;

import android.text.TextUtils;

import app.push2.OpenLiveApi;
import app.dispatch.Dispatcher;
import errorhandling.ErrorHandler;
import app.log2.Logger2;
import app.mrc.MrcResultCode;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.voice_room.bean.ShowGameAnimInfo;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;
import com.calnorel.wup.sundryserverbase.DiceGameRsp;
import com.calnorel.wup.sundryserverbase.FingerGuessingGameRsp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public class GameManager implements IDistribute {
    private static final String TAG = "GameManager-->";

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile GameManager instance;

    private CompositeDisposable compositeDisposable;

    /**
     * The container is created lazily because release nulls the field, so requests made after
     * release are still tracked in a fresh container.
     */
    private void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public static GameManager getInstance() {
        if (instance == null) {
            synchronized (GameManager.class) {
                if (instance == null) {
                    instance = new GameManager();
                }
            }
        }
        return instance;
    }

    /**
     * New requests still work after this, but their pushed results are not handled until init
     * registers again.
     */
    public void release() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        Dispatcher.unregister(this);
    }

    /**
     * Uses 0 as liveNo; callers that have a live number call requestDiceGame directly.
     */
    public void startDiceGame() {
        requestDiceGame(0L);
    }

    /**
     * The room comes from GalneNexPrefs at call time. A non-zero iCode means the server refused the
     * game. A throwable means the request itself failed.
     */
    public void requestDiceGame(long liveNo) {
        long utopiaId = GalneNexPrefs.roomId.get();
        // The success path only inspects the code; the dice animation arrives later through
        // handlerPacket, not from this response.
        Disposable diceGameDisposable = OpenLiveApi.playDiceGameInRoom(utopiaId, liveNo)
                .subscribe(new Consumer<DiceGameRsp>() {
                    @Override
                    public void accept(DiceGameRsp diceGameRsp) throws Exception {
                        Logger2.info(TAG, "diceGame diceGameRsp =" + diceGameRsp.toString());
                        int code = diceGameRsp.iCode;
                        if (code != 0) {
                            showErrorMessage(code, diceGameRsp.sMessage);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error(TAG, "diceGame throwable =" + throwable.getMessage());
                        ErrorHandler.showErrorToast(throwable);
                    }
                });
        // Tracking the subscription lets release cancel a request that is still in flight.
        addDisposable(diceGameDisposable);
    }

    public void startFingerGuessingGame() {
        requestFingerGuessingGame(0L);
    }

    /**
     * Same flow as requestDiceGame: the room id is read at call time, a non-zero iCode is shown
     * through showErrorMessage and a throwable goes to ErrorHandler.
     */
    public void requestFingerGuessingGame(long liveNo) {
        long utopiaId = GalneNexPrefs.roomId.get();
        Disposable fingerGuessingGameDisposable = OpenLiveApi.playFingerGuessingGameInRoom(utopiaId, liveNo)
                .subscribe(new Consumer<FingerGuessingGameRsp>() {
                    @Override
                    public void accept(FingerGuessingGameRsp fingerGuessingGameRsp) throws Exception {
                        Logger2.info(TAG, "fingerGuessingGame fingerGuessingGameRsp =" + fingerGuessingGameRsp.toString());
                        int code = fingerGuessingGameRsp.iCode;
                        if (code != 0)  {
                            showErrorMessage(code, fingerGuessingGameRsp.sMessage);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error(TAG, "fingerGuessingGame throwable =" + throwable.getMessage());
                        ErrorHandler.showErrorToast(throwable);
                    }
                });
        addDisposable(fingerGuessingGameDisposable);
    }

    private void registerPacketHandlers() {
        //注册PacketHandler
        Dispatcher.register(FingerGuessingGameRsp.class, this);
        Dispatcher.register(DiceGameRsp.class, this);
    }

    /**
     * Must run before any game result can be shown, because this is the only place the handler is
     * registered.
     */
    public final synchronized void init() {
        registerPacketHandlers();
    }

    /**
     * Examples: code 7 always shows trace_err_4 and ignores the message; code 5 with message
     * "busy" shows "busy"; code 5 with an empty message shows
     * MrcResultCode.fromCode(5).toString(). An empty result shows no toast.
     */
    private void showErrorMessage(int errorCode, String message) {
        String errorMessage;
        if (errorCode != 7) {
            try {
                if (TextUtils.isEmpty(message)) {
                    errorMessage = MrcResultCode.fromCode(errorCode).toString();
                } else {
                    errorMessage = message;
                }
            } catch (Exception e) {
                // If anything in the try throws, this falls back to the result-code text.
                errorMessage = MrcResultCode.fromCode(errorCode).toString();
            }
        } else {
            errorMessage = App.get().getString(R.string.trace_err_4);
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtil2.showShortText(errorMessage);
        }
    }

    /**
     * 展示动画
     */
    private void handleDiceGame(DiceGameRsp diceGameRsp) {
        ShowGameAnimInfo showGameAnimInfo = new ShowGameAnimInfo();
        showGameAnimInfo.showUid = diceGameRsp.lUID;
        // For iValue 3 the paths are "br_anim_res/dice/App_dice_3/images" and
        // "br_anim_res/dice/App_dice_3/data.json", so each value needs its own asset folder.
        showGameAnimInfo.assetImagePath = "br_anim_res/dice/App_dice_" + diceGameRsp.iValue + "/images";
        showGameAnimInfo.assetAnimName = "br_anim_res/dice/App_dice_" + diceGameRsp.iValue + "/data.json";
        Logger2.debug(TAG, "handleGameShow value=" + diceGameRsp.iValue);
        // Display is left to event-bus subscribers; nothing here touches a view.
        EventBusUtil.post(new EBMessage.ShowGameAnimationEvent(showGameAnimInfo));
    }

    private void handleFingerGuessing(FingerGuessingGameRsp fingerGuessingGameRsp) {
        ShowGameAnimInfo showGameAnimInfo = new ShowGameAnimInfo();
        showGameAnimInfo.showUid = fingerGuessingGameRsp.lUID;
        // Same layout under finger_guessing: iValue 2 gives
        // "br_anim_res/finger_guessing/App_finger_2/images".
        showGameAnimInfo.assetImagePath = "br_anim_res/finger_guessing/App_finger_" + fingerGuessingGameRsp.iValue + "/images";
        showGameAnimInfo.assetAnimName = "br_anim_res/finger_guessing/App_finger_" + fingerGuessingGameRsp.iValue + "/data.json";
        Logger2.debug(TAG, "handlerFingerGuessing value=" + fingerGuessingGameRsp.iValue);
        EventBusUtil.post(new EBMessage.ShowGameAnimationEvent(showGameAnimInfo));
    }

    @Override
    public int priority(String cmd) {
        return 0;
    }

    @Override
    public void handlerPacket(long uri, Object o, Result result) {
        // A SendItemSubBroadcastPacket is dropped unless uri is 9000. Objects that are neither
        // game type fall through both checks and are ignored.
        if ((o instanceof SendItemSubBroadcastPacket) && uri != 9000L) {
            return;
        }
        if (o instanceof FingerGuessingGameRsp) {
            FingerGuessingGameRsp fingerGuessingGameRsp = (FingerGuessingGameRsp) o;
            Logger2.info(TAG, "handlerPacket fingerGuessingGameRsp = " + fingerGuessingGameRsp.toString());
            handleFingerGuessing(fingerGuessingGameRsp);
        } else if (o instanceof DiceGameRsp) {
            DiceGameRsp diceGameRsp = (DiceGameRsp) o;
            Logger2.info(TAG, "handlerPacket diceGameRsp = " + diceGameRsp.toString());
            handleDiceGame(diceGameRsp);
        }
    }

}
