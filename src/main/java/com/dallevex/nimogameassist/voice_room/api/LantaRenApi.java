/*
 * Wraps the voice-room server calls (meetings, seats, mic muting, charm values, emoji) behind
 * callback methods. Each public method fills a request object with the current user from
 * TAFUserInfoApi, subscribes to the matching ILantaRenWupApi call and passes the outcome to
 * doAccept or postError. Those two helpers share the mIsInitialed flag: callbacks are delivered
 * only between init() and destroy(). Every response is turned into either the typed result or a
 * ServerError, so callers deal with exactly two consumers.
 */
package com.dallevex.nimogameassist.voice_room.api;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.calnorel.wup.charmvalueservant.CharmValueRsq;
import com.calnorel.wup.charmvalueservant.ControlCharmValueReq;
import com.calnorel.wup.charmvalueservant.ControlCharmValueRsp;
import com.calnorel.wup.charmvalueservant.GetCharmValueReq;
import com.calnorel.wup.livemeetingserverbase.ApplyMeetingDownReq;
import com.calnorel.wup.livemeetingserverbase.ApplyMeetingDownRsp;
import com.calnorel.wup.livemeetingserverbase.ApplyMeetingUpReq;
import com.calnorel.wup.livemeetingserverbase.ApplyMeetingUpRsp;
import com.calnorel.wup.livemeetingserverbase.BeginMeetingReq;
import com.calnorel.wup.livemeetingserverbase.BeginMeetingRsp;
import com.calnorel.wup.livemeetingserverbase.GetMeetingInfoReq;
import com.calnorel.wup.livemeetingserverbase.GetMeetingInfoRsp;
import com.calnorel.wup.livemeetingserverbase.GetMeetingWaitingListReq;
import com.calnorel.wup.livemeetingserverbase.GetMeetingWaitingListRsp;
import com.calnorel.wup.livemeetingserverbase.InviteMeetingUpReq;
import com.calnorel.wup.livemeetingserverbase.InviteMeetingUpRsp;
import com.calnorel.wup.livemeetingserverbase.KickMeetingUserReq;
import com.calnorel.wup.livemeetingserverbase.KickMeetingUserRsp;
import com.calnorel.wup.livemeetingserverbase.LockMeetingSeatReq;
import com.calnorel.wup.livemeetingserverbase.LockMeetingSeatRsp;
import com.calnorel.wup.livemeetingserverbase.MeetingHeartBeatReq;
import com.calnorel.wup.livemeetingserverbase.MeetingHeartBeatRsp;
import com.calnorel.wup.livemeetingserverbase.MuteMeetingUserReq;
import com.calnorel.wup.livemeetingserverbase.MuteMeetingUserRsp;
import com.calnorel.wup.nimobase.EndMeetingReq;
import com.calnorel.wup.nimobase.EndMeetingRsp;
import com.calnorel.wup.nimobase.ResponseMeetingUpReq;
import com.calnorel.wup.nimobase.ResponseMeetingUpRsp;
import com.calnorel.wup.useremoticon.GetLantaRenEmojiListReq;
import com.calnorel.wup.useremoticon.GetLantaRenEmojiListRsp;
import com.calnorel.wup.useremoticon.SendLantaRenEmojiReq;
import com.calnorel.wup.useremoticon.SendLantaRenEmojiRsp;

import app.rx.RetryWithDelay;

import io.reactivex.functions.Consumer;

/**
 * Stateless apart from the lifecycle flag, so one instance can serve many concurrent requests;
 * requests are not queued or deduplicated, and repeating a call sends the request again.
 */
@SuppressLint("ALL")
public class LantaRenApi {
    /**
     * Read by doAccept and postError when a response or failure arrives, not when the request is
     * sent, so a request made before init() still reaches the server.
     */
    private boolean mIsInitialed;

    /**
     * Must be called before any results can reach the caller; until then every callback is
     * silently dropped.
     */
    public void init() {
        mIsInitialed = true;
    }

    /**
     * No Disposable is kept from any subscription, so requests already in flight still run to
     * completion; clearing this flag only stops their result and error consumers from being
     * called.
     */
    public void destroy() {
        mIsInitialed = false;
    }

