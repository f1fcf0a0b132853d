/*
 * Requests the emoticons of the listed types for an anchor on behalf of the current user,
 * returning an Observable composed with IoToMainTransformer.
 */
package app.api;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.httpapi.wup.EmoticonWupService;
import com.calnorel.wup.useremoticon.GetEmoticonByTypeReq;
import com.calnorel.wup.useremoticon.GetEmoticonByTypeRsp;

import io.reactivex.Observable;

import java.util.ArrayList;

public class EmoticonRepository {

    public static Observable<GetEmoticonByTypeRsp> fetchEmoticons(long lAnchorId, ArrayList<Integer> vType) {

        GetEmoticonByTypeReq req = new GetEmoticonByTypeReq();
        // Read at call time, so each request carries whichever user id is current then.
        req.tUser = TAFUserInfoApi.getUserId();
        req.lAnchorId = lAnchorId;
        // The caller's list is stored by reference, not copied.
        req.vType = vType;
        return NS.get(EmoticonWupService.class).getEmoticonByType(req)
                .compose(IoToMainTransformer.create());
    }
}
