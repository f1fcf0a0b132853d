/*
 * Drives the follow button on a user card: it keeps the viewer's relation to the card's user in
 * relationFriendShip, sends a follow or unfollow request on click, and restyles the button from
 * the result. The relation codes are 0 for not followed, 1 for one-way and 2 for mutual, and the
 * field holds -1 until getRelationShipAndFanCount or a follow request fills it in. Each request
 * handler that changes the code then calls updateUserRelationShip, which first informs the card's
 * callback and then picks one of three styles. The not-followed style also shows a fan count that
 * getFanCount fetches and followCount caches. Every network call is registered with the card
 * layout through addSubscription.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimo.homepage.util.NumberConvertUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.response.FollowAnchorV3Rsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.CustomServiceException;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.TwoBtnMsgDialog;
import com.dallevex.nimogameassist.follow.FollowApi;
import com.dallevex.nimogameassist.relation.RelationServiceApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp;
import com.calnorel.wup.nimobase.FanGroupMemberAndFollowCountView;

import io.reactivex.functions.Consumer;

public class FollowBtn extends BaseBtn {
    /**
     * Last fan count shown. It starts at 0, so the first showFollow renders the label with 0 until
     * getFanCount answers.
     */
    private long followCount = 0;
    /**
     * Relation code: 0 not followed, 1 one-way, 2 mutual. It is -1 before any response, and
     * follow() ignores clicks in that state.
     */
    public int relationFriendShip = -1;

    public FollowBtn(Context context, UserCardLayout userCardLayout) {
        super(context, userCardLayout);
    }

    @Override
    public void createBtnLayout(boolean state) {
        // Builds the button only once and ignores state. The initial showFollow gives the
        // not-followed look and starts a fan-count fetch while relationFriendShip is still -1, so
        // a click before the relationship arrives does nothing.
        if(btnLayout == null) {
            btnLayout = new UserInfoBtnLayout(context);
            showFollow();
            btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    follow();
                }
            });
            userCardLayout.buttonGrid.addView(btnLayout);
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Caches the count, then writes the label as the follow string plus " (" + the convert4K7M13B
     * form of the count + ")". There is no null check here; both callers in this class run only
     * after btnLayout exists, since showFollow checks it and getFanCount is started from
     * showFollow.
     */
    private void setFollowCount(long count) {
        followCount = count;
        String followCountStr = " (" + NumberConvertUtil.convert4K7M13B(count) + ")";
        String followStr = context.getResources().getText(R.string.br_app_usercard_follow).toString();
        btnLayout.setText(followStr + followCountStr);
    }

    private void follow() {
        // Example: relationFriendShip is 1 after getRelationShipAndFanCount, so a click opens the
        // unfollow dialog. A value of 0 follows at once, and -1 or any other value falls through
        // with no action.
        if (relationFriendShip == 0) {//未关注
            follow(userCardLayout.udbId);
        } else if (relationFriendShip == 1 || relationFriendShip == 2) {//已关注
            unFollow(userCardLayout.udbId);
        }
    }

    private void follow(final long fanId) {
        // The logged-in user's id is the first argument and the card user's id the second. The
        // statistics event goes out at once, before the server answers.
        sendFollow(NLoginApi.getUdbId(), fanId);
        StatisticsEvent.reportPropertyEvent(NLoginApi.getUdbId(), "app_usercard_follow", "", "result", "follow");
    }

    private void unFollow(final long fanId) {
        // Builds a two-button confirmation and copies the global-dialog flag from the card's
        // dialog info.
        DialogBuild buid = DialogBuild.from(getContext())
                .setDialogInfo(userCardLayout.mDialogInfo)
                .setDialogClazz(TwoBtnMsgDialog.class)
                .setMsg(getContext().getResources().getString(R.string.br_app_usercard_followguide));
        if (userCardLayout.mDialogInfo.isGlobalDialog) {
            buid.setGlobalDialog();
        }
        buid.setConfirmText(getContext().getResources().getString(R.string.br_app_usercard_followyes))
                .setCancleText(getContext().getResources().getString(R.string.br_app_usercard_followno))
                .setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        // The confirm click does not close the dialog itself; sendUnFollow's
                        // handlers dismiss it through userCardLayout.unFollowDialog once the
                        // request succeeds or fails.
                        sendUnFollow(NLoginApi.getUdbId(), fanId);
                        StatisticsEvent.reportPropertyEvent(NLoginApi.getUdbId(), "app_usercard_follow", "", "result", "unfollow");
                    }
                }).setCancleClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(BaseDialog dialog, View view) {
                dialog.dismiss();
            }
        });
        // Stored on the card layout so the unfollow response handlers can dismiss it later.
        userCardLayout.unFollowDialog = (TwoBtnMsgDialog) buid.buildAndShow();
    }

    private void sendFollow(long fanId, long hostId) {
        userCardLayout.addSubscription(RelationServiceApi.followAnchorV3(fanId, hostId).subscribe(new Consumer<FollowAnchorV3Rsp>() {
            @Override
            public void accept(FollowAnchorV3Rsp rsp) throws Exception {
                // Any missing level of the nested response stops processing with no UI change.
                if (rsp == null || rsp.getData() == null || rsp.getData().getResult() == null) {
                    return;
                }
                LogUtils.d(rsp);
                if (rsp.getCode() == 200) {
                    // Takes the relation from the server instead of assuming 1, so following
                    // someone who already follows back yields 2 and the mutual style.
                    relationFriendShip = rsp.getData().getResult().getRelationship();
                    updateUserRelationShip();

                    if (userCardLayout.iUserInfoClickListener != null) {
                        userCardLayout.iUserInfoClickListener.followSuccess(relationFriendShip);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof CustomServiceException) {
                    final CustomServiceException e = (CustomServiceException) throwable;
                    // Only code 16020 shows a toast (the br_follow_upto_limited message); every
                    // other error is only printed.
                    if (e.code == 16020) {
                        ToastHelper.show(App.get().getString(R.string.br_follow_upto_limited), Toast.LENGTH_SHORT);
                    }
                }
                throwable.printStackTrace();
            }
        }));
    }

    private void sendUnFollow(long fanId, long hostId) {
        userCardLayout.addSubscription(RelationServiceApi.unFollowAnchor(NLoginApi.getUserInfo(), fanId, hostId).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unFollowAnchorResponse) throws Exception {
                // Both handlers close the pending confirmation dialog if it is still showing.
                if (userCardLayout.unFollowDialog != null && userCardLayout.unFollowDialog.isShowing()) {
                    userCardLayout.unFollowDialog.dismiss();
                }

                // Any successful response sets the relation to 0 locally; the response body is
                // only logged.
                relationFriendShip = 0;
                updateUserRelationShip();
                if (userCardLayout.iUserInfoClickListener != null) {
                    userCardLayout.iUserInfoClickListener.unFollowSuccess(relationFriendShip);
                }
                LogUtils.d(unFollowAnchorResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (userCardLayout.unFollowDialog != null && userCardLayout.unFollowDialog.isShowing()) {
                    userCardLayout.unFollowDialog.dismiss();
                }
                throwable.printStackTrace();
            }
        }));
    }

    public void getRelationShipAndFanCount(final TAFUserInfoApi.DialogUserInfoParam param) {
        // Queries the relation between the logged-in user and param.udbId. Only the relationship
        // field of the response is used here, and a null response leaves the current state
        // untouched.
        userCardLayout.addSubscription(RelationServiceApi.getRelationShipAndFanCount(NLoginApi.getUdbId(), param.udbId)
                .subscribe(new Consumer<GetRelationShipAndFanCountRsp>() {
                    @Override
                    public void accept(GetRelationShipAndFanCountRsp rsp) throws Exception {
                        if (rsp == null) {
                            return;
                        }
                        relationFriendShip = rsp.relationship;
                        updateUserRelationShip();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void getSomeOneUserInfo(final TAFUserInfoApi.DialogUserInfoParam param) {
    }

    private void updateUserRelationShip() {
        //告知用户卡片当前关注状态
        if (userCardLayout != null) {
            // The card callback hears about the new relation before the button restyles.
            if (userCardLayout.getCallback2UserCard() != null) {
                userCardLayout.getCallback2UserCard().updateFollowType(getData().udbId, relationFriendShip);
            }
        }
        // Values outside 0 to 2, such as -1, leave the current style unchanged.
        if (relationFriendShip == 0) {//未关注
            showFollow();
        } else if (relationFriendShip == 1) {// 单方
            hasFollowed();
        } else if (relationFriendShip == 2) {//互相关注
            isFriendFollow();
        }
    }

    private void showFollow() {
        if (btnLayout == null) {
            return;
        }
        btnLayout.setBackgroundResource(R.drawable.br_bg_user_info_bottom_sdk);
        btnLayout.setIcon(R.drawable.br_user_info_follow);
        btnLayout.setTextColor(R.color.br_color_1A1A1A);
        setFollowCount(followCount);
        // Each call starts another fan-count request, and its answer rewrites the label through
        // setFollowCount.
        getFanCount();
        btnLayout.setTextVisibility(View.VISIBLE);
    }

    private void hasFollowed() {
        if (btnLayout == null) {
            return;
        }
        btnLayout.setBackgroundResource(R.drawable.br_user_has_follow_bg);
        btnLayout.setIcon(R.drawable.br_user_info_has_follow);
        btnLayout.setTextColor(R.color.br_color_ffffffff);
        btnLayout.setText(R.string.br_has_follow);
        btnLayout.setTextVisibility(View.VISIBLE);
    }

    private void isFriendFollow() {
        if (btnLayout == null) {
            return;
        }
        btnLayout.setBackgroundResource(R.drawable.br_user_has_follow_bg);
        btnLayout.setIcon(R.drawable.br_user_info_bath_has_follow);
        btnLayout.setText(R.string.br_has_follow);
        btnLayout.setTextColor(R.color.br_color_ffffffff);
        // The mutual style differs from hasFollowed only in its icon and in hiding the text.
        btnLayout.setTextVisibility(View.GONE);
    }

    /**
     * No-op, because the button's look follows relationFriendShip instead of the state flag.
     */
    @Override
    public void setBtnLayoutState(boolean state) {
    }

    @Override
    protected void onDetached() {

    }

    private void getFanCount() {
        // Fetches the fan count and stores it through setFollowCount. A null response keeps the
        // cached value, and errors are only printed.
        userCardLayout.addSubscription(FollowApi.getGroupMemberAndFollowCount().subscribe(new Consumer<FanGroupMemberAndFollowCountView>() {
            @Override
            public void accept(FanGroupMemberAndFollowCountView rsp) throws Exception {
                if (rsp == null) {
                    return;
                }
                setFollowCount(rsp.fanCount);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }
}
