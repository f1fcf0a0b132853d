package com.dallevex.nimogameassist.utils;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.dallevex.nimogameassist.core.App;

/**
 * Some util methods for view manipulate
 */

public class ViewUtils {
    /**
     * 根据资源名获取资源id
     */
    public static int getDrawableResId(String resName) {
        // Returns 0 when no drawable has that name.
        return App.get().getResources().getIdentifier(resName, "drawable", App.get().getPackageName());
    }

    /**
     * Inflate view with resource id.
     *
     * @param context            target context.
     * @param resource           layout resource id.
     * @param root               the root view's container.
     * @param attachToRootInFlat is the inflated view should be attached to the container.
     * @return inflated view.
     * @throws AssertionError if {@link LayoutInflater} is not found in target {@code context}
     */
    public static View inflateLayout(Context context,
                                     int resource,
                                     ViewGroup root,
                                     boolean attachToRootInFlat) {
        // Throws AssertionError instead of returning null when the context has no inflater.
        final LayoutInflater li =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (li != null) {
            return li.inflate(resource, root, attachToRootInFlat);
        }
        throw new AssertionError("LayoutInflater not found.");
    }

    public static void setRoundCorners(View v, final int radius) {
        if (v == null) {
            return;
        }
        // Outline clipping needs Lollipop. A radius of zero or less leaves the view untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && radius > 0) {
            v.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    Rect rect = new Rect();
                    view.getDrawingRect(rect);
                    // getDrawingRect includes scroll offsets, so only its size is used and the
                    // outline stays at the view's own origin.
                    Rect outRect = new Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0);
                    outline.setRoundRect(outRect, radius);
                }
            });
            v.setClipToOutline(true);
        }
    }
}
