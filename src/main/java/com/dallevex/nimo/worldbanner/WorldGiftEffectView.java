/*
 * Container that shows one banner at a time, gift banners ahead of operation banners. Incoming
 * events are queued and then nextWorldItemViewShow runs, which does nothing while any child view
 * exists. Each gift item view's play-end callback and the operation helper's end callback call it
 * again, so the queues drain one item after another. An orientation change drops queued gift
 * banners and the playing gift view but rebuilds any operation banner; detaching clears both
 * queues and all views.
 */
package com.dallevex.nimo.worldbanner;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.commons.base.viewcache.ViewContextKt;
import com.dallevex.nimo.commons.utils.StatusBarUtil;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.DensityUtil;

import java.util.LinkedList;

public class WorldGiftEffectView extends FrameLayout {

    /**
     * Playing gift item view; non-null blocks startAnimation from starting another.
     */
    private BaseGiftBannerItemView worldEnterRoomItemView;

    private boolean mIsLandscape;
    /**
     * Gift events from other users are capped at 10; the user's own gifts always enter at the
     * front.
     */
    private final LinkedList<WorldGiftBannerEvent> mMessageQueue = new LinkedList<>();
    private static final int MAX_QUEUE_SIZE = 10;
    private IWorldBannerRoleAdapter roleAdapter;
    private OperationBannerViewHelper mOperationBannerViewHelper;
    private final OperationBannerQueue mOperationBannerQueue = new OperationBannerQueue();
    /**
     * Passed to each item view; value 2 also selects the status-bar-based margin for non-streamer
     * apps.
     */
    int roomType;

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public WorldGiftEffectView(@NonNull Context context) {
        this(context, null);
    }

