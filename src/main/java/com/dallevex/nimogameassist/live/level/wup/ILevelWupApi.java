/*
 * Each method sends one nimobase request object over WUP and returns an Observable of its typed
 * response, using the same request and response classes as LevelService's nimoui calls. The
 * servant and value strings here equal the serverName and functionName pairs on those LevelService
 * methods. Keep both places in step when a function is renamed.
 */
package com.dallevex.nimogameassist.live.level.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimobase.AnchorLevelConfigReq;
import com.calnorel.wup.nimobase.AnchorLevelConfigRsp;
import com.calnorel.wup.nimobase.AnchorLevelDetailReq;
import com.calnorel.wup.nimobase.AnchorLevelDetailRsp;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgReadReq;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgReadRsp;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgReq;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgRsp;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigReq;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp;
import com.calnorel.wup.nimobase.AnchorTaskConfigReq;
import com.calnorel.wup.nimobase.AnchorTaskConfigRsp;
import com.calnorel.wup.nimobase.AnchorTaskDetailReq;
import com.calnorel.wup.nimobase.AnchorTaskDetailRsp;

import io.reactivex.Observable;

/**
 * WUP calls to servant nimoui that mirror the level and task-config calls in LevelService. Each
 * value string must match the server's function name.
 */
@NSApi(WupProtocol.class)
public interface ILevelWupApi {
    @WupFunc(servant = "nimoui", value = "getAnchorLevelConfig")
    Observable<AnchorLevelConfigRsp> getAnchorLevelConfig(AnchorLevelConfigReq message);


    @WupFunc(servant = "nimoui", value = "getAnchorLevelDetail")
    Observable<AnchorLevelDetailRsp> getAnchorLevelDetail(AnchorLevelDetailReq message);

    /**
     * This is the only call here that marks something rather than fetching it. Its request and
     * response types match LevelService.setAnchorLevelUpMsgRead.
     */
    @WupFunc(servant = "nimoui", value = "setAnchorLevelUpMsgRead")
    Observable<AnchorLevelUpMsgReadRsp> setAnchorLevelUpMsgRead(AnchorLevelUpMsgReadReq message);

    @WupFunc(servant = "nimoui", value = "getAnchorPrivilegeConfig")
    Observable<AnchorPrivilegeConfigRsp> getAnchorPrivilegeConfig(AnchorPrivilegeConfigReq message);

    @WupFunc(servant = "nimoui", value = "getAnchorLevelUpMsg")
    Observable<AnchorLevelUpMsgRsp> getAnchorLevelUpMsg(AnchorLevelUpMsgReq message);

    /**
     * The Java name leaves out Anchor, but the value string keeps getAnchorTaskConfig. The value,
     * not the method name, names the remote function, and the same holds for getTaskDetail below.
     */
    @WupFunc(servant = "nimoui", value = "getAnchorTaskConfig")
    Observable<AnchorTaskConfigRsp> getTaskConfig(AnchorTaskConfigReq message);

    @WupFunc(servant = "nimoui", value = "getAnchorTaskDetail")
    Observable<AnchorTaskDetailRsp> getTaskDetail(AnchorTaskDetailReq message);
}
