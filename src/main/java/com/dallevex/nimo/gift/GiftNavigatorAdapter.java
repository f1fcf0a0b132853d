/*
 * Supplies tab titles and an underline indicator for a gift panel navigator. Tab count and titles
 * come from a GiftTabAdapter, and tab switching goes through a ViewPager. Each title shows a
 * notice dot when NewGiftIconHelper reports a new gift for that tab's page id, and displays the
 * tab's current sort type. Tapping the selected tab cycles its sort type; tapping another tab
 * switches the pager to it without animation.
 */
package com.dallevex.nimo.gift;

import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.dallevex.nimo.gift.manager.NewGiftIconHelper;
import com.dallevex.nimo.gift.view.GiftTitleView;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;

public class GiftNavigatorAdapter extends CommonNavigatorAdapter {

    private GiftTabAdapter mGiftTabAdapter;
    private ViewPager mViewPager;

    public GiftNavigatorAdapter(GiftTabAdapter mGiftTabAdapter, ViewPager viewPager){
        this.mGiftTabAdapter = mGiftTabAdapter;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return mGiftTabAdapter.getCount();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(DensityUtil.dip2px(context,4));
        indicator.setLineWidth( DensityUtil.dip2px(context,12));
        indicator.setRoundRadius(DensityUtil.dip2px(context,3));

        indicator.setStartInterpolator(new LinearInterpolator());
        indicator.setEndInterpolator(new LinearInterpolator());
        indicator.setColors( ResourceUtils.getColor(context,R.color.common_text_purple) );
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The view is built with the pager's context, while the colours below are resolved from
        // the passed-in context.
        GiftTitleView titleView = new GiftTitleView(mViewPager.getContext());
        // The view id is set to the tab index.
        titleView.setId(index);
        titleView.setText(mGiftTabAdapter.getPageTitle(index));
        titleView.setNormalColor(ResourceUtils.getColor(context,R.color.common_text_level3));
        titleView.setSelectedColor(ResourceUtils.getColor(context,R.color.common_text_purple));
        // The notice dot is decided once, when the title view is created, from the tab's page id.
        if(NewGiftIconHelper.getInstance().hasNewGift(mGiftTabAdapter.getTabPageId(index))){
            titleView.setNotice(View.VISIBLE);
        } else {
            titleView.setNotice(View.GONE);
        }
        titleView.setSortType(mGiftTabAdapter.getCurrentSortType(index));
         // The lambda captures this call's index, so each title's listener compares against its
         // own tab.
         titleView.setOnClickListener(view -> {
             if(mViewPager.getCurrentItem() == index){
                 // changeNextSortType returns the tab's new sort type, which is written back to
                 // the tapped view so its display matches.
                 SortType sortType = mGiftTabAdapter.changeNextSortType(index);
                 ((GiftTitleView) view).setSortType(sortType);
             } else {
                 // Passing false switches pages without a smooth scroll.
                 mViewPager.setCurrentItem(index,false);
             }
        });
        return titleView;
    }

}
