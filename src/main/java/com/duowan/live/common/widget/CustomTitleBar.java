/*
 * Builds a title bar by inflating a fixed layout that holds a back view, a title, two right-hand
 * buttons and an extra left button, then styles them from HyzsCustomTitleBar attributes. Each
 * button's listener forwards to the single CustomTitleBarClickAction set through
 * setCustomTitleBarClickAction, and checks for null on every click, so the action can be set or
 * replaced at any time after construction. The getters hand out the inner views for changes made
 * in code. setTitleRightIcon toggles the drawable kept from the titleRightIcon attribute.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.component.base.ui.R;

/**
 * 为自定义标题栏
 * R.layout.hyzs_custom_title_bar_layout,布局文件
 * R.styleable.HyzsCustomTitleBar 自定义控件属性
 * 获取右侧控件，返回点击事件案例
 * <com.duowan.live.common.widget.CustomTitleBar
 * android:id="@+id/title_bar"
 * android:layout_width="match_parent"
 * android:layout_height="@dimen/hyzs_title_bar_height"/>
 * <p>
 * CustomTitleBar titleBar = findViewById(R.id.title_bar);
 * titleBar.setCustomTitleBarClickAction(new CustomTitleBar.CustomTitleBarClickAction() {
 *
 * @Override public void onBackClick() {
 * <p>
 * }
 * @Override public void onRightClick() {
 * <p>
 * }
 * @Override public void onRight2Click() {
 * <p>
 * }
 * @Override public void onLeft2Click() {
 * <p>
 * }
 * });
 * titleBar.getRightMenu().setText("");
 * titleBar.getRightMenu().setVisibility(View.VISIBLE);
 * <p>
 * titleBar.getLeft2().setText(""); 设置 titleBar.getLeft2()/right2;
 */

public class CustomTitleBar extends RelativeLayout {

    /**
     * backView is held as a plain View, but applyAttributes still casts the same tv_back id to
     * TextView when backIcon is set, so the layout must use a TextView there.
     */
    private View backView;
    private TextView right2;
    private TextView rightMenu;
    private TextView left2;
    private TextView title;
    private CustomTitleBarClickAction clickAction;
    /**
     * Kept after attribute parsing so setTitleRightIcon can show it later; it stays null when the
     * attribute is absent.
     */
    private Drawable rightIcon;

    /**
     * Always assigned in applyAttributes, either from the bgColor attribute or from the default
     * title bar colour resource.
     */
    private int bgColor;

