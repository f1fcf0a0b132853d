/*
 * Draws a floating copy of a track item while it is dragged across stacked track rows, and decides
 * on release whether the item changes row. A TrackView drives it through MoveTrackCallback:
 * onTrackSelected prepares the floating row and finds the starting row, onTrackMoved maps finger
 * travel to a target row and horizontal offset, and shouldCommitMove checks and applies a row
 * change. Rows are the children of rectangleView, which setRectangleBorder must supply before
 * dragging. The view also scrolls to keep the target row visible.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.track;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.utils.DensityUtil;
import com.dallevex.live.videoedit.core.R;
import com.dallevex.svkit.edit.SvTimeline;

import app.util.ScreenUtils;

/**
 * 容器View
 * 特效轨道移动时的轨道视图
 * 有移动轨道、判断是否跨轨道、获取目标轨道
 */
public class MoveTrackViewContainer extends FrameLayout implements TrackView.MoveTrackCallback {

    /**
     * Layout whose children are the track rows; all row indexes in this class refer to its
     * children.
     */
    private LinearLayout rectangleView;
    private int scrollThreshold = 200;
    //被移动轨道数据的副本
    private TrackData moveTrackData;
    /**
     * The live item being dragged; a committed cross-row move rewrites its trackId and moves it to
     * the target row.
     */
    private TrackData movingTrackData;
    /**
     * Floating row created on the first drag and reused afterwards; it is hidden between drags.
     */
    private TrackView movingTrackView;

    /**
     * currentRowIndex is the row targeted now and originRowIndex the row the drag started in; -1
     * means none, and any difference between them counts as a cross-track move.
     */
    private int currentRowIndex = -1;
    private int originRowIndex = -1;
    private int editType;
    /**
     * Container height recorded at its first layout; it serves as the visible window height when
     * deciding whether to scroll down.
     */
    private int defaultHeight = 0;
    /**
     * The item's startX at touch-down, used to measure its horizontal shift when snapping applies.
     */
    private float startX = 0;
    private float endX = 0;
    private SvTimeline timeline;
    /**
     * Half the screen width, used as the floating row's start and end padding and subtracted in
     * scrollToTime.
     */
    int horizontalPadding = ScreenUtils.getScreenWidth(getContext()) / 2;

    public MoveTrackViewContainer(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MoveTrackViewContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        moveTrackData = new TrackData();
    }

    private void updateContainerHeight() {
        if (rectangleView == null) {
            return;
        }
        Log.e("hwl", "rectangleView.getHeight()=" + rectangleView.getHeight());
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        FrameLayout.LayoutParams params = (LayoutParams) layoutParams;
        // Resizes the container to the height of the row stack, so the floating row can sit over
        // any row.
        params.height = rectangleView.getHeight();
        setLayoutParams(layoutParams);

        // Copies the parent ScrollView's vertical scroll onto this container so the floating row
        // lines up with the rows beneath it.
        if (rectangleView.getParent() != null && rectangleView.getParent() instanceof ScrollView) {
            ScrollView parentScorllView = (ScrollView) rectangleView.getParent();

            int orignScrollY = parentScorllView.getScrollY();
            Log.e("hwl", "parentScorllView.getScrollY()=" + orignScrollY );
            int orignScrollX = this.getScrollX();
            Log.e("hwl", "originScrollX=" + orignScrollX);
            this.scrollTo(orignScrollX,orignScrollY);
        }
    }

    /**
     * Height of one row; rows are separated by a 4 dp gap.
     */
    private int rowHeight = DensityUtil.dip2px(getContext(), 32);

    private float downX ;
    private float downY ;

