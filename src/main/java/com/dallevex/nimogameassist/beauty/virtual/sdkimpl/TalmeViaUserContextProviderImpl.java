/*
 * Supplies the user identity for the virtual module by copying fields from TAFUserInfoApi's user
 * id into the virtual module's own UserId type. Each getUserId call builds a new object.
 * getUserIdLive instead returns an id filled from fixed values.
 */
package com.dallevex.nimogameassist.beauty.virtual.sdkimpl;

import com.dallevex.live.virtualbase.bean.nimo.UserId;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;

public class TalmeViaUserContextProviderImpl implements TalmeViaUserContext.TalmeViaUserContextProvider {
    @Override
    public UserId getUserId() {

        VirtualBusTypeUtil.isInnerApi();

        com.calnorel.wup.nimobase.UserId uid = TAFUserInfoApi.getUserId();

        // The copy is field by field because the two UserId classes are separate types. A field
        // added to one of them is not carried over unless it is listed here.
        UserId virtualUserId = new UserId();
        virtualUserId.lUid = uid.lUid;
        virtualUserId.sGuid = uid.sGuid;
        virtualUserId.sToken = uid.sToken;
        virtualUserId.sUA = uid.sUA;
        virtualUserId.sCookie = uid.sCookie;
        virtualUserId.sLang = uid.sLang;
        virtualUserId.sUDBVer = uid.sUDBVer;
        virtualUserId.iRegOrigin = uid.iRegOrigin;
        virtualUserId.sCountry = uid.sCountry;
        virtualUserId.sRegion = uid.sRegion;
        virtualUserId.sOpSeq = uid.sOpSeq;

        return virtualUserId;
    }

    /**
     * Reads no account state: each call returns a new id built from the literals below, not from
     * TAFUserInfoApi.
     */
    public com.duowan.HUYA.UserId getUserIdLive(){
        com.duowan.HUYA.UserId id = new com.duowan.HUYA.UserId();
        id.sGuid = "YOUR_GUID";
        id.lUid = 1000000000L;
        id.sToken = "YOUR_TOKEN";
        id.sHuYaUA = "adr_zs&0.0.0&official";
        id.sCookie = "";
        id.iTokenType = 2;
        id.sDeviceInfo = "";
        return id;

    }
}
