/*
 * Declares one remote call, bound to searchFans on the nimosailui servant, that sends a simple
 * request and emits a list of user views.
 */
package com.dallevex.nimogameassist.drabetia.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimobase.UserViewTafListView;
import com.calnorel.wup.tafsearchuimodel.NSimpleReq;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IFansWupService {

    @WupFunc(value = "searchFans", servant = "nimosailui")
    Observable<UserViewTafListView> searchFans(NSimpleReq req);
}
