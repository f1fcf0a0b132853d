/*
 * Draws one child view per seat and listens to the link model only while attached. On
 * onSeatsUpdated, adjustLayoutForRatio removes all children, resizes this view to the video ratio
 * and caches its pixel size. addSeatViews then turns each seat's rectangle into pixel size and
 * margins and asks the Adapter for an empty-seat or user view. seatViews records every added view
 * and is the list given to charmController, which is refreshed after each batch. Box updates go to
 * the AudienceLinkItemView child whose uid matches.
 */
package com.dallevex.nimogameassist.audience.link.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audience.link.AudienceLinkAdapter;
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkListenerAdapter;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.audience.link.base.model.SeatLayoutUtil;
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel;
import com.dallevex.nimogameassist.audience.link.business.charm.model.CharmUIStateController;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.linkmicserverbase.UserSytaToBoxInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 观众连我的用户视频
 */
public class AudienceLinkLayout extends FrameLayout {
    /**
     * This final list is handed to charmController in onAttachedToWindow, so it is cleared and
     * refilled in place rather than replaced.
     */
    private final List<SeatViewHolder> seatViews = new ArrayList<>();
    private Adapter adapter;

    private final IAudienceLinkModel linkModel;
    /**
     * This is the pixel size set by adjustLayoutForRatio and used to scale seat rectangles; it is
     * 0 until the first call.
     */
    private int cachedWidth;
    private int cachedHeight;
    /**
     * 魅力值相关的控制器
     */
    private final CharmUIStateController charmController;

    /**
     * 监听房间联动
     */
    private final AudienceLinkListenerAdapter linkListener = new AudienceLinkListenerAdapter() {
        @Override
        public void onSeatsUpdated(List<SeatInfo> seats, float videoRatio) {
            // A false result means the view was hidden, so no seats are added.
            boolean hasLayout = adjustLayoutForRatio(videoRatio);
            if (!hasLayout) {
                return;
            }
            layoutSeats(seats);
        }

        @Override
        public void onLinkModeChanged(int linkMode) {
            // A ratio of 0 clears all seat views. Whether the view is then hidden or resized
            // depends on LinkLayoutConfig.layoutMode, not on this argument.
            if (linkMode == 1) {
                adjustLayoutForRatio(0);
            }
        }

        @Override
        public void onUserBoxInfoChanged(long uid, UserSytaToBoxInfo boxInfo) {
            updateSeatBox(uid, boxInfo);
        }
    };

    public AudienceLinkLayout(@NonNull Context context) {
        this(context, null);
    }

