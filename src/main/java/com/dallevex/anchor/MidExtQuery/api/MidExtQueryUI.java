/*
 * Declares a remote service on the servant "midExtQueryUI". The NSApi annotation with WupProtocol
 * selects the protocol, and each method's annotations name the key its request is sent under and
 * the key and class its reply is read from. The reply comes back wrapped in an NSCall.
 */
package com.dallevex.anchor.MidExtQuery.api;

import com.dallevex.anchor.MidExtQuery.CheckExtCanUseReq;
import com.dallevex.anchor.MidExtQuery.CheckExtCanUseResp;
import com.dallevex.anchor.MidExtQuery.GetAnchorExtFeeChangeListReq;
import com.dallevex.anchor.MidExtQuery.GetAnchorExtFeeChangeListResp;
import com.dallevex.anchor.MidExtQuery.GetIncrementalUpdateSourceReq;
import com.dallevex.anchor.MidExtQuery.GetIncrementalUpdateSourceResp;
import com.dallevex.anchor.MidExtQuery.GetProfileExtListReq;
import com.dallevex.anchor.MidExtQuery.GetProfileExtListResp;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupReq;
import com.dallevex.mtp.hyns.wup.WupRsp;
import com.dallevex.mtp.hyns.wup.WupServant;

@NSApi(WupProtocol.class)
@WupServant(value = "midExtQueryUI")
public interface MidExtQueryUI {
    /**
     * All four methods use the same tReq and tRsp keys and differ only in their request and
     * response classes; in each case the class in WupRsp matches the NSCall type argument.
     */
    @WupRsp(keys = "tRsp", classes = CheckExtCanUseResp.class)
    NSCall<CheckExtCanUseResp> checkExtCanUse(@WupReq(value = "tReq") CheckExtCanUseReq request);

    @WupRsp(keys = "tRsp", classes = GetAnchorExtFeeChangeListResp.class)
    NSCall<GetAnchorExtFeeChangeListResp> getAnchorExtFeeChangeList(@WupReq(value = "tReq") GetAnchorExtFeeChangeListReq request);

    @WupRsp(keys = "tRsp", classes = GetIncrementalUpdateSourceResp.class)
    NSCall<GetIncrementalUpdateSourceResp> getIncrementalUpdateSource(@WupReq(value = "tReq") GetIncrementalUpdateSourceReq request);

    @WupRsp(keys = "tRsp", classes = GetProfileExtListResp.class)
    NSCall<GetProfileExtListResp> getProfileExtList(@WupReq(value = "tReq") GetProfileExtListReq request);
}
