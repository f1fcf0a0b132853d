/*
 * Holds one styled text entry. It starts as an empty builder, so getText returns non-null unless
 * setText is passed null.
 */
package com.duowan.live.common.widget.textbanner;

import android.text.SpannableStringBuilder;

public class TextItem {

    private SpannableStringBuilder text = new SpannableStringBuilder();

    public void setText(SpannableStringBuilder text) {
        this.text = text;
    }

    public SpannableStringBuilder getText() {
        return text;
    }
}
