/*
 * Abstract checkable tab built on a FrameLayout. Subclasses supply the badge, icon and title data
 * and their views, while getTabView returns the instance itself.
 */
package com.dallevex.nimogameassist.view.verticaltablayout.widget;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TabView extends FrameLayout implements Checkable, ITabView {

    public TabView(Context context) {
        super(context);
    }

    public abstract Badge getBadge();

    public abstract Icon getIcon();

    @Deprecated
    public abstract ImageView getIconView();

    public abstract TextView getTitleView();

    public abstract Title getTitle();

    public TabView getTabView() {
        return TabView.this;
    }

}
