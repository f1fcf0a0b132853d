/*
 * Loads a room's fan ranking for the view attached to this presenter. getFanRankList builds a
 * FanRankRequest and sends it through the living-room rank model, retrying on error. It then calls
 * the view back with either the rank list or a failure message. The subscription is handed to the
 * base presenter through addDisposable.
 */
package com.dallevex.nimo.component.rank.ui.presenter;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.component.rank.repository.bean.FanRankBean;
import com.dallevex.nimo.component.rank.repository.model.impl.LivingRoomRankModelImpl;
import com.dallevex.nimo.component.rank.repository.request.FanRankRequest;
import com.dallevex.nimo.component.rank.ui.view.ILivingFanRankView;
import com.dallevex.nimo.entity.transdown.RanksBean;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.utils.LogUtil;

import java.util.List;

import io.reactivex.functions.Consumer;

public class LivingFanRankPresenterImpl extends AbsBasePresenter<ILivingFanRankView> {

    /**
     * Created once in the constructor and shared by every getFanRankList call.
     */
    LivingRoomRankModelImpl model;

    public LivingFanRankPresenterImpl(){
        model=new LivingRoomRankModelImpl();
    }

    /**
     *@desc：获取粉丝排行榜数据
     *@param：[roomId, anchorId]
     *@return：void
     */
    public void getFanRankList(long roomId, long anchorId) {
        ILivingFanRankView view = getView();
        // With no attached view nothing is requested, and the callbacks below use the view
        // captured here.
        if(view != null){
            LogUtil.d("LivingGameAndShowFanRankVerticalDetailFragment","getFanRankList-getFanRankList()============");

            final FanRankRequest request = new FanRankRequest();
            request.setAnchorId(anchorId);
            request.setRoomId(roomId);
            // The game id slot is filled from the SDK's room type, not from a parameter.
            request.setGameId(LiveFeatureSdk.getRoomType());

            // retry(2) resubscribes after an error up to twice, so one call makes at most three
            // attempts before the error consumer runs.
            addDisposable(model.fansRank(request)
                    .retry(2)
                    .subscribe(new Consumer<FanRankBean>() {
                        @Override
                        public void accept(FanRankBean response) throws Exception {
                            // Success needs a response, code 200 and a data body; anything else,
                            // e.g. code 500, reports failure with an empty message.
                            if (null != response && response.code == 200 && null != response.data) {
                                LogUtil.d("LivingGameAndShowFanRankVerticalDetailFragment","getFanRankList-getFanRankList()=200");
                                List<RanksBean> ranks = response.data.getRanks();
                                view.refreshRank(ranks);
                            } else {
                                LogUtil.d("LivingGameAndShowFanRankVerticalDetailFragment","getFanRankList-getFanRankList()!!=200");
                                view.refreshFail("");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                            LogUtil.d("LivingGameAndShowFanRankVerticalDetailFragment","getFanRankList-onError()-call");
                            // getMessage may return null, so the view can receive null here as
                            // well as the empty string from the branch above.
                            view.refreshFail(t.getMessage());
                        }
                    }));
        }
    }
}
