/*
 * Supplies what a paged title navigator needs: the number of tabs, a title view for a tab index,
 * and one indicator, each built with the given Context.
 */
package com.dallevex.nimo.component.music_impl.util;

import android.content.Context;

import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract interface NavigatorDataSource {
    public abstract int getCount();
    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
