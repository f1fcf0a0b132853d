package com.dallevex.nimo.commons.views.widget.titlendicator.abs;

/**
 * What a MagicIndicator shows: it follows the pager's scroll and selection and is told when it
 * is attached to or detached from the indicator.
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
