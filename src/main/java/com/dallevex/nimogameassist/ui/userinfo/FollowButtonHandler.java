/*
 * Drives the follow button on a user card. It fetches the relation between the logged-in user and
 * the card's user, restyles the button for that relation, and on click either sends a follow
 * request or opens a confirm dialog whose negative action unfollows. The field relationship is the
 * shared state: loadRelationship, requestFollow and requestUnfollow write it, refreshFollowState
 * reads it to pick a style and report it to the card callback, and onFollowClick reads it to
 * choose the action. Network calls go into the card layout's disposables, and the unfollow dialog
 * is stored on the layout so the unfollow callbacks can close it.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.analytics.EventTracker;
import app.follow.FollowApi;
import com.dallevex.nimo.homepage.util.NumberConvertUtil;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.response.FollowAnchorV3Rsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.CustomServiceException;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.relation.FollowRelationApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp;
import com.calnorel.wup.nimobase.FanGroupMemberAndFollowCountView;

import io.reactivex.functions.Consumer;

public class FollowButtonHandler extends UserCardButton {
    /**
     * Holds -1 until the first relation arrives. With -1 a click does nothing and
     * refreshFollowState keeps the current style, so the button stays in the unfollow style that
     * initButton set.
     */
    public int relationship = -1;
    /**
     * Last fan count shown. showUnfollowStyle redraws it at once, so the label has a value while
     * loadFanCount waits for a fresh one.
     */
    private long fanCount = 0;

    public FollowButtonHandler(Context context, UserCardLayout cardLayout) {
        super(context, cardLayout);
    }

    /**
     * Relation 0 follows straight away, while 1 and 2 open a confirmation dialog rather than
     * unfollowing directly. Any other value, including the initial -1, is ignored.
     */
    private void onFollowClick() {
        if (relationship == 0) {
            follow(this.cardLayout.userUdbId);
        } else if (relationship == 1 || relationship == 2) {
            showFollowGuide(cardLayout.userUdbId);
        }
    }

    /**
     * The request is asynchronous, so the follow event is reported as soon as the request is sent,
     * whether or not the server accepts it.
     */
    private void follow(final long anchorUdbId) {
        requestFollow(NLoginApi.getUserUdbId(), anchorUdbId);
        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "app_usercard_follow", "",
                "result", "follow");
    }

    /**
     * Only a non-null result updates the label. Errors are printed and the label keeps the cached
     * count.
     */
    private void loadFanCount() {
        this.cardLayout.addDisposable(FollowApi.fetchFanGroupInfo().subscribe(new Consumer<FanGroupMemberAndFollowCountView>() {
            public void accept(FanGroupMemberAndFollowCountView view) throws Exception {
                if (view != null) {
                    setFanCount(view.fanCount);
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    private void showFollowedStyle() {
        if (this.button != null) {
            this.button.setBackgroundResource(R.drawable.user_card_button_sty4);
            this.button.setIcon(R.drawable.user_card_button_friend);
            this.button.setTextColor(R.color.color_40ffffff);
            this.button.setText(R.string.br_has_follow);
            this.button.setTextVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same background and text as the followed style, but with the mutual icon and the
     * text hidden, so only the icon shows.
     */
    private void showMutualStyle() {
        if (this.button != null) {
            this.button.setBackgroundResource(R.drawable.user_card_button_sty4);
            this.button.setIcon(R.drawable.user_card_btn_follow_mul);
            this.button.setText(R.string.br_has_follow);
            this.button.setTextColor(R.color.color_40ffffff);
            this.button.setTextVisibility(View.GONE);
        }
    }

    /**
     * The new relation is read from the response rather than assumed, since a follow can come back
     * as 1 or 2. A response missing its data or result, or whose code is not 200, changes nothing.
     */
    private void requestFollow(long followUser, long beFollowedUser) {
        this.cardLayout.addDisposable(FollowRelationApi.followAnchorV3(followUser, beFollowedUser).subscribe(new Consumer<FollowAnchorV3Rsp>() {
            public void accept(FollowAnchorV3Rsp rsp) throws Exception {
                if (rsp != null && rsp.getData() != null && rsp.getData().getResult() != null && rsp.getCode() == 200) {
                    relationship = rsp.getData().getResult().getRelationship();
                    refreshFollowState();
                    if (cardLayout.clickListener != null) {
                        cardLayout.clickListener.followSuccess(relationship);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                // Only code 16020 from a CustomServiceException gets a toast. Every other failure
                // is only printed.
                if (throwable instanceof CustomServiceException) {
                    CustomServiceException exception = (CustomServiceException) throwable;
                    if (exception.code == 16020) {
                        ToastUtil2.showText(App.get().getString(R.string.br_user_center_starmax_popup), Toast.LENGTH_SHORT);
                    }
                }
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * On success the relation is set to 0 without reading the result. The confirm dialog is closed
     * in both callbacks because the negative click handler in showFollowGuide does not dismiss it
     * itself.
     */
    private void requestUnfollow(long followUser, long beFollowedUser) {
        this.cardLayout.addDisposable(FollowRelationApi.unfollowAnchor(NLoginApi.getUserInfo2(), followUser, beFollowedUser)
                .subscribe(new Consumer<Object>() {
            public void accept(Object result) throws Exception {
                if (cardLayout.confirmDialog != null && cardLayout.confirmDialog.isShowing()) {
                    cardLayout.confirmDialog.dismiss();
                }

                relationship = 0;
                refreshFollowState();
                if (cardLayout.clickListener != null) {
                    cardLayout.clickListener.unFollowSuccess(relationship);
                }

            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                if (cardLayout.confirmDialog != null && cardLayout.confirmDialog.isShowing()) {
                    cardLayout.confirmDialog.dismiss();
                }

                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Caches the count and shows it as the follow text followed by a space and the count,
     * formatted by NumberConvertUtil, in parentheses. The button is dereferenced without a check,
     * so this relies on being called after initButton has built it.
     */
    private void setFanCount(long count) {
        fanCount = count;
        String countSuffix = " (" + NumberConvertUtil.convert4K7M13B(count) + ")";
        String label = context.getResources().getText(R.string.btn_follow).toString();
        this.button.setText(label + countSuffix);
    }

    private void showUnfollowStyle() {
        if (this.button != null) {
            this.button.setBackgroundResource(R.drawable.user_card_button_sty2);
            this.button.setIcon(R.drawable.user_card_button_follow);
            this.button.setTextColor(R.color.color_ffffff);
            // Shows the cached count at once, then starts a fetch that replaces it when it
            // arrives. Each restyle to the unfollow state starts a new fetch.
            this.setFanCount(fanCount);
            loadFanCount();
            this.button.setTextVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Builds the button only once, so later calls are no-ops. The button starts in the unfollow
     * style before any relation is known and is appended to the card's button grid.
     */
    public void initButton(boolean state) {
        if (button == null) {
            this.button = new UserInfoBtnLayout(context);
            showUnfollowStyle();
            this.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFollowClick();
                }
            });

            this.cardLayout.buttonGrid.addView(this.button);
        }
    }

    /**
     * Queries the relation between the logged-in user and param.udbId. A null response leaves
     * relationship and the style untouched.
     */
    public void loadRelationship(TAFUserInfoApi.DialogUserInfoParam param) {
        this.cardLayout.addDisposable(FollowRelationApi.getRelationShipAndFanCountInfo(NLoginApi.getUserUdbId(), param.udbId)
                .subscribe(new Consumer<GetRelationShipAndFanCountRsp>() {
            public void accept(GetRelationShipAndFanCountRsp rsp) throws Exception {
                if (rsp != null) {
                    relationship = rsp.relationship;
                    refreshFollowState();
                }

            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    public void onParamReceived(TAFUserInfoApi.DialogUserInfoParam param) {}

    private void showFollowGuide(final long anchorUdbId) {
        // Settings come from the card's dialogBuilder, and setApplicationContext is applied when
        // that builder has applicationContextFlag set. The negative button runs the unfollow and
        // the positive button only closes the dialog.
        DialogBuilder builder = DialogBuilder.create(getContext()).setConfig(this.cardLayout.dialogBuilder).setDialogClass(ConfirmDialog.class).
                setMessage(getContext().getResources().getString(R.string.br_app_usercard_followguide));
        if (cardLayout.dialogBuilder.applicationContextFlag) {
            builder.setApplicationContext();
        }
        builder.setTitle(getContext().getResources().getString(R.string.br_app_usercard_followyes))
                .setPositiveText(getContext().getResources().getString(R.string.br_app_usercard_followno))
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    public void onDialogClick(BaseDialog dialog, View view) {
                        requestUnfollow(NLoginApi.getUserUdbId(), anchorUdbId);
                        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "app_usercard_follow", "",
                                "result", "unfollow");
                    }
                }).setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
            public void onDialogClick(BaseDialog dialog, View view) {
                dialog.dismiss();
            }
        });
        // Stored on the layout so requestUnfollow can close it once the request finishes.
        cardLayout.confirmDialog = (ConfirmDialog) builder.show();
    }

    private void refreshFollowState() {
        // The card callback is told the new relation before the button is restyled. Values other
        // than 0, 1 and 2 skip the restyle.
        if (this.cardLayout != null && this.cardLayout.getCallback2UserCard() != null) {
            this.cardLayout.getCallback2UserCard().updateFollowType(this.getCardData().udbId, this.relationship);
        }

        // 0: not followed, 1: followed, 2: mutual
        if (this.relationship == 0) {
            this.showUnfollowStyle();
        } else if (this.relationship == 1) {
            this.showFollowedStyle();
        } else if (this.relationship == 2) {
            this.showMutualStyle();
        }
    }
}
