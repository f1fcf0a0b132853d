/*
 * Builds a state-dependent background for a view from its styled attributes: a default layer,
 * optional pressed and selected layers, a shared shape, corner radii and border, and an optional
 * ripple. applySelectorBackground reads the attributes once and creates a GradientDrawable for
 * each state that has no non-color drawable of its own. It gives those gradients the same shape,
 * corners and stroke, then assembles them into a StateListDrawable. From API 21 applyRipple wraps
 * that list in a RippleDrawable when a ripple attribute is set; below 21 the ripple drawable is
 * layered over the pressed state instead. applyRippleMask shapes the mask gradient for both paths,
 * and the TypedArray is recycled only after every read is done.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.dallevex.component.base.ui.R;

/**
 * Stateless helper with static methods only, so it can be called from any view constructor that
 * has the AttributeSet.
 */
public class SelectorBackground {


    /**
     * 构建selector状态的backgound
     *
     * @param view  目标view
     * @param attrs 目标属性
     */
    public static void applySelectorBackground(Context context, View view, AttributeSet attrs) {

        //---------------------------------------------------------------
        // 检查是否已经应用了selector, 是的话直接返回
        Drawable bg = view.getBackground();
        // These returns come before obtainStyledAttributes, so nothing is left unrecycled, and a
        // second call on the same view does nothing because the first call leaves a
        // StateListDrawable or RippleDrawable behind.
        if (bg instanceof StateListDrawable) return;
        // RippleDrawable exists only from API 21, so the instanceof test is guarded by the SDK
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (bg instanceof RippleDrawable)) return;

