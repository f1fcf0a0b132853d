package com.duowan.networkmars.wup;

import com.android.volley.VolleyError;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.duowan.taf.jce.JceStruct;

/**
 * A WUP call to the Taf host, as com.duowan.ark.http.v2.wup.WupFunction, whose request travels under
 * "tReq", response under "tRsp" and code under ""; the typed response goes to onResponse(Rsp, boolean)
 * and a failure reaches onError(VolleyError).
 */
public abstract class WupFunction<Req extends JceStruct, Rsp extends JceStruct>
        extends com.duowan.ark.http.v2.wup.WupFunction<Req, Rsp> {

    public WupFunction(Req req) {
        super(req);
    }

    @Override
    public String getUrl() {
        return BaseConstant.TafUrl;
    }

    @Override
    public String getRequestKey() {
        return "tReq";
    }

    @Override
    public String getCodeKey() {
        return "";
    }

    @Override
    public String getResponseKey() {
        return "tRsp";
    }

    @Override
    public void onResponse(Object rsp, boolean fromCache) {
        onResponse((Rsp) rsp, fromCache);
    }

    public abstract void onResponse(Rsp rsp, boolean fromCache);

    @Override
    public void onError(DataException exception) {
        onError(new VolleyError(exception));
    }

    public abstract void onError(VolleyError error);
}
