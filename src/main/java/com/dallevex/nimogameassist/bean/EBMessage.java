/*
 * Groups the event payload types as static nested classes of one holder, so each event can be told
 * apart by its class alone. Most keep public non-final fields; a few keep private fields behind
 * getters, and many carry no data at all, the type itself being the signal. No constructor checks
 * or copies its arguments. The only logic is in GetPerssion.getPermission, which picks the first
 * permission or null. A few constructors also leave fields at defaults that receivers must read as
 * "not set", as in ShowInviteList.seatId, PickMeShowEvent and UpdateTorlaRex.
 */
package com.dallevex.nimogameassist.bean;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import app.overlay.region.TaskTag;

import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify;
import com.calnorel.wup.nimobase.FavorLiveNotice;
import com.calnorel.wup.nimobase.McUser;
import com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice;
import com.calnorel.wup.nimobase.UidNickName;
import com.dallevex.nimo.entity.transdown.TransDownPacketRspContent;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountInfo;
import com.dallevex.nimogameassist.bean.giftcountstiker.PluginStickerInfo;
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.live.web.ShareData;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.openlive.brabeza.bean.TeamInviteBean;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkMethod;
import com.dallevex.nimogameassist.voice_room.bean.ShowGameAnimInfo;

import java.util.List;
import java.util.Map;

/**
 * The events that screens, dialogs and managers hand each other over the event bus. Each one
 * carries what its constructor is given, unchanged.
 */
public class EBMessage {

    /**
     * Carries a message plus the target user's uid, avatar and name. The fields are public and not
     * final, so a receiver that changes one changes it for every other holder of this object.
     */
    public static class AirRaidPreparedEvent {
        public String airRaidMessage;
        public long targetUid;
        public String targetAvatar;
        public String targetUserName;

        public AirRaidPreparedEvent(String airRaidMessage, long targetUid, String targetAvatar, String targetUserName) {
            this.airRaidMessage = airRaidMessage;
            this.targetUid = targetUid;
            this.targetAvatar = targetAvatar;
            this.targetUserName = targetUserName;
        }
    }

    /**
     * A single flag. Nothing else tells a show apart from a hide.
     */
    public static class BeautySettingPanelChangeEvent {
        public boolean isShow;

        public BeautySettingPanelChangeEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    /**
     * Holds the Rect reference it was given, not a copy. Moving or resizing that Rect after
     * posting changes what receivers read.
     */
    public static class ChangeRenderViewSize {
        public Rect preview;

        public ChangeRenderViewSize(Rect preview) {
            this.preview = preview;
        }
    }

    /**
     * url is stored unchecked and may be null or empty.
     */
    public static class CommonH5DialogEvent {
        public String url;

        public CommonH5DialogEvent(String url) {
            this.url = url;
        }
    }

    /**
     * uid and name are stored side by side, and nothing here checks that they belong to the same
     * user.
     */
    public static class ForbidSpeakEvent {
        public long uid;
        public String name;

        public ForbidSpeakEvent(long uid, String name) {
            this.uid = uid;
            this.name = name;
        }
    }

    /**
     * from 1 asks for the given permissions; a request without them asks the screen for its own.
     */
    public static class GetPerssion {
        /**
         * The array itself is kept, not a copy. The no-argument constructor leaves permissions
         * null and from 0.
         */
        private String[] permissions;
        private int from;

        public GetPerssion() {
        }

        public GetPerssion(String[] permissions, int from) {
            this.permissions = permissions;
            this.from = from;
        }

        public int getFrom() {
            return from;
        }

        /**
         * The first permission asked for, or null when none was given.
         */
        public String getPermission() {
            // A null or empty array both give null. Given {"A", "B"}, this returns "A" and the
            // rest are never read.
            return permissions == null || permissions.length == 0 ? null : permissions[0];
        }
    }

    /**
     * Both references are stored as given, and either may be null.
     */
    public static class GiftCountStickerAdd {
        public TextStreamModel mTextStreamModel;
        public PluginStickerInfo mPluginStickerInfo;

