package com.dallevex.live.common.ui;

import android.text.SpannableStringBuilder;

/**
 * One message of a text banner (TextBannerView, CustomTextBannerView).
 */
public class TextItem {

    private SpannableStringBuilder text;

    public TextItem(SpannableStringBuilder text) {
        this.text = text;
    }

    public SpannableStringBuilder getText() {
        return text;
    }
}
