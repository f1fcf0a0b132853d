/*
 * Keeps voice-room seat state in LiveData for the seat screens. attach seeds the values from the
 * LantaRenManager singleton and hands it a LantaRenEventAdapter through sendMessage. The adapter's
 * callbacks either replace the seat list with a fresh snapshot or forward the event into their own
 * LiveData. detach hands the same adapter to updateRoomState, releases the manager and leaves
 * LevelManager, which otherwise feeds updateLevel. repository is null until attach, so every
 * request method and detach must come after it.
 */
package com.dallevex.nimogameassist.voice_room.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.viewmodel.base.BaseViewModel;
import com.dallevex.nimogameassist.viewmodel.base.PublicMutableLiveData;
import com.dallevex.nimogameassist.voice_room.bean.InviteUserInfo;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.bean.ShowGameAnimInfo;
import com.calnorel.wup.livemeetingserverbase.MeetingInviteResponse;
import com.calnorel.wup.useremoticon.GetLantaRenEmojiListRsp;
import com.calnorel.wup.useremoticon.SendLantaRenEmojiRsp;
import com.calnorel.wup.useremoticon.LantaRenEmojiConfig;

import java.util.List;

import io.reactivex.functions.Consumer;
import app.level.LevelManager;
import lantaren.events.LantaRenEventAdapter;
import app.chat.emotion.LantaRenManager;

/**
 * @description 麦位ViewModel
 */
public class LantaRenSeatsViewModel extends BaseViewModel implements ILevelUpdateApi {
    private LantaRenManager repository;
    /**
     * Kept so that detach passes the very adapter that attach created.
     */
    private LantaRenEventAdapter seatsListener;
    private MutableLiveData<List<SeatInfo>> seatList = new MutableLiveData<>();//麦位列表数据
    private MutableLiveData<SeatInfo> seatLiveData = new MutableLiveData<>();//自己的麦位数据
    /**
     * Filled from onSpeakingSeats.
     */
    private MutableLiveData<List<Integer>> seatIndexList = new MutableLiveData<>();
    private MutableLiveData<Boolean> enterState = new MutableLiveData<>();//房间状态变化
    private MutableLiveData<MeetingInviteResponse> inviteResult = new MutableLiveData<>();
    private MutableLiveData<LevelData> levelData = new MutableLiveData<>();//等级信息
    private MutableLiveData<Boolean> muteState = new MutableLiveData<>();//静音状态
    /**
     * null means not yet loaded or the last request failed; loadEmojiList requests again only in
     * that case.
     */
    private MutableLiveData<GetLantaRenEmojiListRsp> emojiList = new MutableLiveData<>();
    private MutableLiveData<SeatInfo> seatUpdate = new MutableLiveData<>();
    /**
     * Set with postValue from onSeatMuted, unlike the other adapter callbacks.
     */
    private MutableLiveData<SeatInfo> seatEvent = new MutableLiveData<>();
    /**
     * A null value means the request succeeded; a ServerError means it failed.
     */
    private PublicMutableLiveData<ServerError> downSeatResult = new PublicMutableLiveData<>(this);
    private PublicMutableLiveData<ServerError> kickResult = new PublicMutableLiveData<>(this);
    private MutableLiveData<ShowGameAnimInfo> gameAnim = new MutableLiveData<>();

    private boolean firstLoad = true;

    /**
     * Getters typed LiveData keep writes inside this class; those returning MutableLiveData let
     * callers set values too.
     */
    public LiveData<List<SeatInfo>> getSeatList() {
        return seatList;
    }

    public MutableLiveData<List<Integer>> getSeatIndexList() {
        return seatIndexList;
    }

    public LiveData<Boolean> getMuteState() {
        return muteState;
    }

    public MutableLiveData<ShowGameAnimInfo> getGameAnim() {
        return gameAnim;
    }

    public MutableLiveData<SeatInfo> getSeatUpdate() {
        return seatUpdate;
    }

    public LiveData<GetLantaRenEmojiListRsp> getEmojiList() {
        return emojiList;
    }

