/*
 * Supplies a tab strip with its tab count and, per position, the tab width, title, icon and badge.
 */
package com.dallevex.nimogameassist.view.verticaltablayout.adapter;

import com.dallevex.nimogameassist.view.verticaltablayout.widget.ITabView;

public interface TabAdapter {
    int getCount();

    int getTabWidth(int position);

    ITabView.Title getTitle(int position);

    ITabView.Icon getIcon(int position);

    ITabView.Badge getBadge(int position);

}
