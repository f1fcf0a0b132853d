/*
 * Singleton that starts finger-guessing and dice games in the current room and turns the server's
 * game results into animation events. Starting a game sends a request through OpenLiveApi and only
 * surfaces failures, as a toast. The outcome itself arrives later as a pushed
 * FingerGuessingGameRsp or DiceGameRsp, which HandlerMessage delivers to handlerPacket. Each
 * result is mapped by its iValue to an asset folder and posted on the event bus as a
 * ShowGameAnimationEvent. init must run before pushed results arrive, and destroy disposes pending
 * requests and unregisters.
 */
package com.dallevex.nimogameassist.game.manager;

import android.text.TextUtils;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.ThrowbleTipsToast;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import huya.com.network.api.NimoRspCode;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.voice_room.bean.ShowGameAnimInfo;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;
import com.calnorel.wup.sundryserverbase.DiceGameRsp;
import com.calnorel.wup.sundryserverbase.FingerGuessingGameRsp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GameManager implements IDistribute {
    public static final String TAG = "GameManager-->";
    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile GameManager instance;
    /**
     * Holds subscriptions of in-flight game requests; created lazily by addDisposable and reset to
     * null by destroy.
     */
    private CompositeDisposable mCompositeDisposable;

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
     * Registers this manager as receiver for both pushed game result types; without it
     * handlerPacket never sees them.
     */
    public final synchronized void init() {
        this.registerTafMessage();
    }

    private void registerTafMessage() {
        HandlerMessage.register(FingerGuessingGameRsp.class, this);
        HandlerMessage.register(DiceGameRsp.class, this);
    }


    private void addDisposable(Disposable disposable) {
        // Recreated on demand so requests made after destroy are still tracked, since a disposed
        // CompositeDisposable disposes anything added to it at once.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        mCompositeDisposable.add(disposable);
    }


    /*
     * 猜拳
     */
    public void fingerGuessingGame() {
        // Passes 0 as bRoomId; the room id sent is whatever Properties.roomId holds at call time.
        fingerGuessingGame(0);
    }

    public void fingerGuessingGame(long bRoomId) {
        addDisposable(OpenLiveApi.fingerGuessingGame(Properties.roomId.get(), bRoomId)
                .subscribe(new Consumer<FingerGuessingGameRsp>() {
                    @Override
                    public void accept(FingerGuessingGameRsp fingerGuessingGameRsp) throws Exception {

                        KLog.debug(TAG, "fingerGuessingGame fingerGuessingGameRsp =" + fingerGuessingGameRsp.toString());

                        if (fingerGuessingGameRsp != null) {
                            // A non-zero iCode means the server refused the game; code 0 shows
                            // nothing here, because the animation comes from the pushed result in
                            // handlerPacket.
                            if (fingerGuessingGameRsp.iCode != 0) {
                                showErrorToast(fingerGuessingGameRsp.iCode, fingerGuessingGameRsp.sMessage);
                            }
                        }

                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        KLog.error(TAG, "fingerGuessingGame throwable =" + throwable.getMessage());
                        // Request or transport errors go to the shared throwable toast instead of
                        // showErrorToast.
                        ThrowbleTipsToast.show(throwable);

                    }
                }));

    }


    /*
     * 掷骰子
     */
    public void diceGame() {
        diceGame(0);
    }

    public void diceGame(long bRoomId) {
        // Same flow as fingerGuessingGame, differing only in the OpenLiveApi call and response
        // type.
        addDisposable(OpenLiveApi.diceGame(Properties.roomId.get(), bRoomId)
                .subscribe(new Consumer<DiceGameRsp>() {
                    @Override
                    public void accept(DiceGameRsp diceGameRsp) throws Exception {

                        KLog.debug(TAG, "diceGame diceGameRsp =" + diceGameRsp.toString());


                        if (diceGameRsp != null) {
                            if (diceGameRsp.iCode != 0) {
                                showErrorToast(diceGameRsp.iCode, diceGameRsp.sMessage);
                            }

                        }

                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        KLog.error(TAG, "diceGame throwable =" + throwable.getMessage());
                        ThrowbleTipsToast.show(throwable);

                    }
                }));

    }

    @Override
    public void handlerPacket(long uri, Object data, Result result) {

        // Packets of this type continue only when uri is 9000; other uris are dropped here.
        if (data instanceof SendItemSubBroadcastPacket) {

            if (uri != 9000L) {
                return;
            }

        }

        // Dispatch is by runtime type; data of any other type falls through both branches and is
        // ignored.
        if (data instanceof FingerGuessingGameRsp) {
            FingerGuessingGameRsp fingerGuessingGameRsp = (FingerGuessingGameRsp) data;

            KLog.debug(TAG, "handlerPacket fingerGuessingGameRsp = " + fingerGuessingGameRsp.toString());
            handlerFingerGuessing(fingerGuessingGameRsp);

        } else if (data instanceof DiceGameRsp) {
            DiceGameRsp diceGameRsp = (DiceGameRsp) data;

            KLog.debug(TAG, "handlerPacket diceGameRsp = " + diceGameRsp.toString());
            handleGameShow(diceGameRsp);

        }
    }


    /**
     * 处理猜拳入口
     *
     * @param fingerGuessingGameRsp
     */
    private void handlerFingerGuessing(final FingerGuessingGameRsp fingerGuessingGameRsp) {

        ShowGameAnimInfo info = new ShowGameAnimInfo();
        info.showUid = fingerGuessingGameRsp.lUID;
        // For example, iValue 2 gives br_anim_res/finger_guessing/App_finger_2/images for frames
        // and .../App_finger_2/data.json for the animation; the empty string adds nothing.
        info.assetImagePath = "br_anim_res/finger_guessing/App_finger_" + fingerGuessingGameRsp.iValue + "" + "/images";
        info.assetAnimName = "br_anim_res/finger_guessing/App_finger_" + fingerGuessingGameRsp.iValue + "" + "/data.json";
        KLog.info(TAG, "handlerFingerGuessing value=" + fingerGuessingGameRsp.iValue);
        // Posting on the event bus leaves playback to whichever subscriber handles the event;
        // showUid tells it which user played.
        EventBusUtil.post(new EBMessage.ShowGameAnimationEvent(info));
    }


    /**
     * 处理掷骰子入口
     *
     * @param diceGameRsp
     */
    private void handleGameShow(final DiceGameRsp diceGameRsp) {


        ShowGameAnimInfo info = new ShowGameAnimInfo();
        info.showUid = diceGameRsp.lUID;
        // Same layout as finger guessing: iValue 5 maps to br_anim_res/dice/App_dice_5/images and
        // br_anim_res/dice/App_dice_5/data.json.
        info.assetImagePath = "br_anim_res/dice/App_dice_" + diceGameRsp.iValue + "" + "/images";
        info.assetAnimName = "br_anim_res/dice/App_dice_" + diceGameRsp.iValue + "" + "/data.json";


        KLog.info(TAG, "handleGameShow value=" + diceGameRsp.iValue);
        EventBusUtil.post(new EBMessage.ShowGameAnimationEvent(info));
    }


    @Override
    public int priority(String cls) {
        // Returns 0 for every class name.
        return 0;
    }


    private void showErrorToast(int iCode, String sMessage) {
        String tips = sMessage;
        // 7: requests sent too frequently
        if (iCode == 7) {
            // Code 7 always shows the localized resource string, ignoring any server message.
            tips = App.get().getString(R.string.br_video_donotclickfrequently);
        } else {
            try {
                // Other codes keep a non-empty server message; only a null or empty one is
                // replaced by the NimoRspCode name.
                if (TextUtils.isEmpty(tips)) {
                    tips = NimoRspCode.convert(iCode).toString();
                }
            } catch (Exception e) {
                KLog.error(TAG, "showErrorToast convert failed iCode=" + iCode);
                // If conversion throws, the raw numeric code is shown, e.g. iCode 13 shows "13".
                tips = String.valueOf(iCode);
            }
        }
        // A toast appears only when some text remains.
        if (!TextUtils.isEmpty(tips)) {
            ToastHelper.showShort(tips);
        }
    }

    public void destroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // Nulled so a later addDisposable builds a fresh container.
            mCompositeDisposable = null;
        }
        // Stops HandlerMessage from delivering pushed results to this instance; init must be
        // called again to resume.
        HandlerMessage.unrgister(this);
    }
}
