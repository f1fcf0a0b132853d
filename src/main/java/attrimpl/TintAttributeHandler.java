/*
 * Handles the "tint" attribute: translate resolves the raw value to a resource name, and bindView
 * looks that name up as a color and sets it as the view's color filter.
 */
package attrimpl;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.resource.ResourceStyle;

public final class TintAttributeHandler extends ResourceStyle {
    public TintAttributeHandler() {
        super("tint");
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
        Resources resources = view.getResources();
        int identifier = resources.getIdentifier(resourceName, "color", view.getContext().getPackageName());
        // Zero means no color of that name exists, so the view keeps its filter.
        if (identifier == 0) {
            return;
        }
        ((ImageView) view).setColorFilter(resources.getColor(identifier));
    }
}