        // 获取TypedArray
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HyzsView);

        //---------------------------------------------------------------
        // 背景
        if (bg instanceof ColorDrawable) bg = null;

        //---------------------------------------------------------------
        // 按下状态
        GradientDrawable gradientDrawableForPressed = null;
        Drawable pressedDrawable = null;
        // A pressed state is built if either a pressed fill or a pressed border is given, so a
        // border-only pressed state still gets its own gradient.
        if (array.hasValue(R.styleable.HyzsView_sel_background_pressed)
                || array.hasValue(R.styleable.HyzsView_sel_background_border_pressed)) {
            pressedDrawable = array.getDrawable(R.styleable.HyzsView_sel_background_pressed);
            // A plain color is dropped here so that a GradientDrawable is built in its place,
            // which lets shape, corners and stroke apply; the color itself is read back later when
            // the pressed fill is set.
            if (pressedDrawable instanceof ColorDrawable) pressedDrawable = null;
            if (pressedDrawable == null) {
                gradientDrawableForPressed = new GradientDrawable();
            }
        }

        //---------------------------------------------------------------
        // 选中状态
        Drawable selectedDrawable = null;
        GradientDrawable gradientDrawableForSelected = null;
        if (array.hasValue(R.styleable.HyzsView_sel_background_selected)
                || array.hasValue(R.styleable.HyzsView_sel_background_border_selected)) {
            selectedDrawable = array.getDrawable(R.styleable.HyzsView_sel_background_selected);
            if (selectedDrawable instanceof ColorDrawable) selectedDrawable = null;
            if (selectedDrawable == null) {
                gradientDrawableForSelected = new GradientDrawable();
            }
        }

        //---------------------------------------------------------------
        // 1. 背景
        GradientDrawable gradientDrawableForDefault = null;
        // Stays transparent when the view already had a non-color background, so pressed and
        // selected gradients then start with no fill.
        int defaultColor = Color.TRANSPARENT;
        // bg is null both when the view had no background and when it had a plain color, which was
        // cleared above; in both cases a default gradient is created, so bg or
        // gradientDrawableForDefault is always non-null after this block.
        if (bg == null) {
            // Reads the view's background again because bg was cleared for a ColorDrawable; that
            // color is kept as the default fill, while a non-color sel_background leaves the fill
            // transparent.
            Drawable temp = view.getBackground();
            // 当前背景为空时使用属性中的背景
            if (temp == null) {
                if (array.hasValue(R.styleable.HyzsView_sel_background)) {
                    temp = array.getDrawable(R.styleable.HyzsView_sel_background);
                }
            }
            gradientDrawableForDefault = new GradientDrawable();
            if (temp instanceof ColorDrawable) {
                // 原有背景颜色
                defaultColor = ((ColorDrawable) temp).getColor();
            }
            gradientDrawableForDefault.setColor(defaultColor);
        }

        // Pressed and selected start from the default fill, so a state that only changes the
        // border keeps the normal fill color.
        if (gradientDrawableForPressed != null) {
            gradientDrawableForPressed.setColor(defaultColor);
        }
        if (gradientDrawableForSelected != null) {
            gradientDrawableForSelected.setColor(defaultColor);
        }

        // Shape
        int shape = array.getInt(R.styleable.HyzsView_sel_background_shape, 0);
        // Shape values map as 0 rectangle, 1 oval, 2 line, 3 ring; any other value falls back to a
        // rectangle.
        switch (shape) {
            case 2:
                if (gradientDrawableForDefault != null) {
                    gradientDrawableForDefault.setShape(GradientDrawable.LINE);
                }
                if (gradientDrawableForPressed != null) {
                    gradientDrawableForPressed.setShape(GradientDrawable.LINE);
                }
                if (gradientDrawableForSelected != null) {
                    gradientDrawableForSelected.setShape(GradientDrawable.LINE);
                }
                break;
            case 1:
                if (gradientDrawableForDefault != null) {
                    gradientDrawableForDefault.setShape(GradientDrawable.OVAL);
                }
                if (gradientDrawableForPressed != null) {
                    gradientDrawableForPressed.setShape(GradientDrawable.OVAL);
                }
                if (gradientDrawableForSelected != null) {
                    gradientDrawableForSelected.setShape(GradientDrawable.OVAL);
                }
                break;
            case 3:
                if (gradientDrawableForDefault != null) {
                    gradientDrawableForDefault.setShape(GradientDrawable.RING);
                }
                if (gradientDrawableForPressed != null) {
                    gradientDrawableForPressed.setShape(GradientDrawable.RING);
                }
                if (gradientDrawableForSelected != null) {
                    gradientDrawableForSelected.setShape(GradientDrawable.RING);
                }
                break;
            case 0:
            default:
                if (gradientDrawableForDefault != null) {
                    gradientDrawableForDefault.setShape(GradientDrawable.RECTANGLE);
                }
                if (gradientDrawableForPressed != null) {
                    gradientDrawableForPressed.setShape(GradientDrawable.RECTANGLE);
                }
                if (gradientDrawableForSelected != null) {
                    gradientDrawableForSelected.setShape(GradientDrawable.RECTANGLE);
                }
                break;
        }

        // radius
        int radius = array.getDimensionPixelOffset(R.styleable.HyzsView_sel_background_corners, 0);
        // Radius defaults to 0, and getDimensionPixelOffset truncates the dimension to whole
        // pixels.
        if (gradientDrawableForDefault != null) {
            gradientDrawableForDefault.setCornerRadius(radius);
        }
        if (gradientDrawableForPressed != null) {
            gradientDrawableForPressed.setCornerRadius(radius);
        }
        if (gradientDrawableForSelected != null) {
            gradientDrawableForSelected.setCornerRadius(radius);
        }

        // 四角不一样
        int tl = array.getDimensionPixelSize(R.styleable.HyzsView_sel_background_corner_topLeft, radius);
        int tr = array.getDimensionPixelSize(R.styleable.HyzsView_sel_background_corner_topRight, radius);
        int bl = array.getDimensionPixelSize(R.styleable.HyzsView_sel_background_corner_bottomLeft, radius);
        int br = array.getDimensionPixelSize(R.styleable.HyzsView_sel_background_corner_bottomRight, radius);
        // Each corner defaults to the shared radius, so radii are set only when at least one
        // corner differs; the array holds x,y pairs clockwise from top-left, e.g. corners=8 with
        // topLeft=0 gives {0,0,8,8,8,8,8,8}.
        if (tl != radius || tr != radius || bl != radius || br != radius) {
            if (gradientDrawableForDefault != null) {
                gradientDrawableForDefault.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
            }
            if (gradientDrawableForPressed != null) {
                gradientDrawableForPressed.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
            }
            if (gradientDrawableForSelected != null) {
                gradientDrawableForSelected.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
            }
        }

        // 边框宽度
        int strokeWidth = array.getDimensionPixelOffset(R.styleable.HyzsView_sel_background_border_width, -1);
        // -1 marks an absent width attribute; the transparent stroke reserves the border width
        // until a border color is applied below.
        if (strokeWidth != -1) {
            if (gradientDrawableForDefault != null) {
                gradientDrawableForDefault.setStroke(strokeWidth, Color.TRANSPARENT);
            }
            if (gradientDrawableForPressed != null) {
                gradientDrawableForPressed.setStroke(strokeWidth, Color.TRANSPARENT);
            }
            if (gradientDrawableForSelected != null) {
                gradientDrawableForSelected.setStroke(strokeWidth, Color.TRANSPARENT);
            }
        }

        // 边框颜色
        if (array.hasValue(R.styleable.HyzsView_sel_background_border_color)) {
            // Overrides the transparent placeholder stroke on every gradient with the same width;
            // the white fallback is never used because hasValue was checked first.
            int borderColor = array.getColor(R.styleable.HyzsView_sel_background_border_color, 0xffffffff);
            if (gradientDrawableForDefault != null) {
                gradientDrawableForDefault.setStroke(strokeWidth, borderColor);
            }
            if (gradientDrawableForPressed != null) {
                gradientDrawableForPressed.setStroke(strokeWidth, borderColor);
            }
            if (gradientDrawableForSelected != null) {
                gradientDrawableForSelected.setStroke(strokeWidth, borderColor);
            }
        }

        // 按下
        if (gradientDrawableForPressed != null
                && array.hasValue(R.styleable.HyzsView_sel_background_pressed)) {
            // Reached only when the pressed attribute did not resolve to a non-color drawable, so
            // the pressed color replaces the fill inherited from the default.
            int color = array.getColor(R.styleable.HyzsView_sel_background_pressed, Color.TRANSPARENT);
            gradientDrawableForPressed.setColor(color);
        }

        // 按下边框
        if (gradientDrawableForPressed != null) {
            // The pressed border color replaces the shared border color on the pressed gradient
            // only and reuses the same stroke width.
            if (array.hasValue(R.styleable.HyzsView_sel_background_border_pressed)) {
                int color = array.getColor(R.styleable.HyzsView_sel_background_border_pressed, 0xffffffff);
                gradientDrawableForPressed.setStroke(strokeWidth, color);
            }
        }

        // 选中
        if (gradientDrawableForSelected != null && array.hasValue(R.styleable.HyzsView_sel_background_selected)) {
            // Same as the pressed fill: this replaces the inherited default fill for the selected
            // state.
            int color = array.getColor(R.styleable.HyzsView_sel_background_selected, 0xffffffff);
            gradientDrawableForSelected.setColor(color);
        }

        // 选中边框
        if (gradientDrawableForSelected != null) {
            // The selected border color replaces the shared border color on the selected gradient
            // only.
            if (array.hasValue(R.styleable.HyzsView_sel_background_border_selected)) {
                int color = array.getColor(R.styleable.HyzsView_sel_background_border_selected, 0xffffffff);
                gradientDrawableForSelected.setStroke(strokeWidth, color);
            }
        }

        //------------------------------------------------------
        // 选择器
        StateListDrawable drawable = new StateListDrawable();
        // Below API 21 there is no RippleDrawable, so the ripple drawable becomes a pressed-state
        // overlay on top of a base layer.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) && array.hasValue(R.styleable.HyzsView_sel_background_ripple)) {
            Drawable compSD = array.getDrawable(R.styleable.HyzsView_sel_background_ripple);
            if (array.hasValue(R.styleable.HyzsView_sel_background_ripple_mask)) {
                Drawable maskDrawable = array.getDrawable(R.styleable.HyzsView_sel_background_ripple_mask);
                // When the mask is a plain color, a shaped gradient replaces the overlay;
                // applyRippleMask first fills it with the mask color, and the next fill with the
                // ripple color must come after it to take effect.
                if (maskDrawable instanceof ColorDrawable) {
                    GradientDrawable tempGradientDrawable = new GradientDrawable();
                    maskDrawable = tempGradientDrawable;
                    applyRippleMask(tempGradientDrawable, array);
                    tempGradientDrawable.setColor(array.getColor(R.styleable.HyzsView_sel_background_ripple, 0));
                    compSD = maskDrawable;
                }
            }

            // The base under the overlay is the pressed layer if one exists, otherwise the view's
            // background or the default gradient; if none exists, the overlay is used alone.
            if (gradientDrawableForPressed != null || pressedDrawable != null) {
                Drawable normalDrawableForPressed = pressedDrawable != null ? pressedDrawable : gradientDrawableForPressed;
                compSD = new LayerDrawable(new Drawable[]{normalDrawableForPressed, compSD});
            } else {
                if (bg != null || gradientDrawableForDefault != null) {
                    Drawable normalDrawable = bg != null ? bg : gradientDrawableForDefault;
                    compSD = new LayerDrawable(new Drawable[]{normalDrawable, compSD});
                }
            }

            // StateListDrawable picks the first entry that matches, so adding pressed before
            // selected means a view that is both pressed and selected shows the pressed layer.
            drawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, compSD);
        } else {
            // pressed
            if (gradientDrawableForPressed != null || pressedDrawable != null) {
                Drawable d = pressedDrawable != null ? pressedDrawable : gradientDrawableForPressed;
                drawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, d);
            }
        }

        // selected
        if (gradientDrawableForSelected != null || selectedDrawable != null) {
            Drawable d = selectedDrawable == null ? gradientDrawableForSelected : selectedDrawable;
            // Like the pressed entry, this requires the enabled state, so a disabled selected view
            // falls through to the normal layer.
            drawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, d);
        }

        // normal
        Drawable d = bg != null ? bg : gradientDrawableForDefault;
        // An empty state set matches every state, so it must be added last; d is never null
        // because bg or the default gradient is always set by this point.
        drawable.addState(new int[0], d);

        //------------------------------------------------------
        // 应用背景, 有ripple时使用RippleDrawable包裹
        if (!applyRipple(view,
                array,
                gradientDrawableForDefault != null || bg != null
                        || gradientDrawableForPressed != null
                        || pressedDrawable != null ? drawable : null)) {
            // Reached when applyRipple did nothing, i.e. below API 21 or with no ripple attribute,
            // so the state list is set directly.
            view.setBackgroundDrawable(drawable);
        }

        // 回收
        array.recycle();
    }

    /**
     * Returns true only when it has set a RippleDrawable as the background, which tells the caller
     * to skip setting the plain list.
     */
    private static boolean applyRipple(View view,
                                       TypedArray array,
                                       Drawable background) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return false;

        if (array.hasValue(R.styleable.HyzsView_sel_background_ripple)) {
            Drawable maskDrawable = null;
            GradientDrawable gradientDrawable = null;
            // A mask given as a plain color is replaced by a gradient shaped through
            // applyRippleMask, while a non-color mask drawable is used as given; with no mask
            // attribute, no mask layer is passed.
            if (array.hasValue(R.styleable.HyzsView_sel_background_ripple_mask)) {
                maskDrawable = array.getDrawable(R.styleable.HyzsView_sel_background_ripple_mask);
                if (maskDrawable instanceof ColorDrawable) {
                    maskDrawable = null;
                }
                if (maskDrawable == null) {
                    gradientDrawable = new GradientDrawable();
                    maskDrawable = gradientDrawable;
                    applyRippleMask(gradientDrawable, array);
                }
            }

            // The ripple attribute is read as a ColorStateList, so both a plain color and a
            // state-dependent color list work here.
            RippleDrawable drawable = new RippleDrawable(
                    array.getColorStateList(R.styleable.HyzsView_sel_background_ripple),
                    background,
                    maskDrawable == null ? gradientDrawable : maskDrawable);
            view.setBackgroundDrawable(drawable);
            return true;
        }

        return false;
    }


    /**
     * Fills the mask with the ripple_mask color, defaulting to 0 (transparent), then applies the
     * same shape codes and corner rules as the background, read from the ripple_mask attributes.
     */
    private static void applyRippleMask(GradientDrawable gradientDrawable, TypedArray array) {
        gradientDrawable.setColor(array.getColor(R.styleable.HyzsView_sel_background_ripple_mask, 0));

        int shape = array.getInt(R.styleable.HyzsView_sel_background_ripple_mask_shape, 0);
        // Same mapping as the background shape: 0 rectangle, 1 oval, 2 line, 3 ring, with any
        // other value treated as a rectangle.
        switch (shape) {
            case 2:
                gradientDrawable.setShape(GradientDrawable.LINE);
                break;
            case 1:
                gradientDrawable.setShape(GradientDrawable.OVAL);
                break;
            case 3:
                gradientDrawable.setShape(GradientDrawable.RING);
                break;
            case 0:
            default:
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
        }


        int radius = array.getDimensionPixelOffset(R.styleable.HyzsView_sel_background_ripple_mask_corners, 0);
        gradientDrawable.setCornerRadius(radius);

        int tl = array.getDimensionPixelSize(R.styleable.HyzsView_sel_background_ripple_mask_corner_topLeft, radius);
        int tr = array.getDimensionPixelSize(R.styleable.HyzsView_sel_background_ripple_mask_corner_topRight, radius);
        int bl = array.getDimensionPixelSize(R.styleable.HyzsView_sel_background_ripple_mask_corner_bottomLeft, radius);
        int br = array.getDimensionPixelSize(R.styleable.HyzsView_sel_background_ripple_mask_corner_bottomRight, radius);
        // As with the background corners, radii override the single radius only when a corner
        // differs, using the same clockwise tl, tr, br, bl order.
        if (tl != radius || tr != radius || bl != radius || br != radius) {
            gradientDrawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        }
    }
}
