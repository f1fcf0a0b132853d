/*
 * Lists caption fonts in a RecyclerView and handles downloading and choosing each one. On bind, a
 * holder shows one of three badge states (download icon, spinner, done), picked by whether the
 * material is enabled, already on disk, or has a loader in the shared DownloaderManager with a
 * given task status. Tapping an enabled or downloaded font reports it through
 * OnClickStickerListener with its path, and tapping any other font starts or reattaches a
 * download. Loader callbacks change a holder only while it still shows the same material, because
 * recycled holders are rebound to other items.
 */
package com.duowan.live.anchor.uploadvideo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo;
import com.duowan.live.anchor.uploadvideo.widget.AnimatableView;
import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.one.util.NetworkUtil;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.videoedit.core.R;

import app.videodownload.CaptionFontHelper;
import app.videodownload.VideoZipDownloader;
import widget.BasePaintDrawable;
import widget.LoadingDrawable;

public class CaptionFontAdapter extends BaseRecyclerAdapter<MaterialInfo> {

    /**
     * Last font passed to setSelectedFont; the check mark drawn in setData comes from
     * material.isSelected(), not from this field.
     */
    private MaterialInfo selectedFont;
    private OnClickStickerListener onStickerClickListener;

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.item_caption_font;
    }

    @Override
    protected ItemViewHolder getViewHolder(View itemView, int viewType) {
        return new FontHolder(itemView, viewType);
    }

    public class FontHolder extends ItemViewHolder<MaterialInfo, BaseRecyclerAdapter> {

        public ImageView mIvCaptionFontSelect;
        public TextView mTvCaptionName;
        public ImageView mIvFontDownload;
        public AnimatableView mLoadingView;
        public View mItem;
        /**
         * Material from the latest setData; loader callbacks compare it by reference so a holder
         * recycled onto another item ignores the old download's events.
         */
        private MaterialInfo boundMaterial;

        public FontHolder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initView(View itemView) {
            mItem = itemView;
            mIvCaptionFontSelect = findItemView(itemView, R.id.iv_caption_font_select);
            mTvCaptionName = findItemView(itemView, R.id.tv_caption_name);
            mIvFontDownload = findItemView(itemView, R.id.iv_font_download);
            mLoadingView = findItemView(itemView, R.id.loading_img);
        }

        @Override
        protected void setData(MaterialInfo material, int position) {
            boundMaterial = material;
            // Enabled materials need no download, so both the download icon and the spinner are
            // hidden.
            if (material.isEnabled()) {
                mIvFontDownload.setVisibility(View.INVISIBLE);
                mLoadingView.setVisibility(View.INVISIBLE);
            } else {
                if (CaptionFontHelper.isDownloaded(material)) {
                    updateFontState(2, this);
                } else {
                    String key = CaptionFontHelper.getDownloadKey(material);
                    // A loader found under the same key outlives rebinds, so its task status picks
                    // the badge and its listener is then pointed at this holder.
                    AbstractLoader loader = DownloaderManager.getInstance().getLoaderByKey(key);
                    if (loader == null) {
                        //没有loader
                        updateFontState(0, this);
                    } else {
                        //有loader
                        // task status 3: downloading, 8: finished
                        int taskStatus = loader.getTaskEntity().getTaskStatus();
                        if (taskStatus == 3) {
                            updateFontState(1, this);
                        } else if (taskStatus == 8) {
                            updateFontState(2, this);
                        } else {
                            // Any task status other than 3 or 8 is shown as not downloaded.
                            updateFontState(0, this);
                        }
                        // Rebinding sends later callbacks to this holder and this material instead
                        // of the holder the loader was bound to before.
                        bindLoader(material, loader, this);
                    }
                }
            }

            // A new listener is set on each bind so the closure captures the material now shown.
            mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Enabled fonts are reported with an empty path and downloaded ones with their
                    // local font path.
                    if (material.isEnabled()) {
                        setSelectedFont(material);
                        if (onStickerClickListener != null) {
                            onStickerClickListener.onStickerClick(material, "");
                        }
                    } else if (CaptionFontHelper.isDownloaded(material)) {//本地已存在
                        setSelectedFont(material);
                        String path = CaptionFontHelper.getFontPath(material);
                        if (onStickerClickListener != null) {
                            onStickerClickListener.onStickerClick(material, path);
                        }
                    } else {
                        // Without a network only a toast is shown and no loader is created or
                        // rebound.
                        if (!NetworkUtil.isNetworkAvailable(ArkValue.gContext)) {
                            ToastUtil2.showToast(R.string.ve_no_network);
                            return;
                        }

                        AbstractLoader loader = DownloaderManager.getInstance().getLoaderByKey(CaptionFontHelper.getDownloadKey(material));
                        // The new VideoZipDownloader gets its listener before addTask, so a
                        // callback fired as soon as the task is queued already reaches the holder.
                        if (loader == null) {
                            loader = new VideoZipDownloader(material);
                            bindLoader(material, loader, FontHolder.this);
                            DownloaderManager.getInstance().addTask(loader);
                        } else {
                            // An existing loader is not added again; only its listener is moved to
                            // this holder.
                            bindLoader(material, loader, FontHolder.this);
                        }
                    }
                }
            });

            //更新选中状态
            mIvCaptionFontSelect.setVisibility(material.isSelected() ? View.VISIBLE : View.INVISIBLE);
            //更新字体名称
            mTvCaptionName.setText(material.getPath());

            // A new white-tinted LoadingDrawable is set on every bind rather than reusing the
            // previous one.
            BasePaintDrawable drawable = new LoadingDrawable();
            drawable.setColor(ContextCompat.getColor(ArkValue.gContext, R.color.ve_white));
            mLoadingView.setImageDrawable(drawable);
        }
    }

    public void setSelectedFont(MaterialInfo font) {
        this.selectedFont = font;
    }

    /**
     * Links loader events to badge states: start and progress set 1, finish sets 2, cancel sets 0,
     * and queue does nothing. Each callback first checks that the loader's key still matches the
     * material and that the holder still shows it.
     */
    private static void bindLoader(final MaterialInfo material, final AbstractLoader target, final CaptionFontAdapter.FontHolder fontHolder) {

        target.setLoaderListener(new AbstractLoader.LoaderListener() {

            @Override
            public void onStart(AbstractLoader loader) {
                // Ignores events when the loader's key differs from the material name, or when
                // the holder now shows another material.
                if (!isSameKey(material, target) || fontHolder.boundMaterial != material) {
                    return;
                }

                if (null == fontHolder) {
                    return;
                }
                //更新状态
                updateFontState(1, fontHolder);
            }

            @Override
            public void onQueue(AbstractLoader loader) {

            }

            @Override
            public void onProgressUpdate(float progress) {

                if (!isSameKey(material, target) || fontHolder.boundMaterial != material) {
                    return;
                }
                // At 95 or more progress updates are skipped and the badge is left as it is until
                // onFinish sets the done state.
                if (progress >= 95) {
                    return;
                }
                //更新状态
                updateFontState(1, fontHolder);
            }

            @Override
            public void onFinish(AbstractLoader loader) {
                if (!isSameKey(material, target) || fontHolder.boundMaterial != material) {
                    return;
                }

                if (null == fontHolder) {
                    return;
                }

                updateFontState(2, fontHolder);
            }

            @Override
            public void onCancel(AbstractLoader loader) {
                if (!isSameKey(material, target) || fontHolder.boundMaterial != material) {
                    return;
                }

                if (null == fontHolder) {
                    return;
                }

                updateFontState(0, fontHolder);
            }
        });
    }

    /**
     * Compared against the loader's key (its task id, see CaptionFontHelper.getDownloadKey).
     */
    private static boolean isSameKey(MaterialInfo material, AbstractLoader target) {
        String key = CaptionFontHelper.getDownloadKey(material);
        return key.equals(target.getKey());
    }

    /**
     * Receives the chosen font and its path: empty for enabled fonts, the local font file path for
     * downloaded ones.
     */
    public interface OnClickStickerListener {
        void onStickerClick(MaterialInfo material, String path);
    }

    public void setOnStickerClickListener(OnClickStickerListener listener) {
        this.onStickerClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    // state 0: show download icon, 1: downloading, 2: downloaded
    private static void updateFontState(int state, final CaptionFontAdapter.FontHolder fontHolder) {
        // State 2 hides both icon and spinner; any value other than 0, 1 or 2 leaves the views
        // unchanged.
        if (state == 0) {
            fontHolder.mIvFontDownload.setVisibility(View.VISIBLE);
            fontHolder.mLoadingView.setVisibility(View.GONE);
        } else if (state == 1) {
            fontHolder.mLoadingView.setVisibility(View.VISIBLE);
            fontHolder.mIvFontDownload.setVisibility(View.GONE);
        } else if (state == 2) {
            fontHolder.mLoadingView.setVisibility(View.GONE);
            fontHolder.mIvFontDownload.setVisibility(View.GONE);
        }
    }
}
