/*
 * Text element of rich text that forwards style changes to native code through the inherited
 * handle. Most enable methods send only the handle. Outline and shadow also pass their color, size
 * and offset objects straight through, and setUrl pairs a link string with a callback the native
 * side receives.
 */
package com.dallevex.beautykit;

public class HRichElementText extends HRichElement {

    public HRichElementText(long nativePtr) {
        super(nativePtr);
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    public void enableBold() {
        enableBold(ptr);
    }

    public void enableItalics() {
        enableItalics(ptr);
    }

    public void enableOutline(HColor4B outlineColor, int outlineSize) {
        // The color object and the size are handed over as is; Java makes no null check on
        // outlineColor.
        enableOutline(ptr , outlineColor , outlineSize);
    }

    public void enableShadow(HColor4B shadowColor, HBKSizeF offsetSize, int blur) {
        // offsetSize is an HBKSizeF object rather than two floats, and blur is an int; all three
        // go to native code unchanged.
        enableShadow(ptr , shadowColor , offsetSize , blur);
    }

    public void enableStrikethrough() {
        enableStrikethrough(ptr);
    }

    public void enableUnderline() {
        enableUnderline(ptr);
    }

    /**
     * @brief set text additiona kerning
     * @param kerning pixel
     */
    public void setAdditionalKerning(float kerning) {
        // The float is forwarded without any clamping, so negative values also reach native code.
        setAdditionalKerning(ptr, kerning);
    }

    public void setTextColor(HColor4B textColor) {
        setTextColor(ptr , textColor);
    }

    public void setUrl(String url , HBKCallback1 hCallback1) {
        // hCallback1 is passed through with the URL; nothing in Java stores or invokes it.
        setUrl(ptr , url , hCallback1);
    }

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------

    private native void enableBold(long nativePrt);
    private native void enableItalics(long nativePrt);
    private native void enableOutline(long nativePrt, HColor4B outlineColor, int outlineSize);
    private native void enableShadow(long nativePrt, HColor4B shadowColor, HBKSizeF offsetSize, int blur);
    private native void enableStrikethrough(long nativePrt);
    private native void enableUnderline(long nativePrt);
    private native void setAdditionalKerning(long nativePrt, float kerning);
    private native void setTextColor(long nativePrt, HColor4B textColor);
    private native void setUrl(long nativePtr, String url , HBKCallback1 hCallback1);

}
