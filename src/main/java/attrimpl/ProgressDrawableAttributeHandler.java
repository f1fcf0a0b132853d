/*
 * Handles the "progressDrawable" attribute: translate resolves the raw value to a resource name,
 * and bindView loads that drawable and installs it as a ProgressBar's progress drawable.
 */
package attrimpl;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import app.resource.ResourceStyle;

public final class ProgressDrawableAttributeHandler extends ResourceStyle {
    public ProgressDrawableAttributeHandler() {
        super("progressDrawable");
    }

    @Override
    public final String translate(String value, Resources resources) {
        return resolveResourceName(value, resources);
    }

    @Override
    public final void bindView(View view, String resourceName) {
        // An empty name or a drawable that fails to load returns before the cast, leaving the view
        // as it was.
        if (TextUtils.isEmpty(resourceName)) {
            return;
        }
        Drawable drawable = loadDrawable(view.getContext(), resourceName);
        if (drawable == null) {
            return;
        }
        ((ProgressBar) view).setProgressDrawable(drawable);
    }
}
