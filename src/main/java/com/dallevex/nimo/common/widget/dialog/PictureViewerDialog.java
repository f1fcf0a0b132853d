/*
 * Full-screen dialog fragment that pages through image URLs passed as arguments. It starts at the
 * page of sourceUrl and shows a one-based "current/total" counter, plus back, download and share
 * buttons that act on the current page. Each page loads GIF and WebP URLs through Glide, falls
 * back to a static bitmap loader on failure, and shows an empty view if that fails too.
 * Downloading needs write-external-storage permission: without it, the URL is kept and permission
 * requested; on grant the bitmap is fetched and saved on an io thread, and on denial an
 * explanation dialog offers to ask again. mCurrentPosition is shared by the pager listener and the
 * buttons.
 */
package com.dallevex.nimo.common.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.baseapi.share.IJumpShare;
import com.dallevex.nimo.baseapi.share.ShareInfo;
import com.dallevex.nimo.common.config.imageurlreplace.ImPicConfig;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.common.widget.picviewer.PicViewPager;
import com.dallevex.nimo.common.widget.picviewer.PictureViewer;
import com.dallevex.nimo.commons.base.BaseDialogFragment;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.utils.AndroidQUtilsKt;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.PermissionUtils;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

public class PictureViewerDialog extends BaseDialogFragment {

    public static final String TAG = "PictureViewerDialog";
    /**
     * Its index in picList picks the starting page; if it is not in the list, the pager stays on
     * page 0.
     */
    private String sourceUrl;
    private String cacheUrl;
    private TextView tvPageNum;
    private PicViewPager viewPager;
    /**
     * Filled once in onCreate and never changed afterwards; the adapter count, the counter and the
     * buttons all read it.
     */
    private final ArrayList<String> picList = new ArrayList<>();
    /**
     * Index of the shown page, set at view creation and by onPageSelected; the buttons
     * bounds-check it against picList before use.
     */
    private int mCurrentPosition;

    /**
     * Packs the arguments under the keys onCreate reads back; a null picList leaves the viewer
     * with an empty list.
     */
    public static PictureViewerDialog getInstance(String sourceUrl, String cacheUrl, ArrayList<String> picList) {
        PictureViewerDialog pictureViewerDialog = new PictureViewerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("sourceUrl", sourceUrl);
        bundle.putString("cacheUrl", cacheUrl);
        bundle.putStringArrayList("picList", picList);
        pictureViewerDialog.setArguments(bundle);
        return pictureViewerDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog is built, so the viewer theme applies to it.
        setStyle(STYLE_NORMAL, R.style.Dialog_PicViewer);
        Bundle arguments = getArguments();
        // Without arguments the list stays empty and both URLs stay null.
        if (arguments == null) {
            return;
        }
        sourceUrl = arguments.getString("sourceUrl");
        cacheUrl = arguments.getString("cacheUrl");
        ArrayList<String> strings = arguments.getStringArrayList("picList");
        if (strings != null){
            picList.addAll(strings);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.picture_viewer_dialog, null, false);
        tvPageNum = inflate.findViewById(R.id.tv_page_num);
        viewPager = inflate.findViewById(R.id.vp_pic_viewer);
        viewPager.setAdapter(new PicPagerAdapter());
        // indexOf compares with equals and returns the first match; it gives -1 when sourceUrl is
        // not in the list.
        int index = picList.indexOf(sourceUrl);
        if (index >= 0) {
            viewPager.setCurrentItem(index);
            mCurrentPosition = index;
        }
        // Counter example: with 3 pictures and sourceUrl at index 1 it shows "2/3"; if sourceUrl
        // is not found, max(-1, 0) + 1 gives "1/3"; an empty list shows "0/0".
        int realIndex;
        int size = picList.size();
        if(size == 0){
            realIndex = 0;
        } else {
            realIndex = Math.max(index, 0) + 1;
        }
        tvPageNum.setText(String.format("%s/%s",realIndex, picList.size()));
        return inflate;
    }

