/*
 * Geometry helpers for a draggable overlay window. They keep its top-left corner on screen while
 * it moves, compute touch and side inset rectangles, and reset anchor margins. All of them rely on
 * measured sizes, so an unmeasured view counts as zero by zero.
 */
package app.overlay;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;

public class ViewLayoutUtil {
    //计算区域的偏移值
    public static final int LARGE_SIZE_PX = DisplayUtil.dpToPx(222);
    /**
     * These pixel sizes are computed once, when the class loads, from the density at that moment.
     */
    public static final int SMALL_SIZE_PX = DisplayUtil.dpToPx(40);
    public static final int MAX_SIZE_PX = DisplayUtil.dpToPx(255);//最大值
    /**
     * Mutable and shared; computeHitRect adds it to the hit width in both the open and closed
     * states.
     */
    public static int widthOffset = MAX_SIZE_PX;

    public static Point clampToScreen(int x, int y, View view) {
        Point outPoint = new Point(x, y);
        if (view == null) return outPoint;
        Rect rect = new Rect(x,
                y,
                x + view.getMeasuredWidth(),
                y + view.getMeasuredHeight());

        Point screenSize = DisplayUtil.getScreenSize();
        // Only one edge per axis is corrected, with left or top checked first. On a 1080px screen
        // with a 200px view, x=950 becomes 880 and x=-30 becomes 0.
        if (rect.left < 0) {//该View距离父兄值超出边界
            outPoint.x = x - rect.left;
        } else if (rect.right > screenSize.x) {
            outPoint.x = x - (rect.right - screenSize.x);
        }

        if (rect.top < 0) {
            outPoint.y = y - rect.top;
        } else if (rect.bottom > screenSize.y) {
            outPoint.y = y - (rect.bottom - screenSize.y);
        }
        return outPoint;
    }

    /**
     * 计算可点击区域
     */
    public static Rect computeHitRect(View content, boolean isOpen, int mainLeft, int mainTop) {
        Rect touchRect = new Rect();
        if (content == null) return touchRect;
        // The cast runs in both branches, so content must sit in a RelativeLayout even though only
        // the closed state reads the margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) content.getLayoutParams();

        if (isOpen) {
            touchRect.left =  mainLeft ;
            // Content 100px wide with widthOffset 510px gives a hit width of 50+510=560px.
            touchRect.right = touchRect.left + content.getMeasuredWidth() / 2 + widthOffset;
            touchRect.top = mainTop ;
            touchRect.bottom = touchRect.top + LARGE_SIZE_PX
                    + content.getMeasuredHeight() / 2;

        } else {
            touchRect.left =  mainLeft ;
            touchRect.right = touchRect.left + content.getMeasuredWidth() / 2 + widthOffset;
            //遮罩层TOP + 屏蔽层高度 + 屏蔽层顶部间距
            touchRect.top = mainTop;
            touchRect.bottom = touchRect.top + content.getMeasuredHeight() + layoutParams.topMargin;
        }

        return touchRect;
    }

    public static Rect computeSideRect(View handle, boolean isShow) {
        //确定方位 如果在左边 限定右上方， 在右边 限定左上方
        Rect outRect = new Rect();
        if (handle == null) return outRect;
        int halfWidth = handle.getMeasuredWidth() / 2;
        int height = handle.getMeasuredHeight();
        // Non-RTL layouts put half the handle width in the left inset, and RTL layouts put it in
        // the right. Both pass allow=true, so the top inset is always computed.
        if (!CommonUtil2.isRtlConfig(App.get())) {

            outRect.left = halfWidth;
            outRect.top = computeTopOffset(height, true);
            outRect.right = 0;
            outRect.bottom = 0;
        } else {
            outRect.left = 0;
            outRect.top = computeTopOffset(height, true);
            outRect.right = halfWidth;
            outRect.bottom = 0;
        }
        return outRect;
    }

    public static int computeTopOffset(int height, boolean allow) {
        // At density 1 and height 100, base = 34+40-100 = -26, so the result is -26+34 = 8.
        return allow
                ? computeOffsetBase(height) + (height - DisplayUtil.dpToPx(31)) / 2
                : 0;
    }

    public static int computeOffsetBase(int height) {
        // A zero height returns a base of 0, yet computeTopOffset still adds (0-31dp)/2, which is
        // negative.
        if (height == 0) return 0;
        return (height - DisplayUtil.dpToPx(31)) / 2 + SMALL_SIZE_PX - height;
    }

    public static void resetPosition(View dragView, View anchorView, WindowManager windowManager) {
        if (anchorView == null) {
            return;
        }

        WindowManager.LayoutParams rootLayoutParams = (WindowManager.LayoutParams) dragView.getLayoutParams();
        // Skipping the update when x is already 0 avoids an extra window relayout.
        if (rootLayoutParams.x != 0) {
            rootLayoutParams.x = 0;
            windowManager.updateViewLayout(dragView, rootLayoutParams);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
        // A negative margin of half the anchor's width pushes half of it past the container's left
        // edge.
        layoutParams.leftMargin = -anchorView.getMeasuredWidth() / 2;
        anchorView.setLayoutParams(layoutParams);
    }

    public static void resetMargin(View view) {
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = 0;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 判断是否在左侧
     */
    public static boolean isOnLeftEdge(View target) {
        if (target == null) return false;
        int[] viewLocation = new int[2];
        target.getLocationOnScreen(viewLocation);
        // True only when the view's screen x is exactly 0, with no tolerance.
        return viewLocation[0] == 0;
    }

    public static void moveWindow(int offsetX, int offsetY, ViewGroup contener, WindowManager windowManager) {
        if (contener == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) contener.getLayoutParams();
        // Offsets are added to the window's current x and y, so successive drag deltas accumulate
        // before clamping.
        Point p = clampToScreen(layoutParams.x + offsetX, layoutParams.y + offsetY, contener);
        layoutParams.x = p.x;
        layoutParams.y = p.y;
        windowManager.updateViewLayout(contener, layoutParams);
    }

    // 按比例在两值之间插值
    public static int lerp(float radio, int offset, int limit) {
        // The result is truncated toward zero, so ratio 0.25 between 0 and 10 gives 2.
        return offset + (int) (radio * (limit - offset));
    }
}
