/*
 * Chooses which tab of a GiftTabAdapter the ViewPager shows and reports tab changes. The target is
 * held as pending state: a gift id (optionally with the tab id it came from) or a tab type. init
 * preloads the id pair from shared preferences, and the setters overwrite it. selectByGiftId
 * clears that state once it moves the pager. attach must run first; the select methods do nothing
 * without an adapter and pager.
 */
package com.dallevex.nimo.gift;

import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.calnorel.wup.nimobase.GiftTab;

import java.util.HashMap;

public class GiftTabSelectHelper{

    private int giftId = -1;
    private int tabId = -1;
    private int tabType = -1;
    /**
     * Last position reported by the pager listener; starts at 0.
     */
    private int index;

    private GiftTabAdapter mGiftTabAdapter;
    private ViewPager mViewPager;

    public GiftTabSelectHelper(){
        init();
    }

    public void attach(final GiftTabAdapter adapter, ViewPager viewPager){
        mGiftTabAdapter = adapter;
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                // 上报礼物Tab的变化
                int tabId = adapter.getTabPageId(position);
                // Bag tabs (id -1) are not reported; an out-of-range position yields 1 and is
                // reported.
                if(tabId >= 0) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tabID", String.valueOf(tabId));
                    DataReportManager.getInstance().reportEvent("usr/click/gifttab", map);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * With an adapter attached this is just the panel flag; without one it returns false.
     */
    public boolean currentIsGiftPage() {
        if (mGiftTabAdapter != null) {
            return mGiftTabAdapter.isDefaultPanel();
        }
        return mGiftTabAdapter != null && mGiftTabAdapter.getCount() > 1 && index < mGiftTabAdapter.getCount() - 1;
    }

    public boolean currentIsPackagePage() {
        if (mGiftTabAdapter != null) {
            return !mGiftTabAdapter.isDefaultPanel();
        }
        // Without an adapter this returns true.
        return mGiftTabAdapter == null || mGiftTabAdapter.getCount() <= 1 || index == mGiftTabAdapter.getCount() - 1;
    }

    public GiftTab currentTab() {
        if (mGiftTabAdapter != null) {
            return mGiftTabAdapter.getTab(index);
        }
        return null;
    }

    public void setGiftId(int id) {
        // Non-positive ids are ignored; a valid one clears the tab id so the search covers all
        // tabs.
        if (id > 0) {
            this.giftId = id;
            this.tabId = -1;
            this.tabType = -1;
        }
    }

    public void setGiftTabType(int type) {
        if(type > 0){
            this.tabId = -1;
            this.tabType = type;
            this.giftId = -1;
        }
    }

    private boolean showByGiftId(){
        return giftId >= 0;
    }

    private boolean showByTabType(){
        return tabType >= 0;
    }

    public void resetGiftId() {
        giftId = -1;
        tabId = -1;
        tabType = -1;
    }

    public void selectByGiftId(){
        if(mGiftTabAdapter == null || mViewPager == null ) {
            return;
        }

        // Tab type takes priority over gift id; if no tab has that type, the pending state is kept
        // for a later call.
        if(showByTabType()){
            int index = mGiftTabAdapter.findTabByTabType(tabType);
            if(index >=0 && mGiftTabAdapter.getCount() > index){
                resetGiftId();
                mGiftTabAdapter.setFragmentVisibility(index);
                mViewPager.setCurrentItem(index);
            }
            return;
        }

        if (showByGiftId()) {
            int index;
            if (tabId != -1) {
                index = mGiftTabAdapter.findTabByGiftID(tabId, giftId);
            } else {
                index = mGiftTabAdapter.findTabByGiftID(giftId);
            }

            // The gift lookups return 0 on a miss, so with at least one page a miss still selects
            // the first tab and clears the pending id.
            if (index >= 0 && mGiftTabAdapter.getCount() > index) {
                resetGiftId();
                mGiftTabAdapter.setFragmentVisibility(index);
                mViewPager.setCurrentItem(index);
            }
        }

    }

    public void selectPackageTab(){
        if (mGiftTabAdapter != null && mViewPager != null) {
            // Targets the last tab; needs at least two pages, since index 0 is skipped.
            int index = mGiftTabAdapter.getCount() - 1;
            if (index > 0) {
                mGiftTabAdapter.setFragmentVisibility(index);
                mViewPager.setCurrentItem(index);
            }
        }
    }

    public void init(){
        try {
            // The stored long is narrowed to int; any exception leaves the fields at -1 or at
            // whatever was read before it.
            giftId = (int) SharedPreferenceManager.ReadLongPreferences("living_preference",
                    "messagebus_gift_select", -1L);
            tabId = SharedPreferenceManager.ReadIntPreferences("living_preference",
                    "messagebus_gift_from_tabid_send", -1);
        } catch (Exception e){

        }
    }

}
