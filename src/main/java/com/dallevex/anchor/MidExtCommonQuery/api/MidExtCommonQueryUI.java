/*
 * Declares a remote call that sends a CommonQueryReq under the key "tReq" and decodes the reply
 * stored under the key "tRsp" as a CommonQueryResp, which is returned wrapped in an NSCall.
 */
package com.dallevex.anchor.MidExtCommonQuery.api;

import com.dallevex.anchor.MidExtCommonQuery.CommonQueryReq;
import com.dallevex.anchor.MidExtCommonQuery.CommonQueryResp;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupReq;
import com.dallevex.mtp.hyns.wup.WupRsp;
import com.dallevex.mtp.hyns.wup.WupServant;

@NSApi(WupProtocol.class)
@WupServant("midExtCommonQueryUI")
public interface MidExtCommonQueryUI {

    @WupRsp(keys = "tRsp", classes = CommonQueryResp.class)
    NSCall<CommonQueryResp> commonBusiness(@WupReq("tReq") CommonQueryReq request);

}