    /**
     * Must run on the main thread, since it and most adapter callbacks use setValue, which
     * LiveData rejects off the main thread. muteState starts at false so that readers such as the
     * charm-value dialog see a value before any onForbidden.
     */
    public void attach(boolean isBroadcastUser) {
        muteState.setValue(false);
        repository = LantaRenManager.getInstance();

        seatLiveData.setValue(repository.getSelfSeat());
        seatList.setValue(repository.getSeatSnapshot());

        seatsListener = new LantaRenEventAdapter() {
            @Override
            public void onAnchorSpeaking() {
                enterState.setValue(true);
            }

            @Override
            public void onMeetingEnded() {
                // The end of a meeting refreshes both the list and the own-seat value.
                seatList.setValue(repository.getSeatSnapshot());
                seatLiveData.setValue(repository.getSelfSeat());
            }

            @Override
            public void onForbidden(boolean muted) {
                muteState.setValue(muted);
            }

            @Override
            public void onMeetingInvite(MeetingInviteResponse result) {
                inviteResult.setValue(result);
            }

            @Override
            public void onInviteUser(InviteUserInfo inviteUserInfo) {
                ToastUtil2.showShortResource(R.string.invite_toast);
            }

            @Override
            public void onSeatOccupied(SeatInfo info) {
                // Each seat change replaces the whole list with a new snapshot instead of patching
                // one entry, so observers always redraw from the full list.
                seatList.setValue(repository.getSeatSnapshot());
            }


            @Override
            public void onSeatVacated(SeatInfo info) {
                seatList.setValue(repository.getSeatSnapshot());
            }

            // A user who left his seat (or was taken off it).
            @Override
            public void onSeatKicked(SeatInfo info) {
                seatList.setValue(repository.getSeatSnapshot());
            }

            @Override
            public void onSpeakingSeats(List<Integer> notActiveIndex) {
                // Forwards the index list unchanged.
                seatIndexList.setValue(notActiveIndex);
            }

            @Override
            public void onSeatMuted(SeatInfo info) {
                // postValue may be called from any thread; values posted before the main thread
                // dispatches collapse to the last one.
                seatEvent.postValue(info);
            }

            @Override
            public void onGameAnim(ShowGameAnimInfo showGameAnimInfo) {
                gameAnim.setValue(showGameAnimInfo);
            }

            @Override
            public void onSeatUpdated(SeatInfo seatInfo) {
                // Single-seat updates go to seatUpdate without touching the list.
                seatUpdate.setValue(seatInfo);
            }

            @Override
            public void onSeatLockChanged(SeatInfo info) {
                seatList.setValue(repository.getSeatSnapshot());
            }

            @Override
            public void onSeatSpeaking(SeatInfo info) {
                seatList.setValue(repository.getSeatSnapshot());
                // Also asks the manager for the signed-in user's charm value; the result is not
                // handled here.
                LantaRenManager.getInstance().getCharmValue(NLoginApi.getUserUdbId());
            }
        };
        // The adapter is handed to the manager here; detach later hands the same instance to
        // updateRoomState.
        repository.sendMessage(seatsListener);

        // Adds this object as a level listener so updateLevel receives LevelData; detach removes
        // it.
        LevelManager.getInstance().addView(this);
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public void detach() {
        repository.updateRoomState(seatsListener);
        repository.release();

        LevelManager.getInstance().removeView(this);
    }

    @Override
    public void updateLevel(LevelData data) {
        levelData.setValue(data);
    }

    public void loadEmojiList() {
        // Caches the first successful list, so later calls return without a request. Example:
        // success stores the response and a second call stops here; failure posts null, so the
        // next call requests again.
        if (emojiList.getValue() != null) {
            return;
        }
        repository.requestChatEmotions(new Consumer<GetLantaRenEmojiListRsp>() {
            @Override
            public void accept(GetLantaRenEmojiListRsp getLantaRenEmojiListRsp) throws Exception {
                // postValue lets this callback run on any thread.
                emojiList.postValue(getLantaRenEmojiListRsp);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                emojiList.postValue(null);
            }
        });
    }

    public void sendEmoji(LantaRenEmojiConfig emojiConfig) {
        repository.sendLantaRenEmoji(emojiConfig, new Consumer<SendLantaRenEmojiRsp>() {
            @Override
            public void accept(SendLantaRenEmojiRsp sendLantaRenEmojiRsp) throws Exception {
                // Results are only logged; nothing is exposed to observers.
                NLog.info("LantaRenSeatsViewModel","sendEmotion suucess");
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                NLog.info("LantaRenSeatsViewModel","sendEmotion error:" + serverError);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void downSeat() {
        // Both the value read from GalneNexPrefs and the result contract are the same as in
        // kickFromSeat. Success posts null to downSeatResult, and failure posts the error.
        repository.playDiceGame(GalneNexPrefs.roomId.get().longValue(), new Consumer<Void>() {
            @Override
            public void accept(Void aVoid) throws Exception {
                downSeatResult.postValue(null);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                downSeatResult.postValue(serverError);
            }
        });
    }

    /**
     * Reports into kickResult, separate from downSeatResult, so each observer sees only its own
     * request's outcome.
     */
    public void kickFromSeat() {
        repository.playFingerGuessingGame(GalneNexPrefs.roomId.get().longValue(), new Consumer<Void>() {
            @Override
            public void accept(Void aVoid) throws Exception {
                kickResult.postValue(null);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                kickResult.postValue(serverError);
            }
        });
    }

    public LiveData<SeatInfo> getSeatLiveData() {
        return seatLiveData;
    }

    public MutableLiveData<Boolean> getEnterState() {
        return enterState;
    }

    public LiveData<ServerError> getDownSeatResult() {
        return downSeatResult;
    }

    public LiveData<SeatInfo> getSeatEvent() {
        return seatEvent;
    }

    public LiveData<ServerError> getKickResult() {
        return kickResult;
    }

    public MutableLiveData<LevelData> getLevelData() {
        return levelData;
    }

    public MutableLiveData<MeetingInviteResponse> getInviteResult() {
        return inviteResult;
    }

    /**
     * Reads the current list; an index at or past its size gives null. Example: with five seats,
     * index 4 gives the fifth seat and index 5 gives null. It needs seatList to hold a list, which
     * attach sets, and a non-negative index.
     */
    @Nullable
    public SeatInfo getSeatAt(int index) {
        List<SeatInfo> list = this.seatList.getValue();
        if (list.size() > index) {
            return list.get(index);
        }
        return null;
    }
}
