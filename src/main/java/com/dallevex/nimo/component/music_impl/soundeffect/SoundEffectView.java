/*
 * Floating sound-effect panel that can be dragged, collapsed to a strip holding the sound-effect
 * icon and the close button, and expanded to show a horizontal list of five effects. show() and
 * hide() run 150 ms animations that rewrite the layout width between defaultWidth and
 * defaultIconWidth. When the expanded panel would not fit inside the parent, they also shift
 * translationX, and hasChangeMoveX and lastXY carry that shift from show() to the next hide(). A
 * drag goes through move(), which collapses the panel and sets moving, and handleUp() then docks
 * it to the left or right screen edge, swapping which side's button set is visible. The width
 * values come from the first global layout after init(), or from the dp fallbacks in
 * setInitLeftOrRight().
 */
package com.dallevex.nimo.component.music_impl.soundeffect;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.commons.views.widget.ItemSpacingDecoration;
import com.dallevex.nimo.commons.views.widget.touch.BaseTouchLayout;
import com.dallevex.nimo.component.music_impl.R;
import com.dallevex.nimo.component.music_impl.adapter.SoundEffectAdapter;
import com.dallevex.nimo.component.music_impl.bean.SoundEffectInfo;
import com.dallevex.nimo.component.music_impl.manager.SoundEffectManager;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 音效面板
 */
public class SoundEffectView extends BaseTouchLayout {

    private ImageView hideBtn;//隐藏按钮
    private ImageView soundeffectBtn;//音效图标
    private RecyclerView soundeffectRecyclerView;//音效列表
    private View effectListView;
    private ImageView closeBtn;//关闭按钮
    private ImageView hideLeftBtn;//隐藏按钮
    private ImageView closeLeftBtn;//关闭按钮
    private ImageView soundeffectLeftBtn;//音效图标

    private SoundEffectAdapter soundeffectAdapter;//音效适配器

    /**
     * Reused on every getParentViewSize() call and returned by reference, so callers see it
     * change; it keeps the last measured size when the view has no parent.
     */
    private int[] parentSize = new int[2];//父view的宽高

    /**
     * Stays 0 until setDefaultValue() or setInitLeftOrRight() fills it; any value <= 0 is treated
     * as still unset.
     */
    private int defaultWidth = 0;// 正常宽度
    private int defaultIconWidth = 0;// 图标宽度

    /**
     * Set when show() shifted the view to fit the parent, or when setInitLeftOrRight() asks for a
     * move, so that the next hide() animates translationX to lastXY[0]; hide() and move() clear
     * it.
     */
    private boolean hasChangeMoveX = false;// 是否改变过translateX的值

    /**
     * Set by move() and cleared by handleUp(), so a tap without a drag never re-docks the panel.
     */
    private boolean moving = false;// 是否在移动状态
    /**
     * Index 0 holds the translationX that hide() returns to; index 1 is written by show() but not
     * read here.
     */
    private float[] lastXY = new float[2];// 上一次的lastXY
    /**
     * Starts true, meaning expanded, and is flipped when the animations start rather than when
     * they end, so a second click during the 150 ms animation already toggles the other way.
     */
    private boolean isEffectShow = true;

    public SoundEffectView(@NonNull Context context) {
        super(context);
    }

    public SoundEffectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SoundEffectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 判断展开后是否超出父布局右边界，超出时返回需要的translationX，否则返回0
     */
    private int checkoutIsBorder() {
        // Right edge of the expanded panel in parent coordinates: start margin plus translationX
        // plus the full width. With any other layout-param type it stays 0 and no shift is made.
        int leftTranslationX = 0;
        if(getLayoutParams() instanceof FrameLayout.LayoutParams){
            leftTranslationX = (int) (((FrameLayout.LayoutParams)getLayoutParams()).getMarginStart() + getTranslationX() + defaultWidth);
        }else if(getLayoutParams() instanceof RelativeLayout.LayoutParams){
            leftTranslationX = (int) (((RelativeLayout.LayoutParams)getLayoutParams()).getMarginStart() + getTranslationX() + defaultWidth);
        }
        if (leftTranslationX == 0) {
            return 0;
        }

        // If the edge passes the parent width, the result is the translationX that puts the right
        // edge exactly on it. Example: margin 0, translationX 936, defaultWidth 972 and parent
        // width 1080 give an edge of 1908, a difference of 828 and a target of 108, and 108 + 972
        // = 1080.
        int difference = leftTranslationX - getParentWidth();
        if (difference > 0) {
            return (int) (getTranslationX() - difference);
        }

        return 0;
    }

