package com.dallevex.mtp.dynamicconfig.protocol;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;

/**
 * The config service: getConfig answers with the parameters and experiments of the client the
 * request describes.
 */
@WupServant("configcenter")
@NSApi(WupProtocol.class)
public interface ConfigCenter {

    NSCall<GetConfigRsp> getConfig(GetConfigReq req);
}
