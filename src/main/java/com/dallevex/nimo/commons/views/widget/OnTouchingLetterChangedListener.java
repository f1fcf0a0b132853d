/*
 * Reports the letter under the touch point and the end of the touch.
 */
package com.dallevex.nimo.commons.views.widget;

public interface OnTouchingLetterChangedListener {
    void onTouchingLetterChanged(String s);
    void onActionUp();
}
