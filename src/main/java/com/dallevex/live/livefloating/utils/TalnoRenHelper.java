/*
 * Static geometry helpers for a floating tool and its pop-up menu windows. They provide size
 * constants computed with DensityUtil2.dip2px at class load and keep a window's top-left point
 * clamped so its measured box stays on screen. Moves apply the clamped point through
 * WindowManager, and other helpers give the bounds and margins of the menu and message area, a
 * half-hide that slides the menu past the left edge, and linear interpolation for expand and
 * collapse animations. The move and clamp methods need measured views with
 * WindowManager.LayoutParams, while halfHideTool and initToolButton need
 * RelativeLayout.LayoutParams on the menu.
 */
package com.dallevex.live.livefloating.utils;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.duowan.auk.util.L;
import com.duowan.live.one.util.DensityUtil2;
import com.duowan.live.one.util.ScreenUtil;

public class TalnoRenHelper {

    private static final String TAG = "TalnoRenHelper";

    /**
     * ToolMenuContainer的宽度
     */
    public final static int VIEW_WIDTH = DensityUtil2.dip2px(287.0f);
    public final static int VIEW_WIDTH_LANDSCAPE = DensityUtil2.dip2px(287.0f);
    /**
     * Mutable width read by calcToolMenuAndMsgContainerRect. It starts as VIEW_WIDTH, and
     * VIEW_WIDTH_LANDSCAPE is computed from the same 287 value.
     */
    public static int NOW_VIEW_WIDTH = VIEW_WIDTH;
    /**
     * ToolMenuContainer的扩展高度
     */
    public final static int VIEW_HEIGHT_EXPAND = DensityUtil2.dip2px(225.0f);
    /**
     * ToolMenuContainer不扩展的高度
     */
    public final static int VIEW_HEIGHT_MINI = DensityUtil2.dip2px(54.0f);
    /**
     * ToolMenuContainer缩小的高度
     */
    public final static int VIEW_HEIGHT_MINI_UNEXPAND = DensityUtil2.dip2px(73.0f);

