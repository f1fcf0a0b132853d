/*
 * Holds the state behind the user card screen. It starts requests through UserCardModel, FollowMgr
 * and an IAnchorUnionModel, and turns each result into a LiveData update or a toast. Every
 * subscription goes to addDisposable from BaseViewModel. Callbacks run on the main thread because
 * the models observe there, which LiveData.setValue requires. Follow, unfollow and card loads
 * publish null on failure, so observers must treat null as an error. Union data is wrapped with
 * this instance's uuid, and moderation calls only show toasts.
 */
package com.dallevex.nimo.user_card.mvvm;

import androidx.lifecycle.MutableLiveData;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.card_impl.R;
import com.dallevex.nimo.commons.base.BaseViewModel;
import com.dallevex.nimo.minebase.bean.FollowRequestView;
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp;
import com.dallevex.nimo.minebase.bean.LifBanUserMessageRsp;
import com.dallevex.nimo.minebase.bean.LantaRenBanRsp;
import com.dallevex.nimo.minebase.bean.LantaRenLiftBanRsp;
import com.dallevex.nimo.minebase.bean.WarpResponse;
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import io.reactivex.functions.Consumer;

public class UserInfoViewModel extends BaseViewModel {

    private UserCardModel mModel = new UserCardModel();
    /**
     * Random id made once per view model and stored in each union wrapper for the uuid check.
     */
    private String uuid;
    /**
     * Declared as the interface; only the constructor picks the implementation.
     */
    private IAnchorUnionModel anchorUnionModel;


    public UserInfoViewModel() {
        super();
        // Set here, so the null guard in getAnchorLUnionData only applies if getRandomUUID returns
        // null.
        uuid = CommonViewUtil.getRandomUUID();
        anchorUnionModel = new AnchorUnionModelImpl();
    }

    /**
     * Carries either the response or the throwable, plus the uuid; null means the uuid check did
     * not match.
     */
    public final MutableLiveData<WarpResponse<AnchorUnionResponse>> observeAnchorUnion = new MutableLiveData<>();

    /**
     * Receives the card response, or null once all retries have failed.
     */
    public final MutableLiveData<GetUserInfoCardRsp> observeUserCardInfo = new MutableLiveData<>();

    /**
     * Receives the follow response, or null on error.
     */
    public final MutableLiveData<FollowRequestView> observeFollowReq = new MutableLiveData<>();

    /**
     * Receives 0 on success and null on failure; the server response itself is dropped.
     */
    public final MutableLiveData<Object> observeUnFollowReq = new MutableLiveData<>();

    /**
     * The three ids are forwarded in order as followAnchorNs's anchorId, showId and roomId.
     */
    public void doFollow(long appId, long id, long naId, String followSource) {
        addDisposable(FollowMgr.followAnchorNs(appId, id, naId,followSource)
                .subscribe(new Consumer<FollowRequestView>() {
                    @Override
                    public void accept(FollowRequestView rsp) throws Exception {
                        observeFollowReq.setValue(rsp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable is dropped, so observers see null and cannot tell failure
                        // causes apart.
                        observeFollowReq.setValue(null);
                    }
                }));
    }

    /**
     * appId is passed as the uid sent as anchor id, and id fills the showId slot.
     */
    public void doUnFollow(long appId, long id, String followSource) {
        addDisposable(FollowMgr.unFollowAnchorNs(appId, id,followSource)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object rsp) throws Exception {
                        // A constant non-null value, so observers only need to check for null.
                        observeUnFollowReq.setValue(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        observeUnFollowReq.setValue(null);
                    }
                }));
    }

    public void getAnchorLUnionData(final long mAnchorId) {
        // Without a uuid no request is made and observeAnchorUnion keeps its previous value.
        if (uuid == null) return;
        addDisposable(anchorUnionModel.getAnchorUnionData(mAnchorId)
                .subscribe(new Consumer<AnchorUnionResponse>() {
            @Override
            public void accept(AnchorUnionResponse anchorUnionResponse) throws Exception {
                WarpResponse warpResponse = new WarpResponse(anchorUnionResponse, null, uuid);
                // This local shadows the field; the field is reached through
                // UserInfoViewModel.this below.
                String uuid = warpResponse.uuid;
                //校验uuid
                if (uuid != null && uuid.equals(UserInfoViewModel.this.uuid)) {
                    observeAnchorUnion.setValue(warpResponse);
                } else {
                    // On a mismatch the user sees a toast and observers get null instead of the
                    // wrapper.
                    ToastUtil.showShort("NetWork error");
                    observeAnchorUnion.setValue(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are still published as a wrapper with a null response and the throwable,
                // unlike the mismatch path.
                observeAnchorUnion.setValue(new WarpResponse<AnchorUnionResponse>(null, throwable, uuid));
            }
        }));
    }

    public void getUserCardInfo(long clickedUid, long roomId, boolean mysteryMan) {
        // true becomes 1 and false becomes 0; the model retries up to three times before the error
        // consumer runs.
        addDisposable(mModel.getUserCardInfo(clickedUid, roomId, mysteryMan ? 1 : 0)
                .subscribe(new Consumer<GetUserInfoCardRsp>() {
                    @Override
                    public void accept(GetUserInfoCardRsp rsp) throws Exception {
                        observeUserCardInfo.setValue(rsp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        observeUserCardInfo.setValue(null);
                    }
                }));
    }

    /**
     * Reports only by toast and publishes nothing to LiveData.
     */
    public void unMute(long forbidUid, long roomId){
        addDisposable(mModel.unMute(forbidUid, roomId)
                .subscribe(new Consumer<LifBanUserMessageRsp>() {
                    @Override
                    public void accept(LifBanUserMessageRsp rsp) throws Exception {
                        // Success needs a non-null response with iCode 0; any other code, or a
                        // null response, shows the failure text.
                        if (rsp != null && rsp.iCode == 0) {
                            ToastUtil.showShort(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.home_roommanager_banned_1));
                        } else {
                            ToastUtil.showShort(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.operation_failed));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShort(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.operation_failed));
                    }
                }));
    }

    /**
     * Same success test as unMute, but success shows the generic succeeded text.
     */
    public void voiceBan(long roomId, long bannedUid, long BanTimeS) {
        addDisposable(mModel.voiceBan(roomId, bannedUid, BanTimeS)
                .subscribe(new Consumer<LantaRenBanRsp>() {
                    @Override
                    public void accept(LantaRenBanRsp rsp) throws Exception {
                        if (rsp != null && rsp.iCode == 0) {
                            ToastUtil.showShort(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.operation_succeeded));
                        } else {
                            ToastUtil.showShort(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.operation_failed));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShort(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.operation_failed));
                    }
                }));
    }

    public void voiceUnBan(long bannedUid, long roomId) {
        // The arguments are swapped to fit the model's room-first order; passing them unswapped
        // would put each id in the other's field.
        addDisposable(mModel.voiceUnBan(roomId, bannedUid)
                .subscribe(new Consumer<LantaRenLiftBanRsp>() {
                    @Override
                    public void accept(LantaRenLiftBanRsp rsp) throws Exception {
                        if (rsp != null && rsp.iCode == 0) {
                            ToastUtil.showShort(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.operation_succeeded));
                        } else {
                            ToastUtil.showShort(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.operation_failed));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShort(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.operation_failed));
                    }
                }));
    }
}
