/*
 * Declares the toast calls: text or a string resource with a duration, preset durations,
 * positioned and styled variants, and cancel; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.dallevex.nimogameassist.toast;

import androidx.annotation.Keep;

@Keep
public interface IToastApi {
    void show(String text, int duration);
    void show(int resId, int duration);

    void showShort(String text);
    void showShort(int resId);
    void showMedium(String text);
    void showMedium(int resId);
    void showLong(String text);
    void showLong(int resId);
    void showVeryShort(String text);
    void showVeryShort(int resId);

    void customShow(int gravity, int yOffset, CharSequence text, int duration);
    void customShow(int gravity, int yOffset, CharSequence text, int duration, int textSize, int textColor, int alpha);

    void cancel();
}
