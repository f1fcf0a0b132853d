/*
 * Shows the streamer's clipped videos in a paged list and asks for the next page when the list is
 * scrolled to its bottom. MyVideoAdapter's row callbacks open the editor, flip a video between the
 * two status values, or delete it. Each action sends a LiveVideoApi request whose subscription
 * goes to addDisposable. The fields pageIndex, loading and hasMore gate loadVideos, so at most one
 * page request runs at a time and none runs after the last page. VideoEvent posts refresh a single
 * row while the activity is registered, which lasts from onCreate to onDestroy.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.appsetting.MyVideoAdapter;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.response.CutPointListRsp;
import com.dallevex.nimogameassist.bean.response.DelLiveVideoRsp;
import com.dallevex.nimogameassist.bean.response.LiveVideoInfo;
import com.dallevex.nimogameassist.bean.response.UpdateStatusActivelyRsp;
import com.dallevex.nimogameassist.core.util.ErrorHandler;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.livevideo.LiveVideoApi;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

/**
 * 我的视频：主播的直播剪辑，分页加载；点击进入编辑发布，菜单里切换公开/私密或删除。
 */
public class MyVideoActivity extends BaseAppCompatActivity implements MyVideoAdapter.VideoOperationListener {

    // MyVideoAdapter's menu: status 4 offers "public", status 5 offers "private".
    private static final int STATUS_PRIVATE = 4;
    private static final int STATUS_PUBLIC = 5;

    /**
     * Posted by EditVideoActivity after a video is published, with its new status.
     */
    public static class VideoEvent {
        /**
         * onVideoEvent ignores an event whose video is null.
         */
        public LiveVideoInfo video;
    }

    private MyVideoAdapter adapter;
    /**
     * The next page to request, counted from 1; it advances only after a page arrives with a list.
     */
    private int pageIndex = 1;
    /**
     * True while a page request is in flight. Both callbacks clear it, and if either did not,
     * loadVideos would stay blocked for good.
     */
    private boolean loading;
    /**
     * Once false it is never set back, so loadVideos does nothing for the rest of this activity's
     * life.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_my_video);
        findViewById(R.id.my_video_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView list = findViewById(R.id.my_video_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyVideoAdapter(this, this);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once the list can't scroll further down.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadVideos();
                }
            }
        });
        // Paired with unregisterIfPresent in onDestroy, so VideoEvent posts reach this screen only
        // while it exists.
        EventBusUtil.registerIfAbsent(this);
        loadVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfPresent(this);
    }

    private void loadVideos() {
        // Drops scroll-triggered calls while a page is loading and after the last page.
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        addDisposable(LiveVideoApi.cutPointList(String.valueOf(pageIndex)).subscribe(new Consumer<CutPointListRsp>() {
            @Override
            public void accept(CutPointListRsp rsp) throws Exception {
                loading = false;
                // Missing data or a missing result counts the same as a missing list and ends
                // paging.
                CutPointListRsp.Bean bean = rsp.getData() != null ? rsp.getData().getResult() : null;
                if (bean == null || bean.getLiveVideoViewList() == null) {
                    hasMore = false;
                    return;
                }
                adapter.addVideos(bean.getLiveVideoViewList());
                CutPointListRsp.PageControlView page = bean.getPageControlView();
                // For example, page 2 of 3 gives 2 < 3, so paging goes on; page 3 of 3 gives
                // false. A response without page control also ends paging.
                hasMore = page != null && page.getPageIndex() < page.getPageCount();
                // The counter is stepped locally and not read from the server's page index.
                pageIndex++;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                loading = false;
                // pageIndex and hasMore stay as they were, so the next scroll to the bottom asks
                // for the same page again.
                ErrorHandler.handleError(throwable);
            }
        }));
    }

    @Override
    public void onVideoSelected(LiveVideoInfo video) {
        Intent intent = new Intent(this, EditVideoActivity.class);
        intent.putExtra("live_video_info_key", video);
        startActivity(intent);
    }

    @Override
    public void onVideoToggle(final LiveVideoInfo video) {
        // Only status 4 becomes 5; any other value, including 5, is sent as 4.
        final int status = video.getVideoStreamStatus() == STATUS_PRIVATE ? STATUS_PUBLIC : STATUS_PRIVATE;
        addDisposable(LiveVideoApi.updateStatusActively(video.getId(), String.valueOf(status)).subscribe(new Consumer<UpdateStatusActivelyRsp>() {
            @Override
            public void accept(UpdateStatusActivelyRsp rsp) throws Exception {
                // The local model and row change only after the server accepts, so a failure
                // leaves the row showing its old status.
                video.setVideoStreamStatus(status);
                adapter.updateVideo(video);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ErrorHandler.handleError(throwable);
            }
        }));
    }

    @Override
    public void onVideoDelete(final LiveVideoInfo video) {
        addDisposable(LiveVideoApi.delLiveVideo(video.getId()).subscribe(new Consumer<DelLiveVideoRsp>() {
            @Override
            public void accept(DelLiveVideoRsp rsp) throws Exception {
                // The row is removed only after the delete request succeeds.
                adapter.removeVideo(video);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ErrorHandler.handleError(throwable);
            }
        }));
    }

    @Override
    public void onVideoCancel(LiveVideoInfo video) {
        // The menu's cancel entry only closes the menu.
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(VideoEvent event) {
        // Updates the matching row through the adapter with the video carried by the event.
        if (event != null && event.video != null) {
            adapter.updateVideo(event.video);
        }
    }
}
