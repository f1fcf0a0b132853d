/*
 * Declares the remote calls as an interface. Each method names a function through @WupFunc on the
 * servant named by @WupServant, sends its argument as the body, and returns the reply as an RxJava
 * Observable.
 */
package com.calnorel.wupbean.nimobase;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface AnchorLevelServiceNs {

    /**
     * 获取主播等级配置
     */
    @WupFunc("getAnchorLevelConfig")
    Observable<AnchorLevelConfigRsp> getAnchorLevelConfigRsp(@Body AnchorLevelConfigReq levelReq);

    /**
     * 获取主播特权配置
     */
    @WupFunc("getAnchorPrivilegeConfig")
    Observable<AnchorPrivilegeConfigRsp> getAnchorPrivilegeConfig(@Body AnchorPrivilegeConfigReq privilegeConfigReq);

    /**
     * Takes a UserId-based request and returns an AnchorLevelDetailRsp.
     */
    @WupFunc("getAnchorLevelDetail")
    Observable<AnchorLevelDetailRsp> getAnchorLevelDetailRsp(@Body AnchorLevelDetailReq levelDetailReq);

    /**
     * Returns the same reply type as getAnchorLevelDetailRsp, but from a different request struct.
     */
    @WupFunc("getAnchorLevelDetailByUid")
    Observable<AnchorLevelDetailRsp>  getAnchorLevelDetailByUid(@Body AnchorLevelDetailByUid detailByUid);
    /**
     *  校验用户权限
     */
    @WupFunc("checkUserAuth")
    Observable<CheckUserAuthRsp>  checkUserAuth(@Body CheckUserAuthReq supportFrame);
}