    /**
     * 将控件移动到左边的效果
     */
    private void left() {
        // Left dock shows the left-side copies of the three buttons in place of the right-side
        // ones, and gives the list a dp6 start margin with no end margin.
        hideBtn.setVisibility(View.GONE);
        closeBtn.setVisibility(View.GONE);
        soundeffectBtn.setVisibility(View.GONE);
        hideLeftBtn.setVisibility(View.VISIBLE);
        closeLeftBtn.setVisibility(View.VISIBLE);
        soundeffectLeftBtn.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams layoutParams = effectListView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
            relativeLayoutParams.setMarginStart((int) getResources().getDimension(R.dimen.dp6));
            relativeLayoutParams.setMarginEnd(0);
            effectListView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 将控件移动到右边的效果
     */
    private void right() {
        // Mirror of left(): the right-side buttons come back, and the list's dp6 margin moves to
        // the end.
        hideBtn.setVisibility(View.VISIBLE);
        closeBtn.setVisibility(View.VISIBLE);
        soundeffectBtn.setVisibility(View.VISIBLE);
        hideLeftBtn.setVisibility(View.GONE);
        closeLeftBtn.setVisibility(View.GONE);
        soundeffectLeftBtn.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = effectListView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
            relativeLayoutParams.setMarginEnd((int) getResources().getDimension(R.dimen.dp6));
            relativeLayoutParams.setMarginStart(0);
            effectListView.setLayoutParams(layoutParams);
        }

    }

    /**
     * 初始化展开宽度和图标宽度，需在View布局完成后获取
     */
    private void setDefaultValue() {
        // lp.width is used only when it is a real pixel size. MATCH_PARENT and WRAP_CONTENT are
        // negative, so they fall through to the measured width, and dp324 is the last fallback
        // when nothing has been measured.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            defaultWidth = lp.width;

            if (defaultWidth <= 0) {
                defaultWidth = getMeasuredWidth();
            }
        } else {
            defaultWidth = getMeasuredWidth();
        }

        if (defaultWidth <= 0) {
            defaultWidth = (int) getResources().getDimension(R.dimen.dp324);
        }

