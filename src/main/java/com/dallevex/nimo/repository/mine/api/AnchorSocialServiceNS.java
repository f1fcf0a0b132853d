/*
 * Interface with one call on the "nimojavaui" servant. updateUserBio sends an UpdateUserBioReq and
 * returns an RxJava Observable of UserViewTaf, not a dedicated response type.
 */
package com.dallevex.nimo.repository.mine.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.UpdateUserBioReq;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant(value = "nimojavaui")
public interface AnchorSocialServiceNS {
    @WupFunc(value = "updateUserBio")
    Observable<UserViewTaf> updateUserBio(@Body
    UpdateUserBioReq param);
}
