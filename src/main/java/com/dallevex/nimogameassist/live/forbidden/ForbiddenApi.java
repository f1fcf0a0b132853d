/*
 * Builds requests that read, add to and remove from a room's sensitive-word list, sends them
 * through the IForbiddenWupApi interface obtained from NS, and returns the reply Observables
 * composed with RxSchedulers.create. Each call reads the room id and user at call time, so it
 * targets whatever room LiveConfigProperties reports when invoked. A null or empty room id is sent
 * as 0. Any other value goes through Long.parseLong, which throws NumberFormatException for
 * non-numeric text before a request is built.
 */
package com.dallevex.nimogameassist.live.forbidden;

import android.text.TextUtils;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.live.forbidden.wup.IForbiddenWupApi;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.calnorel.wup.nimobase.AddSensitiveWordReq;
import com.calnorel.wup.nimobase.AddSensitiveWordRsp;
import com.calnorel.wup.nimobase.GetSensitiveWordListReq;
import com.calnorel.wup.nimobase.GetSensitiveWordListRsp;
import com.calnorel.wup.nimobase.RemoveSensitiveWordReq;
import com.calnorel.wup.nimobase.RemoveSensitiveWordRsp;

import io.reactivex.Observable;

public class ForbiddenApi {

    /**
     * Sends only the user and room; no word is needed to fetch the list.
     */
    public static Observable<GetSensitiveWordListRsp> getSensitiveWordList() {
        String roomId = LiveConfigProperties.getRoomId();
        GetSensitiveWordListReq req = new GetSensitiveWordListReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(TextUtils.isEmpty(roomId)? 0 : Long.parseLong(roomId));
        return NS.get(IForbiddenWupApi.class)
                .getRoomSensitiveWordList(req)
                .compose(RxSchedulers.<GetSensitiveWordListRsp>create());
    }

    public static Observable<AddSensitiveWordRsp> addSensitiveWord(String sSensitiveWord) {
        String roomId = LiveConfigProperties.getRoomId();
        AddSensitiveWordReq req = new AddSensitiveWordReq();
        // A null word is sent as an empty string.
        req.setSSensitiveWord(sSensitiveWord == null? "" : sSensitiveWord);
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(TextUtils.isEmpty(roomId)? 0 : Long.parseLong(roomId));
        return NS.get(IForbiddenWupApi.class)
                .addRoomSensitiveWord(req)
                .compose(RxSchedulers.<AddSensitiveWordRsp>create());
    }

    public static Observable<RemoveSensitiveWordRsp> deleteSensitiveWord(String sSensitiveWord) {
        String roomId = LiveConfigProperties.getRoomId();
        RemoveSensitiveWordReq req = new RemoveSensitiveWordReq();
        // Null becomes an empty string here too, matching addSensitiveWord for the same input.
        req.setSSensitiveWord(sSensitiveWord == null? "" : sSensitiveWord);
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(TextUtils.isEmpty(roomId)? 0 : Long.parseLong(roomId));
        return NS.get(IForbiddenWupApi.class)
                .removeRoomSensitiveWord(req)
                .compose(RxSchedulers.<RemoveSensitiveWordRsp>create());
    }

}
