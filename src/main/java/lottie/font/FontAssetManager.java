/*
 * Turns a Lottie Font into an Android Typeface. getTypeface first checks a cache keyed by family
 * and style. On a miss, loadTypeface finds a base typeface by family, applyStyle derives the bold
 * or italic variant, and the result is cached. Base typefaces loaded from assets are cached
 * separately by family, so one asset file serves every style of that family.
 */
package lottie.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.utils.Logger;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.MutablePair;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
    private String fontExtension = ".ttf";

    private final AssetManager assets;

    private final MutablePair<String> fontKey = new MutablePair<>();
    private final Map<MutablePair<String>, Typeface> typefaceByKey = new HashMap<>();
    private final Map<String, Typeface> typefaceByName = new HashMap<>();

    /**
     * Assets come from the host View's context; when the callback is not a View, assets stays
     * null.
     */
    public FontAssetManager(Drawable.Callback callback, @Nullable FontAssetDelegate delegate) {
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();
    }

    /**
     * A typeface carried by the Font itself is returned without caching; otherwise the family
     * Roboto loads fonts/Roboto.ttf with the default extension.
     */
    private Typeface loadTypeface(Font font) {
        String name = font.getFamily();
        Typeface typeface = typefaceByName.get(name);
        if (typeface != null) {
            return typeface;
        }

        font.getStyle();
        font.getName();
        Typeface typefaceFromDelegate = font.getTypeface();
        if (typefaceFromDelegate != null) {
            return typefaceFromDelegate;
        }

        String fileName = "fonts/" + name + fontExtension;
        typeface = Typeface.createFromAsset(assets, fileName);
        typefaceByName.put(name, typeface);
        return typeface;
    }

    /**
     * Matching is case-sensitive: "Bold Italic" gives BOLD_ITALIC, while "Light" or "bold" gives
     * NORMAL. If the typeface already has the wanted style, the same object is returned instead of
     * deriving a new one.
     */
    private Typeface applyStyle(Typeface typeface, String style) {
        int tempStyle = Typeface.NORMAL;

        int fontStyleNumber;

        boolean isItalicsInString = style.contains("Italic");
        boolean isBoldInString = style.contains("Bold");

        if (isItalicsInString && isBoldInString) {
            fontStyleNumber = Typeface.BOLD_ITALIC;
        } else if (isItalicsInString) {
            fontStyleNumber = Typeface.ITALIC;
        } else if (isBoldInString) {
            fontStyleNumber = Typeface.BOLD;
        } else {
            fontStyleNumber = tempStyle;
        }

        if (typeface.getStyle() == fontStyleNumber) {
            return typeface;
        }

        return Typeface.create(typeface, fontStyleNumber);
    }

    public Typeface getTypeface(Font font) {
        fontKey.set(font.getFamily(), font.getStyle());
        Typeface typeface = typefaceByKey.get(fontKey);
        if (typeface != null) return typeface;
        Typeface defaultTypeFace = loadTypeface(font);
        defaultTypeFace = applyStyle(defaultTypeFace, font.getStyle());
        typefaceByKey.put(fontKey, defaultTypeFace);
        return defaultTypeFace;
    }

    public void setFontAssetDelegate(@Nullable FontAssetDelegate assetDelegate) {

    }

    /**
     * Affects only families not yet loaded, because typefaceByName is keyed by family alone.
     */
    public void setFontExtension(String extension) {
        fontExtension = extension;
    }
}
