/*
 * Starts throw animations from a fixed start point. Each call takes a group of views, gives the
 * first view the selected gift's icon and the others random small icons, and hands them to
 * GiftThrowViewHelper animators sized by the current display metrics. mGroupStatus tracks the
 * groups so that several throws can overlap: a group is marked busy when taken and freed, through
 * the tag on its first view, when the prop animation ends or reset runs. The start point comes
 * from the child view_throw_position and is read again after orientation changes, with its
 * coordinates swapped to fit the orientation. In split-screen mode the metrics come from the top
 * Activity's window rather than from resources.
 */
package com.dallevex.nimo.giftsend;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import com.dallevex.nimo.BaseAppManager;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.manager.GiftSelected;
import com.dallevex.nimo.giftsend.listener.IGiftAnimationListener;
import com.dallevex.nimo.giftsend.module.GiftThrowViewHelper;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimobase.GiftItem;

import huya.com.image.manager.ImageLoadManager;

public class GiftThrowView extends FrameLayout {

    private static final String TAG = "GiftThrowView";

    // 随机使用的小图标
    private static final int[] LOCAL_IMAGES = {
            R.drawable.ic_gift_send_hy,
            R.drawable.ic_gift_send_love,
            R.drawable.ic_gift_send_666
    };

    /**
     * Where every throw starts and where views return afterwards; while either coordinate is 0,
     * initIfNeed reads it again from mPositionView.
     */
    private PointF mPointFStart;
    private DisplayMetrics mMetrics;
    /**
     * Set by changeThrowPosition; it drives the width and height swap in reviewMetrics and the
     * coordinate check for the start point.
     */
    private boolean isLand;
    private Space mPositionView;

    /**
     * Rows are groups, indexed by group number; entry 0 of a row is the prop view and entries 1 to
     * 4 are small ImageViews.
     */
    private View[][] mImageViews;

    private boolean mIsInMultiWindowMode = false;//是否在分屏模式

    // 标识是否从游戏恢复
    private boolean isFromGameRestore = false;

    /**
     * 各分组是否正在使用
     */
    private boolean[] mGroupStatus;

    public GiftThrowView(Context context) {
        this(context, null);
    }

    public GiftThrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftThrowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Takes the first group whose status is false, so statuses [true, false, true] give group 1;
     * if every group is busy, the loop finds none and group 0 is reused. A row is built by the
     * helper while its slot 0 is still null, and the group number goes into each view's tag so
     * that end callbacks and reset can free it.
     */
    private View[] checkUseGroup() {
        // 从队列检测能播放的动画分组
        int group = 0;
        int maxProgress = GiftThrowViewHelper.maxGroupCount();

        for (int index = 0; index < maxProgress; index++) {
            boolean value = ArrayEx.get(mGroupStatus, index, false);
            if (!value) {
                group = index;
                break;
            }
        }

        // 取出这组飞行的View
        View[] array = ArrayEx.get(mImageViews, group, null);

        if (array == null || ArrayEx.get(array, 0, null) == null) {
            array = GiftThrowViewHelper.buildImageArray(getContext(), this);
            ArrayEx.set(mImageViews, group, array);
        }

        // 记录分组序号到tag
        int length = array.length;
        for (int index = 0; index < length; index++) {
            array[index].setTag(group);
        }

        // 更新分组状态
        ArrayEx.set(mGroupStatus, group, true);

        return array;
    }

