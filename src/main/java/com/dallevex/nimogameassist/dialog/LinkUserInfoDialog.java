/*
 * Shows a bottom-anchored, full-width card for one presenter with avatar, name, a sex icon, fan
 * count and a follow button, and lets the logged-in user follow or unfollow that presenter.
 * onCreate2 binds the views and fills them from the PresenterInfo. It then starts two separate
 * requests: one for the viewer's follow status, which reveals and styles the button and sets
 * isFollowed, and one for the fan count. A click reads isFollowed to choose between a direct
 * follow request and a confirmation dialog that leads to unfollow. Every subscription goes through
 * addDisposable, and follow changes go to an optional IOnFollowChangeListener.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.FansSubscribeException;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.relation.FollowRelationApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.nimo_buss.FollowRequestView;
import com.calnorel.wup.nimo_buss.FollowStatusAndCount;
import com.calnorel.wup.nimo_buss.FollowStatusRsp;
import com.calnorel.wup.nimobase.PresenterInfo;

import io.reactivex.functions.Consumer;
import app.push2.OpenLiveApi;
import app.analytics.EventTracker;

public class LinkUserInfoDialog extends BaseDialog {

    private TextView nameText;
    private TextView fansCountText;
    private ImageView avatarImage;
    private ImageView sexIcon;
    private Button followButton;
    private LinearLayout actionLayout;
    private RelativeLayout rootLayout;

    /**
     * Presenter being shown; may be null, in which case each network method returns without a
     * request and the header fields keep their layout defaults.
     */
    private PresenterInfo presenterInfo;
    /**
     * Set only by refreshFollowState; stays false until that request returns a status entry, so a
     * click before then takes the follow path.
     */
    private boolean isFollowed = false;
    /**
     * Optional callback, told true after a successful follow and false after a successful
     * unfollow; set through setOnFollowChangeListener.
     */
    private IOnFollowChangeListener followChangeListener;


    public interface IOnFollowChangeListener{
        void onFollowChanged(boolean followed);
    }

    public LinkUserInfoDialog(@NonNull Context context, DialogManager.DialogParams params, PresenterInfo presenterInfo) {
        super(context, R.style.br_commonDialog, params);
        this.presenterInfo = presenterInfo;
    }

    /**
     * Runs only when a user is logged in and a presenter is set. A non-null response notifies the
     * listener, then re-queries the follow status so the button switches to its followed look and
     * isFollowed becomes true, then logs the success event. A null response shows an error toast
     * instead.
     */
    private void requestFollow() {
        if (null != NLoginApi.getUserInfo2() && null != this.presenterInfo) {
            addDisposable(FollowRelationApi.followAnchor(presenterInfo.lPresenterId).subscribe(new Consumer<FollowRequestView>() {
                @Override
                public void accept(FollowRequestView result) throws Exception {
                    if (null != result) {


                        if (null != followChangeListener) {
                            followChangeListener.onFollowChanged(true);
                        }
                        refreshFollowState();
                        /**
                         * 事件统计
                         */
                        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),"pk_streamerfollow_success","","way","imformation");

                    } else {
                        ToastUtil2.showText(App.get().getString(2131822588), Toast.LENGTH_SHORT);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Any error other than FansSubscribeException shows a generic toast; a
                    // FansSubscribeException shows its own toast only for code 16020 and is
                    // otherwise silent apart from the stack trace.
                    if (!(throwable instanceof FansSubscribeException)) {
                        ToastUtil2.showText(App.get().getString(2131821727), Toast.LENGTH_SHORT);
                    } else {
                        if (((FansSubscribeException)throwable).code == 16020) {
                            ToastUtil2.showText(App.get().getString(2131821728), Toast.LENGTH_SHORT);
                        }
                    }
                    throwable.printStackTrace();
                }
            }));
        }
    }


    /**
     * Fills the fan count from the first FollowStatusAndCount in the response, so a fanCount of
     * 1520 becomes the text "1520". A null response, a null or empty list or a null first entry
     * leaves the text unchanged, and errors are only printed.
     */
    private void loadFollowCount() {
        if (null == presenterInfo) {
            return;
        }
        addDisposable(FollowRelationApi.getFollowStatus(presenterInfo.lPresenterId).subscribe(new Consumer<FollowStatusRsp>() {
            @Override
            public void accept(FollowStatusRsp result) throws Exception {
                if (null == result) {
                    return;
                }

                if (null != result.followStatusAndConts && !result.followStatusAndConts.isEmpty()) {
                    FollowStatusAndCount followStatusAndCounts = ListEx.get(result.followStatusAndConts, 0, null);
                    if (null != followStatusAndCounts) {
                        fansCountText.setText(followStatusAndCounts.fanCount+"");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Needs both a logged-in user and a presenter. The button area, hidden in onCreate2, is shown
     * only once a response arrives, so it stays hidden if the request fails. With no usable first
     * entry the button is styled for following and isFollowed keeps its previous value; otherwise
     * isFollowed is true only when followed equals 1, and the text and background follow it.
     */
    private void refreshFollowState() {
        if (null == NLoginApi.getUserInfo2()) {
            return;
        }
        if (null == this.presenterInfo) {
            return;
        }
        addDisposable(OpenLiveApi.getFollowStatus(NLoginApi.getUserInfo2().udbUserId,presenterInfo.lPresenterId).subscribe(new Consumer<FollowStatusRsp>() {
            @Override
            public void accept(FollowStatusRsp result) throws Exception {
                FollowStatusAndCount followStatusAndCounts = null;
                if (null != result) {
                    if (null != result.followStatusAndConts && !result.followStatusAndConts.isEmpty()) {
                        followStatusAndCounts = ListEx.get(result.followStatusAndConts, 0, null);
                    }
                }
                if (null == followStatusAndCounts) {
                    actionLayout.setVisibility(View.VISIBLE);
                    followButton.setText(App.get().getString(R.string.br_tab_fun_text));
                    followButton.setBackground(getContext().getResources().getDrawable(
                            R.drawable.br_two_btn_msg_dialog_confirm_bg));
                } else {
                    isFollowed = followStatusAndCounts.followed == 1;
                    actionLayout.setVisibility(View.VISIBLE);
                    if (isFollowed) {
                        followButton.setText(App.get().getString(R.string.br_has_follow));
                        followButton.setBackground(getContext().getResources().getDrawable(
                                R.drawable.br_two_btn_msg_dialog_cancle_bg));
                    } else {
                        followButton.setText(App.get().getString(R.string.br_tab_fun_text));
                        followButton.setBackground(getContext().getResources().getDrawable(
                                R.drawable.br_two_btn_msg_dialog_confirm_bg));
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }


    /**
     * When already followed, asks for confirmation through a ConfirmDialog and unfollows from its
     * negative click; otherwise follows at once with no confirmation.
     */
    private void bindFollowClick () {
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFollowed) {
                    DialogManager.create(getContext())
                            .setDialogClass(ConfirmDialog.class)
                            .setMessage(App.get().getString(2131823881))
                            .setOnNegativeClick(new OnDialogClickListener() {
                                @Override
                                public void onDialogClick(BaseDialog dialog, View v) {
                                    unfollow(dialog);
                                }
                            })
                            .show();
                } else {
                    requestFollow();
                }
            }
        });
    }

    /**
     * Needs a logged-in user and a presenter. When a response arrives, both the confirmation
     * dialog and this card close; a non-null result also tells the listener false, while a null
     * one shows a toast. On error only the confirmation dialog closes, after a toast, and this
     * card stays open with its old state.
     */
    private void unfollow(BaseDialog dialog) {
        if (null == NLoginApi.getUserInfo2()) {
            return;
        }
        if (null == this.presenterInfo) {
            return;
        }
        addDisposable(FollowRelationApi.unfollowAnchor(NLoginApi.getUserInfo2(), NLoginApi.getUserInfo2().udbUserId, presenterInfo.lPresenterId).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object result) throws Exception {
                if (null != result) {
                    if (null != followChangeListener) {
                        followChangeListener.onFollowChanged(false);
                    }
                } else {
                    ToastUtil2.showText(App.get().getString(2131823882), Toast.LENGTH_SHORT);
                }
                dialog.dismiss();
                LinkUserInfoDialog.this.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtil2.showText(App.get().getString(2131823882), Toast.LENGTH_SHORT);
                dialog.dismiss();
                throwable.printStackTrace();
            }
        }));
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        // Window setup comes before setContentView because requestFeature must be called before
        // content is added; the card sits at the bottom centre, spans the full width and has no
        // decor padding.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
        setContentView(2131493615);
        avatarImage = (ImageView)findViewById(R.id.iv_dialog_avatar);
        sexIcon = (ImageView)findViewById(R.id.iv_dialog_sex);
        nameText = (TextView)findViewById(R.id.tv_dialog_name);
        fansCountText = (TextView)findViewById(R.id.tv_dialog_fans);
        followButton = (Button)findViewById(R.id.btn_follow);
        actionLayout = (LinearLayout)findViewById(R.id.ll_gift_dialog_action);
        rootLayout = (RelativeLayout)findViewById(R.id.rl_dialog_root);

        // Kept hidden until refreshFollowState gets a response, so the button never shows a state
        // that hasn't been loaded.
        actionLayout.setVisibility(View.GONE);
        if (null != presenterInfo) {
            GlideImageUtils.loadCircleAvatar(presenterInfo.getSImageUrl(), avatarImage, false);
            nameText.setText(presenterInfo.getSName());
            // Sex values 1 and 2 each pick their own icon; any other value hides the icon.
            if (presenterInfo.getISex() == 1) {
                sexIcon.setVisibility(View.VISIBLE);
                sexIcon.setBackground(getContext().getResources().getDrawable(2131232724));
            } else if (presenterInfo.getISex() == 2) {
                sexIcon.setVisibility(View.VISIBLE);
                sexIcon.setBackground(getContext().getResources().getDrawable(2131233404));
            } else {
                sexIcon.setVisibility(View.GONE);
            }
        }
        // These run after the findViewById calls above because their callbacks and the click
        // handler write to those views.
        refreshFollowState();
        loadFollowCount();
        bindFollowClick();
    }

    /**
     * Should be set before a follow or unfollow completes; results that arrive while it is null
     * are not reported to anyone.
     */
    public void setOnFollowChangeListener(IOnFollowChangeListener listener) {
        this.followChangeListener = listener;
    }

}
