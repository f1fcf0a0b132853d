/*
 * Builds a decoration-list request for the current user and three fixed app IDs, then returns an
 * observable that sends the call on the IO scheduler, unwraps the result with HttpResultFunc and
 * hands the outcome to subscribers on the Android main thread.
 */
package decoration;

import android.annotation.SuppressLint;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.vipstyle.impl.DecorationInfoServiceNs;
import com.dallevex.nimogameassist.vipstyle.model.IDecorationInfoModel;
import com.calnorel.wup.nimobase.GetDecorationInfoListReq;
import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import huya.com.network.rx.HttpResultFunc;

import io.reactivex.Observable;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DecorationInfoModelImpl implements IDecorationInfoModel {

    @SuppressLint("LiveAvoidJavaCollection")
    @Override
    public Observable<GetDecorationInfoListRsp> getDecorationInfoList() {

        GetDecorationInfoListReq req = new GetDecorationInfoListReq();
        // The user id is read each time the method runs, so every request carries the user current
        // at call time.
        req.tUser = TAFUserInfoApi.getUserId();
        req.vAppId = new ArrayList<>();
        req.vAppId.add(Integer.valueOf(25018));
        req.vAppId.add(Integer.valueOf(25016));
        req.vAppId.add(Integer.valueOf(25066));

        // The map step runs before observeOn, so the unwrapping happens off the main thread and
        // subscribers receive the already unwrapped response.
        return NS.get(DecorationInfoServiceNs.class).getDecorationInfoList(req)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
