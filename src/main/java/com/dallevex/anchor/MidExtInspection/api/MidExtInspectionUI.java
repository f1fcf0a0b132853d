/*
 * Declares a remote call interface for a WUP-based network layer, registered under the servant
 * name "midExtInspectionUI" and exposing a single text-report call.
 */
package com.dallevex.anchor.MidExtInspection.api;

import com.dallevex.anchor.MidExtInspection.TextReportSDKFormExtReq;
import com.dallevex.anchor.MidExtInspection.TextReportSDKFormExtResp;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupReq;
import com.dallevex.mtp.hyns.wup.WupRsp;
import com.dallevex.mtp.hyns.wup.WupServant;

@NSApi(WupProtocol.class)
@WupServant("midExtInspectionUI")
public interface MidExtInspectionUI {

    /**
     * The annotations send the request under the key "tReq" and decode the reply at key "tRsp" as
     * TextReportSDKFormExtResp, with the result wrapped in an NSCall.
     */
    @WupRsp(classes= TextReportSDKFormExtResp.class, keys="tRsp")
    public NSCall<TextReportSDKFormExtResp> textReportSDKFormExt(@WupReq("tReq") TextReportSDKFormExtReq request);


}
