/*
 * Handles the "foreground" attribute like the background handler: translate resolves the raw value
 * to a resource name, and bindView loads it as a drawable and sets it as the view's foreground.
 */
package attrimpl;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import app.resource.ResourceStyle;

public final class ForegroundAttributeHandler extends ResourceStyle {
    public ForegroundAttributeHandler() {
        super("foreground");
    }

    @Override
    public final String translate(String value, Resources resources) {
        return resolveResourceName(value, resources);
    }

    @Override
    public final void bindView(View view, String resourceName) {
        if (TextUtils.isEmpty(resourceName)) {
            return;
        }
        Drawable drawable = loadDrawable(view.getContext(), resourceName);
        if (drawable == null) {
            return;
        }
        // View.setForeground exists from API 23 (M); below that only FrameLayout offers it, so
        // other views are skipped without any change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setForeground(drawable);
        } else if (view instanceof FrameLayout) {
            ((FrameLayout) view).setForeground(drawable);
        }
    }
}
