/*
 * A top title bar that inflates its own layout and forwards clicks from the back, save, right2 and
 * left2 views to one CustomTitleBarClickAction. It also applies text, icons and visibility from
 * the VeVideoTitleBar XML attributes. Each click listener reads clickAction at click time, so the
 * action can be set at any point after construction, and clicks before that are ignored. A view
 * missing from the layout gets no listener, and its getter returns null.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.live.anchor.videoedit.impl.R;

/**
 * 顶部标题栏
 */
public class VideoTitleBar extends RelativeLayout {
    /**
     * Read at click time; while it is null, clicks do nothing.
     */
    private CustomTitleBarClickAction clickAction;
    /**
     * Title icon from XML, kept so that setTitleRightIcon can show or hide it later.
     */
    private Drawable titleRightIconDrawable;



    private TextView rightMenu;
    private TextView right2;
    private TextView titleView;

    public VideoTitleBar(Context context) {
        super(context);
        init(context, null);
    }

    public VideoTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VideoTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    private TextView left2;

    private void init(Context context, AttributeSet attrs) {
        // Set after the super constructor, so this color replaces any background given to this
        // view in XML.
        setBackgroundColor(getResources().getColor(R.color.hyzs_color_323457));
        // With attachToRoot true, the layout's views become children of this bar, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.video_title_bar_layout, this, true);

        View back = findViewById(R.id.tv_back);
        // Each view is optional; a view absent from the layout gets no listener.
        if (back != null) {
            back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickAction != null) {
                        clickAction.onBackClick();
                    }
                }
            });
        }

        rightMenu = findViewById(R.id.tv_save);
        if (rightMenu != null) {
            rightMenu.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickAction != null) {
                        clickAction.onSaveClick();
                    }

                }
            });
        }

        right2 = findViewById(R.id.tv_right_2);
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

        left2 = findViewById(R.id.tv_left_2);
        if (left2 != null) {
            left2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickAction != null) {
                        clickAction.onLeft2Click();
                    }
                }
            });
        }

        titleView = findViewById(R.id.tv_title);

        // Runs last, after every view field has been found.
        applyAttributes(context, attrs);
    }

    /**
     * Public, but also run from init; calling it again re-applies only the attributes present in
     * attrs. Unlike init, it expects the view for each given attribute to be in the layout. The
     * TypedArray is recycled at the end.
     */
    public void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VeVideoTitleBar);
        if (a != null) {
            if (a.hasValue(R.styleable.VeVideoTitleBar_title)) {
                ((TextView) findViewById(R.id.tv_title)).setText(a.getString(R.styleable.VeVideoTitleBar_title));
            }

            if (a.hasValue(R.styleable.VeVideoTitleBar_titleRightIcon)) {
                // The icon has to be read before titleRightIconShow is checked, because the show
                // flag is ignored while no icon is stored.
                titleRightIconDrawable = a.getDrawable(R.styleable.VeVideoTitleBar_titleRightIcon);
            }
            if (a.hasValue(R.styleable.VeVideoTitleBar_titleRightIconShow)) {
                if (titleRightIconDrawable != null) {
                    if (a.getBoolean(R.styleable.VeVideoTitleBar_titleRightIconShow, false)) {
                        ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(null, null, titleRightIconDrawable, null);
                    }
                }
            }

            if (a.hasValue(R.styleable.VeVideoTitleBar_exitShow)) {
                // Hiding uses INVISIBLE, so the back view keeps its space in the layout.
                findViewById(R.id.tv_back).setVisibility(a.getBoolean(R.styleable.VeVideoTitleBar_exitShow, true) ? View.VISIBLE : View.INVISIBLE);
            }
            if (a.hasValue(R.styleable.VeVideoTitleBar_rightShow)) {
                findViewById(R.id.tv_save).setVisibility(a.getBoolean(R.styleable.VeVideoTitleBar_rightShow, true) ? View.VISIBLE : View.INVISIBLE);
            }
            if (a.hasValue(R.styleable.VeVideoTitleBar_rightIcon)) {
                // The icon is placed to the right of the text at its intrinsic size, which clears
                // any other compound drawables.
                Drawable drawable = a.getDrawable(R.styleable.VeVideoTitleBar_rightIcon);
                ((TextView) findViewById(R.id.tv_save)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }

            // Replaces whatever text the layout gives the save view.
            if (a.hasValue(R.styleable.VeVideoTitleBar_rightText)) {
                ((TextView) findViewById(R.id.tv_save)).setText(a.getString(R.styleable.VeVideoTitleBar_rightText));
            }
            if (a.hasValue(R.styleable.VeVideoTitleBar_right2Show)) {
                // right2Show set to true makes the view visible; false leaves the inflated
                // default. left2Show works the same way.
                if (a.getBoolean(R.styleable.VeVideoTitleBar_right2Show, false)) {
                    findViewById(R.id.tv_right_2).setVisibility(VISIBLE);
                }
            }
            if (a.hasValue(R.styleable.VeVideoTitleBar_right2Icon)) {
                Drawable drawable = a.getDrawable(R.styleable.VeVideoTitleBar_right2Icon);
                ((TextView) findViewById(R.id.tv_right_2)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
            if (a.hasValue(R.styleable.VeVideoTitleBar_left2Text)) {
                ((TextView) findViewById(R.id.tv_left_2)).setText(a.getString(R.styleable.VeVideoTitleBar_left2Text));
            }
            if (a.hasValue(R.styleable.VeVideoTitleBar_left2Show)) {
                if (a.getBoolean(R.styleable.VeVideoTitleBar_left2Show, false)) {
                    findViewById(R.id.tv_left_2).setVisibility(VISIBLE);
                }
            }
            if (a.hasValue(R.styleable.VeVideoTitleBar_left2Icon)) {
                Drawable drawable = a.getDrawable(R.styleable.VeVideoTitleBar_left2Icon);
                ((TextView) findViewById(R.id.tv_left_2)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
            if (a.hasValue(R.styleable.VeVideoTitleBar_left2Text)) {
                ((TextView) findViewById(R.id.tv_left_2)).setText(a.getString(R.styleable.VeVideoTitleBar_left2Text));
            }

            a.recycle();

        }
    }


    /**
     * May be null if the layout has no such view.
     */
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
        return titleView;
    }

    public void setCustomTitleBarClickAction(CustomTitleBarClickAction clickAction) {
        this.clickAction = clickAction;
    }

    /**
     * Callbacks for the four clickable views; an implementer must supply all four, even for views
     * that stay hidden.
     */
    public interface CustomTitleBarClickAction {
        void onLeft2Click();

        void onBackClick();

        void onRight2Click();

        void onSaveClick();

    }

    /**
     * Does nothing when no titleRightIcon was given in XML. Otherwise it shows or clears the
     * title's right drawable, and in both cases drops any other compound drawables the title had.
     */
    public void setTitleRightIcon(boolean showRightIcon) {
        if (titleRightIconDrawable == null)
            return;
        if (showRightIcon) {
            ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(null, null, titleRightIconDrawable, null);
        } else {
            ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

}
