/*
 * Declares two remote calls, one fetching a recommended extension app list and one installing an
 * extension. Each sends its request struct under the key tReq and expects a reply of the listed
 * class under tRsp, handed back wrapped in an NSCall.
 */
package com.dallevex.anchor.MidExtAppStore.api;

import com.dallevex.anchor.MidExtAppStore.GetExtAppStoreListReq;
import com.dallevex.anchor.MidExtAppStore.GetExtAppStoreListResp;
import com.dallevex.anchor.MidExtAppStore.InstallExtReq;
import com.dallevex.anchor.MidExtAppStore.InstallExtResp;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupReq;
import com.dallevex.mtp.hyns.wup.WupRsp;
import com.dallevex.mtp.hyns.wup.WupServant;

/**
 * Both methods share this protocol and servant name.
 */
@NSApi(WupProtocol.class)
@WupServant("midExtAppStoreUI")
public interface MidExtAppStoreUI {
    /**
     * 获取扩展应用推荐个列表
     */
    @WupRsp(keys = { "tRsp" }, classes = { GetExtAppStoreListResp.class })
    NSCall<GetExtAppStoreListResp> recommendExtListV2(@WupReq("tReq") GetExtAppStoreListReq getExtAppStoreList);

    /**
     * 安装扩展应用
     */
    @WupRsp(keys = { "tRsp" }, classes = { InstallExtResp.class })
    NSCall<InstallExtResp> installExt(@WupReq("tReq") InstallExtReq installExtReq);

}
