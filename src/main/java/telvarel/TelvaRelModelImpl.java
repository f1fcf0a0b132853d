package telvarel;

import android.annotation.SuppressLint;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.openlive.playentrance.goldenegg.service.TelvaRelService;
import com.dallevex.nimogameassist.openlive.playentrance.goldenegg.service.TelvaRelServiceNs;
import com.dallevex.nimogameassist.openlive.playentrance.goldenegg.service.ITelvaRelModel;
import com.calnorel.wup.nimobase.GetTelvaRelAwardReq;
import com.calnorel.wup.nimobase.GetTelvaRelAwardRsp;
import com.calnorel.wup.nimobase.QueryTelvaRelReq;
import com.calnorel.wup.nimobase.QueryTelvaRelRsp;

import app.network.RetrofitProvider;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("JceGetterSetter")
public class TelvaRelModelImpl implements ITelvaRelModel {

    @Override
    public Observable<GetTelvaRelAwardRsp> getTelvaRelAward2(long mRoomId, boolean newsoupProgram) {
        GetTelvaRelAwardReq req = new GetTelvaRelAwardReq();
        req.setLRoomId(mRoomId);
        req.setTUserId(TAFUserInfoApi.getUserId());
        if (newsoupProgram) {
            return NS.get(TelvaRelServiceNs.class).getTelvaRelAward(req)
                    .map(new NonNullResponseGuard<GetTelvaRelAwardRsp>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return RetrofitProvider.getInstance().create2(TelvaRelService.class)
                    .getTelvaRelAward(BaseConstant.TafUrl, req)
                    .map(new NonNullResponseGuard<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<QueryTelvaRelRsp> queryTelvaRelEvent2(long mRoomId, boolean newsoupProgram) {
        QueryTelvaRelReq req = new QueryTelvaRelReq();
        req.setTUserId(TAFUserInfoApi.getUserId());
        req.setLRoomId(mRoomId);
        if (newsoupProgram) {
            return NS.get(TelvaRelServiceNs.class).queryTelvaRelEvent(req)
                    .map(new NonNullResponseGuard<QueryTelvaRelRsp>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return RetrofitProvider.getInstance().create2(TelvaRelService.class)
                    .queryTelvaRelEvent(BaseConstant.TafUrl, req)
                    .map(new NonNullResponseGuard<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
