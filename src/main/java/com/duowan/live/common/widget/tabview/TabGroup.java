/*
 * Holds the tab style, width and spacing for a strip of tabs. setTabStyle makes it horizontal for
 * style 0 and vertical for style 1, and any other value keeps the current orientation.
 */
package com.duowan.live.common.widget.tabview;

import android.content.Context;
import android.widget.LinearLayout;

public class TabGroup extends LinearLayout {

    private int tabStyle = 0;
    private float tabWidth = 0;
    private float tabDist = 0;

    public TabGroup(Context context) {
        super(context, null);
        init();
    }

    public void setTabDist(float tabDist) {
        this.tabDist = tabDist;
    }

    public void setTabStyle(int tabStyle) {
        this.tabStyle = tabStyle;
        if (tabStyle == 0) {
            setOrientation(HORIZONTAL);
        } else if (tabStyle == 1) {
            setOrientation(VERTICAL);
        }
    }

    public void setTabWidth(float tabWidth) {
        this.tabWidth = tabWidth;
    }

    private void init() {
    }

}