    /**
     * isInMultiWindowMode exists from API 24, so older devices keep the metrics taken from
     * resources; the assignment inside the condition both records the mode and decides whether
     * mMetrics is replaced with the activity window's size.
     */
    private void checkWindowMode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        // 分屏模式下使用Activity窗口的实际尺寸
        Activity activity = BaseAppManager.getInstance().topActivity();
        if (activity != null) {
            if ((mIsInMultiWindowMode = activity.isInMultiWindowMode())) {
                activity.getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
            }
        }
    }

    private void initIfNeed() {
        if (mImageViews == null) {
            // Each row starts as five nulls that checkUseGroup replaces on first use; because
            // mPointFStart is set in this same method, reset, which returns early while
            // mImageViews is null, always has a start point.
            mImageViews = new View[GiftThrowViewHelper.maxGroupCount()][5];
            mGroupStatus = new boolean[GiftThrowViewHelper.maxGroupCount()];
            mMetrics = new DisplayMetrics();
            mMetrics.setTo(getResources().getDisplayMetrics());
            checkWindowMode();
        }

        // Before layout the position view reports 0, so the start point is read again on every
        // call until both coordinates are non-zero.
        if (mPointFStart == null || mPointFStart.x == 0 || mPointFStart.y == 0) {
            mPointFStart = new PointF(mPositionView.getX(), mPositionView.getY());
        }
    }

    // 设置弹飞道具的图标bitmap
    private void setPropBitmap(View propView, int propId) {
        if (propView instanceof ImageView) {
            if (GiftSelected.getInstance().getSelectedGift() != null && GiftSelected.getInstance().getSelectedGift().getData() != null
                    && ((GiftItem) GiftSelected.getInstance().getSelectedGift().getData()).getTGiftResource() != null) {
                ImageLoadManager.getInstance().with(getContext())
                        .url(((GiftItem) GiftSelected.getInstance().getSelectedGift().getData()).getTGiftResource().sIcon)
                        .placeHolder(R.drawable.ic_gift_message)
                        .into(((ImageView) propView));
            }
        } else if(propView instanceof GiftThrowPropView ){

            if (GiftSelected.getInstance().getSelectedGift() != null && GiftSelected.getInstance().getSelectedGift().getData() != null
                    && ((GiftItem) GiftSelected.getInstance().getSelectedGift().getData()).getTGiftResource() != null) {


                GiftThrowPropView giftThrowPropView =(GiftThrowPropView)propView;
                if(giftThrowPropView.getImageView() != null && giftThrowPropView.getImageView() instanceof ImageView){
                    ImageView propImageView = ((ImageView) giftThrowPropView.getImageView());
                    if(propImageView != null){
                        ImageLoadManager.getInstance().with(getContext())
                                .url(((GiftItem) GiftSelected.getInstance().getSelectedGift().getData()).getTGiftResource().sIcon)
                                .placeHolder(R.drawable.ic_gift_message)
                                .into(propImageView);
                    }
                }

            }
        }

    }

    // 根据横竖屏更新起始点
    public void changeThrowPosition(boolean isLand) {
        this.isLand = isLand;
        // Metrics are rebuilt from resources, then replaced by the top activity's window metrics
        // when in split-screen mode.
        mMetrics = new DisplayMetrics();
        mMetrics.setTo(getResources().getDisplayMetrics());
        // 分屏模式下使用Activity窗口的实际尺寸
        if (mIsInMultiWindowMode) {
            Activity activity = BaseAppManager.getInstance().topActivity();
            if (activity != null) {
                activity.getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
            }
            LogUtil.i(TAG, "==changeThrowPosition:%d===%d=======", mMetrics.widthPixels, mMetrics.heightPixels);
        }
        // The position view is read 50 ms later, giving the new orientation time to lay out before
        // its coordinates are taken.
        mPositionView.postDelayed(new Runnable() {
            @Override
            public void run() {

                float positionX = mPositionView.getX();
                float positionY = mPositionView.getY();

                // In landscape x must be greater than y, and in portrait y must be greater than x;
                // otherwise the two are swapped, so (300, 900) in landscape becomes (900, 300).
                // Equal values fail the check, and swapping them changes nothing.
                boolean check = true;
                if (isLand) {
                    check = positionX > positionY;
                } else {
                    check = positionY > positionX;
                }

                if (!check) {
                    float temp = positionX;
                    positionX = positionY;
                    positionY = temp;
                }

                mPointFStart = new PointF(positionX, positionY);
            }
        }, 50L);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The start marker is a child of this layout, and both initIfNeed and changeThrowPosition
        // depend on finding it here.
        mPositionView = findViewById(R.id.view_throw_position);
    }

    /**
     * 记录是否在分屏模式
     * @param inMultiWindowMode
     */
    public void onMultiWindowModeChanged(boolean inMultiWindowMode){
        // Only records the flag; changeThrowPosition reads it on its next call to choose where the
        // metrics come from.
        mIsInMultiWindowMode = inMultiWindowMode;
    }

    /**
     * 重置所有分组的View，并释放分组
     */
    public void reset() {

        if (mImageViews == null) {
            return;
        }

        // Rows that were never built still hold nulls: their first entry has no Integer tag, so no
        // status is cleared for them, and null items are skipped.
        for (View[] views : mImageViews) {
            if (views == null) {
                continue;
            }

            View start = ArrayEx.get(views, 0, null);

            // The group is freed through the tag that checkUseGroup wrote on the row's first view.
            if (start != null && start.getTag() instanceof Integer) {
                int index = (int) start.getTag();
                ArrayEx.set(mGroupStatus, index, false);
            }

            for (View item : views) {
                if (item != null) {
                    item.clearAnimation();
                    item.setX(mPointFStart.x);
                    item.setY(mPointFStart.y);
                    item.setVisibility(View.GONE);
                    item.setVisibility(View.GONE);
                }

                // Clearing the images leaves each group blank until the next startAnimation sets
                // its icons.
                if (item instanceof ImageView) {
                    ((ImageView) item).setImageBitmap(null);
                } else if (item instanceof GiftThrowPropView) {
                    ((GiftThrowPropView) item).setImageBitmap(null);
                }
            }
        }
    }

    /**
     * In landscape, swaps width and height when height is the larger, so 1080x2340 becomes
     * 2340x1080; in portrait nothing changes.
     */
    public void reviewMetrics() {
        if (mMetrics != null && isLand) {
            if (mMetrics.heightPixels > mMetrics.widthPixels) {
                int temp = mMetrics.heightPixels;
                mMetrics.heightPixels = mMetrics.widthPixels;
                mMetrics.widthPixels = temp;
            }
        }
    }

    /**
     * 设置是否从游戏恢复
     * @param isFromGameRestore true 表示从游戏恢复
     */
    public void setEndTag(boolean isFromGameRestore ){
        // Passed to the prop animator on each later startAnimation call.
        this.isFromGameRestore = isFromGameRestore;
    }

    public void startAnimation(int propId, final int count) {
        // Must run before checkUseGroup, which needs mImageViews and mGroupStatus.
        initIfNeed();

        final View[] array = checkUseGroup();

        // 设置弹飞道具的图标
        setPropBitmap(ArrayEx.get(array, 0, null), propId);

        // Entries 1 to 4 are the small views, and each one gets one of the three LOCAL_IMAGES,
        // indexed by the helper's random int.
        for (int index = 1; index <= 4; index++) {
            final View view = ArrayEx.get(array, index, null);

            if (view != null) {
                int random = GiftThrowViewHelper.getRandomInt(0, 2);
                int localRes = LOCAL_IMAGES[random];

                ((ImageView) view).setImageResource(localRes);
            }
        }

        // 横屏时校正宽高
        reviewMetrics();

        // The small views animate without a listener; only the prop animator's callbacks show,
        // hide and free the group.
        GiftThrowViewHelper.startAnimatorSmall(array, mPointFStart, mMetrics);
        View m =  ArrayEx.get(array, 0, null);
        GiftThrowViewHelper.startAnimatorProp(m, mPointFStart, mMetrics,isFromGameRestore, new IGiftAnimationListener() {

            @Override
            public void onParabolaAnimationEnd(View parent) {
                // When the prop's arc ends, the count is shown beside its icon; a plain ImageView
                // prop shows no number.
                if(parent instanceof GiftThrowPropView){
                    GiftThrowPropView propView = (GiftThrowPropView)parent;
                    propView.showNumber(count);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Every view in the group returns to the start point and is hidden, then the group
                // is freed using the tag set in checkUseGroup.
                for (View view : array) {
                    view.setX(mPointFStart.x);
                    view.setY(mPointFStart.y);
                    view.setVisibility(View.GONE);
                }

                View start = ArrayEx.get(array, 0, null);
                if (start != null) {
                    int index = (int) start.getTag();
                    ArrayEx.set(mGroupStatus, index, false);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                // All views in the group, small ones included, become visible when the prop
                // animation starts.
                for (View view : array) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
