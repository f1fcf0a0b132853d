package attrimpl;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import app.resource.ResourceStyle;

/**
 * Sets the view background from the "background" attribute.
 */
public final class BackgroundAttributeHandler extends ResourceStyle {
    public BackgroundAttributeHandler() {
        super("background");
    }

    @Override
    public final String translate(String str, Resources resources) {
        return resolveResourceName(str, resources);
    }

    @Override
    public final void bindView(View view, String str) {
        // Null or empty names, and names with no drawable, leave the background unchanged.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Drawable drawable = loadDrawable(view.getContext(), str);
        if (drawable == null) {
            return;
        }
        view.setBackgroundDrawable(drawable);
    }
}