    public AudienceLinkLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudienceLinkLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The model is fetched once here, but the listener is registered only in
        // onAttachedToWindow.
        linkModel = LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel.class);
        charmController = new CharmUIStateController();
        setAdapter(new AudienceLinkAdapter());
    }


    private void layoutSeats(List<SeatInfo> seats) {
        // Before the first layout pass the size is 0, so adding is deferred with post until after
        // layout.
        if (getWidth() == 0 || getHeight() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    addSeatViews(seats);
                }
            });
        } else {
            addSeatViews(seats);
        }
    }

    private void addSeatView(SeatInfo seat, FrameLayout.LayoutParams params, boolean isEmpty) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = isEmpty ? adapter.createEmptySeatView(inflater, this, seat.pos) : adapter.createUserView(inflater, this, seat.uid);
        addView(view, params);
        // The holder keeps uid and pos for charmController, which reads the same seatViews list.
        seatViews.add(new SeatViewHolder(view, seat.uid, seat.pos, isEmpty));
    }

    /**
     * 添加用户的座位
     *
     * @param seats 等待添加的座位
     */
    private void addSeatViews(List<SeatInfo> seats) {
        if (adapter == null) {
            return;
        }
        for (SeatInfo seat : seats) {
            // Size is rounded to nearest while margins are truncated. For example, width 1080 with
            // a seat from 0.5 to 1.0 gives width 540 and leftMargin 540.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    (int) ((seat.right - seat.left) * cachedWidth + 0.5f),
                    (int) ((seat.bottom - seat.top) * cachedHeight + 0.5f));
            params.leftMargin = (int) (cachedWidth * seat.left);
            params.topMargin = (int) (cachedHeight * seat.top);
            params.gravity = Gravity.TOP | Gravity.LEFT;
            // A uid of 0 selects the empty-seat view.
            addSeatView(seat, params, seat.uid == 0);
        }
        charmController.refreshAll();
    }


    /**
     * 根据视频的比例调整布局，模式为1时隐藏
     *
     * @param videoRatio 视频的比例
     * @return 是否需要继续布局座位
     */
    private boolean adjustLayoutForRatio(float videoRatio) {
        // Old holders and children are dropped in both branches, so a hidden view keeps no stale
        // seats.
        seatViews.clear();
        if (LinkLayoutConfig.layoutMode == 1) {
            removeAllViews();
            setVisibility(View.GONE);
            return false;
        }
        removeAllViews();
        setVisibility(View.VISIBLE);
        // The parent must be a View and the current params must be FrameLayout.LayoutParams, or
        // the casts throw.
        View parentView = (View) this.getParent();
        FrameLayout.LayoutParams linkParams = (LayoutParams) getLayoutParams();
        //模式为3时贴到右上角，否则铺满父容器宽度
        if (LinkLayoutConfig.layoutMode != 3) {
            // The top margin is a fixed fraction of the parent height, and height is width divided
            // by ratio. For example, width 1080 at ratio 16/9 gives height 607.
            linkParams.topMargin = (int) (parentView.getHeight() * 0.20197044F);
            linkParams.width = parentView.getWidth();
            linkParams.height = (int) (linkParams.width / videoRatio);
            linkParams.gravity = Gravity.TOP | Gravity.LEFT;
        } else {
            linkParams = SeatLayoutUtil.createTopRightLayoutParams(parentView, videoRatio);
        }
        setLayoutParams(linkParams);
        // Sizes are cached from the params just applied, not from a measured size, so they are
        // valid before the next layout pass.
        cachedWidth = linkParams.width;
        cachedHeight = linkParams.height;
        return true;
    }

    /**
     * 更新盲盒的状态
     *
     * @param uid     用户ID
     * @param boxInfo 盲盒的状态信息
     */
    private void updateSeatBox(long uid, UserSytaToBoxInfo boxInfo) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // Only AudienceLinkItemView children are checked; the first one with a matching uid
            // gets the box info and the loop stops.
            if (childAt instanceof AudienceLinkItemView) {
                AudienceLinkItemView itemView = (AudienceLinkItemView) childAt;
                if (itemView.getUid() == uid) {
                    itemView.setBoxInfo(boxInfo);
                    break;
                }
            }
        }
    }

    private void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and removing in onDetachedFromWindow keeps callbacks tied to
        // attachment.
        linkModel.addAudienceLinkListener(linkListener);
        charmController.bindSegments(this.seatViews);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        linkModel.removeAudienceLinkListener(linkListener);
        charmController.unregisterListener();
    }

    public interface Adapter {
        /**
         * 创建空座位的View
         *
         * @param pos      空座位的位置
         */
        View createEmptySeatView(LayoutInflater inflater, ViewGroup parent, int pos);

        /**
         * 创建用户的View
         *
         * @param uid 用户ID
         */
        View createUserView(LayoutInflater inflater, ViewGroup parent, long uid);
    }

    public static class SeatViewHolder {
        public long uid;
        public View view;
        public int pos;
        public boolean isEmpty;

        public SeatViewHolder(View view, long uid, int pos, boolean isEmpty) {
            this.view = view;
            this.uid = uid;
            this.pos = pos;
            this.isEmpty = isEmpty;
        }

        /**
         * This compares against the login id at call time, not at holder creation.
         */
        public boolean isSelf() {
            return uid == NLoginApi.getUserUdbId();
        }
    }
}
