package com.dallevex.mtp.data;

import com.dallevex.mtp.data.transporter.param.Params;

import app.http.response.ResponseHolder;

/**
 * A request a transporter strategy carries: its parameters P, the raw result R the transport gives
 * and the response Rsp made from it.
 */
public abstract class BaseRequest2<P extends Params, R extends ResponseHolder<?>, Rsp> {
}
