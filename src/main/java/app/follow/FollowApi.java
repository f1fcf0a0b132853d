/*
 * Exposes two follow-related remote calls as Rx observables, each made through the IFollowWupApi
 * service that NS provides. followAnchor sends the request on the io scheduler and delivers the
 * result on the main thread, then applies the RxSchedulers.create() transformer.
 */
package app.follow;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.follow.IFollowWupApi;
import com.calnorel.wup.nimo_buss.FollowParam;
import com.calnorel.wup.nimo_buss.FollowRequestView;
import com.calnorel.wup.nimobase.AnchorParam;
import com.calnorel.wup.nimobase.FanGroupMemberAndFollowCountView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FollowApi {
    /**
     * 关注主播
     */
    public static Observable<FollowRequestView> followAnchor(FollowParam followParam) {
        return NS.get(IFollowWupApi.class).followAnchorNs(followParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.create());
    }

    public static Observable<FanGroupMemberAndFollowCountView> fetchFanGroupInfo() {
        AnchorParam anchorParam = new AnchorParam();
        // The anchor id is the signed-in user's own uid.
        anchorParam.setAnchorId(TAFUserInfoApi.getUserId().lUid);

        // There is no subscribeOn/observeOn here, so threading rests on the RxSchedulers.create()
        // transformer alone.
        return NS.get(IFollowWupApi.class).getGroupMemberAndFollowCount(anchorParam)
                .compose(RxSchedulers.create());
    }
}
