/*
 * Serves as the gift SDK's host callback. At service creation it registers itself with GiftSdk as
 * the IGiftEvent, and the SDK then calls back here for room data, balances, gift lists, user cards
 * and web pages. Room values come from GalneNexPrefs, balances from UserBalanceManager, gift data
 * from GiftListManager and effect paths from GiftEffectResourceManager. Several callbacks are
 * empty or return fixed zero, false or null values.
 */
package com.dallevex.nimogameassist.impl;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dallevex.live.service.AbsService;
import com.dallevex.live.service.InitServiceType;
import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.gift.api.GiftSdk;
import com.dallevex.nimo.gift.api.IGiftEvent;
import com.dallevex.nimo.gift.api.info.BalanceType;
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimo.gift.api.info.GiftUserCardInfo;
import com.dallevex.nimo.gift.api.info.GiftWebPageInfo;
import com.dallevex.nimo.gift.api.info.RoomInfo;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.GiftFeatureImpl;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.api.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.CommonWebViewDialog;
import com.dallevex.nimogameassist.endlive.CommonWebActivity;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.UserBalanceManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.calnorel.wup.linkmicserverbase.SytaToUserInfo;
import com.calnorel.wup.livemeetingserverbase.MeetingSeat;

import app.gift.list.GiftListManager;

import gift.resource.GiftEffectResourceManager;

import webevent.BottomWebEvent;

import java.util.LinkedHashMap;
import java.util.List;

@InitServiceType(type = "SYN")
public class IGiftApiService extends AbsService implements IGiftEvent {

    @Override
    public void onCreate() {
        // GiftFeatureImpl is registered with FeatureManager only in the Nimo app; GiftSdk is
        // initialized with this callback either way.
        if (NimoAppUtil.getInstance().isNimoApp()) {
            FeatureManager.addFeatureImplClass(GiftFeatureImpl.class);
        }
        //初始化一些参数和回调处理
        GiftSdk.init(GiftSdk.Builder.from()
                .setGiftEvent(this)
        );
    }

    @Override
    public void showUserCardDialog(GiftUserCardInfo giftUserCardInfo) {
        // Looks up the user-card feature; when nothing has registered it, the else branch shows an
        // unsupported-version toast.
        UserCardApi userCardApi = FeatureManager.getFeature(UserCardApi.class);
        // All three checks are needed. The feature must exist, the info must be non-null, and the
        // context must be a FragmentActivity, because its support fragment manager is used below.
        if (userCardApi != null && null != giftUserCardInfo && giftUserCardInfo.context instanceof FragmentActivity) {
            // Only the viewed user's UDB id comes from the caller; the other constructor arguments
            // are fixed values.
            TAFUserInfoApi.DialogUserInfoParam userInfoParam = new TAFUserInfoApi.DialogUserInfoParam(giftUserCardInfo.udbUserId, 0L, "", false, null);
            // This one UserCardLayout supplies both the callback and the extension view given to
            // the builder.
            UserCardLayout userCardLayout = new UserCardLayout(giftUserCardInfo.context, 2, userInfoParam);
            long udbUserId = giftUserCardInfo.udbUserId;
            long userId = UserMgr.getInstance().getUserId();
            // The anchor id is the logged-in account's UDB id, the same value getAnchorId returns.
            long anchorId = NLoginApi.getUserUdbId();
            UserCardBuilder userCardBuilder = new UserCardBuilder(udbUserId, userId)
                    .setAnchorId(anchorId)
                    .setCallback2UserCard(userCardLayout.getCallback2UserCard())
                    .setExtendView(userCardLayout);
            userCardApi.showUserCard(((FragmentActivity) giftUserCardInfo.context).getSupportFragmentManager(), userCardBuilder);

        } else {
            ToastUtil2.showShortResource(R.string.br_version_not_support);
        }
    }

    @Override
    public void logout() {

    }

    @Override
    public RoomInfo getRoomInfo() {
        // Reads the cached room info. When none is stored the method returns null, and the SDK
        // gets no room.
        RoomInfoRsp roomInfoRsp = GalneNexPrefs.roomInfo.get();
        if (roomInfoRsp != null) {
            RoomInfo roomInfo= new RoomInfo();
            RoomInfoRsp.DataBean bean = roomInfoRsp.getData();
            roomInfo.id = bean.getId();
            roomInfo.anchorId = bean.getAnchorId();
            roomInfo.anchorName = bean.getAnchorName();
            roomInfo.anchorAvatarUrl = bean.getAnchorAvatarUrl();
            // The country code comes from the logged-in account, not from the room response.
            roomInfo.anchorCountryCode = NLoginApi.getCountryCode();
            roomInfo.businessType = GalneNexPrefs.businessType.get().intValue();
            roomInfo.templateType = GalneNexPrefs.businessType.get().intValue();
            roomInfo.roomType = bean.getRoomType();
            // lcid is converted to its String form with String.valueOf.
            roomInfo.lcid = String.valueOf(bean.getLcid());
            return roomInfo;
        }
        return null;
    }
    
    @Override
    public long gameId() {
        // Returns the stored game id unboxed to a long.
        return GalneNexPrefs.gameId.get().longValue();
    }

