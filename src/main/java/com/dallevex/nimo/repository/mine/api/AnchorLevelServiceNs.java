/*
 * Interface for anchor level calls. The interface-level annotations tie it to the "nimoui"
 * servant, and each method's WupFunc annotation supplies the remote function name. Every method
 * takes one typed request object as its body and returns an RxJava Observable of the matching
 * response type. The interface holds no state, and no call depends on another having run first.
 */
package com.dallevex.nimo.repository.mine.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimobase.AnchorLevelConfigReq;
import com.calnorel.wup.nimobase.AnchorLevelConfigRsp;
import com.calnorel.wup.nimobase.AnchorLevelDetailByUid;
import com.calnorel.wup.nimobase.AnchorLevelDetailReq;
import com.calnorel.wup.nimobase.AnchorLevelDetailRsp;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigReq;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp;
import com.calnorel.wup.personalplatformservant.CheckUserAuthReq;
import com.calnorel.wup.personalplatformservant.CheckUserAuthRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant(value = "nimoui")
public interface AnchorLevelServiceNs {

    /**
     * Shares AnchorLevelDetailRsp with getAnchorLevelDetailByUid; the two differ only in the
     * request type and the function name.
     */
    @WupFunc("getAnchorLevelDetail")
    Observable<AnchorLevelDetailRsp> getAnchorLevelDetailRsp(@Body AnchorLevelDetailReq param);

    @WupFunc("getAnchorLevelConfig")
    Observable<AnchorLevelConfigRsp> getAnchorLevelConfigRsp(@Body AnchorLevelConfigReq param);

    /**
     * Takes an AnchorLevelDetailByUid object as its request, but gives back the same response type
     * as getAnchorLevelDetailRsp.
     */
    @WupFunc("getAnchorLevelDetailByUid")
    Observable<AnchorLevelDetailRsp> getAnchorLevelDetailByUid(@Body AnchorLevelDetailByUid param);

    /**
     * Takes request and response types from a different package than the other methods, but still
     * goes to the same "nimoui" servant.
     */
    @WupFunc("checkUserAuth")
    Observable<CheckUserAuthRsp> checkUserAuth(@Body CheckUserAuthReq param);

    @WupFunc("getAnchorPrivilegeConfig")
    Observable<AnchorPrivilegeConfigRsp> getAnchorPrivilegeConfig(@Body AnchorPrivilegeConfigReq param);
}
