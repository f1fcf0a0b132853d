/*
 * Shows the invite dialog with two tabs, online and recent, backed by a ViewPager. Each page is a
 * MultiLinkInviteFragment created for index 0 or 1 with "only_link" and LinkMethod.MULTI.
 * findViews calls setupTabs, which builds the titles, indicator background and pager adapter, then
 * replaces each tab's view with a custom TextView whose color follows selection. The close button
 * hides the dialog and posts ShowAction, and the search button posts ShowSearch; both report
 * analytics. The seat index passed to newInstance is read back from the arguments in onCreate.
 */
package com.dallevex.nimogameassist.multi_sytato.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.dallevex.nimogameassist.multi_sytato.manager.LinkMethod;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import ui.indicator.IndicatorDrawable;

import app.analytics.EventTracker;

public class MultiLinkBaseInviteFragment extends CommonDialogFragment {
    private ImageView closeButton;
    private ImageView searchButton;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private InvitePagerAdapter pagerAdapter;
    private String[] tabTitles;
    private int seatIndex;

    private TextView createTabView(TabLayout.Tab tab, int position) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Tab 0 starts in the selected color because it is the page shown first; later color
        // changes come from the tab listener in setupTabs.
        if (position == 0) {
            textView.setTextColor(getContext().getResources().getColor(R.color.high_emphasis_white));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.low_emphasis_text_gray));
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        tab.setCustomView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the tab position as an Integer, set below before the view can be
                // clicked, so a tap switches the pager to that page.
                int tag = (Integer) view.getTag();
                viewPager.setCurrentItem(tag);
            }
        });
        textView.setTag(position);
        return textView;
    }

    public static MultiLinkBaseInviteFragment newInstance(FragmentManager fragmentManager, int seatIndex) {
        // A fragment already registered under this tag is reused, and its arguments are replaced
        // with a new bundle holding the given seat index.
        MultiLinkBaseInviteFragment fragment = (MultiLinkBaseInviteFragment) fragmentManager.findFragmentByTag("MultiLinkBaseInviteFragment");
        if (fragment == null) {
            fragment = new MultiLinkBaseInviteFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("key_seat_index", seatIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupTabs() {
        // The array length, two here, drives the adapter count, the offscreen limit and the
        // custom-view loop below.
        String[] tabs = new String[2];
        tabs[0] = getResources().getString(R.string.IDS_PRESENCE_ONLINE_STATUS);
        tabs[1] = getResources().getString(R.string.IDS_RECENT);
        this.tabTitles = tabs;
        View childAt = this.tabLayout.getChildAt(0);
        // The tab strip, child 0 of the TabLayout, gets an IndicatorDrawable built from a fixed
        // color and three dimension resources.
        childAt.setBackground(new IndicatorDrawable(childAt, Color.parseColor("#1a1a1a"), getResources().getDimensionPixelSize(R.dimen.br_dp2), getResources().getDimensionPixelSize(R.dimen.br_dp12), getResources().getDimensionPixelSize(R.dimen.br_dp4)));
        MultiLinkBaseInviteFragment.InvitePagerAdapter adapter = pagerAdapter = new MultiLinkBaseInviteFragment.InvitePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so both pages stay alive once created.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        // setupWithViewPager creates the tabs from the adapter's page titles; the loop then gives
        // each one a custom TextView.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // Only tabs that exist and have no custom view yet are given one, so a second pass
            // leaves existing views alone.
            if (!(tabAt == null || tabAt.getCustomView() != null)) {
                createTabView(tabAt, i).setText(tabTitles[i]);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setTextColor(getContext().getResources().getColor(R.color.high_emphasis_white));
                // Position 1 reports the recent-tab event; any other position reports the
                // online-tab event.
                if (tab.getPosition() == 1) {
                    EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "usr/click/recently_tab/multiplayer_connection_invite_panel", "");
                } else {
                    EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "usr/click/online_tab/multiplayer_connection_invite_panel", "");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setTextColor(getContext().getResources().getColor(R.color.low_emphasis_text_gray));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void findViews() {
        closeButton = (ImageView) findViewById(R.id.btn_close);
        searchButton = (ImageView) findViewById(R.id.btn_search);
        tabLayout = (TabLayout) findViewById(com.duowan.live.virtual.R.id.tab_layout);
        viewPager = (ViewPager) findViewById(com.duowan.live.virtual.R.id.view_pager);
        searchButton.setVisibility(View.VISIBLE);

        closeButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        setupTabs();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onBackKeyPressed() {
        if (closeButton != null) {
            closeButton.callOnClick();
        }
    }

    @Override
    protected String getDialogTag() {
        return "MultiLinkBaseInviteFragment";
    }

    @Override
    protected int getPortraitLayoutResId() {
        return R.layout.ime_fragment_base_invite;
    }

    @Override
    protected int getLandscapeLayoutResId() {
        return R.layout.ime_fragment_base_invite_land;
    }

    @Override
    protected int getPortraitHeight() {
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.65);
    }

    @Override
    protected int getLandscapeWidth() {
        return (int) (DisplayUtil.getRealWidth(App.get()) * 0.5);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_close) {
            // Closing hides this dialog and posts ShowAction, so the back key also hands control
            // back to the action panel.
            hide();
            EventBusUtil.post(new EBMessage.ShowAction());
            EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "usr/click/back/multiplayer_connection_invite_panel", "");
        } else if (id == R.id.btn_search) {
            // Search opens with the same "only_link" and LinkMethod.MULTI values the pages use.
            EventBusUtil.post(new EBMessage.ShowSearch("only_link", LinkMethod.MULTI));
            EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "usr/click/search/multiplayer_connection_invite_panel", "");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, and without arguments the field keeps its
            // default of 0.
            seatIndex = getArguments().getInt("key_seat_index");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pages are created through the child fragment manager, so they belong to this dialog rather
     * than to the activity.
     */
    class InvitePagerAdapter extends FragmentPagerAdapter {
        Fragment currentFragment;

        public InvitePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // getCount is 2, so only positions 0 and 1 reach this method, and each call creates a
            // fresh page fragment for that index.
            if (position != 0) {
                if (position == 1) {
                    currentFragment = MultiLinkInviteFragment.newInstance(1, "only_link", LinkMethod.MULTI);
                }
            } else {
                currentFragment = MultiLinkInviteFragment.newInstance(0, "only_link", LinkMethod.MULTI);
            }
            return currentFragment;
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // Titles come from the same array as the tabs, so positions always line up with
            // tabTitles.
            return tabTitles[position];
        }
    }
}
