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
    public final String translate(String str, Resources resources) {
        return resolveResourceName(str, resources);
    }

    @Override
    public final void bindView(View view, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Only an ImageView takes a source. Other views, empty names and names with no drawable
        // all leave the view unchanged.
        if (view instanceof ImageView) {
            Drawable drawable = loadDrawable(view.getContext(), str);
            if (drawable == null) {
                return;
            }
            ((ImageView) view).setImageDrawable(drawable);
        }
    }
}