    @Override
    public void onStart() {
        // Any exception from the base onStart is printed instead of thrown, and the style is reset
        // to theme 0 after the dialog has started.
        try{
            super.onStart();
            setStyle(STYLE_NORMAL, 0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored before the counter is updated, so the download and share buttons act on
                // the page now shown.
                mCurrentPosition = position;
                int size = picList.size();
                // The counter is one-based; for example, page index 2 of 5 shows "3/5".
                if(size == 0){
                    position = 0;
                } else {
                    position = position + 1;
                }
                tvPageNum.setText(String.format("%s/%s",position, picList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        findViewById(R.id.tv_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        findViewById(R.id.btn_download).setOnClickListener(v -> {
            // The size check also covers an empty list, where position 0 is out of range.
            if (picList.size() > mCurrentPosition && !TextUtils.isEmpty(picList.get(mCurrentPosition))) {
                if(PermissionUtils.hasSelfPermissions(getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    downImage(picList.get(mCurrentPosition));
                }else{
                    // Kept for granted(), which runs once the permission result comes back through
                    // onRequestPermissionsResult.
                    mDownloadUrl = picList.get(mCurrentPosition);
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                }
            }
        });
        findViewById(R.id.btn_share).setOnClickListener(v -> {
            if (picList.size() > mCurrentPosition && !TextUtils.isEmpty(picList.get(mCurrentPosition))) {
                // The same URL is passed as both the shared image and the shared link.
                showShareDialog(picList.get(mCurrentPosition),picList.get(mCurrentPosition));
            }
        });
    }

    /**
     * Builds a new holder and view for every instantiateItem, without recycling; the returned view
     * is its own key, so isViewFromObject compares by identity.
     */
    class PicPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PictureViewerHolder viewerHolder = new PictureViewerHolder(container.getContext());
            String url = picList.get(position);
            viewerHolder.bindView(url);
            // The two -1 values are MATCH_PARENT, so each page fills the pager.
            container.addView(viewerHolder.itemView, -1, -1);
            return viewerHolder.itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Owns one page view; after a load result, either picViewer or emptyView is shown.
         */
        class PictureViewerHolder {
            private View itemView;
            private Context context;
            private PictureViewer picViewer;
            private View emptyView;


            public PictureViewerHolder(Context context) {
                this.context = context;
                initView();
            }

            private void initView() {
                itemView = LayoutInflater.from(context).inflate(R.layout.picture_viewer_item_layout, null);
                picViewer = itemView.findViewById(R.id.imv_pic_viewer);
                emptyView = itemView.findViewById(R.id.llt_pic_empty);

                picViewer.setScaleType(ImageView.ScaleType.FIT_CENTER);

            }


            public void bindView(String url) {
                if (url != null) {
                    // The match is on the exact, case-sensitive suffix; for example "a.gif?v=1" or
                    // "a.GIF" take the static path.
                    if (url.endsWith(".gif")||url.endsWith(".webp")) {
                        loadDynamicImage(url);
                    } else {
                        loadStaticImage(url);
                    }

                } else {
                    // A null URL only shows the placeholder and starts no load.
                    picViewer.setImageResource(R.drawable.place_holder_watch_list);
                }
                // Tapping the picture closes the whole dialog, just like the back button.
                picViewer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllowingStateLoss();
                    }
                });

            }

            private void loadDynamicImage(String url) {
                // DiskCacheStrategy.DATA keeps the original downloaded bytes in the disk cache.
                Glide.with(getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.place_holder_watch_list)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Retries the same URL as a static bitmap, and that loader shows
                                // the empty view if it fails too; returning false leaves Glide's
                                // own failure handling in place.
                                loadStaticImage(url);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                picViewer.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(picViewer);
            }

            private void loadStaticImage(String url) {
                // Uses the same placeholder and cache strategy as the Glide path, and also passes
                // an ImPicConfig replacement for the request URL.
                ImageLoadManager.getInstance().with(NiMoAppApi.getApplication())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .imageRequestUrlReplace(new ImPicConfig().getCoverUrl(0, 0))
                        .url(url)
                        .placeHolder(R.drawable.place_holder_watch_list)
                        .asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
                            @Override
                            public void onFail(String errorMsg, Drawable errorDrawable) {
                                picViewer.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                // A null or recycled bitmap is ignored, so the page keeps its
                                // placeholder state.
                                if (bitmap == null || bitmap.isRecycled()) {
                                    return;
                                }

                                picViewer.setImageBitmap(bitmap);
                                picViewer.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                            }
                        });
            }
        }
    }

