/*
 * Declares the remote calls of a voice meeting room: seats, mic requests and invites, muting and
 * kicking, heartbeats, charm values and emoji. Each method takes one request object and returns an
 * RxJava Observable of its matching response type. Each method carries a @WupFunc naming a remote
 * function, and every one names the same "nimoui" servant. Beyond these annotations, the interface
 * holds no state and sets no call order.
 */
package com.dallevex.nimogameassist.voice_room.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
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
import com.calnorel.wup.livemeetingserverbase.ResponseInviteMeetingUpReq;
import com.calnorel.wup.livemeetingserverbase.ResponseInviteMeetingUpRsp;
import com.calnorel.wup.nimobase.EndMeetingReq;
import com.calnorel.wup.nimobase.EndMeetingRsp;
import com.calnorel.wup.nimobase.ResponseMeetingUpReq;
import com.calnorel.wup.nimobase.ResponseMeetingUpRsp;
import com.calnorel.wup.useremoticon.GetLantaRenEmojiListReq;
import com.calnorel.wup.useremoticon.GetLantaRenEmojiListRsp;
import com.calnorel.wup.useremoticon.SendLantaRenEmojiReq;
import com.calnorel.wup.useremoticon.SendLantaRenEmojiRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface ILantaRenWupApi {

    /**
     * The annotation's value string, not the Java method name, is what the annotation carries.
     * Renaming the method leaves the bound function name unchanged, and editing the string changes
     * it without touching callers.
     */
    @WupFunc(value = "doMeetingAnchorHeartBeat", servant = "nimoui")
    Observable<MeetingHeartBeatRsp> doMeetingAnchorHeartBeat(MeetingHeartBeatReq req);

    @WupFunc(value = "lockMeetingSeat", servant = "nimoui")
    Observable<LockMeetingSeatRsp> lockMeetingSeat(LockMeetingSeatReq req);

    /**
     * The response types here come from the nimobase package, as do those of endMeeting. The other
     * meeting calls use livemeetingserverbase types, so check the import when adding a similar
     * call.
     */
    @WupFunc(value = "responseMeetingUp", servant = "nimoui")
    Observable<ResponseMeetingUpRsp> responseMeetingUp(ResponseMeetingUpReq req);

    @WupFunc(value = "getMeetingInfo", servant = "nimoui")
    Observable<GetMeetingInfoRsp> getMeetingInfo(GetMeetingInfoReq req);

    @WupFunc(value = "responseInviteMeetingUp", servant = "nimoui")
    Observable<ResponseInviteMeetingUpRsp> responseInviteMeetingUp(ResponseInviteMeetingUpReq req);

    @WupFunc(value = "muteMeetingUser", servant = "nimoui")
    Observable<MuteMeetingUserRsp> muteMeetingUser(MuteMeetingUserReq req);

    /**
     * The response type is spelled CharmValueRsq, unlike the Rsp suffix used elsewhere. Callers
     * must subscribe to Observable<CharmValueRsq>.
     */
    @WupFunc(value = "getCharmValue", servant = "nimoui")
    Observable<CharmValueRsq> getCharmValue(GetCharmValueReq req);

    @WupFunc(value = "sendLantaRenEmoji", servant = "nimoui")
    Observable<SendLantaRenEmojiRsp> sendLantaRenEmoji(SendLantaRenEmojiReq req);

    @WupFunc(value = "getLantaRenEmojiList", servant = "nimoui")
    Observable<GetLantaRenEmojiListRsp> getLantaRenEmojiList(GetLantaRenEmojiListReq req);

    /**
     * endMeeting pairs with beginMeeting, and both are declared independently. Nothing in this
     * interface enforces that one precedes the other.
     */
    @WupFunc(value = "endMeeting", servant = "nimoui")
    Observable<EndMeetingRsp> endMeeting(EndMeetingReq req);

    /**
     * This call shares MeetingHeartBeatReq and MeetingHeartBeatRsp with doMeetingAnchorHeartBeat
     * and differs only in the function name. Picking the wrong method still compiles.
     */
    @WupFunc(value = "doMeetingUserHeartBeat", servant = "nimoui")
    Observable<MeetingHeartBeatRsp> doMeetingUserHeartBeat(MeetingHeartBeatReq req);

    @WupFunc(value = "beginMeeting", servant = "nimoui")
    Observable<BeginMeetingRsp> beginMeeting(BeginMeetingReq req);

    @WupFunc(value = "inviteMeetingUp", servant = "nimoui")
    Observable<InviteMeetingUpRsp> inviteMeetingUp(InviteMeetingUpReq req);

    /**
     * controlCharmValue returns ControlCharmValueRsp, while getCharmValue returns CharmValueRsq.
     * The two charm calls therefore have unrelated response types.
     */
    @WupFunc(value = "controlCharmValue", servant = "nimoui")
    Observable<ControlCharmValueRsp> controlCharmValue(ControlCharmValueReq req);

    @WupFunc(value = "getMeetingWaitingList", servant = "nimoui")
    Observable<GetMeetingWaitingListRsp> getMeetingWaitingList(GetMeetingWaitingListReq req);

    @WupFunc(value = "applyMeetingDown", servant = "nimoui")
    Observable<ApplyMeetingDownRsp> applyMeetingDown(ApplyMeetingDownReq req);

    @WupFunc(value = "kickMeetingUser", servant = "nimoui")
    Observable<KickMeetingUserRsp> kickMeetingUser(KickMeetingUserReq req);

    /**
     * applyMeetingUp and applyMeetingDown use separate request and response pairs, unlike the two
     * heartbeat calls, which share one pair.
     */
    @WupFunc(value = "applyMeetingUp", servant = "nimoui")
    Observable<ApplyMeetingUpRsp> applyMeetingUp(ApplyMeetingUpReq req);
}
