/*
 * Accessibility delegate that handles set-text requests on an EditText itself on API 21 and above,
 * then puts the cursor at the end of the new text; other actions, other hosts and older versions
 * fall back to the default handling.
 */
package widget;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

@SuppressLint("ObsoleteSdkInt")
public class EditTextAccessibilityDelegate extends View.AccessibilityDelegate {

    @Override
    public boolean performAccessibilityAction(View host, int action,
                                              Bundle args) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT
                    && (host instanceof EditText)) {
                EditText editText = (EditText) host;
                CharSequence text = null;
                if (args != null) {
                    // With no args the text stays null, and setText(null) leaves the field empty.
                    text = args.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE);
                }
                editText.setText(text);

                CharSequence newText = editText.getText();
                if (newText != null) {
                    int textLength = newText.length();
                    // Empty text skips setSelection; for "abc" the cursor goes to index 3.
                    if (textLength > 0) {
                        editText.setSelection(textLength);
                    }
                }

                // Returning true reports the action as handled, so super is not called for it.
                return true;
            }
        }

        return super.performAccessibilityAction(host, action, args);
    }

}