    public WorldGiftEffectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorldGiftEffectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CommonUtil.setLayoutDirection(this, false);

    }

    public void setRoleAdapter(IWorldBannerRoleAdapter roleAdapter) {
        this.roleAdapter = roleAdapter;
    }

    /**
     * removeAllViews in clearViewResource also detaches the operation banner view, but update
     * re-adds it when the orientation actually changed, since the helper still holds it.
     */
    public void onScreenChanged(boolean isLandscape) {
        mIsLandscape = isLandscape;
        clearViewResource();
        if (mOperationBannerViewHelper != null) {
            mOperationBannerViewHelper.update(isLandscape);
        }
    }

    /**
     * @param event banner数据
     */
    public void onGiftBannerEventReceived(WorldGiftBannerEvent event) {
        // Own gifts skip the cap: with 10 queued, another user's event is dropped while the user's
        // own goes first, making 11.
        if (mMessageQueue.size() < MAX_QUEUE_SIZE && !isMyselfGift(event.senderUid)) {
            mMessageQueue.add(event);
        } else if (isMyselfGift(event.senderUid)) {
            mMessageQueue.addFirst(event);
        }
        // Tried after every event; it is a no-op while something is showing.
        nextWorldItemViewShow();
    }

    public void onOperationBannerEventReceived(OperationBannerEvent event) {

        offerOperationBanner(event);
        nextWorldItemViewShow();
    }

    public boolean isMyselfGift(long senderUid) {
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        // False when logged out or when user info is missing.
        return UserMgr.getInstance().isLogged() && userInfo != null && userInfo.udbUserId.longValue() == senderUid;
    }

    private void nextWorldItemViewShow() {
        // Any child counts, gift or operation banner.
        if (hasBannerShowing()) {
            return;
        }

        // Operation banners play only when no gift events are waiting.
        if (mMessageQueue != null && mMessageQueue.size() > 0) {
            final WorldGiftBannerEvent worldGiftBannerEvent = mMessageQueue.poll();
            startAnimation(worldGiftBannerEvent);
        } else if (mOperationBannerQueue != null && !mOperationBannerQueue.isEmpty()) {
            // Created once, with the orientation current at that time; later changes arrive
            // through onScreenChanged.
            if (mOperationBannerViewHelper == null) {
                mOperationBannerViewHelper = new OperationBannerViewHelper(this, mIsLandscape, roleAdapter);
                mOperationBannerViewHelper.setListener(new OperationBannerViewHelper.IAnimationListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void end() {
                        // Chains to the next item after the helper removes its banner.
                        nextWorldItemViewShow();
                    }
                });
            }
            mOperationBannerViewHelper.next(mOperationBannerQueue.poll());
        }
    }

    private boolean hasBannerShowing() {
        return getChildCount() > 0;
    }

    private void offerOperationBanner(OperationBannerEvent event) {
        if (mOperationBannerQueue != null) {
            mOperationBannerQueue.offer(event);
        }

    }

    private void startAnimation(WorldGiftBannerEvent event) {
        // A null activity proceeds; an invalid one returns, and the already polled event is
        // discarded.
        Activity activity = ViewContextKt.getActivity(this);
        if (activity != null && CommonViewUtil.isInvalidActivity(activity)) {
            return;
        }
        if (worldEnterRoomItemView == null) {
            // A configured world banner effect ID selects the area item view; otherwise the world
            // item view is used.
            if (event.giftEffectSource > 0 && event.effectID != null && event.effectID.vWorldBannerEffectIDs != null && event.effectID.vWorldBannerEffectIDs.size() > 0 && !TextUtils.isEmpty(event.effectID.vWorldBannerEffectIDs.get(0))) {
                worldEnterRoomItemView = new AreaGiftBannerItemView(this, roomType, mIsLandscape, new BaseGiftBannerItemView.PlayEndListener() {
                    @Override
                    public void onPlayEnd() {
                        // Views are removed before chaining so hasBannerShowing sees an empty
                        // container.
                        removeChanelItemView();
                        nextWorldItemViewShow();
                    }
                }, roleAdapter);
            } else {
                worldEnterRoomItemView = new WorldGiftBannerItemView(this, roomType, mIsLandscape, new BaseGiftBannerItemView.PlayEndListener() {
                    @Override
                    public void onPlayEnd() {
                        removeChanelItemView();
                        nextWorldItemViewShow();
                    }
                }, roleAdapter);
            }

            addView(worldEnterRoomItemView.getRootView());
            // Margins need roleAdapter, so it must be set before the first gift banner plays.
            changeGiftBannerViewMargin(worldEnterRoomItemView.getRootView());
            worldEnterRoomItemView.startPlay(event);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearViewResource();
        if (mOperationBannerViewHelper != null) {
            mOperationBannerViewHelper.clear();
        }
        if (mOperationBannerQueue != null) {
            mOperationBannerQueue.clear();
        }
    }

    private void clearViewResource() {
        // Queued gift events are dropped along with the playing view.
        mMessageQueue.clear();
        if (worldEnterRoomItemView != null) {
            worldEnterRoomItemView.onAnimatorDetached();
        }
        removeChanelItemView();
    }

    private void removeChanelItemView() {
        // Removes every child, including an operation banner if one is attached.
        removeAllViews();
        if (worldEnterRoomItemView != null) {
            worldEnterRoomItemView.setRootView(null);
            worldEnterRoomItemView = null;
        }
    }

    private void changeGiftBannerViewMargin(ViewGroup viewGroup) {
        // Streamer app: landscape uses dp53, portrait uses status bar height plus dp20. Otherwise
        // roomType 2 uses status bar plus dp25, and other rooms use 53 dp in landscape or 24 dp in
        // portrait.
        if (roleAdapter.isStreamerApp()) {
            int topMargin = mIsLandscape ? (int) getResources().getDimension(R.dimen.dp53) :
                    StatusBarUtil.getStatusBarHeight(getContext())
                            + (int) getResources().getDimension(R.dimen.dp20);
            CommonUtil.setMargin(viewGroup, 0, topMargin, 0, 0);

        } else {
            int topMarginPortrait = DensityUtil.dip2px(getContext(), 24f);
            int topMarginPortraitLandscape = DensityUtil.dip2px(getContext(), 53f);

            if (roomType == 2) {
                CommonUtil.setMargin(viewGroup, 0, StatusBarUtil.getStatusBarHeight(getContext()) + (int) getResources().getDimension(R.dimen.dp25), 0, 0);
            } else {
                int topMargin = mIsLandscape ? topMarginPortraitLandscape : topMarginPortrait;
                CommonUtil.setMargin(viewGroup, 0, topMargin, 0, 0);
            }
        }
    }
}
