/*
 * Builds the request objects for three anchor queries, stamps each with the current user id from
 * TAFUserInfoApi, and sends it through the IAnchorWupApi service looked up from NS. Each method
 * returns that call's Observable after composing IoToMainTransformer. Every call builds a new
 * request, so no state is shared between calls.
 */
package anchor.api;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.anchor.IAnchorWupApi;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.GetAnchorPostSwitchReq;
import com.calnorel.wup.nimo_buss.GetAnchorPostSwitchRsp;
import com.calnorel.wup.nimobase.AnchorStreamLengthParam;
import com.calnorel.wup.nimobase.AnchorStreamLengthView;
import com.calnorel.wup.nimobase.GetLiveStatForPresenterReq;
import com.calnorel.wup.nimobase.GetLiveStatForPresenterRsp;

import io.reactivex.Observable;

public class AnchorApi {

    public static Observable<GetAnchorPostSwitchRsp> getAnchorPostSwitch() {
        GetAnchorPostSwitchReq mRequest = new GetAnchorPostSwitchReq();
        BaseParam baseParam = new BaseParam();
        baseParam.setUserId(TAFUserInfoApi.getUserId());
        mRequest.baseParam = baseParam;
        return NS.get(IAnchorWupApi.class)
                .getAnchorPostSwitch(mRequest)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<AnchorStreamLengthView> getAnchorStreamLength(int year, int month) {
        AnchorStreamLengthParam mRequest = new AnchorStreamLengthParam();
        BaseParam baseParam = new BaseParam();
        baseParam.setUserId(TAFUserInfoApi.getUserId());
        mRequest.baseParam = baseParam;
        // The anchor id is the numeric lUid field of the same user id object placed in BaseParam,
        // so both identify the current user.
        mRequest.setAnchorId(TAFUserInfoApi.getUserId().lUid);
        // Year and month are passed through as given, with no range check here.
        mRequest.setYear(year);
        mRequest.setMonth(month);
        return NS.get(IAnchorWupApi.class)
                .getAnchorStreamLength(mRequest)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<GetLiveStatForPresenterRsp> getLiveStatForPresenter() {
        // Unlike the other two requests this one has no BaseParam; the user goes in its own field.
        GetLiveStatForPresenterReq mRequest = new GetLiveStatForPresenterReq();
        mRequest.setUser(TAFUserInfoApi.getUserId());
        // The room id field is filled from NLoginApi's user id, not from a separate room lookup.
        mRequest.setLRoomId(NLoginApi.getUserId());
        return NS.get(IAnchorWupApi.class)
                .getLiveStatForPresenter(mRequest)
                .compose(IoToMainTransformer.create());
    }

}
