/*
 * Handles the "background" attribute: translate turns the raw value into a resource name with the
 * inherited resolver, and bindView later applies that name to a view.
 */
package attrimpl;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import app.resource.ResourceStyle;

public final class BackgroundAttributeHandler extends ResourceStyle {
    public BackgroundAttributeHandler() {
        super("background");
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
        // A name that loads no drawable leaves the current background untouched.
        if (drawable == null) {
            return;
        }
        view.setBackgroundDrawable(drawable);
    }
}
