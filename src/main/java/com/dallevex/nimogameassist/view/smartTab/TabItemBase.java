package com.dallevex.nimogameassist.view.smartTab;

/**
 * A tab's title and its width weight.
 */
public class TabItemBase {

    protected final CharSequence title;
    protected final float width;

    protected TabItemBase(CharSequence title, float width) {
        this.title = title;
        this.width = width;
    }
}
