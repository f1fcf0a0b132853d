/*
 * Handles the "src" attribute: translate resolves the raw value to a resource name, and bindView
 * sets the drawable with that name as an ImageView's image.
 */
package attrimpl;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.resource.ResourceStyle;

public final class SrcAttributeHandler extends ResourceStyle {
    public SrcAttributeHandler() {
        super("src");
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
        // Views that are not ImageViews are ignored, and the drawable is loaded only after this
        // check passes.
        if (view instanceof ImageView) {
            Drawable drawable = loadDrawable(view.getContext(), resourceName);
            if (drawable == null) {
                return;
            }
            ((ImageView) view).setImageDrawable(drawable);
        }
    }
}
