/*
 * Clickable LinearLayout for a gift send button. It shrinks while pressed, forwards click,
 * long-click and press state to an IGiftButtonActionListener, and switches its icon and label
 * between two size levels. The child ImageView and TextView are looked up in onFinishInflate, so
 * the view must be inflated from a layout that contains those ids before reset, setLevel or
 * updateGiftIcon can change them. setLevel reloads the icon from the globally selected gift only
 * when the item type changes, and then resizes. reset sets the type back to the sentinel
 * Integer.MIN_VALUE, so the next real type triggers a reload.
 */
package com.dallevex.nimo.giftsend;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.manager.GiftSelected;
import com.dallevex.nimo.giftsend.listener.IGiftButtonActionListener;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.GiftItem;

import huya.com.image.manager.ImageLoadManager;

public class GiftButtonView extends LinearLayout{
    // iv 尺寸
    private int mIvSizeLevel1;
    private int mIvSizeLevel2;

    // tv 尺寸
    private float mTvSizeLevel1;
    private float mTvSizeLevel2;

    /**
     * Last item type given to setLevel; it is Integer.MIN_VALUE after reset but 0 before either
     * runs, so a first setLevel with type 0 skips the icon load.
     */
    private int mItemType;
    private ImageView mImageView;
    private TextView   mTextView;
    /**
     * Press scale: 0.8 on ACTION_DOWN, back to DEFAULT (1) on ACTION_UP or ACTION_CANCEL.
     */
    private static final float SCALE = 0.8F;
    private static final float DEFAULT = 1f;

    public GiftButtonView(Context context) {
        this(context,null);
    }

    public GiftButtonView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GiftButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Reads both levels once; icon sizes are rounded to whole pixels, while text sizes keep their
     * fractions because setPropSize applies them in PX units.
     */
    private void init(Context context){
        mIvSizeLevel1 = context.getResources().getDimensionPixelSize(R.dimen.gift_prop_size_level1);
        mIvSizeLevel2 = context.getResources().getDimensionPixelSize(R.dimen.gift_prop_size_level2);
        mTvSizeLevel1 = context.getResources().getDimension(R.dimen.gift_text_size_level1);
        mTvSizeLevel2 = context.getResources().getDimension(R.dimen.gift_text_size_level2);
    }

    /**
     * Listener overload of init; the constructors only run init(Context), so callers must invoke
     * this separately to get any click or press behaviour.
     */
    public void init(@NonNull IGiftButtonActionListener l){
        setClickable(true);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onClick();
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                l.onLongClick();
                // Returning true consumes the long press, so the click listener does not also fire
                // when the finger lifts.
                return true;
            }
        });

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    scale(SCALE);
                    l.onTouch(true);
                }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                    l.onTouch(false);
                    scale(DEFAULT);
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still drives the click and long-click listeners set above.
                return false;
            }
        });
    }

    private void scale(float value){
        setScaleX(value);
        setScaleY(value);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mImageView = findViewById(R.id.view_gift_iv_prop);
        mTextView = findViewById(R.id.view_gift_tv_prop);
    }

    public void reset(){
        // Setting the sentinel, which setLevel rejects as input, means any type that arrives next
        // differs from it and reloads the icon.
        mItemType = Integer.MIN_VALUE;
        setPropSize(0);
    }

    /**
     * Level 0 picks the level-1 icon and text sizes with color_a6602d; any other value picks level
     * 2 with color_ffffff.
     */
    private void setPropSize(int level){
        int tvColor = R.color.color_a6602d;
        ResourceUtils.getColor(tvColor);
        int ivSize;
        int colorRes;
        float textSize;
        if(level == 0){
            ivSize = mIvSizeLevel1;
            textSize = mTvSizeLevel1;
            colorRes = ResourceUtils.getColor(R.color.color_a6602d);
        }else{
            ivSize = mIvSizeLevel2;
            textSize = mTvSizeLevel2;
            colorRes = ResourceUtils.getColor(R.color.color_ffffff);
        }

        // Size, text size and color are only applied when the icon's laid-out width differs from
        // the target. A view not yet laid out has width 0, so any non-zero target is applied then.
        // If both levels share one size, a level switch also leaves the color unchanged.
        if(mImageView != null && mTextView != null && mImageView.getWidth() != ivSize){
            LinearLayout.LayoutParams layoutParams = (LayoutParams) mImageView.getLayoutParams();
            layoutParams.width = ivSize;
            layoutParams.height = ivSize;
            mImageView.setLayoutParams(layoutParams);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mTextView.setTextColor(colorRes);
        }
    }

    public void setLevel(int level,int itemType){
        // Integer.MIN_VALUE is the reset sentinel and is ignored outright, leaving the icon and
        // size untouched.
        if(itemType == Integer.MIN_VALUE){
            return;
        }
        if(mItemType != itemType){
            this.mItemType = itemType;
            // Each link of the selected-gift chain is null-checked before its sIcon is loaded. If
            // any link is missing, the icon stays as it was, but mItemType is already updated, so
            // later calls with the same type do not retry.
            if(GiftSelected.getInstance().getSelectedGift() != null && GiftSelected.getInstance().getSelectedGift().getValue()!=null
                    && ((GiftItem) GiftSelected.getInstance().getSelectedGift().getValue()).getTGiftResource()!=null && mImageView!=null){
                ImageLoadManager.getInstance().with(getContext())
                        .url(((GiftItem) GiftSelected.getInstance().getSelectedGift().getValue()).getTGiftResource().sIcon)
                        .placeHolder(R.drawable.ic_gift_message)
                        .into(mImageView);
            }
        }

        // Size is applied on every non-sentinel call, even when the type is unchanged.
        setPropSize(level);
    }

    public void updateGiftIcon(String sIcon) {
        // A null or empty sIcon leaves the current image in place.
        if(!TextUtils.isEmpty(sIcon)) {
            ImageLoadManager.getInstance().with(getContext()).url(sIcon).placeHolder(R.drawable.ic_gift_message).into(mImageView);
        }
    }

}
