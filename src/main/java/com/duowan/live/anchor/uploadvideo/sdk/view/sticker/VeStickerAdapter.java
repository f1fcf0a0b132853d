/*
 * Adapts a list of VideoModel sticker assets to a RecyclerView grid, showing each item's icon plus
 * a download or loading indicator. Taps go to a mosaic listener, to a sticker listener with a
 * local file path, or into a download. Binding derives the initial state (0 not downloaded, 1
 * downloading, 2 done) from local files or an existing DownloaderManager loader, and a loader
 * listener writes later states back into the model. Each holder remembers its bound model so that
 * callbacks for a recycled row update only the model, not the views now showing another item.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker;

import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.sticker.VideoEditReport;
import app.videodownload.CaptionFontHelper;
import app.videodownload.VideoConfigDownloader;
import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.widget.AnimatableView;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.NetworkUtil;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.utils.image.ImageBind;

import com.duowan.live.anchor.uploadvideo.mosaic.MosaicUtil;
import widget.BasePaintDrawable;
import widget.LoadingDrawable;

public class VeStickerAdapter extends SimpleRecyclerAdapter<SimpleRecyclerAdapter.SimpleRecyclerViewHolder, VideoModel> {
    /**
     * When true, the item count is trimmed to a multiple of columnCount so that only complete rows
     * are shown.
     */
    private boolean filterMode = false;
    private int columnCount = 4;

    private OnClickStickerListener stickerClickListener;
    private OnMosaicStickerListener mosaicClickListener;



    /**
     * Loader events map onto status codes for this model: start and progress set 1, cancel sets 0,
     * and finish sets 2. Each callback acts only when the loader's key equals the model's
     * filePath.
     */
    private static void attachLoaderListener(final VideoModel model, final AbstractLoader loader, final StickerViewHolder viewHolder) {
        loader.setLoaderListener(new AbstractLoader.LoaderListener() {
            @Override
            public void onQueue(AbstractLoader parent) {

            }

            @Override
            public void onStart(AbstractLoader parent) {
                if (isLoaderForModel(model, loader)) {
                    if (viewHolder != null) {
                        updateStickerStatus(1, viewHolder, model);
                    }
                }
            }

            @Override
            public void onCancel(AbstractLoader parent) {
                if (isLoaderForModel(model, loader)) {
                    if (viewHolder != null) {
                        updateStickerStatus(0, viewHolder, model);
                    }
                }
            }

            @Override
            public void onProgressUpdate(float progress) {
                if (isLoaderForModel(model, loader)) {
                    //进度达到95后不再刷新状态
                    if (progress >= 95) {
                        return;
                    }
                    updateStickerStatus(1, viewHolder, model);
                }
            }

            @Override
            public void onFinish(AbstractLoader parent) {
                if (isLoaderForModel(model, loader)) {
                    if (viewHolder != null) {
                        updateStickerStatus(2, viewHolder, model);
                    }
                }
            }
        });
    }

    /**
     * Returns true when the asset is already on disk and its status is 2 or 0, and the click
     * handler then selects the sticker directly. Status 1, or no local file, leads the click into
     * the download branch instead.
     */
    private boolean shouldDownload(VideoModel model) {
        if ((VideoAssetUtil.hasDowned(model) && model.stickerDownloadStatus == 2)
                || (VideoAssetUtil.hasDowned(model) && model.stickerDownloadStatus == 0)) {
            return true;
        }
        return false;
    }

    private static boolean isLoaderForModel(VideoModel model, AbstractLoader loader) {
        // Matching uses string equality between the model's filePath and the loader's key.
        return model.filePath.equals(loader.getKey());
    }

    //状态：0 未下载，1 下载中，2 下载完成
    private static void updateStickerStatus(int status, StickerViewHolder viewHolder, VideoModel model) {
        // The model's status is written before the holder check, so shouldDownload sees the latest
        // state even after the row has been recycled.
        model.stickerDownloadStatus = status;
        // The views are only changed while the holder is still bound to this model.
        if (viewHolder.boundModel != model) {
            return;
        }
        if (status == 0) {
            viewHolder.downloadIcon.setVisibility(View.VISIBLE);
            viewHolder.loadingView.setVisibility(View.GONE);
        } else if (status == 1) {
            viewHolder.loadingView.setVisibility(View.VISIBLE);
            viewHolder.downloadIcon.setVisibility(View.GONE);
        } else if (status == 2) {
            viewHolder.loadingView.setVisibility(View.GONE);
            viewHolder.downloadIcon.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        if (filterMode) {
            if (datas == null || datas.size() == 0) {
                return 0;
            }
            // With 10 items and 4 columns this gives 10 - 2 = 8, and fewer items than columnCount
            // gives 0.
            return datas.size() - datas.size() % columnCount;
        } else {
            return datas != null ? datas.size() : 0;
        }
    }

    @Override
    public SimpleRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new StickerViewHolder(inflater.inflate(R.layout.item_view_sticker, parent, false));
    }


    @Override
    public void bindViewHolder(SimpleRecyclerViewHolder holder, final int position, final VideoModel model) {
        final StickerViewHolder viewHolder = (StickerViewHolder) holder;
        // This is set before the null check, so a holder reused for a null item stops accepting
        // callbacks meant for its previous model.
        viewHolder.boundModel = model;
        if (model == null) {
            return;
        }
        // A new white-tinted loading drawable is created on every bind.
        BasePaintDrawable drawable = new LoadingDrawable();
        drawable.setColor(ContextCompat.getColor(ArkValue.gContext, R.color.ve_white));
        viewHolder.loadingView.setImageDrawable(drawable);

        // Mosaic items and assets already present on disk are shown as ready without consulting
        // the downloader.
        if (MosaicUtil.Companion.isMosaicType(model)) {
            updateStickerStatus(2, viewHolder, model);
        } else if (VideoAssetUtil.hasDowned(model)) {
            updateStickerStatus(2, viewHolder, model);
        } else {
            String loaderKey = VideoAssetUtil.getVideoAssetPath(model);
            // An existing loader is only looked up here and none is created, so binding never
            // starts a download.
            AbstractLoader loader = DownloaderManager.getInstance().getLoaderByKey(loaderKey);
            if (loader == null) {
                updateStickerStatus(0, viewHolder, model);
            } else {
                int taskStatus = loader.getTaskEntity().getTaskStatus();

                //任务状态 3 对应下载中，8 对应已完成
                if (taskStatus == 3) {
                    updateStickerStatus(1, viewHolder, model);
                } else if (taskStatus == 8) {
                    updateStickerStatus(2, viewHolder, model);
                } else {
                    updateStickerStatus(0, viewHolder, model);
                }
                // The listener is attached only in this branch, so the row follows a download that
                // is already known to the manager.
                attachLoaderListener(model, loader, viewHolder);
            }
        }

        ImageBind.displayImage(viewHolder.stickerImage, model.iconUrl, R.drawable.ve_sticker_default);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MosaicUtil.Companion.isMosaicType(model)) {
                    if (mosaicClickListener != null) {
                        // Mosaic taps pass model.filePath rather than a resolved local path and
                        // skip the click report.
                        mosaicClickListener.onMosaicStickerSelected(position, model, model.filePath);
                    }
                } else {
                    VideoEditReport.reportPictureClick(model.id);

                    // Ready assets go straight to the listener with their local sticker path.
                    // Otherwise a download is started, or an existing loader is re-attached to
                    // this holder. The download branch never notifies stickerClickListener, so a
                    // second tap is needed after completion.
                    if (shouldDownload(model)) {
                        String localFullPath = VideoAssetUtil.getVideoStickerPath(model);
                        if (stickerClickListener != null) {
                            stickerClickListener.onStickerSelected(position, model, localFullPath);
                        }
                    } else {
                        // Without a network connection a toast is shown and nothing else happens.
                        if (!NetworkUtil.isNetworkAvailable(ArkValue.gContext)) {
                            ToastUtil2.showToast(R.string.ve_no_network);
                            return;
                        } else {
                            AbstractLoader loader = DownloaderManager.getInstance().getLoaderByKey(model.filePath);
                            if (loader == null) {
                                // The new downloader gets its listener before addTask, so
                                // callbacks from the queued task reach this holder.
                                loader = new VideoConfigDownloader(model);
                                attachLoaderListener(model, loader, viewHolder);
                                DownloaderManager.getInstance().addTask(loader);
                            } else {
                                attachLoaderListener(model, loader, viewHolder);
                            }
                        }
                    }
                }
            }
        });
    }

    public void setFilterMode(boolean filterMode) {
        this.filterMode = filterMode;
    }

    public void setStickerClickListener(OnClickStickerListener listener) {
        this.stickerClickListener = listener;
    }

    public void setMosaicClickListener(OnMosaicStickerListener listener) {
        this.mosaicClickListener = listener;
    }

    private static class StickerViewHolder extends SimpleRecyclerAdapter.SimpleRecyclerViewHolder {
        /**
         * These views are resolved in field initializers, which run after super(itemView) returns,
         * so the base holder is already set up.
         */
        private ImageView stickerImage = findView(R.id.item_sticker_img);
        private ImageView downloadIcon = findView(R.id.item_download_img);
        private AnimatableView loadingView = findView(R.id.loading_img);
        /**
         * Holds the model this row currently shows; updateStickerStatus compares it by identity to
         * drop stale loader updates.
         */
        private VideoModel boundModel;

        public StickerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * For ready stickers, localFullPath is the resolved sticker file from
     * VideoAssetUtil.getVideoStickerPath.
     */
    public interface OnClickStickerListener {
        void onStickerSelected(int index, VideoModel model, String localFullPath);
    }

    /**
     * localFullPath receives the model's filePath as it stands.
     */
    public interface OnMosaicStickerListener {
        void onMosaicStickerSelected(int index, VideoModel model, String localFullPath);
    }
}