    /**
     * Ties the permission requests in this class to the single case handled in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 1000003;

    private String mDownloadUrl;

    /**
     * Fetches the bitmap without the URL replacement used for display, then saves it on an io
     * scheduler; addDisposable hands the subscription to the base fragment.
     */
    private void downImage(String url) {
        ImageLoadManager.getInstance().with(NiMoAppApi.getApplication())
                .url(url)
                .asBitmap(new RequestConfig.BitmapListener<Bitmap>() {

                    @Override
                    public void onFail(String errorMsg, Drawable errorDrawable) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.photo_save_failed));
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        if (bitmap != null) {
                            addDisposable(Observable.just(bitmap)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Consumer<Bitmap>() {
                                        @Override
                                        public void accept(Bitmap bitmap) throws Exception {
                                            try {
                                                // The file name is a timestamp with one-second
                                                // resolution, so two saves within the same second
                                                // get the same name.
                                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                                                String pictureName = dateFormat.format(new Date());
                                                // getContext is null once the fragment is detached,
                                                // and then the save is reported as failed.
                                                if(getContext() != null){
                                                    AndroidQUtilsKt.saveImage(getContext(), bitmap, pictureName);
                                                    ToastUtil.showShort(ResourceUtils.getString(R.string.photo_save_success));
                                                }else {
                                                    ToastUtil.showShort(ResourceUtils.getString(R.string.photo_save_failed));
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ToastUtil.showShort(ResourceUtils.getString(R.string.photo_save_failed));
                                            }
                                        }
                                    }));
                        } else {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.photo_save_failed));
                        }
                    }
                });
    }
    private void showShareDialog(String imageUrl, String url) {
        // Sharing is skipped silently when the activity is no longer valid or the share feature is
        // not available.
        if (!CommonViewUtil.isInvalidActivity(getActivity())) {
            IJumpShare ref = ComponentFeatureManager.getJumpShare();
            if (ref != null) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setActivity(getActivity());
                shareInfo.setShareImageUrl(imageUrl);
                shareInfo.setShareLink(url);
                shareInfo.setShareActionType(ShareInfo.Companion.getSHARE_ACTION_BY_IM_PIC());
                shareInfo.setTypeId("3");
                ref.jumpShare(shareInfo);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only this class's request code is handled; results for any other code are ignored.
        switch (requestCode){
            case REQUEST_CODE:
                // An empty result array, as when the request is interrupted, counts as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    granted();

                } else {
                    onDenied();
                }
                break;
        }

    }

    void granted(){
        // Does nothing if no URL was stored before the permission request.
        if(!TextUtils.isEmpty(mDownloadUrl)){
            downImage(mDownloadUrl);
        }
    }

    void onShowRationale(){
    }

    void onDenied(){
        // The explanation dialog can only be closed by its buttons; the positive button asks again
        // with the same request code, so the answer comes back through onRequestPermissionsResult.
        if (!CommonViewUtil.isInvalidActivity(getActivity())) {
            new CommonTextDialog(getActivity())
                    .setMessage(ResourceUtils.getString(R.string.common_chat_photopermission)
                    .concat("\n")
                    .concat(ResourceUtils.getString(R.string.power_readstorage_require)))
                    .setPositiveButtonText(ResourceUtils.getString(R.string.power_popup_use))
                    .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                @Override
                public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                    dialog.dismissDialog();
                }

                @Override
                public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                    dialog.dismissDialog();
                }
            }).setOutsideCancelable(false).show();
        }
    }

    void onNeverAsk(){
        // Shows the same two strings as onDenied in a single toast, without the line break.
        ToastUtil.showShort(ResourceUtils.getString(R.string.common_chat_photopermission)
                .concat(ResourceUtils.getString(R.string.power_readstorage_require)));
    }

}
