/*
 * Abstract ViewPager adapter for a looping banner. With more than one item it reports the item
 * count times 5000 pages, and each page index maps back to a real item by modulo. Subclasses build
 * each page in getCoverView. They receive a small view pool, which destroyItem fills with the last
 * removed view, along with the effect flag and the position. updateBannerData replaces the list
 * and notifies the pager, and because getItemPosition reports POSITION_NONE, that notification
 * rebuilds every page.
 */
package com.dallevex.nimo.minebase.widget.banner.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dallevex.nimo.common.widget.banner.base.IBannerData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 头部Banner适配器.
 */

public abstract class BaseBannerAdapter extends PagerAdapter {


    /**
     * 新加一个循环次数
     */
    private static final int mLooperCount = 5000;

    /**
     * 条目点击监听事件
     */
    protected NormalBannerContainer.OnBannerViewClickListener mBannerViewClickListener;

    /**
     * banner 数据
     */
    private List<IBannerData> bannerData = new ArrayList<>(1);

    /**
     * 缓存池
     */
    private LinkedList<View> mCaches = new LinkedList<>();

    /**
     * 是否现实缩放位移效果
     */
    protected boolean mShouldShowEffect = false;


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);

        if (mCaches == null) {
            mCaches = new LinkedList<>();
        }

        // The pool holds at most one view: it is emptied before the removed page is stored, so
        // only the most recently destroyed view is offered for reuse.
        if (mCaches.size() > 0) {
            mCaches.clear();
        }

        //缓存view
        mCaches.add(view);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate each page on notifyDataSetChanged, so
        // new banner data shows even when page indexes stay the same.
        return POSITION_NONE;
    }

    /**
     * 返回条目真实个数
     */
    public int getRealCount() {
        return bannerData == null ? 0 : bannerData.size();
    }

    @Override
    public int getCount() {
        int count = getRealCount();
        // With zero or one item the pager gets the real count, so a single banner does not loop;
        // with three items it gets 15000 pages.
        if (count <= 1) {
            return bannerData == null ? 0 : bannerData.size();
        }
        //返回大数,轮播的条目个数 * mLooperCount = 轮播总的条目个数
        return mLooperCount * count;
    }

    /**
     * 返回对应的位置条目
     *
     * @param position 位置
     */
    public IBannerData getItem(int position) {
        // Positions past getCount, or with no matching entry, return null, so callers must handle
        // a missing item.
        if (position < getCount()) {
            if (bannerData != null) {
                int realItemPosition = getRealItemPosition(position);
                if (realItemPosition >= 0 && realItemPosition < bannerData.size()) {
                    return bannerData.get(realItemPosition);
                }
            }
        }

        return null;
    }

    /**
     * 返回对应的真实位置
     */
    public int getRealItemPosition(int position) {
        // Guards the modulo against division by zero when the list is empty. For example, page 7
        // with 3 items maps to item 1.
        if (getRealCount() <= 0) return 0;

        return position % getRealCount();
    }

    /**
     * 显示条目效果
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The pool is passed so the subclass can reuse the view stored by destroyItem instead of
        // inflating a new one.
        return getCoverView(mCaches, mShouldShowEffect, container, position);
    }

    /**
     * 返回对应的banner条目view
     *
     * @param caches           缓存池
     * @param shouldShowEffect true 执行效果
     * @param container        viewPager
     * @param position         位置
     * @return view
     */

    abstract public View getCoverView(LinkedList<View> caches, boolean shouldShowEffect, ViewGroup container, int position);

    /**
     * 更新条目数据显示
     *
     * @param adapterDataInfos 自身定义数据源
     */
    public void updateBannerData(List<IBannerData> adapterDataInfos) {
        // A null list is ignored and the current data kept, while an empty list clears the banner.
        // Entries are copied into this adapter's own list, so later changes to the caller's list
        // appear only after the next update.
        if (adapterDataInfos == null) return;
        bannerData.clear();
        bannerData.addAll(adapterDataInfos);
        notifyDataSetChanged();
    }

    /**
     * 条目点击事件
     */
    public void setmBannerViewClickListener(NormalBannerContainer.OnBannerViewClickListener mBannerViewClickListener) {
        this.mBannerViewClickListener = mBannerViewClickListener;
    }
}
