/*
 * Base for keyed styles that subclasses bind onto views and translate into resource values. Two
 * helpers support them: one resolves a reference string to a resource entry name, and the other
 * loads a drawable by name, trying the drawable type, then color, and otherwise returning null.
 */
package app.resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

public abstract class ResourceStyle {
    public String key;

    public ResourceStyle(String key) {
        this.key = key;
    }

    public abstract void bindView(View rootView, String resourceName);

    /**
     * 翻译资源，根据资源获取具体的值
     */
    public abstract String translate(String resourceName, Resources res);

    /**
     * 解析出真实的资源名称
     */
    protected static String resolveResourceName(String dir, Resources res) {
        try {
            // Drops the first character and parses the rest as an id, so "@123" gives 123 and then
            // its entry name. A null, non-numeric or unknown id throws and falls through to the
            // split below, where "a/b" gives "b".
            int id = Integer.parseInt(dir.substring(1));
            if (id == 0) {
                return null;
            }
            return res.getResourceEntryName(id);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(dir)) {
                String[] ary = dir.split("/");
                if (ary.length > 1) {
                    return ary[1];
                }
            }
            return null;
        }
    }

    /**
     * 加载图片位图，支持图片资源和色值
     */
    protected static Drawable loadDrawable(Context context, String imgDir) {
        Resources res = context.getResources();
        Drawable drawable;
        try {
            // A missing name gives id 0, and getDrawable(0) throws, which sends the lookup on to
            // the color type.
            int id = res.getIdentifier(imgDir, "drawable", context.getPackageName());
            drawable = res.getDrawable(id);
        } catch (Resources.NotFoundException e) {
            try {
                int id = res.getIdentifier(imgDir, "color", context.getPackageName());
                drawable = res.getDrawable(id);
            } catch (Resources.NotFoundException e2) {
                drawable = null;
            }
        }
        return drawable;
    }
}
