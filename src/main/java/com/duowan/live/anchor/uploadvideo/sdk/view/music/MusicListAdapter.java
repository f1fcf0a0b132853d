/*
 * Shows a list of MusicInfo rows whose audio must be downloaded before it can be used. Each row is
 * turned into a VideoModel whose filePath is the download key; bindViewHolder chooses one of three
 * row states (download icon, loading spinner, use button) from whether the file is already
 * downloaded and from the status of any loader registered under that key. Download clicks start or
 * reuse a loader, and bindLoader's listener updates the MusicInfo and, while the holder still
 * shows that item, the row. Tapping a downloaded row marks it as the only playing item or stops
 * it, and the use button forwards to OnMusicItemListener.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil;
import dimens.StringUtil2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.widget.AnimatableView;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.NetworkUtil;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.utils.image.ImageBind;

import app.media.util.TimeFormatter;
import app.sticker.VideoEditReport;
import app.videodownload.CaptionFontHelper;
import app.videodownload.VideoConfigDownloader;
import widget.BasePaintDrawable;
import widget.LoadingDrawable;

public class MusicListAdapter extends SimpleRecyclerAdapter<SimpleRecyclerAdapter.SimpleRecyclerViewHolder, MusicInfo> {

    /**
     * When true, rows show the item's first name if it has one; when false that view is always
     * hidden.
     */
    private boolean showExtraText = false;
    /**
     * May be null; row taps still toggle playing, but nothing is reported.
     */
    private  OnMusicItemListener itemListener;

    public MusicListAdapter() {
    }

    public MusicListAdapter(boolean showExtraText) {
        this.showExtraText = showExtraText;
    }

    public void setItemListener(OnMusicItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private static class MusicItemViewHolder extends SimpleRecyclerViewHolder {
        private ImageView playImage;
        private TextView songName;
        private TextView timeText;
        private Button useButton;
        private ImageView coverImage;
        private ImageView downloadImage;
        private AnimatableView loadingImage;
        private TextView firstNameText;
        /**
         * The item this holder currently shows; loader callbacks compare against it so that a
         * recycled holder is not redrawn for an item it no longer shows.
         */
        private MusicInfo boundInfo;
        public MusicItemViewHolder(View itemView) {
            super(itemView);
            playImage = (ImageView) findView(R.id.music_play_img);
            songName = (TextView) findView(R.id.music_song_tv);
            timeText = (TextView) findView(R.id.music_time_tv);
            useButton = (Button) findView(R.id.music_use_btn);
            coverImage = (ImageView) findView(R.id.music_img);
            downloadImage = (ImageView) findView(R.id.music_download_img);
            loadingImage = (AnimatableView) findView(R.id.loading_img);
            firstNameText = (TextView) findView(R.id.tv_first_name);
        }
    }

    public interface OnMusicItemListener {
        void onItemClick(MusicInfo musicInfo);
        void onUseClick(int position, MusicInfo musicInfo);
    }

    @Override
    public SimpleRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new MusicItemViewHolder(inflater.inflate(R.layout.item_video_music, parent, false));
    }

    /**
     * Marks every non-null item as neither playing nor selected and redraws all rows; it does
     * nothing when no data is set.
     */
    public void clearSelection() {
        if (datas == null) {
            return;
        }
        for (MusicInfo musicInfo : datas) {
            if (musicInfo == null) {
                continue;
            }
            musicInfo.setPlaying(false);
            musicInfo.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindViewHolder(SimpleRecyclerViewHolder holder, final int position, final MusicInfo musicInfo) {
        final MusicItemViewHolder viewHolder = (MusicItemViewHolder) holder;
        // Set before the null check, so a holder reused for a null item no longer matches any
        // earlier item's loader callbacks.
        viewHolder.boundInfo = musicInfo;
        if (musicInfo == null) {
            return;
        }
        BasePaintDrawable loadingDrawable = new LoadingDrawable();
        loadingDrawable.setColor(ContextCompat.getColor(ArkValue.gContext, R.color.ve_white));
        ImageBind.displayImage(viewHolder.coverImage, musicInfo.getIconUrl(), R.drawable.ve_music_default);
        viewHolder.songName.setText(musicInfo.getName());
        viewHolder.loadingImage.setImageDrawable(loadingDrawable);

        if (showExtraText) {
            if (!StringUtil2.isEmpty(musicInfo.getFirstName())) {
                viewHolder.firstNameText.setText(musicInfo.getFirstName());
                viewHolder.firstNameText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.firstNameText.setVisibility(View.GONE);
            }
        } else {
            viewHolder.firstNameText.setVisibility(View.GONE);
        }

        final VideoModel model = toVideoModel(musicInfo);
        // Already downloaded: show the use button and fill in the path and duration if missing. A
        // duration of 0 counts as missing, so it is read again on every bind while the file
        // reports zero.
        if (VideoAssetUtil.hasDowned(model)) {
            setViewState(2, viewHolder);
            if (TextUtils.isEmpty(musicInfo.getLocalPath()) || musicInfo.getDuration() == 0) {
                String musicPath = VideoAssetUtil.getVideoMusicPath(model);
                musicInfo.setLocalPath(musicPath);
                musicInfo.setDuration(MusicInfoUtils.getDuration(musicPath));
                // The clip length starts out as the full duration.
                musicInfo.setClipDuration(musicInfo.getDuration());
            }
            viewHolder.timeText.setText(TimeFormatter.formatClock(musicInfo.getDuration()));
        } else {
            viewHolder.timeText.setText(ArkValue.gContext.getString(R.string.ve_not_download));
            String musicKey = VideoAssetUtil.getVideoAssetPath(model);
            // musicKey is the same value as model.filePath, the key used when a download is
            // started below.
            AbstractLoader musicTask = DownloaderManager.getInstance().getLoaderByKey(musicKey);
            if (musicTask == null) {
                setViewState(0, viewHolder);
            } else {
                // Status 3 shows the spinner, status 8 is handled like a finished download, and
                // any other status shows the download icon.
                int status = musicTask.getTaskEntity().getTaskStatus();
                if (status == 3) {
                    setViewState(1, viewHolder);
                } else if (status == 8) {
                    setViewState(2, viewHolder);
                    if (TextUtils.isEmpty(musicInfo.getLocalPath()) || musicInfo.getDuration() == 0) {
                        String musicPath = VideoAssetUtil.getVideoMusicPath(model);
                        musicInfo.setLocalPath(musicPath);
                        musicInfo.setDuration(MusicInfoUtils.getDuration(musicPath));
                        musicInfo.setClipDuration(musicInfo.getDuration());
                    }
                    viewHolder.timeText.setText(TimeFormatter.formatClock(musicInfo.getDuration()));
                } else {
                    setViewState(0, viewHolder);
                }
                // Rebinding points the existing loader's callbacks at this holder and item.
                bindLoader(model, musicTask, musicInfo, viewHolder);
            }
        }
        if (musicInfo.isPlaying()) {
            viewHolder.playImage.setImageResource(R.drawable.ve_video_pause);
        } else {
            viewHolder.playImage.setImageResource(R.drawable.ve_video_play);
        }

        viewHolder.downloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network only a toast is shown; no loader is created.
                if (!NetworkUtil.isNetworkAvailable(ArkValue.gContext)) {
                    ToastUtil2.showToast(R.string.ve_no_network);
                    return;
                }
                VideoEditReport.reportMaterialClick(musicInfo.getName());
                // 下载
                AbstractLoader loader = DownloaderManager.getInstance().getLoaderByKey(model.filePath);
                if (loader == null) {
                    loader = new VideoConfigDownloader(model);
                    bindLoader(model, loader, musicInfo, viewHolder);
                    // The listener is set before the task is queued, so it is in place before the
                    // manager can run the loader.
                    DownloaderManager.getInstance().addTask(loader);
                } else {
                    bindLoader(model, loader, musicInfo, viewHolder);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows that are not downloaded ignore taps.
                if (VideoAssetUtil.hasDowned(model)) {
                    if (itemListener != null) {
                        itemListener.onItemClick(musicInfo);
                    }

                    // Example: item 2 playing and tapped stops it; tapping item 4 instead marks
                    // item 4 playing and every other item, item 2 included, not playing.
                    if (musicInfo.isPlaying()) {
                        musicInfo.setPlaying(false);
                    } else {
                        // position is the value captured at bind time.
                        for (int i = 0; i < datas.size(); i++) {
                            MusicInfo item = datas.get(i);
                            if (i == position) {
                                item.setPlaying(true);
                            } else {
                                item.setPlaying(false);
                            }
                        }
                    }
                    // A full refresh is needed because the play icon may change on two rows.
                    notifyDataSetChanged();
                }
            }
        });
        viewHolder.useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the report and the use callback are skipped when no listener is set.
                if (itemListener != null) {
                    VideoEditReport.reportMaterialClick(musicInfo.getName());
                    itemListener.onUseClick(position, musicInfo);
                }
            }
        });
    }

    /**
     * Replaces the loader's listener, so only the holder and item bound most recently get its
     * callbacks.
     */
    private static void bindLoader(final VideoModel model, final AbstractLoader taskLoader, final MusicInfo musicInfo, final MusicItemViewHolder viewHolder) {
        taskLoader.setLoaderListener(new AbstractLoader.LoaderListener() {
            @Override
            public void onQueue(AbstractLoader loader) {

            }
            @Override
            public void onStart(AbstractLoader loader) {
                // Each callback acts only when taskLoader's key equals the model's filePath. Rows
                // are redrawn only while the holder still shows this item.
                if (isLoaderForModel(model, taskLoader)) {
                    if (viewHolder != null && viewHolder.boundInfo == musicInfo) {
                        setViewState(1, viewHolder);
                    }
                }
            }

            @Override
            public void onProgressUpdate(float progress) {
                if (isLoaderForModel(model, taskLoader)) {
                    // Progress of 95 or more is ignored, which leaves the final state to onFinish;
                    // a holder now showing another item is left alone.
                    if (progress >= 95 || viewHolder.boundInfo != musicInfo) {
                        return;
                    }
                    setViewState(1, viewHolder);
                }
            }

            @Override
            public void onFinish(AbstractLoader loader) {
                // The MusicInfo gets its path and duration even when the holder now shows another
                // item, so the next bind finds the data ready; only the view update depends on
                // boundInfo.
                if (isLoaderForModel(model, taskLoader)) {
                    if (viewHolder != null) {
                        // 更新本地音频路径和时长
                        String musicPath = VideoAssetUtil.getVideoMusicPath(model);
                        musicInfo.setLocalPath(musicPath);

                        long duration = MusicInfoUtils.getDuration(musicPath);
                        musicInfo.setDuration(duration);
                        musicInfo.setClipDuration(musicInfo.getDuration());

                        // 更新界面
                        if (viewHolder.boundInfo == musicInfo) {
                            setViewState(2, viewHolder);
                            viewHolder.timeText.setText(TimeFormatter.formatClock(musicInfo.getDuration()));
                        }
                    }
                }
            }

            @Override
            public void onCancel(AbstractLoader loader) {
                if (isLoaderForModel(model, taskLoader)) {
                    if (viewHolder != null && viewHolder.boundInfo == musicInfo) {
                        setViewState(0, viewHolder);
                    }
                }
            }
        });
    }

    /**
     * A loader belongs to a model when its key equals the model's filePath.
     */
    private static boolean isLoaderForModel(VideoModel model, AbstractLoader loader) {
        return model.filePath.equals(loader.getKey());
    }

    /**
     * Builds the model used for download checks and paths; filePath, the key compared throughout
     * this adapter, comes from VideoAssetUtil for this model.
     */
    static VideoModel toVideoModel(MusicInfo musicInfo) {
        VideoModel model = new VideoModel();
        model.id = musicInfo.getId();
        model.fileUrl = musicInfo.getUrl();
        model.iconUrl = musicInfo.getIconUrl();
        model.videoName = musicInfo.getName();
        model.videoSourceType = 3;
        model.filePath = VideoAssetUtil.getVideoAssetPath(model);
        model.iconPath = VideoAssetUtil.getVideoIconPath(model);
        return model;
    }

    /**
     * State 0 shows only the download icon, 1 only the loading spinner and 2 only the use button;
     * any other value leaves the views unchanged.
     */
    private static void setViewState(int state, MusicItemViewHolder viewHolder) {
        if (state == 0) {
            viewHolder.downloadImage.setVisibility(View.VISIBLE);
            viewHolder.useButton.setVisibility(View.GONE);
            viewHolder.loadingImage.setVisibility(View.GONE);
        } else if (state == 1) {
            viewHolder.loadingImage.setVisibility(View.VISIBLE);
            viewHolder.downloadImage.setVisibility(View.GONE);
            viewHolder.useButton.setVisibility(View.GONE);
        } else if (state == 2) {
            viewHolder.loadingImage.setVisibility(View.GONE);
            viewHolder.downloadImage.setVisibility(View.GONE);
            viewHolder.useButton.setVisibility(View.VISIBLE);
        }
    }
}