    @Override
    public long getRoomId() {
        // Returns the stored room id unboxed to a long.
        return GalneNexPrefs.roomId.get().longValue();
    }

    @Override
    public long getAnchorId() {
        // Uses the logged-in account's UDB id, which is also the anchor on user cards.
        return  NLoginApi.getUserUdbId();
    }

    /**
     * Empty: login requests from the gift SDK are ignored, whatever the type or bundle.
     */
    @Override
    public void launchLogin(Activity activity, int type, Bundle bundle) {

    }

    /**
     * Empty, like the Activity overload.
     */
    @Override
    public void launchLogin(Fragment fragment, int type, Bundle bundle) {

    }

    @Override
    public void requestGiftData() {
        // Only starts a refresh and returns nothing; the gift data is then read through
        // getGiftById and getGiftCategory.
        GiftListManager.getInstance().refreshGiftList();
    }

    @Override
    public Object getGiftById(int giftId) {
        // Returns Object, so the SDK must cast it to the gift item type that GiftListManager
        // stores.
        return GiftListManager.getInstance().getGiftItem(giftId);
    }

    @Override
    public Object getGiftCategory(long categoryId) {
        return GiftListManager.getInstance().getGiftCategory(categoryId);
    }

    @Override
    public GiftAnimationEffectPath getGiftAnimationEffectPath(String giftKey) {
        // Effect paths are looked up by the giftKey string, not by the numeric gift id.
        return GiftEffectResourceManager.getInstance().getEffectPath(giftKey);
    }

    @Override
    public long getBalance(BalanceType type) {
        // Maps each BalanceType to a UserBalanceManager getter: RDiamond to bonus, Coin to coin,
        // Chips to chips and FCoin to frozen. Any other value, including null since == is used,
        // falls through to the diamond balance.
        if (type == BalanceType.RDiamond) {
            return UserBalanceManager.getInstance().getBonusBalance();
        }else if (type == BalanceType.Coin){
            return UserBalanceManager.getInstance().getCoinBalance();
        }else if (type == BalanceType.Chips){
            return UserBalanceManager.getInstance().getChipsBalance();
        }else if (type == BalanceType.FCoin){
            return UserBalanceManager.getInstance().getFrozenBalance();
        } else{
            return  UserBalanceManager.getInstance().getDiamondBalance();
        }
    }


    @Override
    public void showWebPage(GiftWebPageInfo giftWebPageInfo) {
        // The null check comes first, so the later branches never read fields of a null info.
        if (giftWebPageInfo == null) {
            ToastUtil2.showShortResource(R.string.br_version_not_support);
        }else if (giftWebPageInfo.fullScreen && null != giftWebPageInfo.context) {
            CommonWebActivity.start(giftWebPageInfo.context,giftWebPageInfo.url);
        }else if (giftWebPageInfo.fullScreen){
            BottomWebEvent bottomWebEvent = new BottomWebEvent();
            bottomWebEvent.setFullScreen(true);
            bottomWebEvent.setUrl(giftWebPageInfo.url);
            bottomWebEvent.setMode("1");
            EventBusUtil.post(bottomWebEvent);
        }else {
            // Not full-screen: the dialog comes from findOrCreate on the given fragment manager,
            // is tagged with transactionTag, and is shown on that same manager.
            CommonWebViewDialog.findOrCreate(giftWebPageInfo.fragmentManager)
                    .setUrl(giftWebPageInfo.url)
                    .setTag(giftWebPageInfo.transactionTag)
                    .show(giftWebPageInfo.fragmentManager);
        }
    }

    @Override
    public int getAnchorLinkStatus() {
        // Always 0, and isAudioHostSeat below is always false.
        return 0;
    }

    @Override
    public List<MeetingSeat> getAudioSeatList() {
        // Returns null rather than an empty list, so callers must null-check.
        return null;
    }

    @Override
    public boolean isAudioHostSeat(long uid) {
        return false;
    }

    /**
     * This and the navigation, recharge and account callbacks that follow are empty and do
     * nothing.
     */
    @Override
    public void gotoPageDispatcher(Context context, Uri uri) {

    }

    @Override
    public void showRechargePanel() {

    }

    @Override
    public void jumpToRecharge(Activity activity, int type) {

    }

    @Override
    public void gotoOperativeAccount(Context context) {

    }

    @Override
    public void gotoLivingRoom(Context context, long anchorId, long roomId, String countryCode) {

    }

    @Override
    public void gotoUserAccount(Context context, Bundle bundle) {

    }

    @Override
    public int getHeartGiftId() {
        // Always reports 0 as the heart gift id.
        return 0;
    }

    @Override
    public LinkedHashMap<Integer, SytaToUserInfo> getLinkingUserInfoMap() {
        // Returns null rather than an empty map.
        return null;
    }

    @Override
    public Object getGiftContributeUserInfo(int position) {
        // position is passed to GiftListManager unchanged.
        return  GiftListManager.getInstance().getContributeUserInfo(position);
    }

    @Override
    public boolean isGoldBeanGameEnable() {
        // Always false.
        return false;
    }

    @Override
    public void setGiftPanelTop(int distance) {

    }

}