        //音效按钮的宽度，包括左右margin
        if (soundeffectBtn != null) {
            // The casts require both buttons to sit in a RelativeLayout. The collapsed width is
            // the icon plus the close button, each counted with its start and end margins.
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) soundeffectBtn.getLayoutParams();
            int left = lp2 != null ? lp2.getMarginStart() : 0;
            int right = lp2 != null ? lp2.getMarginEnd() : 0;
            defaultIconWidth = soundeffectBtn.getMeasuredWidth() + left + right;
        }
        if(closeBtn != null){
            RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) closeBtn.getLayoutParams();
            int left2 = lp3 != null ? lp3.getMarginStart() : 0;
            int right2 = lp3 != null ? lp3.getMarginEnd() : 0;
            defaultIconWidth += closeBtn.getMeasuredWidth() + left2 + right2;
        }

    }

    /**
     * 音效数据
     */
    private List<SoundEffectInfo> soundEffectData() {
        // Each entry pairs a drawable with a relative sound path; init() passes this list to
        // SoundEffectManager.checkSoundEffectFile() before handing it to the adapter.
        List<SoundEffectInfo> data = new ArrayList<>();
        data.add(new SoundEffectInfo(R.drawable.sound_boo_icon, "sound/effect/sound_boo.mp3"));
        data.add(new SoundEffectInfo(R.drawable.sound_smirk_icon, "sound/effect/sound_smirk.mp3"));
        data.add(new SoundEffectInfo(R.drawable.sound_crow_icon, "sound/effect/sound_crowcrow.mp3"));
        data.add(new SoundEffectInfo(R.drawable.sound_cheer_icon, "sound/effect/sound_cheer.mp3"));
        data.add(new SoundEffectInfo(R.drawable.sound_laugh_icon, "sound/effect/sound_laugh.mp3"));
        return data;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The manager's moving flag is raised on the first touch and lowered on release for every
        // gesture, tap or drag, before the base class sees the event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            SoundEffectManager.getInstance().setMoveing(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            SoundEffectManager.getInstance().setMoveing(false);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public View getContentLayout() {
        // Inflated with no root, so each call returns a new content view.
        return View.inflate(getContext(), R.layout.sound_effect_layout_view, null);
    }

    @Override
    public int[] getParentViewSize() {
        // Measured sizes are 0 until the parent's first measure pass.
        if (parentSize == null) parentSize = new int[2];
        if (getParent() != null && getParent() instanceof View) {
            View parentView = (View) getParent();
            parentSize[0] = parentView.getMeasuredWidth();
            parentSize[1] = parentView.getMeasuredHeight();
        }
        return parentSize;
    }

    @Override
    protected void handleUp(MotionEvent e) {
        if (!moving) {
            return;
        }
        moving = false;
        // Docks by finger position against half the screen. On the right, translationX becomes
        // screenWidth - defaultIconWidth, so the collapsed strip touches the right edge: 1080 and
        // 144 give 936. On the left it is 0.
        if (e.getRawX() > screenWidth / 2) {
            right();
            setTranslationX(screenWidth - defaultIconWidth);
        } else {
            left();
            setTranslationX(0);
        }
    }

    @Override
    protected float hideViewScollX(MotionEvent e1, MotionEvent e2) {
        // Integer division halves the collapsed width (145 gives 72) before it is subtracted from
        // the first event's x inside the view.
        return e1.getX() - defaultIconWidth / 2;
    }

    @Override
    public int howToMoveView() {
        return 0;
    }

    @Override
    public boolean isCanMoveOutSize() {
        return false;
    }

    @Override
    protected boolean isRetainHeight() {
        return true;
    }

    @Override
    public void init(View view) {
        hideBtn = view.findViewById(R.id.soundeffect_hide_btn);
        soundeffectBtn = view.findViewById(R.id.soundeffect_btn);
        soundeffectRecyclerView = view.findViewById(R.id.soundeffect_recyclerview);
        effectListView = view.findViewById(R.id.effect_list_layout);
        closeBtn = view.findViewById(R.id.close_btn);
        hideLeftBtn = view.findViewById(R.id.soundeffect_left_hide_btn);
        closeLeftBtn = view.findViewById(R.id.close_left_btn);
        soundeffectLeftBtn = view.findViewById(R.id.soundeffect_left_btn);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        soundeffectRecyclerView.setLayoutManager(layoutManager);
        List<SoundEffectInfo> data = soundEffectData();
        // The files are checked against the same list the adapter then shows.
        SoundEffectManager.getInstance().checkSoundEffectFile(data);
        soundeffectAdapter = new SoundEffectAdapter(data);
        soundeffectRecyclerView.setAdapter(soundeffectAdapter);
        soundeffectRecyclerView.addItemDecoration(new ItemSpacingDecoration(0, ResourceUtils.getDimenInt(R.dimen.dp6)));
        //关闭音效
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both close buttons share this listener; it passes true to the manager and shows
                // a toast, and the panel itself is not animated here.
                SoundEffectManager.getInstance().hideSoundEffect(true);
                ToastUtil.showShort(R.string.lantaren_sound_effect_closed);
            }
        };
        closeBtn.setOnClickListener(closeListener);
        closeLeftBtn.setOnClickListener(closeListener);

        //浮窗的显示与隐藏
        View.OnClickListener soundClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both icon buttons toggle through show() and hide() according to isEffectShow, so
                // the left and right copies behave alike.
                if (!isEffectShow) {
                    SoundEffectView.this.show();
                } else {
                    SoundEffectView.this.hide();
                }
            }
        };
        soundeffectBtn.setOnClickListener(soundClickListener);
        soundeffectLeftBtn.setOnClickListener(soundClickListener);

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so the listener acts on the first layout only; widths already set
                // by setInitLeftOrRight() are kept and not measured.
                SoundEffectView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (defaultWidth <= 0) {
                    setDefaultValue();
                }
            }
        });
    }

    /**
     * 清除播放状态
     */
    public void clearPlayStatus(){
        if(soundeffectAdapter != null){
            soundeffectAdapter.clearPlayStatus();
        }
    }

    @Override
    public boolean isRtl() {
        return CommonUtil.isLayoutRTL();
    }

    @Override
    protected boolean isViewHandleClick(MotionEvent motionEvent, View clickView, PointF pointF) {
        // Touches on the list are hit-tested by hand against each visible child's on-screen
        // rectangle, edges included, and any child that contains the point gets performClick().
        // The method returns true for any touch on the list, even one in a gap between items;
        // every other view returns false.
        if (clickView == soundeffectRecyclerView) {
            int childCount = soundeffectRecyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = soundeffectRecyclerView.getChildAt(i);
                int[] location = new int[2];
                childAt.getLocationOnScreen(location);

                float v1 = motionEvent.getRawX() - location[0];
                float v2 = motionEvent.getRawY() - location[1];

                if (v1 >= 0 && v2 >= 0 && v1 <= childAt.getMeasuredWidth() && v2 <= childAt.getMeasuredHeight()) {
                    childAt.performClick();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public List<ViewAction> theChildCanGetClickEvent() {
        // The two hide buttons are not in this list; only the icons, the close buttons and the
        // list are registered.
        List<ViewAction> viewActions = new ArrayList<>();
        viewActions.add(new ViewAction(soundeffectBtn, 0));
        viewActions.add(new ViewAction(closeBtn, 0));
        viewActions.add(new ViewAction(closeLeftBtn, 0));
        viewActions.add(new ViewAction(soundeffectLeftBtn, 0));
        viewActions.add(new ViewAction(soundeffectRecyclerView, 0));
        return viewActions;
    }

    @Override
    public void move(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        super.move(e1, e2, distanceX, distanceY);
        // 当拖动时，取消掉归位的动画
        hasChangeMoveX = false;
        // moving lets handleUp() dock the panel on release. Only the first move of an expanded
        // panel calls hide(), because hide() clears isEffectShow at once.
        moving = true;
        if (isEffectShow) {
            hide();
        }
    }

    public void setInitLeftOrRight(boolean initLeftOrRight) {
        // Only true has an effect. The work is posted to the view's queue. Unset widths get dp324
        // and dp48 fallbacks, lastXY[0] gets the right-dock translationX, and the flag makes
        // hide() slide the view there while it collapses. Example: screenWidth 1080 with dp48 at
        // 144 px gives 936.
        if (initLeftOrRight) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (defaultWidth <= 0)
                        defaultWidth = (int) getResources().getDimension(R.dimen.dp324);
                    if (defaultIconWidth <= 0)
                        defaultIconWidth = (int) getResources().getDimension(R.dimen.dp48);
                    lastXY[0] = screenWidth - defaultIconWidth;
                    hasChangeMoveX = true;
                    hide();
                }
            });
        }
    }

    @SuppressLint("RestrictedApi")
    public void hide() {
        // The animators are added with separate play() calls and no ordering, so the set starts
        // them together and both run for 150 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        // 移回展开前的位置，并清空归位标记
        if (hasChangeMoveX) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(getTranslationX(), lastXY[0]);
            valueAnimator.setDuration(150);

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animationValue = (float) animation.getAnimatedValue();
                    // Each frame applies the translation through the inherited moveX rather than
                    // calling setTranslationX directly.
                    SoundEffectView.super.moveX(SoundEffectView.this, animationValue);
                }

            });
            animatorSet.play(valueAnimator);
            hasChangeMoveX = false;
        }


        // The width always starts at defaultWidth whatever the current width is, so callers check
        // isEffectShow first, as the click listener and move() do.
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(defaultWidth, defaultIconWidth);
        valueAnimator1.setDuration(150);

        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animationValue = (float) animation.getAnimatedValue();

                // Each frame rewrites layoutParams.width and assigns it back to request a new
                // layout; with no layout params the width is left alone.
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = (int) animationValue;
                    setLayoutParams(layoutParams);
                }
            }
        });

        animatorSet.play(valueAnimator1);
        animatorSet.start();

        isEffectShow = false;

    }

    public void show() {
        // A non-zero value means the expanded panel would cross the parent's right edge. It holds
        // the target translationX, not a distance.
        int difference = this.checkoutIsBorder();
        AnimatorSet animatorSet = new AnimatorSet();
        if (difference != 0) {
            hasChangeMoveX = true;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(getTranslationX(), difference);
            // The position before the shift is saved so that hide() can slide back to it.
            lastXY[0] = getTranslationX();
            lastXY[1] = getTranslationY();
            valueAnimator.setDuration(150);

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animationValue = (float) animation.getAnimatedValue();
                    SoundEffectView.super.moveX(SoundEffectView.this, animationValue);

                }

            });
            animatorSet.play(valueAnimator);
        }

        // Grows from the collapsed to the full width, applied per frame the same way as in hide().
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(defaultIconWidth, defaultWidth);
        valueAnimator1.setDuration(150);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animationValue = (float) animation.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = (int) animationValue;
                    setLayoutParams(layoutParams);
                }
            }
        });
        animatorSet.play(valueAnimator1);
        animatorSet.start();

        isEffectShow = true;
        LogUtil.i("MusicManager ->", "");

    }

    public boolean isEffectShow() {
        return isEffectShow;
    }

}
