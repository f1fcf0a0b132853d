/*
 * Feeds a ViewPager with one of two tab sets: gift pages built from a GiftCategory, with one
 * GiftFragment per tab fed from the landscape or portrait item list, or a bag set of two or three
 * fixed fragments. mTabs, mFragments and mDataList share indexes. Switching sets clears them,
 * records which panel is shown and notifies the pager, which then rebuilds every page. Lookups by
 * gift id, tab id or tab type return an index into these lists, and gift lookups also mark the
 * gift as selected in its fragment.
 */
package com.dallevex.nimo.gift;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallevex.nimo.gift.bean.GiftCategory;
import com.dallevex.nimo.gift.giftFragment.BackpackFragment;
import com.dallevex.nimo.gift.giftFragment.CustomGiftFragment;
import com.dallevex.nimo.gift.giftFragment.FragmentLifecycle;
import com.dallevex.nimo.gift.giftFragment.GiftFragment;
import com.dallevex.nimo.gift.giftFragment.PackageFragment;
import com.dallevex.nimo.gift.manager.GiftManager;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.GiftTab;

import java.util.ArrayList;
import java.util.List;

public class GiftTabAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private final boolean mIsLand;
    /**
     * Drives getCount and titles; a page's tab, fragment and (for gift pages) item list sit at the
     * same index.
     */
    private final ArrayList<GiftTab> mTabs = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Filled only for gift pages, so with the bag set shown it is empty while mFragments holds 2
     * or 3 entries, and the gift-id lookups return 0 at once.
     */
    private final List<List<GiftItem>> mDataList;
    private final int mDialogType;
    private PackageFragment mPackageFragment;
    private BackpackFragment mBackpackFragment;
    private CustomGiftFragment mCustomGiftFragment;
    /**
     * True after setGiftPageData, false after showBagData; read by the select helper to tell the
     * panels apart.
     */
    private boolean mIsDefault = true;

    /**
     * Sort state per tab type, untouched by clear(), so a rebuilt "all" (type 1) or "hot" (type 3)
     * tab keeps the order last chosen.
     */
    private SortType allTabSortType = SortType.NORMAL;
    private SortType hotTabSortType = SortType.NORMAL;

    public GiftTabAdapter(Context context, FragmentManager fm, int dialogType, boolean isLand, long viewSite) {
        super(fm);
        mContext = context;
        mIsLand = isLand;
        mDataList = new ArrayList<>();
        mDialogType = dialogType;
        setGiftPageData(GiftManager.Companion.getInstance().getGiftCategory(viewSite));
    }

    public void setGiftPageData(GiftCategory data) {
        clear();
        // If data is null, has no tabs, or its tab count differs from the portrait list count, the
        // adapter ends with zero pages yet still counts as the gift panel.
        if (data != null && data.tabStr.size() > 0 && data.tabStr.size() == data.portraitSparseArray.size() && mDataList.isEmpty()) {
            final int size = data.tabStr.size();
            mDataList.addAll(mIsLand ? data.landSparseArray : data.portraitSparseArray);
            for (int i = 0; i < size; i++) {
                List<GiftItem> giftItems = mDataList.get(i);
                GiftTab giftTab = data.tabStr.get(i);
                SortType sortType = SortType.NORMAL;
                // 1:全部, 3:热门
                if (giftTab.iTabType == 1) {
                    sortType = allTabSortType;
                } else if (giftTab.iTabType == 3) {
                    sortType = hotTabSortType;
                }
                // Each new fragment gets its tab index and the stored sort type for its tab type;
                // other types start at NORMAL.
                GiftFragment fragment = GiftFragment.newInstance(mIsLand, i, sortType);
                fragment.setData(giftItems);
                fragment.setTabInfo(giftTab);
                mFragments.add(fragment);
                mTabs.add(giftTab);
            }
        }
        mIsDefault = true;
        // Notify first so the pager has the new pages, then show only page 0 and hide the rest.
        notifyDataSetChanged();
        setFragmentVisibility(0);
    }

    /*
     * 切换为背包面板
     * */
    public void showBagData(boolean isLuckyGiftOffline) {
        clear();
        initBagData(isLuckyGiftOffline);
        mIsDefault = false;
        notifyDataSetChanged();
        setFragmentVisibility(0);
    }

    /**
     * Swaps item lists into the existing gift fragments without rebuilding pages or touching
     * mTabs; tabs beyond the current fragment count are skipped. Each fragment is cast to
     * GiftFragment, so the gift panel must be showing.
     */
    public void updateGiftPageData(GiftCategory data) {
        mDataList.clear();
        if (data != null && data.tabStr.size() > 0 && data.tabStr.size() == data.portraitSparseArray.size() && mDataList.isEmpty()) {
            final int size = data.tabStr.size();
            mDataList.addAll(mIsLand ? data.landSparseArray : data.portraitSparseArray);
            for (int i = 0; i < size; i++) {
                if (mFragments.size() > i) {
                    List<GiftItem> giftItems = mDataList.get(i);
                    GiftFragment fragment = (GiftFragment) mFragments.get(i);
                    fragment.setData(giftItems);
                }
            }
        }
    }

    /**
     * Leaves the sort types and the bag fragment fields as they are.
     */
    private void clear() {
        mDataList.clear();
        mFragments.clear();
        mTabs.clear();
    }

    private void initBagData(boolean isLuckyGiftOffline) {
        // Every bag tab gets id -1, so getTabPageId returns -1 for it and the select helper does
        // not report it.
        mPackageFragment = PackageFragment.newInstance(mDialogType, mIsLand);
        GiftTab packageTab = new GiftTab();
        packageTab.setITabId(-1);
        packageTab.setSTabName(ResourceUtils.getString(mContext, R.string.luckygift_gift));

        mBackpackFragment = BackpackFragment.Companion.newInstance(mIsLand);
        GiftTab backpackTab = new GiftTab();
        backpackTab.setITabId(-1);
        backpackTab.setSTabName(ResourceUtils.getString(mContext, R.string.baggage_decoration_title));

        mFragments.add(mPackageFragment);
        mTabs.add(packageTab);

        mFragments.add(mBackpackFragment);
        mTabs.add(backpackTab);

        // The third, custom tab is added only when the flag is true, giving 3 pages instead of 2.
        if (isLuckyGiftOffline) {
            mCustomGiftFragment = CustomGiftFragment.Companion.newInstance(mIsLand);
            GiftTab customTab = new GiftTab();
            customTab.setITabId(-1);
            customTab.setSTabName(ResourceUtils.getString(mContext, R.string.gift_customized_bag_my_custom));

            mFragments.add(mCustomGiftFragment);
            mTabs.add(customTab);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
        // which is needed because whole page sets are replaced.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.size() > position ? mTabs.get(position).getSTabName() : "";
    }

    public int getTabPageId(int position) {
        // An out-of-range position yields 1, not -1.
        return mTabs.size() > position ? mTabs.get(position).getITabId() : 1;
    }

    public GiftTab getTab(int position) {
        return mTabs.size() > position ? mTabs.get(position) : null;
    }

    // 面板标识： true：礼物面板, false:背包面板
    public boolean isDefaultPanel() {
        return mIsDefault;
    }

    /**
     * Only fragments implementing FragmentLifecycle are toggled; the one at position is made
     * visible, all others hidden.
     */
    public void setFragmentVisibility(int position) {
        for (int i = 0; i < getCount(); i++) {
            if (this.getItem(i) instanceof FragmentLifecycle) {
                ((FragmentLifecycle) getItem(i)).setRootViewVisibility(i == position);
            }
        }
    }

    public PackageFragment getPackageFragment() {
        // Created lazily when absent; a fragment made here is not added to mFragments or the tabs.
        if (mPackageFragment == null) {
            mPackageFragment = PackageFragment.newInstance(mDialogType, mIsLand);
        }
        return mPackageFragment;
    }

    public BackpackFragment getBackpackFragment() {
        return mBackpackFragment;
    }

    /**
     * 根据礼物id 来查找在哪个页面
     */
    public int findTabByGiftID(int giftID) {
        if (mDataList == null || mDataList.size() != mFragments.size()) {
            return 0;
        }
        // A non-positive id or a miss also returns 0, so 0 means either the first tab or not
        // found.
        if (giftID > 0) {
            int size = mDataList.size();
            for (int i = 0; i < size; i++) {
                int position = findGiftPosition(mDataList.get(i), giftID);
                if (position >= 0) {
                    GiftFragment fragment = (GiftFragment) mFragments.get(i);
                    fragment.setSelectGiftId(giftID, position);
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 根据礼物tabID和giftId查找所在的页面
     */
    public int findTabByGiftID(int tabID, int giftID) {
        if (mDataList == null || mDataList.size() != mFragments.size()) {
            return 0;
        }
        if (giftID > 0) {
            // Tries the given tab first; if the tab is absent or lacks the gift, falls back to
            // searching every tab in order.
            int tabPostion = findTabById(tabID);
            if (tabPostion > -1 && tabPostion < mDataList.size()) {
                List<GiftItem> giftList = mDataList.get(tabPostion);
                int position = findGiftPosition(giftList, giftID);
                if (position >= 0) {
                    GiftFragment fragment = (GiftFragment) mFragments.get(tabPostion);
                    fragment.setSelectGiftId(giftID, position);
                    return tabPostion;
                }
            }

            return findTabByGiftID(giftID);
        }
        return 0;
    }

    /**
     * 通过礼物id查找在礼物列表中的位置
     */
    private int findGiftPosition(List<GiftItem> list, long giftId) {
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            GiftItem giftItem = list.get(i);
            if (giftItem != null && giftItem.iGiftId == giftId) {
                return i;
            }
        }
        return position;
    }

    /**
     * 根据礼物TabId 来查找在哪个页面
     */
    public int findTabById(int tabId) {
        // First tab with a matching id wins; -1 when none.
        int position = -1;
        for (int i = 0; i < mTabs.size(); i++) {
            GiftTab giftTab = mTabs.get(i);
            if (giftTab.iTabId == tabId) {
                return i;
            }
        }
        return position;
    }

    /**
     * 根据礼物TabType 来查找在哪个页面 1:全部, 3:热门
     */
    public int findTabByTabType(int tabType) {
        int position = -1;
        for (int i = 0; i < mTabs.size(); i++) {
            GiftTab giftTab = mTabs.get(i);
            if (giftTab.iTabType == tabType) {
                return i;
            }
        }
        return position;
    }

    @Nullable
    public SortType getCurrentSortType(int position) {
        if (position >= 0 && position < mTabs.size()) {
            GiftTab tab = mTabs.get(position);
            if (tab.iTabType == 1) {
                return allTabSortType;
            } else if (tab.iTabType == 3) {
                return hotTabSortType;
            }
        }
        return null;
    }

    /**
     * Advances the sort of an "all" or "hot" tab and re-sorts its fragment; for other tab types or
     * bad positions it changes nothing and returns null.
     */
    @Nullable
    public SortType changeNextSortType(int position) {
        if (position >= 0 && position < mTabs.size()) {
            GiftTab tab = mTabs.get(position);
            if (tab.iTabType == 1) {
                allTabSortType = getNextSortType(allTabSortType);
                GiftFragment fragment = (GiftFragment) mFragments.get(position);
                fragment.sortData(allTabSortType);
                return allTabSortType;
            } else if (tab.iTabType == 3) {
                hotTabSortType = getNextSortType(hotTabSortType);
                GiftFragment fragment = (GiftFragment) mFragments.get(position);
                fragment.sortData(hotTabSortType);
                return hotTabSortType;
            }
        }
        return null;
    }

    /**
     * Cycles NORMAL to PRICE_DESC to PRICE_ASC to NORMAL; PRICE_ASC falls to the else branch.
     */
    private SortType getNextSortType(SortType sortType) {
        if (sortType == SortType.NORMAL) {
            return SortType.PRICE_DESC;
        } else if (sortType == SortType.PRICE_DESC) {
            return SortType.PRICE_ASC;
        } else {
            return SortType.NORMAL;
        }
    }

}