        public GiftCountStickerAdd(TextStreamModel textStreamModel, PluginStickerInfo pluginStickerInfo) {
            this.mTextStreamModel = textStreamModel;
            this.mPluginStickerInfo = pluginStickerInfo;
        }
    }

    /**
     * infos is the caller's list, so later additions or removals on it show through to receivers.
     */
    public static class GiftCountStickerUpdate {
        public List<GiftCountInfo> infos;

        public GiftCountStickerUpdate(List<GiftCountInfo> infos) {
            this.infos = infos;
        }
    }

    public static class GuideToStartLive {
        /**
         * Private fields with getters only, so receivers can read these three values but cannot
         * reassign them.
         */
        private GameListSettingRsp.GameList.GameDetailListBean info;
        private boolean hasChangeGame;
        private boolean startLive;

        /**
         * hasChangeGame and startLive are independent, and any of the four combinations is
         * accepted.
         */
        public GuideToStartLive(GameListSettingRsp.GameList.GameDetailListBean info, boolean hasChangeGame, boolean startLive) {
            this.info = info;
            this.hasChangeGame = hasChangeGame;
            this.startLive = startLive;
        }

        public GameListSettingRsp.GameList.GameDetailListBean getInfo() {
            return info;
        }

        public boolean isHasChangeGame() {
            return hasChangeGame;
        }

        public boolean isStartLive() {
            return startLive;
        }
    }

    public static class InviteUserEvent {
        /**
         * mLinkModeStr is a free string carried next to mLinkMethod, and nothing here keeps the
         * two consistent.
         */
        public MultiLinkUserInfo mSytaToUserInfo;
        public String mLinkModeStr;
        public LinkMethod mLinkMethod;

        public InviteUserEvent(MultiLinkUserInfo userInfo, String linkModeStr, LinkMethod linkMethod) {
            this.mSytaToUserInfo = userInfo;
            this.mLinkModeStr = linkModeStr;
            this.mLinkMethod = linkMethod;
        }
    }

    public static class LinkFiveMinTips {
        /**
         * type is a plain int code with no range check here. LinkInviteType below has the same
         * shape.
         */
        private int type;

