/*
 * Handles the "srcCompat" attribute: translate resolves the raw value to a resource name, and
 * bindView sets the drawable of that name on an ImageView.
 */
package attrimpl;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import app.resource.ResourceStyle;

public final class SrcCompatAttributeHandler extends ResourceStyle {
    public SrcCompatAttributeHandler() {
        super("srcCompat");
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
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            Drawable drawable;
            // Vector drawables are loaded through AppCompat
            if (imageView.getDrawable() != null && imageView.getDrawable().getClass().getName().toLowerCase().contains("vector")) {
                int resId = view.getResources().getIdentifier(resourceName, "drawable", view.getContext().getPackageName());
                // Id 0 means no such drawable, so null is kept and the old image stays.
                drawable = resId == 0 ? null : AppCompatResources.getDrawable(view.getContext(), resId);
            } else {
                drawable = loadDrawable(view.getContext(), resourceName);
            }
            if (drawable == null) {
                return;
            }
            imageView.setImageDrawable(drawable);
        }
    }
}
