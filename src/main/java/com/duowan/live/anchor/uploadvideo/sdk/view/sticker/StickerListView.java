/*
 * A sliding panel that loads sticker material tabs into a ViewPager with a tab strip and forwards
 * sticker and mosaic picks to listeners set from outside. loadStickers starts a fetch through
 * PageTabNsHelper, and the results come back through onPageLoaded or onFetchError. Results that
 * arrive while a slide animation runs are parked in pendingList and applied when a show animation
 * ends or is cancelled. show and hide each cancel a running animation before starting their own.
 * Detaching clears callbacks, cancels requests and releases the adapter's page layouts.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.duowan.HUYA.PresenterVideoMaterialType;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.adapter.VideoStickerAdapter;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.IPageNsCallback;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.PageTabNsHelper;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageTabInfo;
import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.astuetz.PagerSlidingTabStrip;
import com.dallevex.live.utils.collections.ListEx;

import java.util.ArrayList;

import app.videoedit.model.EditEventPaths;

import com.duowan.live.anchor.uploadvideo.mosaic.MosaicUtil;

import app.sticker.EditorReport;
import app.sticker.ViewAnimations;

public class StickerListView extends ConstraintLayout implements IPageNsCallback<VideoModel> {

    private TextView titleView;
    private TextView leftTitleView;
    private ImageView searchView;

    /**
     * Called when the local sticker entry is tapped; while it is null, taps do nothing.
     */
    private VideoStickerLayout.IOnLocalClickListener localClickListener;

    /**
     * While false, showStickers appends the mosaic tab and reports the source show.
     */
    private boolean changeHead = false;

    private View localStickerView;
    private View loadingView;
    private View emptyView;

    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private VideoStickerAdapter adapter;
    private PageTabNsHelper<VideoModel> pageLoader = new PageTabNsHelper();
    /**
     * Set only when stickers are actually shown, which makes later loadStickers calls return
     * early. An error, an empty result or a list that was parked and never flushed leaves it
     * false, so a later call fetches again.
     */
    private boolean dataLoaded;

    // Pending Stickers
    private ArrayList<PageTabInfo<VideoModel>> pendingList;
    /**
     * True from an animation's start to its end, or for show also its cancel. Data parked during
     * hide is not flushed when hide ends and waits until a later show animation finishes or is
     * cancelled.
     */
    private boolean animating = false;

    /**
     * Updated only by tab clicks, not by swiping. The search dialog refreshes the visible page's
     * layout when it closes, not the layout at this index.
     */
    private int currentTab = 0;

    /**
     * The current slide animation, if any; show and hide take it, cancel it if it is still
     * running, and replace it.
     */
    private ObjectAnimator animator;


    /**
     * Receivers for picks from both the pager pages and the search dialog. They are read when a
     * pick happens, and a pick made while a receiver is null is only logged.
     */
    private VideoStickerLayout.IVideoSticker videoStickerListener;
    private VideoStickerLayout.IMosaicSticker mosaicStickerListener;

    public StickerListView(Context context) {
        super(context);
        init(context);
    }

    public StickerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ve_view_sticker_lists, this);
        tabStrip = findViewById(R.id.tab_strip_stciker);
        viewPager = findViewById(R.id.vp_sticker);
        titleView = findViewById(R.id.tv_sticker_title);
        leftTitleView = findViewById(R.id.tv_sticker_title_left);
        localStickerView = findViewById(R.id.ve_local_sticker);
        loadingView = findViewById(R.id.pb_video_stickers);
        emptyView = findViewById(R.id.ll_view_sticker_empty);

        searchView = findViewById(R.id.sticker_search_img);
        // A new search dialog is built on each tap, and it forwards picks to whatever
        // videoStickerListener is set when the pick happens.
        searchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoStickerSearchDialog dialog = new VideoStickerSearchDialog((Activity) getContext(), new VideoStickerLayout.IVideoSticker() {
                    @Override
                    public void applySticker(String source, String path) {

                        if (null != videoStickerListener) {
                            videoStickerListener.applySticker(source, path);
                        } else {
                            L.error("StickerListView", "mIVideoSticker is null!");
                        }
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // getCurrentItem reflects swipes as well as tab clicks. The layout is
                        // null-checked because the adapter may hold none for that position.
                        VideoStickerLayout layout = adapter.getLayout(viewPager.getCurrentItem());
                        if (layout != null) {
                            layout.refreshCurrentAdapter();
                        }
                    }
                });
                dialog.show();
            }
        });
        localStickerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != localClickListener) {
                    localClickListener.onLocalClick();
                }
            }
        });

        // setupPager uses tabStrip and viewPager, so it must run after they are found above.
        setupPager();
    }

    private void showStickers(ArrayList<PageTabInfo<VideoModel>> stickers) {
        // In normal mode the mosaic tab is added through ListEx.add to the list passed in, so the
        // loader's list itself gains this tab.
        if (!this.changeHead) {
            ListEx.add(stickers, MosaicUtil.Companion.getTabPageTabInfo());
            EditorReport.reportSourceShow();
        }
        adapter.setPages(stickers);
        adapter.notifyDataSetChanged();
        // Because dataLoaded is set here rather than in onPageLoaded, data that is parked but
        // never flushed does not block a new load.
        dataLoaded = true;
        loadingView.setVisibility(INVISIBLE);
    }

    private void setupPager() {
        adapter = new VideoStickerAdapter();

        // These callbacks read the listener fields at call time, so setIVideoSticker and
        // setIMosaicSticker work whether they are called before or after setup.
        adapter.setVideoStickerListener(new VideoStickerLayout.IVideoSticker() {
            @Override
            public void applySticker(String source, String path) {
                if (null != videoStickerListener) {
                    videoStickerListener.applySticker(source, path);
                } else {
                    L.error("StickerListView", "mIVideoSticker is null!");
                }
            }
        });
        adapter.setMosaicStickerListener(new VideoStickerLayout.IMosaicSticker() {
            @Override
            public void applyMosaic(String source, String path) {
                if (null != mosaicStickerListener) {
                    mosaicStickerListener.applyMosaic(source, path);
                } else {
                    L.error("StickerListView", "mIMosaicSticker is null!");
                }
            }
        });

        // With a limit of 1, the ViewPager keeps one page on each side of the current one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);

        // A tab click records its position and reports the tab's title, or an empty string when
        // the adapter has no title for that position.
        tabStrip.setOnTabClickListener(new PagerSlidingTabStrip.OnTabClickListener() {
            @Override
            public void onTabClick(View v, int position) {
                currentTab = position;
                EditorReport.reportTabLevel(
                        adapter.getPageTitle(position) != null ? adapter.getPageTitle(position).toString() : "",
                        EditEventPaths.TAB_LEVEL_ONE);
            }
        });
        tabStrip.setViewPager(viewPager);
    }

    private void flushPending() {
        // The field is cleared before showing, so each parked list is shown at most once; null
        // means nothing was parked.
        final ArrayList<PageTabInfo<VideoModel>> tmpList = this.pendingList;
        this.pendingList = null;
        if (tmpList != null) {
            showStickers(tmpList);
        }
    }

    public void hide() {
        // A running show or hide is cancelled first, so only one slide runs at a time.
        ObjectAnimator t = animator;
        animator = null;
        if (t != null && t.isRunning()) {
            t.cancel();
        }

        // Unlike show, this listener does not flush on end, so data parked during hide stays in
        // pendingList.
        animator = ViewAnimations.slideOutWithListener(this, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                animator = null;
            }
        });
    }

    public void loadStickers() {
        // Once stickers have been shown, later calls neither show the loading view nor refetch.
        if (dataLoaded) {
            return;
        }
        loadingView.setVisibility(VISIBLE);

        // This view is registered as the receiver before the request starts, so the result can
        // reach onPageLoaded or onFetchError.
        pageLoader.setPageCallbackRef(this);
        pageLoader.loadMaterialData(PresenterVideoMaterialType.paster, null, false, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops results from reaching this view and releases page layouts; dataLoaded is kept, so
        // after reattaching, loadStickers does not refetch once stickers were shown.
        pageLoader.clearCallbacks();
        pageLoader.cancelRequests();
        if (adapter != null) {
            adapter.clearLayouts();
        }

        super.onDetachedFromWindow();
    }

    /**
     * Read only in showStickers, so it must be set before stickers are shown; changing it later
     * neither adds nor removes the mosaic tab.
     */
    public void setChangeHead(boolean changeHead) {
        this.changeHead = changeHead;
    }

    @Override
    public void onFetchError() {
        // Shows the empty state and leaves dataLoaded false, so a later loadStickers tries again.
        emptyView.setVisibility(VISIBLE);
        loadingView.setVisibility(INVISIBLE);
        L.error("StickerListView", "fetchStickerData onMaterialNsError");

    }

    @Override
    public void onPageLoaded(ArrayList<PageTabInfo<VideoModel>> datas, String key) {
        // An empty list shows the empty state just as an error does. A non-empty list hides it and
        // is either shown now or parked while a slide runs, and a newer parked result replaces an
        // older one.
        if (datas.size() > 0) {
            emptyView.setVisibility(GONE);
            if (animating) {
                pendingList = datas;
            } else {
                showStickers(datas);
            }
        } else {
            emptyView.setVisibility(VISIBLE);
            loadingView.setVisibility(INVISIBLE);
        }
    }

    public void show() {
        ObjectAnimator t = animator;
        animator = null;
        if (t != null && t.isRunning()) {
            t.cancel();
        }
        // Both end and cancel flush parked data, so a show interrupted by hide still displays
        // results that arrived during it.
        animator = ViewAnimations.slideInWithListener(this, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                animator = null;
                flushPending();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
                animator = null;
                flushPending();
            }
        });
    }

    public void setTvLeftTitle(String title) {
        // titleView is hidden with INVISIBLE rather than GONE, so its space in the layout is kept.
        leftTitleView.setText(title);
        leftTitleView.setVisibility(VISIBLE);
        titleView.setVisibility(INVISIBLE);
    }

    public void setIVideoSticker(VideoStickerLayout.IVideoSticker listener) {
        videoStickerListener = listener;
    }

    public void setIMosaicSticker(VideoStickerLayout.IMosaicSticker listener) {
        mosaicStickerListener = listener;
    }

    public void setIOnLocalClickListener(VideoStickerLayout.IOnLocalClickListener listener) {
        localClickListener = listener;
    }

}