        public LinkFiveMinTips(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public static class LinkInviteType {
        private int type;

        public LinkInviteType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public static class LinkingUserListChangeEvent {
        /**
         * userList is kept as passed, so null, empty or later-modified lists reach receivers
         * unchanged.
         */
        public List<McUser> userList;

        public LinkingUserListChangeEvent(List<McUser> userList) {
            this.userList = userList;
        }
    }

    public static class LivePublicAtEvent {
        /**
         * atUser is the whole UidNickName object, not just its uid.
         */
        public UidNickName atUser;

        public LivePublicAtEvent(UidNickName atUser) {
            this.atUser = atUser;
        }
    }

    public static class LiveRoomModeChangeEvent {
        /**
         * Both modes travel together, so one event can report a change of either. Neither is
         * checked for null.
         */
        public RoomModeConst.RoomShowMode roomShowMode;
        public RoomModeConst.RoomTypeMode roomTypeMode;

        public LiveRoomModeChangeEvent(RoomModeConst.RoomShowMode roomShowMode, RoomModeConst.RoomTypeMode roomTypeMode) {
            this.roomShowMode = roomShowMode;
            this.roomTypeMode = roomTypeMode;
        }
    }

    public static class LockLiveTypeChangeEvent {
        /**
         * All three values are stored whatever liveType is, so privateKey and entranceFee may be
         * meaningless for some types.
         */
        public int liveType;
        public String privateKey;
        public int entranceFee;

        public LockLiveTypeChangeEvent(int liveType, String privateKey, int entranceFee) {
            this.liveType = liveType;
            this.privateKey = privateKey;
            this.entranceFee = entranceFee;
        }
    }

    public static class LockLiveTypeChangeRequestEvent {
        /**
         * The same as LockLiveTypeChangeEvent but without privateKey.
         */
        public int liveType;
        public int entranceFee;

        public LockLiveTypeChangeRequestEvent(int liveType, int entranceFee) {
            this.liveType = liveType;
            this.entranceFee = entranceFee;
        }
    }

    public static class OpenLiveFavorLove {
        /**
         * notice is the FavorLiveNotice object itself, handed on untouched.
         */
        public FavorLiveNotice notice;

        public OpenLiveFavorLove(FavorLiveNotice notice) {
            this.notice = notice;
        }
    }

    public static class OpenLiveUsersReceive {
        /**
         * notice is the RoomOnlineUsersChgNotice itself, handed on untouched.
         */
        public RoomOnlineUsersChgNotice notice;

        public OpenLiveUsersReceive(RoomOnlineUsersChgNotice notice) {
            this.notice = notice;
        }
    }

    public static class PKInviteError {
        /**
         * Only the invitee's uid is carried, with no error code or message.
         */
        public long inviteeUid;

        public PKInviteError(long inviteeUid) {
            this.inviteeUid = inviteeUid;
        }
    }

    public static class PKInviteStart {
        /**
         * time is an int and pkId a long. They are stored as given, with no unit conversion.
         */
        public int time;
        public String content;
        public long pkId;

        public PKInviteStart(int time, String content, long pkId) {
            this.time = time;
            this.content = content;
            this.pkId = pkId;
        }
    }

    public static class PickItemChoose {
        /**
         * The caller's map is kept, not copied, and is readable through getMap.
         */
        private Map<String, String> map;

        public PickItemChoose(Map<String, String> map) {
            this.map = map;
        }

        public Map<String, String> getMap() {
            return map;
        }
    }

    /**
     * fillType 1 carries the prize type and winner count; otherwise the invite code is set.
     */
    public static class PickMeShowEvent {
        /**
         * Stays 0 when built with no arguments or from an invite code.
         */
        public int fillType;
        public int prizeType;
        public int winner;
        public String inviteCode;

        /**
         * Every field keeps its default: 0 for the numbers and null for inviteCode.
         */
        public PickMeShowEvent() {
        }

        public PickMeShowEvent(int fillType, int prizeType, int winner) {
            this.fillType = fillType;
            this.prizeType = prizeType;
            this.winner = winner;
        }

        /**
         * Only inviteCode is set. fillType stays 0, not 1, so a receiver following the fillType
         * rule reads the invite code.
         */
        public PickMeShowEvent(String inviteCode) {
            this.inviteCode = inviteCode;
        }
    }

    public static class PickStartGoBack {
        private boolean showGoBack;

        public PickStartGoBack(boolean showGoBack) {
            this.showGoBack = showGoBack;
        }

        public boolean isShowGoBack() {
            return showGoBack;
        }
    }

    public static class ProhibitedEvent {
        /**
         * A single int code. ProhibitedEventV2 below carries the whole packet content instead.
         */
        public int sequenceClosureType;

        public ProhibitedEvent(int sequenceClosureType) {
            this.sequenceClosureType = sequenceClosureType;
        }
    }

    public static class ProhibitedEventV2 {
        public TransDownPacketRspContent transDownPacketRspContent;

        public ProhibitedEventV2(TransDownPacketRspContent transDownPacketRspContent) {
            this.transDownPacketRspContent = transDownPacketRspContent;
        }
    }

    public static class RemoveTextStreamFinishEvent {
        /**
         * A boxed Long, so it may be null. Compare ids with equals, because == on Long only
         * matches reliably for the cached values -128 to 127.
         */
        public Long id;

        public RemoveTextStreamFinishEvent(Long id) {
            this.id = id;
        }
    }

    public static class RewardBounsEvent {
        /**
         * One flag read as-is by receivers.
         */
        public boolean show;

        public RewardBounsEvent(boolean show) {
            this.show = show;
        }
    }

    public static class RoomInfoUpdate {
        /**
         * Read-only through getDataBean, and may be null since the constructor does not check it.
         */
        private RoomInfoRsp.DataBean dataBean;

        public RoomInfoUpdate(RoomInfoRsp.DataBean dataBean) {
            this.dataBean = dataBean;
        }

        public RoomInfoRsp.DataBean getDataBean() {
            return dataBean;
        }
    }

    public static class ScreenShotEvent {
        /**
         * Both the file path and the Uri are kept, and either may be null because neither is
         * checked.
         */
        private String path;
        private Uri uri;

        public ScreenShotEvent(String path, Uri uri) {
            this.path = path;
            this.uri = uri;
        }

        public String getPath() {
            return path;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public static class SetSelectGame {
        /**
         * Private with a getter. SetSelectShowType below carries the same bean type as a public
         * field.
         */
        private GameListSettingRsp.GameList.GameDetailListBean gameDetailListBean;

        public SetSelectGame(GameListSettingRsp.GameList.GameDetailListBean gameDetailListBean) {
            this.gameDetailListBean = gameDetailListBean;
        }

        public GameListSettingRsp.GameList.GameDetailListBean getGameDetailListBean() {
            return gameDetailListBean;
        }
    }

    public static class SetSelectShowType {
        /**
         * Public and reassignable, unlike the private field of SetSelectGame.
         */
        public GameListSettingRsp.GameList.GameDetailListBean gameDetailListBean;

        public SetSelectShowType(GameListSettingRsp.GameList.GameDetailListBean gameDetailListBean) {
            this.gameDetailListBean = gameDetailListBean;
        }
    }

    public static class ShareBtn {
        /**
         * The ShareData reference is kept as given and read through getShareData.
         */
        private ShareData shareData;

        public ShareBtn(ShareData shareData) {
            this.shareData = shareData;
        }

        public ShareData getShareData() {
            return shareData;
        }
    }

    public static class ShowAnchorLinkUserListDialog {
        /**
         * One flag. ShowAnchorLinkUserListV2Dialog below has the identical shape.
         */
        public boolean randomMatch;

        public ShowAnchorLinkUserListDialog(boolean randomMatch) {
            this.randomMatch = randomMatch;
        }
    }

    public static class ShowAnchorLinkUserListV2Dialog {
        public boolean randomMatch;

        public ShowAnchorLinkUserListV2Dialog(boolean randomMatch) {
            this.randomMatch = randomMatch;
        }
    }

    public static class ShowGameAnimationEvent {
        public ShowGameAnimInfo info;

        public ShowGameAnimationEvent(ShowGameAnimInfo info) {
            this.info = info;
        }
    }

    public static class ShowGiftWallH5Dialog {
        /**
         * url is stored unchecked.
         */
        public String url;

        public ShowGiftWallH5Dialog(String url) {
            this.url = url;
        }
    }

    /**
     * Either the seat to invite to, or whether to open the invite list and its search.
     */
    public static class ShowInviteList {
        /**
         * -1 means no seat. The boolean constructor leaves it at -1, and the seat constructor
         * leaves both flags false, so each instance carries only one of the two requests.
         */
        public int seatId = -1;
        public boolean showInvite;
        public boolean showSearch;

        public ShowInviteList(int seatId) {
            this.seatId = seatId;
        }

        public ShowInviteList(boolean showInvite, boolean showSearch) {
            this.showInvite = showInvite;
            this.showSearch = showSearch;
        }
    }

    public static class ShowPKConsequentWins {
        /**
         * An int count stored as given.
         */
        public int consecutiveWins;

        public ShowPKConsequentWins(int consecutiveWins) {
            this.consecutiveWins = consecutiveWins;
        }
    }

    public static class ShowPauseEvent {
        /**
         * Private with a getter, so receivers cannot flip it.
         */
        private boolean pause;

        public ShowPauseEvent(boolean pause) {
            this.pause = pause;
        }

        public boolean isPause() {
            return pause;
        }
    }

    public static class ShowRandomLinkMatch {
        /**
         * A boxed Integer, so it may be null. Unboxing a null here into an int throws a
         * NullPointerException.
         */
        public Integer duration;

        public ShowRandomLinkMatch(Integer duration) {
            this.duration = duration;
        }
    }

    public static class ShowSearch {
        /**
         * srcName and linkMethod are stored side by side without checks.
         */
        public String srcName;
        public LinkMethod linkMethod;

        public ShowSearch(String srcName, LinkMethod linkMethod) {
            this.srcName = srcName;
            this.linkMethod = linkMethod;
        }
    }

    public static class ShowTeamLinkSearch {
        /**
         * mode and srcName are stored as given. Note that the constructor takes mode first, the
         * reverse of ShowSearch's order.
         */
        public TeamLinkMode mode;
        public String srcName;

        public ShowTeamLinkSearch(TeamLinkMode mode, String srcName) {
            this.mode = mode;
            this.srcName = srcName;
        }
    }

    public static class ShowTimeBan {
        /**
         * Private with a read-only getter that keeps the field's lowercase i prefix.
         */
        private int iBanId;

        public ShowTimeBan(int iBanId) {
            this.iBanId = iBanId;
        }

        public int getiBanId() {
            return iBanId;
        }
    }

    public static class SytaToInvite {
        /**
         * mSeatIndex is an int with no range check. mInviterInfo is the caller's object.
         */
        public int mSeatIndex;
        public MultiLinkUserInfo mInviterInfo;

        public SytaToInvite(int seatIndex, MultiLinkUserInfo inviterInfo) {
            this.mSeatIndex = seatIndex;
            this.mInviterInfo = inviterInfo;
        }
    }

    public static class TaskListEvent {
        /**
         * One visibility flag.
         */
        public boolean visible;

        public TaskListEvent(boolean visible) {
            this.visible = visible;
        }
    }

    /**
     * bitmap stays null unless the receiver's rendering is handed back in it.
     */
    public static class TextStreamFinishEvent {
        public TextStreamModel textStreamModel;
        public Bitmap bitmap;

        public TextStreamFinishEvent(TextStreamModel textStreamModel) {
            this.textStreamModel = textStreamModel;
        }
    }

    public static class TextStreamMoveEvent {
        /**
         * Unlike TextStreamFinishEvent, the bitmap is given at construction. rawX and rawY are
         * ints, so a fractional position must be converted before it is passed.
         */
        public TextStreamModel textStreamModel;
        public Bitmap bitmap;
        public int rawX;
        public int rawY;

        public TextStreamMoveEvent(TextStreamModel textStreamModel, Bitmap bitmap, int rawX, int rawY) {
            this.textStreamModel = textStreamModel;
            this.bitmap = bitmap;
            this.rawX = rawX;
            this.rawY = rawY;
        }
    }

    public static class ToolhalfHide {
        /**
         * The getter keeps the m prefix of the field, as ismHalfHide.
         */
        private boolean mHalfHide;

        public ToolhalfHide(boolean halfHide) {
            this.mHalfHide = halfHide;
        }

        public boolean ismHalfHide() {
            return mHalfHide;
        }
    }

    public static class UnForbidSpeakEvent {
        /**
         * Only the uid is carried, where ForbidSpeakEvent also carries a name.
         */
        public long uid;

        public UnForbidSpeakEvent(long uid) {
            this.uid = uid;
        }
    }

    public static class UpdateCover {
        /**
         * There is no constructor: status is set directly and url through setUrl. Until then
         * status is 0 and url is null.
         */
        public int status;
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class UpdateGameDefinition {
        /**
         * An int code with no range check.
         */
        public int type;

        public UpdateGameDefinition(int type) {
            this.type = type;
        }
    }

    public static class UpdateShowDefinition {
        /**
         * definition is read-only through getDefinition, while changed and fromUser stay public
         * and writable.
         */
        private int definition;
        public boolean changed;
        public boolean fromUser;

        public UpdateShowDefinition(int definition, boolean changed, boolean fromUser) {
            this.definition = definition;
            this.changed = changed;
            this.fromUser = fromUser;
        }

        public int getDefinition() {
            return definition;
        }
    }

    /**
     * Resizes the public message area: by the absolute viewWidth and viewHeight when both are set,
     * else by the shares of the screen, after delay milliseconds.
     */
    public static class UpdateTorlaRex {
        public String method;
        public float viewHeightPresent;
        public float viewWidthPresent;
        public int delay;
        /**
         * These three are not set by the constructor. They start at 0 and are assigned afterwards,
         * so 0 means they were never set.
         */
        public int viewWidth;
        public int viewHeight;
        public int pkViewLocationBottomYOnScreen;

        /**
         * Watch the order: the height share comes before the width share. Swapping the arguments
         * silently swaps the two shares.
         */
        public UpdateTorlaRex(String method, float viewHeightPresent, float viewWidthPresent, int delay) {
            this.method = method;
            this.viewHeightPresent = viewHeightPresent;
            this.viewWidthPresent = viewWidthPresent;
            this.delay = delay;
        }
    }

    public static class WishClickEvent {
        /**
         * mode is an int and isStart a flag, stored as given.
         */
        public int mode;
        public boolean isStart;

        public WishClickEvent(int mode, boolean isStart) {
            this.mode = mode;
            this.isStart = isStart;
        }
    }

    public static class WishResultEvent {
        /**
         * The ItemTallyInfoNotify object is handed on untouched.
         */
        public ItemTallyInfoNotify info;

        public WishResultEvent(ItemTallyInfoNotify info) {
            this.info = info;
        }
    }

    /**
     * This and the other empty classes carry no data. A receiver reacts to the type alone, so a
     * fresh instance per post is enough.
     */
    public static class AlertWindowPermissionCancel {
    }

    public static class AlertWindowPermissionRequest {
    }

    public static class AnchorTaskEvent {
    }

    public static class CameraControlEvent {
    }

    public static class CancelInvite {
    }

    public static class CharmValueSettingEvent {
    }

    public static class ChatGameEvent {
    }

    public static class CheckNewGiftEvent {
    }

    public static class ClickRankTop3Help {
    }

    public static class CloseChooseLinkModeDialog {
    }

    public static class CloseLinkDialog {
    }

    public static class ClosePKRankDialog {
    }

    public static class ClosePKSettingDialogEvent {
    }

    public static class ClosePKWebViewDialog {
    }

    public static class CollectionDataChanged {
    }

    public static class ConfigUpdate {
    }

    public static class CoverNoticMessage {
    }

    public static class DiscordClick {
    }

    public static class GameRoomSettingEvent {
    }

    public static class GameVideoClipEvent {
    }

    public static class GrowthEvent {
    }

    public static class GuideClose {
    }

    public static class GuideManagerClose {
    }

    public static class HideLanguageSelect {
    }

    public static class HideMsgNumber {
    }

    public static class LinkDismissInviteDialog {
    }

    public static class LiveClarityEvent {
    }

    public static class LiveEndEvent {
    }

    public static class LiveTimeEvent {
    }

    public static class LuckDrawEvent {
    }

    public static class MicrophoneEvent {
    }

    public static class MoreBtnRedPointEvent {
    }

    public static class OpenLiveRoomClose {
    }

    public static class OpenRoomClosePk {
    }

    public static class PKGifCountChange {
    }

    /**
     * The top-3 fans of both PK sides changed (PKRankListDialog refreshes from it).
     */
    public static class PKTop3FansChange {
        /**
         * Written with its full package name because the file does not import it.
         */
        public com.calnorel.wup.pkbase.SyncPKTop3Fans syncPKTop3Fans;

        public PKTop3FansChange(com.calnorel.wup.pkbase.SyncPKTop3Fans syncPKTop3Fans) {
            this.syncPKTop3Fans = syncPKTop3Fans;
        }
    }

    public static class PickMeEvent {
    }

    public static class QRScanEvent {
    }

    public static class RePushEvent {
    }

    public static class RoyalMessageClickEvent {
    }

    public static class ShareEvent {
    }

    public static class ShareTaskEvent {
    }

    public static class ShowAction {
    }

    public static class ShowBeautifyPanelEvent {
    }

    public static class ShowBeautyEvent {
    }

    public static class ShowBgmDialog {
    }

    public static class ShowChatInputDialog {
    }

    public static class ShowEffectEvent {
    }

    public static class ShowFlipEvent {
    }

    public static class ShowInviteSetting {
    }

    public static class ShowInviteToAction {
    }

    public static class ShowLiveMoreToolDialogEvent {
    }

    public static class ShowLivePlayOrPauseEvent {
    }

    public static class ShowLivePlayToolDialogEvent {
    }

    public static class ShowLuckyCarouselEvent {
    }

    public static class ShowMirrorEvent {
    }

    public static class ShowPKDialog {
    }

    public static class ShowPKRule {
    }

    public static class ShowPKScoreSetting {
    }

    public static class ShowPKSetting {
    }

    public static class ShowRandomLinkMatchV2 {
    }

    public static class ShowRecord {
    }

    public static class ShowRoyalMessageEvent {
    }

    public static class ShowScreenShot {
    }

    public static class ShowSearchToAction {
    }

    public static class ShowSearchToInvite {
    }

    public static class ShowSoundEffectPanelEvent {
    }

    public static class ShowStickerEvent {
    }

    public static class ShowTeamLinkState {
    }

    public static class ShowTurntableSelectEvent {
    }

    public static class ShowWishDetailDialog {
    }

    public static class ShowWishRecommendDialog {
    }

    public static class ShowWishSettingDialog {
    }

    public static class StartDiceGame {
    }

    public static class StartFingerGuessGame {
    }

    /**
     * Empty like the others. Its name alone says nothing about how it is delivered.
     */
    public static class StickyEvent {
    }

    public static class SytaToSessionStop {
    }

    public static class TextStreamEndEdit {
    }

    public static class UpdataShowLivePermission {
    }

    public static class UpdateGuessingPanel {
    }

    public static class UpdateGuessingViewPagerItem {
    }

    public static class UpdateShareBtnEvent {
    }

    public static class UpdateShareStateEvent {
    }

    /**
     * Posted by TurntableSelectDialog when a turntable is picked; hasEdit tells whether the custom
     * options were edited.
     */
    public static class TurntableChangeEvent {
        public TurntableData data;
        public boolean hasEdit;

        public TurntableChangeEvent(TurntableData data) {
            // Delegates with hasEdit false, so this form always reports unedited options.
            this(data, false);
        }

        public TurntableChangeEvent(TurntableData data, boolean hasEdit) {
            this.data = data;
            this.hasEdit = hasEdit;
        }
    }

    /**
     * Posted after the recommended game was saved; settingData is the tag also kept in
     * GalneNexPrefs.taskTag (level = game id, label = icon url).
     */
    public static class UpdateGameRecommendEvent {
        public TaskTag settingData;

        public UpdateGameRecommendEvent(TaskTag settingData) {
            this.settingData = settingData;
        }
    }

    /**
     * A team link invite (or a mode change request) from another anchor, posted by TeamLinkManager.
     */
    public static class TeamSytaToInvite {
        public MultiLinkUserInfo mInviterInfo;
        public TeamInviteBean teamInviteBean;

        /**
         * Both the inviter and the invite bean are stored as given and may be null.
         */
        public TeamSytaToInvite(MultiLinkUserInfo inviterInfo, TeamInviteBean teamInviteBean) {
            this.mInviterInfo = inviterInfo;
            this.teamInviteBean = teamInviteBean;
        }
    }

    /**
     * The last empty event type, with no fields.
     */
    public static class UpdateSteamerTitleEvent {
    }
}
