/*
 * Decides whether a pull-to-refresh may start by asking whether the content view can still scroll
 * toward its top.
 */
package ptr;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class PtrDefaultHandler implements PtrHandler {

    public static boolean canChildScrollUp(View view) {

        // Before Ice Cream Sandwich a list counts as scrolled when its first visible row is past 0
        // or that row's top lies above the top padding; other views use getScrollY.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            // -1 asks about scrolling up, toward the start.
            return view.canScrollVertically(-1);
        }


    }

    /**
     * child view 背后没有可以滚动的 view 了
     */
    public static boolean isRefreshAllowed(PtrFrameLayout frame, View content, View header) {
        // Refresh is allowed only when the content is at its top.
        return !canChildScrollUp(content);
    }
}
