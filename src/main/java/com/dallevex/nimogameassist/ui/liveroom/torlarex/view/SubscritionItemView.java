/*
 * Follow-prompt row showing a sender avatar and a follow icon. setSender stores the sender uid,
 * loads the avatar and queries follow status. The reply picks the followed or the follow icon, and
 * only the not-followed case attaches the listener that calls follow. A successful follow queries
 * status again to refresh the icon. Every request goes through addDisposable, and detaching from
 * the window disposes them all.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.EventTracker;
import app.push2.OpenLiveApi;
import app.rx.RxUtils;

import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.FansSubscribeException;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.relation.FollowRelationApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.nimo_buss.FollowRequestView;
import com.calnorel.wup.nimo_buss.FollowStatusAndCount;
import com.calnorel.wup.nimo_buss.FollowStatusRsp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * 订阅引导的CommentView
 *
 */
public class SubscritionItemView extends FrameLayout {
    private static final String TAG = "SubscritionItemViewTag";
    private ImageView followIconView;
    private ImageView avatarView;
    /**
     * Created lazily by addDisposable and reset to null by dispose, so it may be null or disposed
     * between uses.
     */
    protected CompositeDisposable disposables;

    /**
     * Zero means no sender has been set; follow and checkFollowStatus both return early while it
     * is zero.
     */
    private long senderUid = 0;

    public SubscritionItemView(@NonNull Context context) {
        this(context, null);
    }

    public SubscritionItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubscritionItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_charge_more_common_view, this, true);
        followIconView = findViewById(R.id.iv_follow_icon);
        avatarView = findViewById(R.id.iv_avatar);
    }

    private OnClickListener followClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            follow();
        }
    };

    /**
     * Does nothing without a logged-in user or a sender uid; otherwise it requests a follow and
     * tracks the subscription.
     */
    private void follow() { // 订阅
        if (NLoginApi.getUserInfo2() == null) {
            return;
        }
        if (senderUid == 0) {
            return;
        }
        NLog.debug(TAG, "follow udbUserId:" + NLoginApi.getUserInfo2().udbUserId + "  mSenderUid:" + senderUid);
        addDisposable(FollowRelationApi.followAnchor(senderUid).subscribe(new Consumer<FollowRequestView>() {
            @Override
            public void accept(FollowRequestView followRequestOutPut) throws Exception {
                NLog.debug(TAG, "follow accept() followAnchorResponse = [" + followRequestOutPut + "]");
                // A non-null response counts as success: status is rechecked to update the icon
                // and a tracking event is reported. A null response shows the follow-failed toast.
                if (followRequestOutPut != null) {
                    checkFollowStatus();
                    EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(), "liveroom_dailytask_steamer_screen_followfans", "");
                } else {
                    ToastUtil2.showText(App.get().getString(R.string.toast_follow_failed), Toast.LENGTH_SHORT);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // For FansSubscribeException only code 16020 shows a toast, and other codes stay
                // silent. Any other error type shows a toast from a raw resource id.
                if (throwable instanceof FansSubscribeException) {
                    FansSubscribeException exception = (FansSubscribeException) throwable;
                    if (exception.code == 16020) {
                        ToastUtil2.showText(App.get().getString(R.string.tiny_local_tip_subscribe_fans_exception), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastUtil2.showText(App.get().getString(2131821727), Toast.LENGTH_SHORT);
                }
                // Supplying this error consumer stops RxJava from raising
                // OnErrorNotImplementedException when the request fails.
                throwable.printStackTrace();
            }
        }));
    }


    /**
     * Checks whether the logged-in user follows the sender, with the same guards as follow.
     */
    private void checkFollowStatus() {
        if (NLoginApi.getUserInfo2() == null) {
            return;
        }
        if (senderUid == 0) {
            return;
        }
        addDisposable(OpenLiveApi.getFollowStatus(NLoginApi.getUserInfo2().udbUserId, senderUid).subscribe(new Consumer<FollowStatusRsp>() {
            @Override
            public void accept(FollowStatusRsp isFollowResponse) throws Exception {
                NLog.debug(TAG, "isFollow accept isFollowResponse = [" + isFollowResponse + "]");
                // Takes the first list entry; a null response, null list or empty list leaves
                // statusAndCount null.
                FollowStatusAndCount statusAndCount = null;
                if (isFollowResponse != null
                        && isFollowResponse.followStatusAndConts != null
                        && !isFollowResponse.followStatusAndConts.isEmpty()) {
                    statusAndCount = ListEx.get(isFollowResponse.followStatusAndConts, 0, null);
                }
                // Only followed == 1 shows the followed icon; a missing entry or any other value
                // shows the follow icon.
                if (isFollowResponse != null
                        && statusAndCount != null
                        && statusAndCount.followed == 1) {
                    followIconView.setImageResource(R.drawable.ic_charge_more_noficate_sub_followed);
                } else {
                    followIconView.setImageResource(R.drawable.ic_charge_more_noficate_sub_follow);
                    // The follow click is wired only here, after a reply says not followed, so the
                    // icon cannot be tapped before the check returns.
                    followIconView.setOnClickListener(followClickListener);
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
     * A null or already disposed container is replaced first, so subscriptions added after dispose
     * are still tracked. A null disposable is ignored.
     */
    public void addDisposable(Disposable d) {
        if (RxUtils.isNullOrDisposed(disposables)) {
            disposables = new CompositeDisposable();
        }
        if (d != null) {
            disposables.add(d);
        }
    }

    /**
     * The uid must be stored before checkFollowStatus, which reads it. An empty avatar URL skips
     * loading but still shows the avatar view.
     */
    public void setSender(long senderUid, String senderAvatar) {
        this.senderUid = senderUid;
        avatarView.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(senderAvatar)) {
            GlideImageUtils.loadMsgAvatarWithDefault(senderAvatar, avatarView, false);
        }
        checkFollowStatus();
    }

    public void dispose() {
        RxUtils.disposeQuietly(disposables);
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Detaching cancels pending follow and status requests, so their callbacks cannot update a row
     * that has left the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NLog.info(TAG, "onDetachedFromWindow");
        dispose();
    }
}
