/*
 * Shows or hides the soft keyboard for an EditText. The field is made focusable and focused before
 * showing, and its focus is cleared after hiding; a null EditText is ignored.
 */
package com.dallevex.nimo.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {

    public static void showSoftKeyBoard(EditText editText, boolean isShow) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (isShow) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                // toggleSoftInput flips the current input-method state, and showSoftInput with
                // SHOW_FORCED then asks for the keyboard for this field specifically.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            } else {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                editText.clearFocus();
            }
        }
    }

}
