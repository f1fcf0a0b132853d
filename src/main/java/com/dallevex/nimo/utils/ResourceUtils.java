/*
 * Looks up colors, dimensions, drawables, strings, identifiers, manifest meta-data and assets, and
 * parses color strings. Overloads without a Context resolve through NiMoAppApi.application, so
 * that field must be set before the first such call. The string lookups catch errors and return
 * "". The color helpers fall back to Color.WHITE for a zero id or an unusable string.
 */
package com.dallevex.nimo.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.DrawableCompat;

import com.dallevex.nimo.base.NiMoAppApi;

import java.io.IOException;
import java.io.InputStream;

public class ResourceUtils {

    public static ColorStateList getColoStateList(int colorId){
        return NiMoAppApi.application.getResources().getColorStateList(colorId);
    }

    public static int getColor(int colorId) {
        return NiMoAppApi.application.getResources().getColor(colorId);
    }

    /**
     * Id 0 is treated as no color and yields white without touching resources. A null context
     * falls back to the application-wide lookup.
     */
    public static int getColor(Context context, int colorId) {
        if (colorId == 0) {
            return Color.WHITE;
        }
        if (context == null) {
            return getColor(colorId);
        }
        return context.getResources().getColor(colorId);
    }

    public static float getDimen(Context context, int id){
        return context.getResources().getDimension(id);
    }

    public static int getDimenInt(int id){
        return getDimenInt(NiMoAppApi.application, id);
    }

    /**
     * Unlike getDimen, returns whole pixels as rounded by getDimensionPixelSize.
     */
    public static int getDimenInt(Context context, int id){
        return context.getResources().getDimensionPixelSize(id);
    }

    public static Drawable getDrawable(int drawId){
        return getDrawable(NiMoAppApi.application, drawId);
    }

    public static Drawable getDrawable(Context context, int drawId){
        // From Lollipop on, the drawable is resolved against the context's theme, so theme
        // attributes it references take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getResources().getDrawable(drawId, context.getTheme());
        }else {
            return context.getResources().getDrawable(drawId);
        }
    }

    public static String getMetaValue(Context context, String key) {
        return getMetaValue(context, key, "");
    }

    /**
     * Reads the app's own manifest meta-data. A string value is returned as is; otherwise an int
     * value is tried, so an entry holding 1024 yields "1024". An empty string, a missing key, an
     * int of 0, no meta-data bundle or an unknown package all give defValue.
     */
    public static synchronized String getMetaValue(Context c, String key, String defValue) {
        Bundle bundle = null;
        String value = defValue;
        try {
            ApplicationInfo ai = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            bundle = ai.metaData;
            if (bundle != null) {
                // getString gives null for a key that holds a non-string value, which is why the
                // int lookup follows.
                value = bundle.getString(key, "");
                if (value == null || value.length() == 0) {
                    int i = bundle.getInt(key, 0);
                    if (i != 0) {
                        value = String.valueOf(i);
                    } else {
                        return defValue;
                    }
                }
                return value;
            }
            return defValue;
        } catch (PackageManager.NameNotFoundException e) {
            return defValue;
        }
    }

    public static String getString(int id){
        return getString(NiMoAppApi.application, id);
    }

    public static String getString(int id, Object... args){
        return getString(NiMoAppApi.application, id, args);
    }

    public static String getString(Context context, int id){
        String in = "";
        try {
            in = context.getResources().getString(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return in;
    }

    public static String getString(Context context, int id, Object... args ){
        String in = "";
        try {
            in = context.getResources().getString(id,args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return in;

    }

    /**
     * colorId names a color state list resource, and the drawable is loaded through the
     * application context.
     */
    public static Drawable tintDrawable(int resId, int colorId) {
        return tintDrawable(getDrawable(resId), getColoStateList(colorId));
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        // mutate gives the wrapped drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        final Drawable mutableDrawable = wrappedDrawable.mutate();
        DrawableCompat.setTintList(mutableDrawable, colors);

        return mutableDrawable;
    }

    public static int getDrawableIdByName(Context context, String drawableName) {
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    /**
     * Accepts only the lengths of "#RRGGBB" and "#AARRGGBB". "#FF0000" parses to red, while "#F00"
     * (length 4), "FF0000" (no '#') and "#GGGGGG" (parse error caught) all give white.
     */
    public static int safeParseColor(String colorString) {
        try {
            if (TextUtils.isEmpty(colorString)
                    || colorString.charAt(0) != '#'
                    || (colorString.length() != 7 && colorString.length() != 9)) {
                return Color.WHITE;
            }
            return Color.parseColor(colorString);
        } catch (Exception e) {
            e.printStackTrace();
            return Color.WHITE;
        }
    }

    /**
     * The caller must close the returned stream.
     */
    public static InputStream openAssets(Context context, String path) throws IOException {
        return context.getAssets().open(path);
    }

    public static int getXmlIdByName(Context context, String xmlName){
        return context.getResources().getIdentifier(xmlName, "xml", context.getPackageName());
    }

    public static int getIdIdByName(Context context, String idName){
        return context.getResources().getIdentifier(idName, "id", context.getPackageName());
    }

    public static String getStringByName(Context context, String textName){
        String text = "";
        // getIdentifier returns 0 when this package has no string of that name, which leaves the
        // result "".
        int id = context.getResources().getIdentifier(textName, "string", context.getPackageName());
        if(id > 0){
            text = context.getString(id);
        }
        return text;
    }
}