    /**
     * The only method here that takes retry settings, and the only one that resubscribes through
     * RetryWithDelay; all other calls fail on the first error.
     */
    public void beginMeeting(int retryCount, int retryDelay, Consumer<BeginMeetingRsp> result,
            Consumer<ServerError> error) {
        BeginMeetingReq req = new BeginMeetingReq();
        req.setTUser(TAFUserInfoApi.getUserId());

        // retryWhen sits before compose, so each retry reissues the server call itself, and only
        // the final outcome crosses to the callbacks.
        NS.get(ILantaRenWupApi.class)
                .beginMeeting(req)
                .retryWhen(new RetryWithDelay(retryCount, retryDelay))
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<BeginMeetingRsp>() {
                    @Override
                    public void accept(BeginMeetingRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Ends the meeting identified by sessionId; like most methods here it judges success by the
     * response's iCode and uses sMessage as the error text.
     */
    public void endMeeting(String sessionId, Consumer<EndMeetingRsp> result,
            Consumer<ServerError> error) {
        EndMeetingReq req = new EndMeetingReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setSSessionID(sessionId);

        NS.get(ILantaRenWupApi.class)
                .endMeeting(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<EndMeetingRsp>() {
                    @Override
                    public void accept(EndMeetingRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Answers a participant's request to come up to a seat; approve is sent as the request's
     * approve flag, and participant is the UID of the user being answered.
     */
    public void responseMeetingUp(String sessionId, long participant, boolean approve,
            Consumer<ResponseMeetingUpRsp> result, Consumer<ServerError> error) {
        ResponseMeetingUpReq req = new ResponseMeetingUpReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLParticipantUID(participant);
        req.setBApprove(approve);
        req.setSSessionID(sessionId);

        NS.get(ILantaRenWupApi.class)
                .responseMeetingUp(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<ResponseMeetingUpRsp>() {
                    @Override
                    public void accept(ResponseMeetingUpRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Asks to leave a seat in the room of anchorUid; unlike kickMeetingUser, the anchor here is a
     * caller-supplied argument rather than the logged-in account.
     */
    public void applyMeetingDown(String sessionId, long anchorUid, Consumer<ApplyMeetingDownRsp> result,
            Consumer<ServerError> error) {
        ApplyMeetingDownReq req = new ApplyMeetingDownReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setSSessionID(sessionId);
        req.setLAnchorUID(anchorUid);

        NS.get(ILantaRenWupApi.class)
                .applyMeetingDown(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<ApplyMeetingDownRsp>() {
                    @Override
                    public void accept(ApplyMeetingDownRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Requests a seat in the anchor's meeting; applyId is passed through unchanged so the server
     * can match the application.
     */
    public void applyMeetingUp(String sessionId, long anchorId, int direct, String applyId,
            Consumer<ApplyMeetingUpRsp> result, Consumer<ServerError> error) {
        ApplyMeetingUpReq req = new ApplyMeetingUpReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setSSessionID(sessionId);
        req.setLAnchorUID(anchorId);
        // The argument named direct is what fills the request's index field; no other value is
        // derived from it.
        req.setIIndex(direct);
        req.setSApplyID(applyId);

        NS.get(ILantaRenWupApi.class)
                .applyMeetingUp(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<ApplyMeetingUpRsp>() {
                    @Override
                    public void accept(ApplyMeetingUpRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Builds the anchor field from the logged-in account rather than from an argument, so the
     * request always names the caller as the room's anchor. duration, applyAll, participant and
     * muted are forwarded as they are, with no range checks.
     */
    public void muteMeetingUser(String sessionId, long duration, boolean applyAll,
            long participant, boolean muted, Consumer<MuteMeetingUserRsp> result,
            Consumer<ServerError> error) {
        MuteMeetingUserReq req = new MuteMeetingUserReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setSSessionID(sessionId);
        req.setLAnchorUID(NLoginApi.getUserUdbId());//房主
        req.setBApplyAll(applyAll);
        req.setLParticipantUID(participant);
        req.setBMuted(muted);
        req.setLDuration(duration);

        NS.get(ILantaRenWupApi.class)
                .muteMeetingUser(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<MuteMeetingUserRsp>() {
                    @Override
                    public void accept(MuteMeetingUserRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Invites participant to the seat given by index in the session; index is forwarded without
     * bounds checking.
     */
    public void inviteMeetingUp(int index, String sessionId, long participant,
            Consumer<InviteMeetingUpRsp> result, Consumer<ServerError> error) {
        InviteMeetingUpReq req = new InviteMeetingUpReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLParticipantUID(participant);
        req.setSSessionID(sessionId);
        req.setIIndex(index);

        NS.get(ILantaRenWupApi.class)
                .inviteMeetingUp(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<InviteMeetingUpRsp>() {
                    @Override
                    public void accept(InviteMeetingUpRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Like muteMeetingUser, fills the anchor UID from the logged-in account, so the kick is always
     * sent on behalf of the caller's own room.
     */
    public void kickMeetingUser(String sessionId, long participant, Consumer<KickMeetingUserRsp> result,
            Consumer<ServerError> error) {
        KickMeetingUserReq req = new KickMeetingUserReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLParticipantUID(participant);
        req.setSSessionID(sessionId);
        req.setLAnchorUID(NLoginApi.getUserUdbId());

        NS.get(ILantaRenWupApi.class)
                .kickMeetingUser(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<KickMeetingUserRsp>() {
                    @Override
                    public void accept(KickMeetingUserRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Looks up meeting details by anchor UID alone; no session id is sent, unlike the seat and
     * mute calls.
     */
    public void getMeetingInfo(long anchorUid, Consumer<GetMeetingInfoRsp> result,
            Consumer<ServerError> error) {
        GetMeetingInfoReq req = new GetMeetingInfoReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLAnchorUID(anchorUid);

        NS.get(ILantaRenWupApi.class)
                .getMeetingInfo(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<GetMeetingInfoRsp>() {
                    @Override
                    public void accept(GetMeetingInfoRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * operations is forwarded as an integer code with no validation.
     */
    public void controlCharmValue(int operations, Consumer<ControlCharmValueRsp> result,
            Consumer<ServerError> error) {
        ControlCharmValueReq req = new ControlCharmValueReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setIOperations(operations);

        NS.get(ILantaRenWupApi.class)
                .controlCharmValue(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<ControlCharmValueRsp>() {
                    @Override
                    public void accept(ControlCharmValueRsp rsp) throws Exception {
                        // This response supplies no message, so any non-zero iCode reaches the
                        // error consumer as the fallback text built from the code.
                        doAccept(result, error, rsp, rsp.iCode, "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Takes no arguments beyond the callbacks: the waiting list is always requested for the
     * logged-in account as anchor.
     */
    public void getMeetingWaitingList(Consumer<GetMeetingWaitingListRsp> result,
            Consumer<ServerError> error) {
        GetMeetingWaitingListReq req = new GetMeetingWaitingListReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLAnchorUID(NLoginApi.getUserUdbId());

        NS.get(ILantaRenWupApi.class)
                .getMeetingWaitingList(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<GetMeetingWaitingListRsp>() {
                    @Override
                    public void accept(GetMeetingWaitingListRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * applyAll is sent alongside index, leaving it to the server to decide whether index still
     * matters when all seats are targeted.
     */
    public void lockMeetingSeat(String sessionId, int index, boolean locked, boolean applyAll,
            Consumer<LockMeetingSeatRsp> result, Consumer<ServerError> error) {
        LockMeetingSeatReq req = new LockMeetingSeatReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLAnchorUID(NLoginApi.getUserUdbId());
        req.setIIndex(index);
        req.setBLocked(locked);
        req.setSSessionID(sessionId);
        req.setBApplyAll(applyAll);

        NS.get(ILantaRenWupApi.class)
                .lockMeetingSeat(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<LockMeetingSeatRsp>() {
                    @Override
                    public void accept(LockMeetingSeatRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * The response type is passed to doAccept with a fixed code, so any reply that arrives is
     * treated as success.
     */
    public void getCharmValue(long anchorUid, Consumer<CharmValueRsq> result,
            Consumer<ServerError> error) {
        GetCharmValueReq req = new GetCharmValueReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLAnchorUid(anchorUid);

        NS.get(ILantaRenWupApi.class)
                .getCharmValue(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<CharmValueRsq>() {
                    @Override
                    public void accept(CharmValueRsq rsp) throws Exception {
                        // Code 0 and an empty message mean this path never produces a ServerError;
                        // only transport or parse failures, via postError, reach the error
                        // consumer.
                        doAccept(result, error, rsp, 0, "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Unlike the meeting calls, this response carries its error text in sErrMsg, which is what is
     * handed to doAccept.
     */
    public void getLantaRenEmojiList(long anchorId, Consumer<GetLantaRenEmojiListRsp> result,
            Consumer<ServerError> error) {
        GetLantaRenEmojiListReq req = new GetLantaRenEmojiListReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLAnchorId(anchorId);

        NS.get(ILantaRenWupApi.class)
                .getLantaRenEmojiList(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<GetLantaRenEmojiListRsp>() {
                    @Override
                    public void accept(GetLantaRenEmojiListRsp rsp) throws Exception {
                        // If sErrMsg is empty and iCode is non-zero, doAccept builds the fallback
                        // message from the code.
                        doAccept(result, error, rsp, rsp.iCode, rsp.sErrMsg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Sends one emoji, named by its code string, to the anchor's room; the result follows the same
     * iCode and sErrMsg rules as the emoji list.
     */
    public void sendLantaRenEmoji(long anchorId, String emojiCode, Consumer<SendLantaRenEmojiRsp> result,
            Consumer<ServerError> error) {
        SendLantaRenEmojiReq req = new SendLantaRenEmojiReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLAnchorId(anchorId);
        // Assigned directly to the public field, since no setter is used for the emoji code; a
        // null emojiCode is passed through unchanged.
        req.sEmojiCode = emojiCode;

        NS.get(ILantaRenWupApi.class)
                .sendLantaRenEmoji(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<SendLantaRenEmojiRsp>() {
                    @Override
                    public void accept(SendLantaRenEmojiRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sErrMsg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Picks the heartbeat endpoint by role. On the anchor path the anchorUid argument is ignored
     * and the logged-in account's id is used instead, so only the user path depends on the caller
     * supplying the right anchor.
     */
    public void doMeetingHeartBeat(boolean isAnchor, long anchorUid, String sessionId,
            Consumer<MeetingHeartBeatRsp> result, Consumer<ServerError> error) {
        if (isAnchor) {
            doMeetingAnchorHeartBeat(sessionId, result, error);
        } else {
            doMeetingUserHeartBeat(sessionId, anchorUid, result, error);
        }
    }

    /**
     * Sends the anchor's keep-alive for the session; both heartbeat variants build the same
     * request type and differ only in the endpoint and where the anchor UID comes from.
     */
    private void doMeetingAnchorHeartBeat(String sessionId, Consumer<MeetingHeartBeatRsp> result,
            Consumer<ServerError> error) {
        MeetingHeartBeatReq req = new MeetingHeartBeatReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLAnchorUID(NLoginApi.getUserUdbId());
        req.setSSessionID(sessionId);

        NS.get(ILantaRenWupApi.class)
                .doMeetingAnchorHeartBeat(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<MeetingHeartBeatRsp>() {
                    @Override
                    public void accept(MeetingHeartBeatRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Sends a listener's keep-alive, naming the room by the caller-supplied anchorUid.
     */
    private void doMeetingUserHeartBeat(String sessionId, long anchorUid,
            Consumer<MeetingHeartBeatRsp> result, Consumer<ServerError> error) {
        MeetingHeartBeatReq req = new MeetingHeartBeatReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLAnchorUID(anchorUid);
        req.setSSessionID(sessionId);

        NS.get(ILantaRenWupApi.class)
                .doMeetingUserHeartBeat(req)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<MeetingHeartBeatRsp>() {
                    @Override
                    public void accept(MeetingHeartBeatRsp rsp) throws Exception {
                        doAccept(result, error, rsp, rsp.iCode, rsp.sMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postError(throwable, error);
                    }
                });
    }

    /**
     * Shared success path for every call: a code of 0 sends rsp to result, and anything else
     * becomes a ServerError. If code is 0 but result is null, control falls through and error
     * receives a ServerError with code 0. Exceptions thrown by the consumers propagate back into
     * the subscription callback.
     */
    private <T> void doAccept(Consumer<T> result, Consumer<ServerError> error,
        T rsp, int code, String message) throws Exception {
        // Checked at delivery time, so a response arriving after destroy() is dropped without
        // calling either consumer.
        if (!mIsInitialed) {
            return;
        }
        // Success is defined only by code 0; responses whose code is non-zero are never passed to
        // result, even when the body holds data.
        if (code == 0 && result != null) {
            result.accept(rsp);
            return;
        }
        if (error != null) {
            // Guarantees the error consumer always gets some text: for example, code 3 with a null
            // or empty message yields "errorc_ode:3".
            if (TextUtils.isEmpty(message)) {
                message = "errorc_ode:" + code;
            }
            error.accept(new ServerError(message, code));
        }
    }

    /**
     * Failure path for exceptions raised by the request or the response stream. Both the message
     * and the code are taken from the Throwable, and the result consumer is never called.
     */
    private void postError(Throwable throwable, Consumer<ServerError> error) throws Exception {
        if (!mIsInitialed) {
            return;
        }
        if (error != null) {
            // Stays 0 for any exception other than TafException, so a ServerError with code 0 here
            // means a local or transport failure rather than a server code.
            int code = 0;
            String msg = throwable.getMessage();
            // Only TafException carries a server code; other throwables such as timeouts keep code
            // 0.
            if (throwable instanceof TafException) {
                TafException taf = (TafException) throwable;
                code = taf.code;
            }
            // Uses a different prefix from doAccept's fallback; for example, a TafException with
            // code 7 and no message becomes "error_code:7", and a plain exception with no message
            // becomes "error_code:0".
            if (TextUtils.isEmpty(msg)) {
                msg = "error_code:" + code;
            }
            error.accept(new ServerError(msg, code));
        }
    }

}
