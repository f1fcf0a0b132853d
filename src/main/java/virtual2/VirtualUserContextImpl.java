/*
 * Converts the user identity from TAFUserInfoApi into the virtual module's own UserId type by
 * copying it field by field.
 */
package virtual2;

import com.dallevex.live.virtualbase.bean.nimo.UserId;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;

/**
 * 从 TAFUserInfoApi 里面将相应参数取出，转换为虚拟直播模块的 UserId
 */
public class VirtualUserContextImpl implements TalmeViaUserContext.TalmeViaUserContextProvider {

    @Override
    public UserId getUserId() {
        VirtualBusTypeUtil.isInnerApi();
        // The returned user id is dereferenced directly, so a null value throws
        // NullPointerException.
        com.calnorel.wup.nimobase.UserId userId = TAFUserInfoApi.getUserId();
        // A fresh object is built on each call, so later changes to it do not affect the TAF user
        // id object.
        UserId virtualUserId = new UserId();
        virtualUserId.lUid = userId.lUid;
        virtualUserId.sGuid = userId.sGuid;
        virtualUserId.sToken = userId.sToken;
        virtualUserId.sUA = userId.sUA;
        virtualUserId.sCookie = userId.sCookie;
        virtualUserId.sLang = userId.sLang;
        virtualUserId.sUDBVer = userId.sUDBVer;
        virtualUserId.iRegOrigin = userId.iRegOrigin;
        virtualUserId.sCountry = userId.sCountry;
        virtualUserId.sRegion = userId.sRegion;
        virtualUserId.sOpSeq = userId.sOpSeq;
        return virtualUserId;
    }
}
