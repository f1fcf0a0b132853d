/*
 * Presents a list of banner entries to a ViewPager as a looping sequence. With two or more entries
 * the page count is the entry count times 5000, and each page position is folded back onto the
 * list with a modulo. Subclasses build each page in getCoverView, which receives a cache that
 * destroyItem refills with the page view most recently removed. updateBannerData replaces the
 * entries, and since getItemPosition answers POSITION_NONE, existing pages are rebuilt after the
 * change.
 */
package com.dallevex.nimo.common.widget.nimo.banner.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseBannerAdapter extends PagerAdapter{

    /**
     * Multiplier for the virtual page count: 3 entries give 15000 pages.
     */
    private static final int mLooperCount = 5000;

    private List<IBannerData> bannerData = new ArrayList<>(1);

    private LinkedList<View> mCaches = new LinkedList<>();

    protected NormalBannerContainer.OnBannerViewClickListener mBannerViewClickListener;

    protected boolean mShouldShowEffect=false;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        View view = (View) object;

        container.removeView(view);

        if (mCaches == null) {

            mCaches = new LinkedList<>();
        }
        // Clearing before adding keeps at most one view in the cache, the last one destroyed.
        if (mCaches.size() > 0) {

            mCaches.clear();
        }

        mCaches.add(view);
    }

    @Override
    public int getCount() {

        int realCount = getRealCount();

        // With zero or one entry there is no looping, so a single banner cannot be swiped past
        // itself.
        if (realCount <= 1){

            return (bannerData == null) ? 0 : bannerData.size();
        }
        else{

            return realCount * mLooperCount;
        }
    }

    public IBannerData getItem(int position){

        // Positions at or beyond getCount() yield null instead of a folded entry.
        if (position<getCount()&&bannerData!=null){

            int realPositon = getRealItemPosition(position);

            if (realPositon>=0&&realPositon<bannerData.size()){

                return bannerData.get(realPositon);
            }
            else{

                return null;
            }
        }

        return null;
    }

    public int getRealCount(){

        return (bannerData == null) ? 0 : bannerData.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        return POSITION_NONE;
    }

    public int getRealItemPosition(int position){

        int realCount = getRealCount();

        int realItemPosition;

        // Guards the modulo against division by zero; an empty list maps every position to 0.
        if (realCount <= 0) {

            return 0;
        }
        else {

            // With 3 entries, page 7501 maps to 7501 % 3 = 1.
            realItemPosition = position % realCount;
        }

        return realItemPosition;
    }

    /**
     *
     * @desc 获取cover view 对象
     * 缓存池提高复用率 减少内存的持续申请
     */
    public abstract View getCoverView(LinkedList<View> mCaches, boolean mShouldShowEffect, ViewGroup container, int position);


    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        return getCoverView(mCaches,mShouldShowEffect,container,position);
    }

    public void setmBannerViewClickListener(NormalBannerContainer.OnBannerViewClickListener mBannerViewClickListener) {

        this.mBannerViewClickListener = mBannerViewClickListener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        return view == object;
    }

    /**
     *
     * @desc 对外提供数据更新接口
     */
    public void updateBannerData(List<IBannerData> bannerData){

        // A null list is ignored and the current entries stay; otherwise the elements are copied
        // into the adapter's own list before the pager is notified.
        if (bannerData!=null){

            this.bannerData.clear();

            this.bannerData.addAll(bannerData);

            notifyDataSetChanged();
        }
    }
}
