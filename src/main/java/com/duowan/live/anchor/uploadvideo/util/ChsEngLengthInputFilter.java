/*
 * Limits text input to a weighted length in which a char below 128 counts as one and any other
 * char counts as two, trimming typed or pasted text so the total stays within mMaxLength.
 */
package com.duowan.live.anchor.uploadvideo.util;

import android.text.InputFilter;
import android.text.Spanned;

public class ChsEngLengthInputFilter implements InputFilter {
    private int mMaxLength;

    public ChsEngLengthInputFilter(int maxLen) {
        mMaxLength = maxLen;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // non-ASCII characters count as two
        int charLen = 0;
        int destPosition;
        // First weighs the existing text, skipping the range dstart to dend that the edit
        // replaces; if that alone exceeds the limit, the new text is rejected entirely.
        for (destPosition = 0; charLen <= mMaxLength && destPosition < dest.length(); destPosition++) {
            if (destPosition >= dstart && destPosition < dend) {
                continue;
            }
            char temp = dest.charAt(destPosition);
            if(temp < 128) {
                charLen++;
            } else {
                charLen += 2;
            }
        }
        if(charLen > mMaxLength) {
            return "";
        } else {
            int sourcePosition;
            // Adds source chars until the limit is passed; the loop stops one past the char that
            // overflowed, so sourcePosition-- drops it. Example: limit 5 and existing "abc" (3),
            // then two non-ASCII chars: the first makes 5, the second makes 7, so only the first
            // is kept.
            for (sourcePosition = start; charLen <= mMaxLength && sourcePosition < end; sourcePosition++) {
                char temp = source.charAt(sourcePosition);
                if(temp < 128) {
                    charLen++;
                } else {
                    charLen += 2;
                }
            }
            if(charLen > mMaxLength) {
                sourcePosition--;
            }
            return source.subSequence(start, sourcePosition);
        }
    }
}
