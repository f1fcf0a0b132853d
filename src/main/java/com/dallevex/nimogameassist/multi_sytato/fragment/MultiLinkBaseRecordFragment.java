/*
 * Shows a dialog with two swipeable tabs of link records: tab 0 holds a MultiLinkRecordFragment
 * created with 0 (invites sent) and tab 1 one created with 1 (invites received). findViews looks
 * up the close button, tab strip and pager, then calls setupTabs. setupTabs loads the titles,
 * builds the adapter, attaches it to the pager and gives each tab a bold text view whose colour
 * follows selection. Closing, by button or by back key, hides the dialog, posts a ShowAction event
 * and reports a click event.
 */
package com.dallevex.nimogameassist.multi_sytato.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.CommonDialogFragment;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import app.analytics.EventTracker;
import ui.indicator.IndicatorDrawable;

/**
 * 多端连麦 邀请 基页
 */
public class MultiLinkBaseRecordFragment extends CommonDialogFragment {
    private TabPagerAdapter pagerAdapter;

    private TabLayout tabLayout;
    /**
     * Filled in setupTabs with two entries; it sets both the page count and the tab labels.
     */
    private String[] tabTitles;
    private ViewPager viewPager;
    private ImageView closeButton;

    /**
     * Creates the record pages on demand for the child fragment manager; with two titles, only
     * positions 0 and 1 are asked for.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the page made by the latest getItem call, which is what getItem returns.
         */
        Fragment currentFragment;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    currentFragment = MultiLinkRecordFragment.newInstance(0); //邀请记录
                    break;
                case 1:
                    currentFragment = MultiLinkRecordFragment.newInstance(1); //被邀请的记录
                    break;
            }

            return currentFragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Returns the fragment already registered under this tag if the manager has one, otherwise a
     * new instance; the tag is the same string getDialogTag returns.
     */
    public static MultiLinkBaseRecordFragment obtain(FragmentManager fragmentManager) {
        String tag = "MultiLinkBaseRecordFrag";
        MultiLinkBaseRecordFragment fragment = (MultiLinkBaseRecordFragment) fragmentManager.findFragmentByTag(tag);

        if (fragment == null) {
            fragment = new MultiLinkBaseRecordFragment();
        }
        return fragment;
    }

    private void setupTabs() {
        // Titles are loaded before the adapter is made, because getCount and getPageTitle read
        // this array.
        tabTitles = new String[]{
                getResources().getString(R.string.multi_link_invite),
                getResources().getString(R.string.multi_link_be_invite)};
            // 下划线
        View view = tabLayout.getChildAt(0);
        // Draws the indicator as the background of the tab layout's first child, using the dark
        // colour and the three dimension sizes.
        view.setBackground(new IndicatorDrawable(view, Color.parseColor("#1a1a1a"), getResources().getDimensionPixelSize(R.dimen.br_dp2), getResources().getDimensionPixelSize(R.dimen.br_dp12), getResources().getDimensionPixelSize(R.dimen.br_dp4)));

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the tab count keeps both record pages alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        // Recreates the tabs from the adapter's page titles, so the custom views below must be set
        // after this call.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The null check keeps a tab that already has a custom view from getting a second one.
            if (tab != null && tab.getCustomView() == null) {
                createTabView(tab, i).setText(tabTitles[i]);
            }
        }
        // The selected tab's text turns white and the tab left behind turns grey, and each
        // selection reports which tab was clicked. The casts rely on every tab carrying the
        // TextView from createTabView.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setTextColor(getContext().getResources().getColor(R.color.white));
                if (tab.getPosition() == 1) {
                    // 被邀请
                    EventTracker.reportNotifyEvent(NLoginApi.l(), "usr/click/invited_tab/multiplayer_connection_history_panel", "");
                }
                else {
                    EventTracker.reportNotifyEvent(NLoginApi.l(), "usr/click/invitation_tab/multiplayer_connection_history_panel", "");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setTextColor(getContext().getResources().getColor(R.color.color_999));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds the bold, centred 16sp label for one tab and sets it as the tab's custom view. Tab 0
     * starts white because it is the first one selected; the other tabs start grey.
     */
    private TextView createTabView(TabLayout.Tab tab, int pos) {
        TextView tabTextView = new TextView(getContext());
        tabTextView.setGravity(Gravity.CENTER);
        tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (pos == 0) {
            tabTextView.setTextColor(getContext().getResources().getColor(R.color.white));
        }
        else {
            tabTextView.setTextColor(getContext().getResources().getColor(R.color.color_999));
        }
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tab.setCustomView(tabTextView);
        tabTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the view tag set below, so a click moves the pager to
                // the tab that was tapped.
                int pos = (int) v.getTag();
                viewPager.setCurrentItem(pos);
            }
        });
        tabTextView.setTag(pos);
        return tabTextView;
    }

    @Override
    protected void onBackKeyPressed() {
        // Back is routed through the close button so it runs the same hide, event post and report
        // as a tap.
        if (closeButton != null) {
            closeButton.callOnClick();
        }
    }

    @Override
    protected int getPortraitHeight() {
        // Uses 65% of the full screen height, truncated: a 2000 px screen gives 1300.
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.65);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_button) {
            // Besides hiding, a ShowAction event is posted and then the back click is reported.
            hide();
            EventBusUtil.post(new EBMessage.ShowAction());
            EventTracker.reportNotifyEvent(NLoginApi.l(), "usr/click/back/multiplayer_connection_history_panel", "");
        }
    }

    @Override
    protected void findViews() {
        closeButton = (ImageView) findViewById(R.id.close_button);
        closeButton.setOnClickListener(this::onClick);
        tabLayout = (TabLayout) findViewById(com.duowan.live.virtual.R.id.tab_layout);
        viewPager = (ViewPager) findViewById(com.duowan.live.virtual.R.id.view_pager);
        // setupTabs runs last because it uses the tab layout and pager found above.
        setupTabs();
    }

    @Override
    protected int getLandscapeWidth() {
        // Uses half the real screen width, truncated: 2401 px gives 1200.
        return (int) (DisplayUtil.getRealWidth(App.get()) * 0.5);
    }

    @Override
    protected int getPortraitLayoutResId() {
        return R.layout.multi_link_base_record_portrait_layout;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected int getLandscapeLayoutResId() {
        return R.layout.multi_link_base_record_landscape_layout;
    }

    @Override
    protected String getDialogTag() {
        return "MultiLinkBaseRecordFrag";
    }
}
