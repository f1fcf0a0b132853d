/*
 * Handles the "textColor" attribute: translate resolves the raw value to a resource name, and
 * bindView looks it up as a color in the app package and sets the resulting ColorStateList as a
 * TextView's text color.
 */
package attrimpl;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.resource.ResourceStyle;

public final class TextColorAttributeHandler extends ResourceStyle {
    public TextColorAttributeHandler() {
        super("textColor");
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
        if (view instanceof TextView) {
            Resources resources = view.getResources();
            // getIdentifier returns 0 when no color has that name, in which case the text color is
            // left unchanged.
            int identifier = resources.getIdentifier(resourceName, "color", view.getContext().getPackageName());
            if (identifier == 0) {
                return;
            } 
            ColorStateList colorStateList = resources.getColorStateList(identifier);
			 if (colorStateList == null) {
                return;
            }
			 ((TextView) view).setTextColor(colorStateList);
        }
    }
}