    public CustomTitleBar(Context context) {
        super(context);
        // A null AttributeSet still goes through the same inflation and applyAttributes path as
        // the other constructors.
        initViews(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }
    /**
     * The layout is inflated straight into this RelativeLayout, so every findViewById below
     * searches the freshly added children.
     */
    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.hyzs_custom_title_bar_layout, this, true);
        backView = findViewById(R.id.tv_back);
        // Each listener is attached only when its view exists, and it reads clickAction at click
        // time rather than capturing it, so a later setter call takes effect.
        if (backView != null) {
            backView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (clickAction != null) {
                        clickAction.onBackClick();
                    }
                }
            });
        }

        // tv_save is the view behind rightMenu, getRightMenu and onRightClick.
        rightMenu = (TextView) findViewById(R.id.tv_save);
        if (rightMenu != null){
            rightMenu.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (clickAction != null) {
                        clickAction.onRightClick();
                    }
                }
            });
        }
        right2 = (TextView) findViewById(R.id.tv_right_2);
        if (right2 != null) {
            right2.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (clickAction != null) {
                        clickAction.onRight2Click();
                    }
                }
            });
        }
        left2 = (TextView) findViewById(R.id.tv_left_2);
        if (left2 != null){
            left2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickAction != null) {
                        clickAction.onLeft2Click();
                    }
                }
            });
        }
        title = (TextView) findViewById(R.id.tv_title);
        // Attributes are applied only after all views are found, because applyAttributes styles
        // those same ids.
        applyAttributes(context, attrs);
    }

    /**
     * Public, so the bar can be restyled later. Each attribute is applied only when present,
     * except bgColor, which resets the background every time.
     */
    public void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HyzsCustomTitleBar);
        // Returns before any styling when there is no TypedArray; every other path recycles it at
        // the end.
        if (ta == null) {
            return;
        }
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_title)) {
            // Looks up tv_title again rather than using the title field, but both refer to the
            // same view.
            TextView title = (TextView) findViewById(R.id.tv_title);
            title.setText(ta.getString(R.styleable.HyzsCustomTitleBar_title));
        }
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_titleTextColor)) {
            int def = getResources().getColor(R.color.hyzs_comn_title_text_color);
            int tintColor = ta.getColor(R.styleable.HyzsCustomTitleBar_titleTextColor, def);
            ((TextView) findViewById(R.id.tv_title)).setTextColor(tintColor);
        }
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_titleTextSize)) {
            // Falls back to the current text size. Setting the size in COMPLEX_UNIT_PX keeps the
            // pixel value that getDimension already converted, so an 18sp attribute is not scaled
            // a second time.
            float titleTextSize = ta.getDimension(R.styleable.HyzsCustomTitleBar_titleTextSize, title.getTextSize());
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_backIcon)) {
            Drawable drawable = ta.getDrawable(R.styleable.HyzsCustomTitleBar_backIcon);
            TextView textView = (TextView) findViewById(R.id.tv_back);
            // The back icon goes on the left side; the right, right2 and left2 icons below all go
            // on the right side of their views.
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // The background is always set, so a bar without bgColor still gets
        // hyzs_ui_title_bar_bg_color instead of the layout's own background.
        bgColor = ta.getColor(R.styleable.HyzsCustomTitleBar_bgColor, getResources().getColor(R.color.hyzs_ui_title_bar_bg_color));
        this.setBackgroundColor(bgColor);

        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_titleRightIcon)) {
            rightIcon = ta.getDrawable(R.styleable.HyzsCustomTitleBar_titleRightIcon);
        }

        // titleRightIconShow only has an effect when titleRightIcon produced a drawable, so
        // rightIcon must be read in the block above first.
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_titleRightIconShow) && rightIcon != null) {
            if (ta.getBoolean(R.styleable.HyzsCustomTitleBar_titleRightIconShow, false)) {
                ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
            }
        }

        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_exitShow)) {
            // The back and right buttons are hidden with INVISIBLE, so they keep their space;
            // right2 and the separator use GONE and give up their space.
            boolean visiable = ta.getBoolean(R.styleable.HyzsCustomTitleBar_exitShow, true);
            findViewById(R.id.tv_back).setVisibility(visiable ? View.VISIBLE : View.INVISIBLE);
        }

        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_rightShow)) {
            findViewById(R.id.tv_save).setVisibility(ta.getBoolean(R.styleable.HyzsCustomTitleBar_rightShow, false) ? View.VISIBLE : View.INVISIBLE);
        }
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_rightIcon)) {
            Drawable drawable = ta.getDrawable(R.styleable.HyzsCustomTitleBar_rightIcon);
            TextView textView = (TextView) findViewById(R.id.tv_save);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_rightText)) {
            ((TextView) findViewById(R.id.tv_save)).setText(ta.getString(R.styleable.HyzsCustomTitleBar_rightText));
        }
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_right2Show)) {
            boolean visibleEr2 = ta.getBoolean(R.styleable.HyzsCustomTitleBar_right2Show, false);
            findViewById(R.id.tv_right_2).setVisibility(visibleEr2 ? View.VISIBLE : View.GONE);
        }
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_right2Icon)) {
            Drawable drawable = ta.getDrawable(R.styleable.HyzsCustomTitleBar_right2Icon);
            TextView textView = (TextView) findViewById(R.id.tv_right_2);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_right2Text)) {
            ((TextView) findViewById(R.id.tv_right_2)).setText(ta.getString(R.styleable.HyzsCustomTitleBar_right2Text));
        }
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_left2Text)) {
            ((TextView) findViewById(R.id.tv_left_2)).setText(ta.getString(R.styleable.HyzsCustomTitleBar_left2Text));
        }
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_left2Show)) {
            // Like the back button, left2 is hidden with INVISIBLE, so the title's position does
            // not shift.
            boolean visibleleft2 = ta.getBoolean(R.styleable.HyzsCustomTitleBar_left2Show, false);
            findViewById(R.id.tv_left_2).setVisibility(visibleleft2 ? View.VISIBLE : View.INVISIBLE);
        }
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_left2Icon)) {
            Drawable drawable = ta.getDrawable(R.styleable.HyzsCustomTitleBar_left2Icon);
            TextView textView = (TextView) findViewById(R.id.tv_left_2);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_left2Text)) {
            ((TextView) findViewById(R.id.tv_left_2)).setText(ta.getString(R.styleable.HyzsCustomTitleBar_left2Text));
        }
        // Both separator attributes act on separate_line, so the layout has to contain that id
        // whenever either attribute is set.
        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_separateLine)) {
            boolean separateVisible = ta.getBoolean(R.styleable.HyzsCustomTitleBar_separateLine, false);
            findViewById(R.id.separate_line).setVisibility(separateVisible ? View.VISIBLE : View.GONE);
        }

        if (ta.hasValue(R.styleable.HyzsCustomTitleBar_separateLineColor)) {
            int color = ta.getColor(R.styleable.HyzsCustomTitleBar_separateLineColor, getResources().getColor(R.color.hyzs_comn_separate_line_color));
            findViewById(R.id.separate_line).setBackgroundColor(color);
        }
        ta.recycle();
    }

    /**
     * A getter returns null when the inflated layout lacks that id, which the null checks in
     * initViews allow.
     */
    public View getBack() {
        return backView;
    }

    public TextView getLeft2() {
        return left2;
    }

    public TextView getRight2() {
        return right2;
    }

    public TextView getRightMenu() {
        return rightMenu;
    }

    public TextView getTitle() {
        return title;
    }

    public void setCustomTitleBarClickAction(CustomTitleBarClickAction clickAction) {
        this.clickAction = clickAction;
    }

    /**
     * Does nothing when no titleRightIcon attribute was given. Otherwise it sets or clears the
     * title's right drawable, and because all four sides are passed, it also removes any left, top
     * or bottom drawable.
     */
    public void setTitleRightIcon(boolean isShow) {
        if (rightIcon == null) {
            return;
        }
        if (isShow) {
            ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
        } else {
            ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }

    /**
     * 顶部标题栏点击事件。
     */
    public interface CustomTitleBarClickAction {
        /**
         * Each method maps to one view: back to tv_back, right to tv_save, right2 to tv_right_2
         * and left2 to tv_left_2; all four must be implemented even when a button is hidden.
         */
        void onBackClick();

        void onRightClick();

        void onRight2Click();

        void onLeft2Click();
    }

}