    /**
     * 屏幕旋转角度
     *
     * @param windowManager WindowManager
     * @return int
     */
    public static int getDisplayRotation(WindowManager windowManager) {
        if (windowManager == null) {
            return 0;
        }

        // Maps the Surface rotation constant to degrees, and a null manager or an unknown value
        // gives 0.
        int rotation = windowManager.getDefaultDisplay().getRotation();

        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * 移动工具弹出的菜单容器到指定点
     *
     * @param x               目标横坐标
     * @param y               目标纵坐标
     * @param toolMenuWrapper toolMenuWrapper
     * @return point
     */
    public static Point adjustToolMenuContainerPoint(int x, int y, View toolMenuWrapper) {
        Point adjustPoint = new Point(x, y);
        if (toolMenuWrapper == null) return adjustPoint;

        // Clamps each axis on its own against ScreenUtil's screen size. Example: screen width
        // 1080, view width 300 and x = 900 give right = 1200, so x becomes 900 - 120 = 780. The
        // left check comes first, so a view wider than the screen ends at x = 0 only when x
        // started negative, and otherwise at screen width minus view width.
        Rect viewRect = new Rect(x, y, x + toolMenuWrapper.getMeasuredWidth(), y + toolMenuWrapper.getMeasuredHeight());
        Point screenSizePoint = ScreenUtil.getScreenSize();
        if (viewRect.left < 0) {
            adjustPoint.x = x - viewRect.left;
        } else if (viewRect.right > screenSizePoint.x) {
            adjustPoint.x = x - (viewRect.right - screenSizePoint.x);
        }

        if (viewRect.top < 0) {
            adjustPoint.y = y - viewRect.top;
        } else if (viewRect.bottom > screenSizePoint.y) {
            adjustPoint.y = y - (viewRect.bottom - screenSizePoint.y);
        }

        return adjustPoint;
    }

    /**
     * 工具菜单容器是否在屏幕最左侧
     *
     * @param toolMenuWrapper toolMenuWrapper
     * @return boolean
     */
    public static boolean isLeftMost(View toolMenuWrapper) {
        if (toolMenuWrapper == null) {
            return false;
        }
        int[] outLocationOnScreen = new int[2];
        toolMenuWrapper.getLocationOnScreen(outLocationOnScreen);
        // The view counts as leftmost when its window LayoutParams x is 0. The cast needs the view
        // to be attached directly to the WindowManager.
        return ((WindowManager.LayoutParams) toolMenuWrapper.getLayoutParams()).x == 0;
    }

    /**
     * 判断是否在屏幕最左侧   曲线救国版本
     *
     * @param view view
     * @return boolean
     */
    public static boolean isParentWindowLeftMost(View view) {

        if (view == null) {
            return false;
        }
        //取得主view在屏幕上的位置
        final int[] xyTextView = new int[2];
        view.getLocationOnScreen(xyTextView);
        try {
            // Reads the grandparent's layout params. A missing parent, or one that is not a
            // ViewGroup, throws, and the catch logs it so the method returns false.
            final ViewGroup.LayoutParams parentParams = ((ViewGroup) view.getParent().getParent()).getLayoutParams();
            if (parentParams instanceof WindowManager.LayoutParams &&
                    (((WindowManager.LayoutParams) parentParams).x == 0)) {
                return true;
            }
        } catch (Throwable ex) {
            L.error(TAG, "view.getParent().getParent().getLayoutParams() is not WindowManager.LayoutParams");
        }
        return false;
    }

    /**
     * 移动工具弹出的菜单容器
     *
     * @param x               x
     * @param y               y
     * @param toolMenuWrapper toolMenuWrapper
     * @param windowManager   windowManager
     */
    public static void moveContainer(int x, int y, ViewGroup toolMenuWrapper, WindowManager windowManager) {
        if (toolMenuWrapper == null) {
            return;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) toolMenuWrapper.getLayoutParams();
        // x and y are offsets added to the current window position, such as a drag delta, and the
        // sum is clamped to the screen before updateViewLayout.
        Point point = adjustToolMenuContainerPoint(params.x + x, params.y + y, toolMenuWrapper);
        params.x = point.x;
        params.y = point.y;
        windowManager.updateViewLayout(toolMenuWrapper, params);
    }

    /**
     * 移动工具弹出的菜单容器
     *
     * @param x               x
     * @param y               y
     * @param toolMenuWrapper toolMenuWrapper
     * @param windowManager   windowManager
     * @param appendX         在原始x的基础上扩展或缩小appendX
     * @param appendY         在原始y的基础上扩展或缩小appendY
     */
    public static int[] moveContainer(int x, int y, ViewGroup toolMenuWrapper, WindowManager windowManager, int appendX, int appendY) {
        int[] xyVal = new int[2];
        if (toolMenuWrapper == null) {
            return xyVal;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) toolMenuWrapper.getLayoutParams();
        // Works like the other moveContainer, but the clamp box grows by appendX and appendY and
        // the final position comes back as {x, y}. A null wrapper returns {0, 0} and moves
        // nothing.
        Point point = adjustToolMenuContainerPoint(params.x + x, params.y + y, toolMenuWrapper, appendX, appendY);
        params.x = point.x;
        params.y = point.y;
        windowManager.updateViewLayout(toolMenuWrapper, params);
        xyVal[0] = params.x;
        xyVal[1] = params.y;
        return xyVal;
    }

    /**
     * 调整工具菜单容器的坐标
     *
     * @param x                 x
     * @param y                 y
     * @param toolMenuContainer toolMenuContainer
     * @param appendX           appendX
     * @param appendY           appendY
     * @return point
     */
    public static Point adjustToolMenuContainerPoint(int x, int y, View toolMenuContainer, int appendX, int appendY) {
        Point adjustPoint = new Point(x, y);
        if (toolMenuContainer == null) return adjustPoint;
        L.info(TAG, " x " + x + " view.getMeasuredWidth() " + toolMenuContainer.getMeasuredWidth() + " appendX " + appendX + " getMeasuredHeight " + toolMenuContainer.getMeasuredHeight());
        Rect viewRect;
        // appendX always moves the right edge. A positive appendY moves the bottom down, while
        // zero or a negative value raises the top by -appendY, so space added above the view is
        // also kept on screen. Example: y = 20 and appendY = -100 give top = -80, so y becomes 20
        // + 80 = 100.
        if (appendY > 0) {
            viewRect = new Rect(x, y, x + toolMenuContainer.getMeasuredWidth() + appendX, y + toolMenuContainer.getMeasuredHeight() + appendY);
        } else {
            viewRect = new Rect(x, y + appendY, x + toolMenuContainer.getMeasuredWidth() + appendX, y + toolMenuContainer.getMeasuredHeight());
        }
        Point screenSizePoint = ScreenUtil.getScreenSize();
        if (viewRect.left < 0) {
            adjustPoint.x = x - viewRect.left;
        } else if (viewRect.right > screenSizePoint.x) {
            adjustPoint.x = x - (viewRect.right - screenSizePoint.x);
        }

        if (viewRect.top < 0) {
            adjustPoint.y = y - viewRect.top;
        } else if (viewRect.bottom > screenSizePoint.y) {
            adjustPoint.y = y - (viewRect.bottom - screenSizePoint.y);
        }

        return adjustPoint;
    }

    /**
     * 计算ToolMenuContainer和msgContainer的wm Rect
     *
     * @param toolMenuWrapper toolMenuWrapper
     * @param isExpanded      isExpanded
     * @param x               x
     * @param y               y
     * @return Rect
     */
    public static Rect calcToolMenuAndMsgContainerRect(View toolMenuWrapper, boolean isExpanded, int x, int y) {
        Rect rect = new Rect();
        if (toolMenuWrapper == null) return rect;

        // Both branches span half the wrapper's measured width plus NOW_VIEW_WIDTH across.
        // Expanded height is VIEW_HEIGHT_EXPAND plus half the wrapper height, and collapsed height
        // is the fixed VIEW_HEIGHT_MINI_UNEXPAND. Example: a 100x100 wrapper at (0,0), expanded,
        // gives right = 50 + NOW_VIEW_WIDTH and bottom = VIEW_HEIGHT_EXPAND + 50.
        if (isExpanded) {
            rect.left = x;
            rect.right = x + toolMenuWrapper.getMeasuredWidth() / 2 + NOW_VIEW_WIDTH;
            rect.top = y;
            rect.bottom = y + VIEW_HEIGHT_EXPAND + toolMenuWrapper.getMeasuredHeight() / 2;
        } else {
            rect.left = x;
            rect.right = x + toolMenuWrapper.getMeasuredWidth() / 2 + NOW_VIEW_WIDTH;
            rect.top = y;
            rect.bottom = y + VIEW_HEIGHT_MINI_UNEXPAND;
        }
        return rect;
    }

    /**
     * 根据ToolMenuContainer的view的margin计算msgContainer的View的margin
     *
     * @param toolMenuWrapper toolMenuWrapper
     * @param isExpanded      动画缩小和扩展
     * @return Rect
     */
    public static Rect getMsgContainerMarginsByToolMenu(View toolMenuWrapper, boolean isExpanded) {
        Rect rect = new Rect();
        if (toolMenuWrapper == null) return rect;

        // The message area starts a dip2px(2) distance left of the wrapper's horizontal midpoint.
        // Both branches return the same margins, with only left non-zero.
        int left = toolMenuWrapper.getMeasuredWidth() / 2 - DensityUtil2.dip2px(2.0f);
        if (isExpanded) {
            rect.left = left;
            rect.top = 0;
            rect.right = 0;
            rect.bottom = 0;
        } else {
            rect.left = left;
            rect.top = 0;
            rect.bottom = 0;
            rect.right = 0;
        }
        return rect;
    }

    /**
     * 获取与ToolMenuContainer右下角按钮于顶部的距离
     *
     * @param rightLowerButton int
     * @return int
     */
    public static int getRightLowerButtonTop(int rightLowerButton) {
        // A zero argument returns 0 instead of the formula. For example, with VIEW_HEIGHT_MINI at
        // 108 and the 2.5 term at 5, an argument of 40 gives 108 - 40 + 5 = 73.
        if (rightLowerButton == 0) return 0;

        return VIEW_HEIGHT_MINI - rightLowerButton + DensityUtil2.dip2px(2.5f);
    }

    /**
     * 隐藏ToolMenu
     *
     * @param toolView        toolView
     * @param toolMenuWrapper toolMenuWrapper
     * @param windowManager   windowManager
     */
    public static void halfHideTool(View toolView, View toolMenuWrapper, WindowManager windowManager) {
        if (toolMenuWrapper == null) {
            return;
        }
        // Pins the tool window to x = 0 and calls updateViewLayout only when x changes. It then
        // shifts the menu left by half its measured width through a negative left margin, which
        // initToolButton resets to 0.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) toolView.getLayoutParams();
        if (params.x != 0) {
            params.x = 0;
            windowManager.updateViewLayout(toolView, params);
        }
        RelativeLayout.LayoutParams rllp_menu = (RelativeLayout.LayoutParams) toolMenuWrapper.getLayoutParams();
        rllp_menu.leftMargin = -toolMenuWrapper.getMeasuredWidth() / 2;
        toolMenuWrapper.setLayoutParams(rllp_menu);
    }

    /**
     * 初始化ToolMenuContainer里面的内容, 恢复左边距
     *
     * @param view view
     */
    public static void initToolButton(View view) {
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin = 0;
        view.setLayoutParams(params);
    }

    /**
     * 根据动画进度，计算扩展或缩小的动画过程值
     *
     * @param fraction   fraction
     * @param startValue startValue
     * @param endValue   endValue
     * @return int
     */
    public static int getAnimatorValue(float fraction, int startValue, int endValue) {
        // Linear interpolation truncated toward zero: fraction 0 gives startValue and 1 gives
        // endValue. For example, 0.5 from 100 to 300 gives 200, and 0.33 from 0 to 10 gives 3.
        return startValue + (int) ((endValue - startValue) * fraction);
    }
}
