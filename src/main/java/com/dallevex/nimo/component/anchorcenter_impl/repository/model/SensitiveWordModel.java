/*
 * Turns plain user and room values into request objects and sends them through
 * SensitiveWordServiceNs. Each method builds a fresh UserId from the uid, token and version, puts
 * it with the room id, plus the word for add or remove, into the matching request, and returns the
 * service Observable. Work is subscribed on the io scheduler and delivered on the Android main
 * thread, so callers can update views in their callbacks.
 */
package com.dallevex.nimo.component.anchorcenter_impl.repository.model;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.component.anchorcenter_impl.repository.api.SensitiveWordServiceNs;
import com.calnorel.wup.nimobase.AddSensitiveWordReq;
import com.calnorel.wup.nimobase.AddSensitiveWordRsp;
import com.calnorel.wup.nimobase.GetSensitiveWordListReq;
import com.calnorel.wup.nimobase.GetSensitiveWordListRsp;
import com.calnorel.wup.nimobase.RemoveSensitiveWordReq;
import com.calnorel.wup.nimobase.RemoveSensitiveWordRsp;
import com.calnorel.wup.nimobase.UserId;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SensitiveWordModel implements ISensitiveWordModel{

    /**
     * Fetches the service from NS on every call; this class keeps no instance.
     */
    private SensitiveWordServiceNs apiNs() {
        return NS.get(SensitiveWordServiceNs.class);
    }

    @Override
    public Observable<AddSensitiveWordRsp> addRoomSensitiveWord(long luid, long lRoomId, String word, String sToken, String sUDBVer) {
        // The room id is not part of UserId; it goes into the request next to it.
        UserId vUserId = new UserId();
        vUserId.setLUid(luid);
        vUserId.setSToken(sToken);
        vUserId.setSUDBVer(sUDBVer);

        AddSensitiveWordReq req = new AddSensitiveWordReq(vUserId, lRoomId, word);
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // response back to it.
        return apiNs().addRoomSensitiveWord(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RemoveSensitiveWordRsp> removeRoomSensitiveWord(long luid, long lRoomId, String word, String sToken, String sUDBVer) {
        UserId vUserId = new UserId();
        vUserId.setLUid(luid);
        vUserId.setSToken(sToken);
        vUserId.setSUDBVer(sUDBVer);

        RemoveSensitiveWordReq req = new RemoveSensitiveWordReq(vUserId, lRoomId, word);
        return apiNs().removeRoomSensitiveWord(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetSensitiveWordListRsp> getRoomSensitiveWordList(long luid, long lRoomId, String sToken, String sUDBVer) {
        UserId vUserId = new UserId();
        vUserId.setLUid(luid);
        vUserId.setSToken(sToken);
        vUserId.setSUDBVer(sUDBVer);

        GetSensitiveWordListReq req = new GetSensitiveWordListReq(vUserId, lRoomId);
        return apiNs().getRoomSensitiveWordList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
