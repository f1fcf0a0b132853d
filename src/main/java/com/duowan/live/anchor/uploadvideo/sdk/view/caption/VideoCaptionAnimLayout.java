/*
 * Tabbed caption-animation picker. Construction inflates the layout, creates the
 * VideoCaptionAnimAdapter and binds it to the ViewPager and tab strip. loadData asks
 * PageTabNsHelper for text-animation materials with this view as the callback. onPageLoaded then
 * inserts a placeholder entry at the head of each non-empty list and hands the tabs to the
 * adapter, or shows the empty view when nothing came back; onFetchError shows the empty view too.
 * When a user picks an animation, the choice is forwarded to the external listener first and then
 * reflected in the adapter's state. Page changes report the shown tab by name.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.duowan.HUYA.PresenterVideoMaterialType;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.adapter.VideoCaptionAnimAdapter;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.IPageNsCallback;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.PageTabNsHelper;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageSubInfo;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageTabInfo;
import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.astuetz.PagerSlidingTabStrip;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;

import app.sticker.VideoEditReport;

import java.util.ArrayList;
import java.util.List;

public class VideoCaptionAnimLayout extends ConstraintLayout implements IPageNsCallback<VideoModel>, ICaptionListener {

    private PagerSlidingTabStrip tabStrip;

    private ViewPager viewPager;
    private View progressBar;
    private View emptyView;
    /**
     * When set to a type whose value is 8, the placeholder model is tagged with videoSourceType 8.
     * It must be set before data arrives to take effect.
     */
    public PresenterVideoMaterialType sourceInfo;

    private PageTabNsHelper<VideoModel> pageLoader = new PageTabNsHelper<>();
    /**
     * Set only in applyTabData, so an empty result or a fetch error leaves it false and a later
     * loadData call retries the request.
     */
    private boolean dataLoaded;
    private VideoCaptionPageAdapter.CaptionAnimListener captionAnimListener;

    private VideoCaptionAnimAdapter animAdapter;


    private boolean hasFetched = false;


    public VideoCaptionAnimLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VideoCaptionAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoCaptionAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // Inserts a placeholder model (id -1) at the head of every non-empty material list
    private void prependEmptyModel(ArrayList<PageTabInfo<VideoModel>> pageInfos) {
        if (pageInfos == null || pageInfos.size() <= 0) {
            return;
        }
        // One shared VideoModel instance is inserted into every list, so a change to it shows in
        // all tabs at once.
        VideoModel videoModel = new VideoModel();
        videoModel.id = -1;
        if (sourceInfo != null && sourceInfo.value() == 8) {
            videoModel.videoSourceType = 8;
        }
        for (int i = 0; i < pageInfos.size(); ++i) {
            List<PageSubInfo<VideoModel>> subPageList = pageInfos.get(i).getList();
            if (subPageList == null || subPageList.size() <= 0) {
                continue;
            }
            for (int j = 0; j < subPageList.size(); ++j) {
                ArrayList<VideoModel> classifyList = subPageList.get(j).getList();
                // Null or empty material lists are left as they are, so an empty category gets no
                // placeholder either.
                if (classifyList != null && classifyList.size() > 0) {
                    classifyList.add(0, videoModel);
                }
            }
        }
    }

    private void applyTabData(ArrayList<PageTabInfo<VideoModel>> pageInfos) {
        // The placeholder must be inserted before the adapter receives the data, so that each list
        // shows it at position 0.
        prependEmptyModel(pageInfos);
        /**
         * 这里需要注意一下，数据的格式是这样的，tabInfo中list的size表示的一级目录下的二级目录，二级目录里面的list才是一个一个的素材列表
         */
        animAdapter.setPageInfos(pageInfos);
        animAdapter.notifyDataSetChanged();

        // From here on, loadData returns without fetching again.
        dataLoaded = true;
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ve_view_captionanim_layout, this);

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab_strip_stciker);
        viewPager = (ViewPager) findViewById(R.id.vp_anim_pager);
        progressBar = findViewById(R.id.pb_video_stickers);
        emptyView = findViewById(R.id.ll_view_sticker_empty);
        initListeners();
    }

    private void initListeners() {
        animAdapter = new VideoCaptionAnimAdapter();
        // The external listener is notified before the adapter updates. The adapter is updated
        // only for a non-empty path: types 81 and 82 call updateAnimations(true), 83 calls
        // updateAnimations(false), and any other type leaves the adapter unchanged.
        animAdapter.setCaptionAnimListener(new VideoCaptionPageAdapter.CaptionAnimListener() {
            @Override
            public void onAnimSelected(int type, String path) {
               if(captionAnimListener!=null){
                   captionAnimListener.onAnimSelected(type,path);
               }
                if(!TextUtils.isEmpty(path)){
                    if (type == 81){
                        animAdapter.updateAnimations(true);
                    }else if (type == 82){
                        animAdapter.updateAnimations(true);
                    } else if (type == 83) {
                        animAdapter.updateAnimations(false);
                    }
                }
            }
        });
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild their pages.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(animAdapter);

        tabStrip.setOnTabClickListener(new PagerSlidingTabStrip.OnTabClickListener() {
            @Override
            public void onTabClick(View v, int position) {
                L.info("VideoCaptionAnimLayout onTabClick position=" + position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                L.info("VideoCaptionAnimLayout onPageSelected position=" + position);
                resetAnim(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab strip is bound after the adapter is attached, so it builds its tabs from the
        // adapter's pages.
        tabStrip.setViewPager(viewPager);
    }

    private void resetAnim(int position) {
        L.info("resetAnim==position");
        // Assumes every layout the adapter holds is a VideoCaptionLayout. get throws when no
        // layout exists yet at that position, which refreshCurrentAnim catches.
        VideoCaptionLayout captionLayout = (VideoCaptionLayout) animAdapter.getLayouts().get(position);
        if (captionLayout == null) {
            return;
        }

        VideoEditReport.reportAnimationTabShow(captionLayout.getMTabName());
    }

    @Override
    public void onFetchError() {
        // The progress bar is hidden and the empty view shown, while dataLoaded stays false so a
        // later loadData can retry.
        progressBar.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        L.error("VideoCaptionAnimLayout", "fetchtext_animation onPageNsError");
    }

    @Override
    public void onCaptionUpdate(int type, int color, int size, String imagePath, String bold, String fontName, String fontId, @Nullable MaterialInfo captionFontBean, String captionBoxConfigPath, String captionFancyFontConfigPath) {
        // Style updates are ignored here apart from this log call.
        L.info("VideoCaptionAnimLayout", "");
    }

    @Override
    public void onPageLoaded(ArrayList<PageTabInfo<VideoModel>> list, String message) {
        // A non-empty tab list replaces the empty view with the loaded tabs; an empty one shows
        // the empty view and leaves dataLoaded false.
        if (list.size() > 0) {
            emptyView.setVisibility(GONE);
            applyTabData(list);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(VISIBLE);
        }
    }

    public VideoCaptionPageAdapter.CaptionAnimListener getCaptionAnimListener() {
        return captionAnimListener;
    }

    public void loadData() {
        // Repeat calls after a successful load do nothing, so the tabs are fetched at most once
        // per view.
        if (dataLoaded) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        pageLoader.setPageCallbackRef(this);
        pageLoader.loadMaterialData(PresenterVideoMaterialType.textAnimation, null, false, null);
    }

    public void refreshCurrentAnim() {
        try {
            // Guarded because there may be no layout at the current position before data has
            // loaded; the error is logged instead of propagating.
            resetAnim(viewPager.getCurrentItem());
        } catch (Exception exc) {
            L.error(exc.getMessage());
        }
    }

    public void applyCaption(SvTimelineEnhanceCaption svTimelineCaption, CaptionInfo captionInfo) {
        L.info("VideoCaptionAnimLayout", "resetAnim");
        // Passes the current caption and its saved info to the adapter, which updates its pages'
        // animation state from them.
        animAdapter.applyAnimState(svTimelineCaption, captionInfo);
    }

    public void setCaptionAnimListener(VideoCaptionPageAdapter.CaptionAnimListener captionAnimListener) {
        this.captionAnimListener = captionAnimListener;
    }
}
