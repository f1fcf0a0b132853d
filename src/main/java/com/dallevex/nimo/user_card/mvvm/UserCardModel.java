/*
 * Builds the requests behind the user card: loading card info, lifting a message ban, and imposing
 * or lifting a voice ban, each sent through the NS UserCardInfoService. Every request carries the
 * current user id from NetworkCoreManager. It runs on the IO scheduler, is delivered on the main
 * thread, and is resubscribed up to three times after an error.
 */
package com.dallevex.nimo.user_card.mvvm;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.minebase.bean.GetUserInfoCardReq;
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp;
import com.dallevex.nimo.minebase.bean.LifBanUserMessageReq;
import com.dallevex.nimo.minebase.bean.LifBanUserMessageRsp;
import com.dallevex.nimo.minebase.bean.LantaRenBanReq;
import com.dallevex.nimo.minebase.bean.LantaRenBanRsp;
import com.dallevex.nimo.minebase.bean.LantaRenLiftBanReq;
import com.dallevex.nimo.minebase.bean.LantaRenLiftBanRsp;
import com.dallevex.nimo.user_card.service.UserCardInfoService;

import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserCardModel {

    public Observable<GetUserInfoCardRsp> getUserCardInfo(long lClickedUid, long lRoomId, int mysteryMan) {
        GetUserInfoCardReq req = new GetUserInfoCardReq();
        req.lClickedUid = lClickedUid;
        req.lRoomId = lRoomId;
        req.tUser = NetworkCoreManager.getInstance().getUserId();
        // Version 2 and source 5 are fixed for every card request; mysteryMan arrives as 1 or 0,
        // converted from the view model's boolean.
        req.iVersion = 2;
        req.iSource = 5;
        req.iIsMysteryMan = mysteryMan;

        // retry(3) comes after observeOn, so each error resubscribes the whole chain and repeats
        // the network call. Only the fourth failure reaches the subscriber, for at most four
        // attempts.
        return NS.get(UserCardInfoService.class).getUserInfoCard(req).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retry(3);
    }

    /**
     * Inputs are the target user and the room; the current user is added from NetworkCoreManager.
     */
    public Observable<LifBanUserMessageRsp> unMute(long lForbidUid, long lRoomId) {
        LifBanUserMessageReq req = new LifBanUserMessageReq();
        req.lForbidUid = lForbidUid;
        req.lRoomId = lRoomId;
        req.user = NetworkCoreManager.getInstance().getUserId();
        return NS.get(UserCardInfoService.class).lifBanUserMessage(req).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3);
    }

    public Observable<LantaRenBanRsp> voiceBan(long roomId, long bannedUid, long BanTimeS) {
        LantaRenBanReq req = new LantaRenBanReq();
        req.lBannedUid = bannedUid;
        req.lRoomId = roomId;
        req.tUser = NetworkCoreManager.getInstance().getUserId();
        // The ban time is passed through unchanged, with no range check.
        req.lBanTimeS = BanTimeS;
        return NS.get(UserCardInfoService.class)
                .lantaRenBan(req).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3);
    }

    /**
     * Parameter order is room then user, the reverse of UserInfoViewModel.voiceUnBan, which swaps
     * them when it calls this.
     */
    public Observable<LantaRenLiftBanRsp> voiceUnBan(long roomId, long bannedUid) {
        LantaRenLiftBanReq req = new LantaRenLiftBanReq();
        req.lBannedUid = bannedUid;
        req.lRoomId = roomId;
        req.tUser = NetworkCoreManager.getInstance().getUserId();
        return NS.get(UserCardInfoService.class)
                .lantaRenLiftBan(req).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3);
    }

}
