/*
 * Presenter for a user card. It follows or unfollows an anchor through the personal repository
 * feature, and it fetches relationship status with fan count through the living-show model. Follow
 * and unfollow results go to the attached IUserCardView callbacks. The count result is instead
 * broadcast as a RelationStatusAndCountEvent on the event bus. Every subscription is handed to
 * addDisposable from the base presenter.
 */
package com.dallevex.nimo.usercard.mvp;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.IPersonalRepository;
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.event.RelationStatusAndCountEvent;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.minebase.bean.FollowResult;
import com.dallevex.nimo.repository.living_room.model.ILivingShowAnchorDetailModel;
import com.dallevex.nimo.repository.living_room.model.impl.LivingShowAnchorModelImpl;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class UserCardPresenterImpl extends AbsBasePresenter<IUserCardView> {

    private static String TAG = "NimoAnchorDetailPresenterImpl";

    /**
     * One model per presenter; getRelationShipAndCount returns its Observable unchanged, so any
     * threading comes from the model itself.
     */
    private final ILivingShowAnchorDetailModel model = new LivingShowAnchorModelImpl();
    /**
     * Resolved once when the presenter is constructed and used without a null check by both follow
     * and unfollow.
     */
    private IPersonalRepository personalRepositoryApi = (IPersonalRepository) FeatureManager.getFeature(IPersonalRepository.class);

    public void followAnchor(long fid, long sid) {
        // The view is captured once here and the callback reuses this reference instead of calling
        // getView again; when no view is attached, no request is made at all.
        final IUserCardView view = getView();
        if (null != view) {
            addDisposable(personalRepositoryApi.followAnchor(fid, sid, 1, personalRepositoryApi.getLivingRoomFrom(), new Consumer<FollowResult>() {
                @Override
                public void accept(FollowResult t) throws Exception {

                    // A failed follow passes its response code to onFollowFailed, whereas a failed
                    // unfollow reports no code.
                    if (t.isSuccess()) {
                        view.onFollowSuccess(t);
                    } else {
                        view.onFollowFailed(t.getResponseCode());
                    }
                }
            }));
        }
    }

    public void getFollowCount(long uid) {
        addDisposable(getRelationShipAndCount(uid)
                .subscribe(new Consumer<GetRelationShipAndFanCountRsp>() {

                               @Override
                               public void accept(GetRelationShipAndFanCountRsp queryRelationshipResp) throws Exception {
                                   // Unlike the follow paths, the view is checked when the
                                   // response arrives, so the event is posted only while a view is
                                   // attached; the cast narrows followCount to int.
                                   if (getView() != null) {
                                       EventBusManager.post(new RelationStatusAndCountEvent((int) queryRelationshipResp.followCount, queryRelationshipResp.relationship));
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }));
    }

    public Observable<GetRelationShipAndFanCountRsp> getRelationShipAndCount(long uid) {
        return model.getRelationShipStatusAndCount(uid);
    }

    public void unFollowAnchor(long fid) {
        final IUserCardView view = getView();
        if (null != view) {
            addDisposable(personalRepositoryApi.unFollowAnchor(fid, 1, personalRepositoryApi.getLivingRoomFrom(), new Consumer<FollowResult>() {
                @Override
                public void accept(FollowResult t) throws Exception {

                    if (t.isSuccess()) {
                        view.onUnFollowSuccess(t);
                    } else {
                        view.onUnFollowFailed();
                    }
                }
            }));
        }
    }
}