    /**
     * @param moveDeltaY 移动的距离
     * @return 目标行（添加特效就是添加的行，移动特效就是移动到的行）
     */
    private int calculateScrollToIndex(float moveDeltaY) {
        // 轨道间距
        int ds4 = DensityUtil.dip2px(getContext(), 4);
        // 计算当前移动目标轨道索引
        int rowCount = getRowCount();
        Log.e("hwl", "calculationScrollToIndex rowCount ==" + rowCount);

        // Whole rows crossed, each step being one row plus one gap; for example, with rowHeight 96
        // px and gap 12 px, a delta of -250 gives 250/108 = 2 rows.
        int slidRowCount = (int) (Math.abs(moveDeltaY) / (rowHeight + ds4));
        Log.e("hwl", "calculationScrollToIndex slidRowCount ==" + slidRowCount);
        // With less than one row of travel the target is the origin row, clamped into
        // 0..rowCount-1 only when the item had already left its origin.
        if (slidRowCount < 1) {
            //说明是没有跨轨道
            if (currentRowIndex != originRowIndex) {
                Log.e("hwl", "calculationScrollToIndex==originRowIndex=" + currentRowIndex);
                if (originRowIndex < 0) {
                    return 0;
                } else if (originRowIndex >= rowCount) {
                    return rowCount - 1;
                }
                return originRowIndex;
            } else {
                return originRowIndex;
            }

        } else {
            if (moveDeltaY < 0) {
                //向上
                int row = originRowIndex - slidRowCount;
                if (row > 0) {
                    return row;
                } else {
                    return 0;
                }
            } else if (moveDeltaY > 0) {
                //向下
                Log.e("hwl", "向下");
                // Downward travel stops at the last counted row; for example, origin 2 moved down
                // 3 rows with rowCount 4 gives 3.
                int row = originRowIndex + slidRowCount;
                if (row < rowCount) {
                    return row;
                } else {
                    return rowCount - 1;
                }
            } else {
                Log.e("hwl", "calculationScrollToIndex==currentRowIndex=" + currentRowIndex);
                return -1;
            }
        }
    }

    private int getRowCount() {
        if (rectangleView == null) {
            return 0;
        }
        if (!(rectangleView instanceof LinearLayout)) {
            return 0;
        }
        // Rows that are GONE are left out of the count, so they do not widen the clamp range.
        int rowCount = rectangleView.getChildCount();
        for (int i = 0; i < rectangleView.getChildCount(); i++) {
            if (rectangleView.getChildAt(i) != null && rectangleView.getChildAt(i).getVisibility() == View.GONE) {
                rowCount--;
            }
        }
        return rowCount;
    }

    /**
     * 获取靠上的Margin
     *
     * @param rowIndex 现在的的索引
     * @return 返回上边距
     */
    private int getTopMargin(int rowIndex) {
        int ds4 = DensityUtil.dip2px(getContext(), 4);
        // Each row is preceded by one gap; for example, with rowHeight 96 and gap 12, row 2 starts
        // at 2*96 + 3*12 = 228.
        int top = (rowIndex * rowHeight) + (rowIndex + 1) * ds4;
        Log.e("hwl", "getTopMargin top=" + top);
        return top;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // w 和 h 是视图的新宽度和高度
        // oldw 和 oldh 是视图之前的宽度和高度
        Log.e("hwl", "onSizeChanged h=" + h);
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first measured height is kept, so later resizing by updateContainerHeight does
        // not change the scroll window.
        if (defaultHeight == 0) {
            defaultHeight = h;
        }
        Log.e("hwl", "onSizeChanged defaultHeight=" + defaultHeight);
    }

    private TrackView getTrackViewAt(int rowIndex) {
        if (rectangleView == null) {
            return null;
        }
        // -1 表示没有找到轨道
        if (rowIndex < 0) {
            return null;
        }
        // Out-of-range indexes and children that are not TrackViews also give null.
        if (rowIndex < rectangleView.getChildCount()) {
            View viewAt = rectangleView.getChildAt(rowIndex);
            if (viewAt instanceof TrackView) {
                return (TrackView) viewAt;
            }
        }
        return null;
    }

