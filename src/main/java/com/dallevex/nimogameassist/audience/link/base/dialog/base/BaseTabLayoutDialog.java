/*
 * Builds a tab strip bound to a view pager for link dialogs whose content is split into pages. In
 * onViewCreated the subclass hands over its TabLayout, titles and ViewPager. setupTabs then
 * installs the adapter, binds the tabs, gives each tab a bold TextView as its custom view and
 * recolors the text when the selection changes. Clicking a tab's text moves the pager to the index
 * stored in that view's tag.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ResourceUtil;

import ui.indicator.IndicatorDrawable;

public abstract class BaseTabLayoutDialog extends BaseLinkDialog {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private String[] titles;

    /**
     * Subclasses return false to keep the tab strip's default indicator background.
     */
    protected boolean shouldShowIndicator() {
        return true;
    }
    protected abstract TabLayout findTabLayout();
    protected abstract String[] getTitles();
    protected abstract ViewPager getViewPager();
    protected abstract FragmentPagerAdapter createAdapter();


    /**
     * The position is stored as the tag and read back by the click listener, so tab i switches the
     * pager to page i. Only position 0 starts in the highlighted color; the others start grey.
     */
    private TextView createTabView(TabLayout.Tab tab, int position) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (position == 0) {
            tv.setTextColor(getContext().getResources().getColor(R.color.br_FF66EE));
        } else {
            tv.setTextColor(getContext().getResources().getColor(R.color.br_cbcbcb));
        }
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tab.setCustomView(tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                viewPager.setCurrentItem(index);
            }
        });
        tv.setTag(position);
        return tv;
    }

    private void setupTabs() {
        if(shouldShowIndicator()){
            // The first child of a TabLayout is its tab strip, so the custom drawable replaces
            // that strip's background.
            View indicator = tabLayout.getChildAt(0);
            IndicatorDrawable drawable = new IndicatorDrawable(indicator,
                    getResources().getColor(R.color.br_3D6BEC),
                    getResources().getDimensionPixelSize(R.dimen.br_dp2),
                    getResources().getDimensionPixelSize(R.dimen.br_dp12),
                    getResources().getDimensionPixelSize(R.dimen.br_dp4));
            indicator.setBackground(drawable);
        }
        viewPager.setAdapter(createAdapter());
        // Keeps every page alive: with three titles the limit is 3, so no page is destroyed when
        // switching tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be added
        // after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt returns null when the adapter has fewer pages than titles, and those
            // indices are skipped.
            if (tab != null) {
                if (tab.getCustomView() == null) {
                    TextView tv = createTabView(tab, i);
                    tv.setText(titles[i]);
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast relies on every tab having the TextView custom view set in the loop
                // above.
                TextView tv = (TextView) tab.getCustomView();
                tv.setTextColor(ResourceUtil.getColor(App.get(), R.color.br_1a1a1a));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView();
                tv.setTextColor(getContext().getResources().getColor(R.color.br_787878));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = findTabLayout();
        // titles must be assigned before setupTabs, which reads titles.length.
        titles = getTitles();
        viewPager = getViewPager();
        setupTabs();
    }
}
