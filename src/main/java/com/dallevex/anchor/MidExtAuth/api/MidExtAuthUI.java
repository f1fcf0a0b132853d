/*
 * Declares a remote interface with three calls: read a user's extension authorization, get a JWT,
 * and authorize a user's extension. Each method sends one request struct under the key "tReq",
 * decodes the reply under "tRsp" into the matching response class and returns it wrapped in an
 * NSCall. The type-level annotations bind the interface to the "midExtAuthUI" servant and the Wup
 * protocol.
 */
package com.dallevex.anchor.MidExtAuth.api;

import com.dallevex.anchor.MidExtAuth.GetJWTReq;
import com.dallevex.anchor.MidExtAuth.GetJWTResp;
import com.dallevex.anchor.MidExtAuth.GetUserExtAuthorizeReq;
import com.dallevex.anchor.MidExtAuth.GetUserExtAuthorizeResp;
import com.dallevex.anchor.MidExtAuth.UserExtAuthorizeReq;
import com.dallevex.anchor.MidExtAuth.UserExtAuthorizeResp;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupReq;
import com.dallevex.mtp.hyns.wup.WupRsp;
import com.dallevex.mtp.hyns.wup.WupServant;

/**
 * 权限模块:主要用于用户权限的获取
 */
@WupServant("midExtAuthUI")
@NSApi(WupProtocol.class)
public interface MidExtAuthUI {

    /**
     * The classes entry must name the same type as the NSCall parameter, because the reply stored
     * under "tRsp" is decoded into that class.
     */
    @WupRsp(keys = "tRsp", classes = GetUserExtAuthorizeResp.class)
    NSCall<GetUserExtAuthorizeResp> getUserExtAuthorizeInfo(@WupReq("tReq") GetUserExtAuthorizeReq req);

    @WupRsp(keys = "tRsp", classes = GetJWTResp.class)
    NSCall<GetJWTResp> getJWT(@WupReq("tReq") GetJWTReq req);

    @WupRsp(keys = "tRsp", classes = UserExtAuthorizeResp.class)
    NSCall<UserExtAuthorizeResp> userExtAuthorize(@WupReq("tReq") UserExtAuthorizeReq req);
}