    /**
     * 初始化位置
     */
    private void initPosition() {
        // Both indexes start equal, so the drag begins as a same-row move; -1 leaves the floating
        // row at its default margin.
        originRowIndex = currentRowIndex = findOriginRowIndex();
        Log.e("hwl", "initPosition originRowIndex=" + originRowIndex);
        if (currentRowIndex != -1) {
            int topMargin = getTopMargin(currentRowIndex);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) movingTrackView.getLayoutParams();
            lp.topMargin = topMargin;
            movingTrackView.setLayoutParams(lp);
        }
    }

    private boolean isCrossTrack2() {
        return originRowIndex != currentRowIndex;
    }

    private boolean scrollToCurrentRowIfNeeded() {
        //如果当前行没有轨道，则不滚动
        if (currentRowIndex < 0) {
            return false;
        }
        //拿到容器
        if (rectangleView == null) {
            return false;
        }
        if (!(rectangleView instanceof LinearLayout)) {
            return false;
        }
        if (currentRowIndex >= rectangleView.getChildCount()) {
            return false;
        }
        //拿到目标轨道的VIEW
        View childAt = rectangleView.getChildAt(currentRowIndex);

        if (!(childAt instanceof TrackView)) {
            return false;
        }

        // If the target row's top is above the visible window, scroll so that its top meets the
        // window's top.
        if (childAt.getY() < getScrollY()) {
            Log.e("hwl", "isNeedScroll up");
            animateScrollTo((int) childAt.getY());
            return true;
        } else {
            Log.e("hwl", "isNeedScroll childView.getBottom()=" + childAt.getBottom());
            Log.e("hwl", "isNeedScroll getScrollY())=" + getScrollY());

            // If the row's bottom is below the window, scroll just far enough to show it; for
            // example, bottom 500 and defaultHeight 300 give a scroll of 200.
            if (childAt.getBottom() > defaultHeight + getScrollY()) {
                Log.e("hwl", "isNeedScroll down");
                animateScrollTo(childAt.getBottom() - defaultHeight);
            }
        }
        return false;
    }

    private void onCrossChange(int moveToRowIndex) {
        // Passes the dragged item, the target index and the target row's items to the origin row;
        // nothing is sent if either row is missing.
        TrackView originTrackView = getTrackViewAt(originRowIndex);
        TrackView moveToTrackView = getTrackViewAt(moveToRowIndex);
        boolean isCrossTrack = currentRowIndex == originRowIndex;
        if (originTrackView == null || moveToTrackView == null) {
            return;
        } else {
            L.info("onCrossChange originTrackView onCrossTrackChange moveToRowIndex=" + moveToRowIndex);
            originTrackView.onCrossTrackChange(movingTrackData, moveToRowIndex, moveToTrackView.getTrackData(), isCrossTrack);
        }

    }

    private int findOriginRowIndex() {
        if (rectangleView == null) {
            return -1;
        }
        if (!(rectangleView instanceof LinearLayout)) {
            return -1;
        }
        if (rectangleView.getChildCount() <= 0) {
            return -1;
        }
        int rowIndex = -1;
        //遍历每一行的childView
        for (int i = 0; i < rectangleView.getChildCount(); i++) {
            View childAt = rectangleView.getChildAt(i);
            if (childAt instanceof TrackView) {
                TrackView trackView = (TrackView) childAt;
                if (trackView.getTrackData() == null) {
                    continue;
                }
                if (trackView.getTrackData().size() <= 0) {
                    continue;
                }
                for (TrackData trackData : trackView.getTrackData()) {
                    // moveTrackData is a copy of the dragged item, so rows are matched by id
                    // rather than by object identity.
                    if (trackData.id == moveTrackData.id) {
                        //找到了同样的id
                        rowIndex = i;
                    }
                }
            }
        }
        return rowIndex;
    }

    public void setRectangleBorder(LinearLayout view) {
        rectangleView = view;
        Log.e("hwl", "setRectangleBorder,setRectangleBorder.rectangleView.getLeft()==" + rectangleView.getLeft()
                + "rectangleView.getTop()==" + rectangleView.getTop()
                + "rectangleView.getRight==" + rectangleView.getRight()
                + "rectangleView.getBottom==" + rectangleView.getBottom());
    }

    public void setTimeLine(SvTimeline timeline) {
        this.timeline = timeline;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    private void resetPosition() {
        originRowIndex = -1;
        currentRowIndex = -1;
    }

    private int scrollTargetY = 0;
    private boolean isAnimating = false;

    /**
     * 滚动到指定位置
     *
     * @param targetY 目标Y位置
     */
    private void animateScrollTo(int targetY) {
        // Scrolls only when the row stack sits directly inside a ScrollView; otherwise nothing
        // happens.
        if (rectangleView.getParent() != null && rectangleView.getParent() instanceof ScrollView) {
            ScrollView parentScorllView = (ScrollView) rectangleView.getParent();
            Log.e("hwl", "isNeedScroll parentScorllView.getScrollY()=" + parentScorllView.getScrollY());
            Log.e("hwl", "isNeedScroll getScrollY()=" + getScrollY());
            Log.e("hwl", "isNeedScroll childView.getY()=" + targetY);
            scrollTargetY = targetY;
            // Starts from this container's own scroll and drives both it and the ScrollView to the
            // same value on each frame, so the floating row and the rows stay aligned.
            ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), targetY);
            animator.setDuration(500); // 设置动画持续时间
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Log.e("hwl", animation.getAnimatedValue() + "---");
                    parentScorllView.scrollTo(parentScorllView.getScrollX(), (int) animation.getAnimatedValue()); // 更新滚动位置
                    MoveTrackViewContainer.this.scrollTo(MoveTrackViewContainer.this.getScrollX(), (int) animation.getAnimatedValue()); // 更新滚动位置
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // While this is set, onTrackMoved ignores row changes and does not reposition
                    // the floating row.
                    isAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimating = false;
                    scrollTargetY = 0;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isAnimating = false;
                    scrollTargetY = 0;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
    }

    private int getMovingTrackBgColor(TrackData trackData) {
        // Chooses the color from editType; type 2 is further split on the isRecord and
        // isSyntheticVoice flags, and unlisted types get the default.
        if (editType == 1) {
            return Color.parseColor("#4C9DEA");
        } else if (editType == 2) {
            if (trackData.isRecord) {
                return Color.parseColor("#FFB433");
            } else if (trackData.isSyntheticVoice) {
                return Color.parseColor("#43D778");
            }
            return Color.parseColor("#FF4C66");
        } else if (editType == 5) {
            return Color.parseColor("#9364DE");
        }
        return Color.parseColor("#6268DD");
    }

    public void scrollToTime(int msTime) {
        // Scrolls so that msTime minus half the screen width is the left edge; for example, 1500
        // with a 540 px padding gives 960.
        int startTime = msTime - horizontalPadding;
        Log.e("hwl", "scrollTo:" + startTime);
        scrollTo(startTime, 0);
    }

    @Override
    public void onTrackSelected(TrackData selectTrackData, float touchDownX, float touchDownY) {
        Log.e("hwl", "setRectangleBorder,setRectangleBorder.rectangleView.getLeft()==" + rectangleView.getLeft()
                + "rectangleView.getTop()==" + rectangleView.getTop()
                + "rectangleView.getRight==" + rectangleView.getRight()
                + "rectangleView.getBottom==" + rectangleView.getBottom());
        Log.e("hwl", "onMoveStart,downX==" + touchDownX + "downY==" + touchDownY);
        downY = touchDownY;
        downX = touchDownX;
        // Both ends of the item are kept as they were at touch-down.
        startX = selectTrackData.startX;
        endX=selectTrackData.endX;
        // The copy is what the floating row shows, while movingTrackData is the live item that a
        // commit moves.
        moveTrackData = selectTrackData.copy();
        movingTrackData = selectTrackData;
        movingTrackData.setOnMove(true);
        if (movingTrackView != null) {
            movingTrackView.setVisibility(VISIBLE);
            movingTrackView.setBgColor(getMovingTrackBgColor(selectTrackData));
            // Length is duration times ratio, rounded to the nearest pixel; for example, 10000 ×
            // 0.1 gives 1000.
            movingTrackView.setTotalLength((int) Math.floor(timeline.getDuration() * TimelineData.getInstance().getRatio() + 0.5));
            ViewGroup.LayoutParams lp = movingTrackView.getLayoutParams();
            //设置轨道宽度
            lp.width = movingTrackView.getTotalLength();

            // On reuse the copy is added and then rescaled to the current ratio.
            movingTrackView.addTrackData(moveTrackData);
            movingTrackView.rescaleTracks(TimelineData.getInstance().getRatio());
        } else {
            // On the first drag, the floating row gets half-screen padding on both sides, is one
            // row high and sits at the first gap until initPosition moves it.
            movingTrackView = new TrackView(getContext());
            movingTrackView.setStartPadding(horizontalPadding);//添加前填充
            movingTrackView.setEndPadding(horizontalPadding);//添加前填充

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    rowHeight
            );
            params.topMargin = DensityUtil.dip2px(getContext(), 4);
            int bgColor = Color.parseColor("#6268DD");
            if (editType == 1) {
                bgColor = Color.parseColor("#4C9DEA");
            } else if (editType == 2) {
                if (selectTrackData.isRecord) {
                    bgColor = Color.parseColor("#FFB433");
                } else if (selectTrackData.isSyntheticVoice) {
                    bgColor = Color.parseColor("#43D778");
                } else {
                    bgColor = Color.parseColor("#FF4C66");
                }
            } else if (this.editType == 5) {
                bgColor = Color.parseColor("#9364DE");
            }
            movingTrackView.setBgColor(bgColor);
            // Without a timeline the floating row keeps its MATCH_PARENT width.
            if (timeline != null) {
                movingTrackView.setTotalLength((int) Math.floor(timeline.getDuration() * TimelineData.getInstance().getRatio() + 0.5));
                params.width = movingTrackView.getTotalLength();
            }
            movingTrackView.setIsOnLongClick(true);
            movingTrackView.addTrackData(moveTrackData);
            addView(movingTrackView, params);
        }
        // The container is resized to the rows before initPosition places the floating row on the
        // origin row.
        updateContainerHeight();
        initPosition();
    }

    @Override
    public boolean shouldCommitMove() {
        Log.e("hwl", "onMoveEnd");
        // Every release hides and empties the floating row, whatever the outcome.
        movingTrackView.setVisibility(GONE);

        movingTrackView.clearTracks();

        movingTrackData.setOnMove(false);
        movingTrackData.isCrossTrack = false;
        L.info("hwl", "onMoveEnd originTrackData=" + movingTrackData.toString());
        L.info("hwl", "onMoveEnd moveTrackData=" + moveTrackData.toString());
        // Same-row releases go straight to the final reset and return false.
        if (isCrossTrack2()) {
            L.info("hwl", "isCrossTrack() 是跨轨道啊");
            // Each refused case resets the row indexes and returns true; the two refusals tied to
            // record items also show a toast.
            if (movingTrackData.isRecord) {
                resetPosition();
                L.info("hwl", "isCrossTrack() 是录音轨道，不能移动！！");
                ToastUtil2.showToast(getResources().getString(R.string.ve_record_cannot_remove));
                return true;
            } else {
                // originTrackView here is the row at currentRowIndex, the drop target.
                TrackView originTrackView = getTrackViewAt(currentRowIndex);
                boolean needRecalculateTrackId = false;
                if (originTrackView != null) {
                    //找到目标轨道
                    boolean isRecordTrack = originTrackView.hasRecordTrack();
                    L.info("hwl", "onMoveEnd isRecordTrack=" + isRecordTrack);
                    if (isRecordTrack) {
                        resetPosition();
                        ToastUtil2.showToast(getResources().getString(R.string.ve_record_cannot_putto_recordtrack));
                        return true;
                    } else {
                        //判断有没有重叠区间
                        boolean isHasOver = originTrackView.isOverlappingAny(movingTrackData);
                        L.info("hwl", "onMoveEnd isHasOver=" + isHasOver);
                        if (isHasOver) {
                            resetPosition();
                            return true;
                        } else {
                            L.info("hwl", "onMoveEnd isHasOver= 移除原来轨道的trackData" + isHasOver);
                            //移除原来轨道的trackData
                            TrackView targetTrackView = getTrackViewAt(originRowIndex);
                            if (targetTrackView != null) {
                                targetTrackView.removeTrackData(movingTrackData.id);
                                if (targetTrackView.getTrackData() != null && targetTrackView.getTrackData().size() == 0) {
                                    rectangleView.removeView(targetTrackView);
                                    needRecalculateTrackId = true;
                                }
                            }
                            // trackId takes the target row index before the timeline update, so
                            // the update carries the new row.
                            movingTrackData.trackId = currentRowIndex;
                            //更新时间线上的trackData
                            TimelineData.getInstance().applyTrackUpdate(movingTrackData, editType, timeline);
                            originTrackView.addTrackData(movingTrackData);
                            //如果移除TrackView
                            if (needRecalculateTrackId) {
                                //重置轨道ID
                                TrackIdHelper.Companion.resetTrackIds(rectangleView, editType, timeline);
                            }
                        }
                    }
                }
            }
        } else {
            L.info("hwl", "isCrossTrack() 不是跨轨道啊");
        }
        // Successful transfers and same-row releases both return false.
        resetPosition();
        return false;
    }

    @Override
    public void onTrackMoved(float newX, float newY, TrackData selectTrackData, AdsorptionHelper.AdsorptionResult adsorptionResult) {
        //坐标更新
        float moveDeltaX = newX - downX;
        float moveDeltaY = newY - downY;
        //吸附时按轨道起点计算水平偏移
        if (adsorptionResult.getMoveIn() || adsorptionResult.getMoveOut()) {
            // When snapping applies, the finger offset is replaced by the item's own start shift,
            // so the floating row follows the snapped position; for example, a start of 200
            // snapped to 180 gives -20.
            moveDeltaX = selectTrackData.startX - startX;
        }
        int moveToRowIndex = calculateScrollToIndex(moveDeltaY);
        if (isAnimating) {
            //如果正在滚动，则不处理
            return;
        } else {
            if (moveToRowIndex == currentRowIndex) {
                L.info("hwl", "onMoving,moveToRowIndex==" + moveToRowIndex
                        + "currentRowIndex==" + currentRowIndex + ",不需要移动");
            } else {
                // Scrolls, then notifies the origin row, only when the target row changes.
                currentRowIndex = moveToRowIndex;
                //当前变化，通知设置原轨道状态
                scrollToCurrentRowIfNeeded();
                onCrossChange(moveToRowIndex);
            }
        }
        // Updated on every step to show whether the target differs from the origin.
        movingTrackData.isCrossTrack = isCrossTrack2();
        int topMargin = getTopMargin(currentRowIndex);
        // setLeft, setTop and setBottom move the view without a layout pass; the next layout
        // resets them from LayoutParams.
        movingTrackView.setLeft((int) moveDeltaX);
        movingTrackView.setTop(topMargin);
        movingTrackView.setBottom(topMargin + rowHeight);
    }
}
