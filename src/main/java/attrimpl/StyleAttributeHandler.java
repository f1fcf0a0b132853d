/*
 * Handles the "style" attribute for TextViews: translate drops the leading character of the raw
 * value, and bindView applies the app-package style of that name as the text appearance.
 */
package attrimpl;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.resource.ResourceStyle;

public final class StyleAttributeHandler extends ResourceStyle {
    public StyleAttributeHandler() {
        super("style");
    }

    @Override
    public final String translate(String value, Resources resources) {
        // Exactly one character is removed: "@Big" becomes "Big"; an empty value throws
        // StringIndexOutOfBoundsException.
        return value.substring("@".length());
    }

    @Override
    public final void bindView(View view, String resourceName) {
        if (TextUtils.isEmpty(resourceName)) {
            return;
        }
        if (view instanceof TextView) {
            int identifier = view.getResources().getIdentifier(resourceName, "style", view.getContext().getPackageName());
            // Before API 23 only the Context-taking setTextAppearance is available.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ((TextView) view).setTextAppearance(view.getContext(), identifier);
            } else {
                ((TextView) view).setTextAppearance(identifier);
            }
        }
    }
}
