/*
 * Shows the device's images in a four-column grid so the user can pick up to maxCount of them and
 * returns the picks to the caller. A CursorLoader queries MediaStore for images, newest first. The
 * cursor rows become PictureBean objects on the main thread. An io-thread pass then drops
 * unreadable entries and, on the first scan only, groups pictures by parent directory. Results are
 * posted back to the main thread into picList and folderList, which feed PicListAdapter and the
 * folder panel. Tapping a cell opens a ViewPager preview where selection can also be toggled, and
 * the confirm button finishes with the selected list as RESULT_OK.
 */
package com.dallevex.nimo.common.widget.picselector;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.common.widget.picviewer.PicViewPager;
import com.dallevex.nimo.common.widget.picviewer.PictureViewer;
import com.dallevex.nimo.commons.base.BaseActivityKt;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

public class PicSelectorActivity extends BaseActivityKt implements View.OnClickListener, FolderSelectorCallback, PicListAdapter.OnItemClickListener {

    /**
     * Index 0 is treated everywhere as "all pictures"; any other in-range index makes the grid,
     * preview and progressive updates use folderList.get(index).pics instead of picList.
     */
    private int currentFolderPosition = 0; //当前文件夹所在位置

    /**
     * Loader id shared by initLoader and restartLoader, so choosing "all" re-runs the same query.
     */
    private static final int LOADER_ALL = 0;

    private final List<FolderBean> folderList = new ArrayList<>();
    private final List<PictureBean> picList = new ArrayList<>();
    /**
     * Pictures passed in by the caller under PICTURE_LIST, handed to the adapter together with
     * cacheMap; it becomes null when the extra is absent.
     */
    private List<PictureBean> cacheList = new ArrayList<>();
    /**
     * Same caller-supplied pictures keyed by picUri.toString(); entries with a null URI are left
     * out.
     */
    private final Map<String, PictureBean> cacheMap = new HashMap<>();
    private FolderSelectorDialog folderSelectorDialog;
    private PicListAdapter picListAdapter;
    private PicViewAdapter picViewAdapter;
    /**
     * Set after the first scan completes, so a rescan triggered by choosing "all" refreshes
     * picList but keeps the folders built the first time.
     */
    private boolean hasFolderGened = false;
    /**
     * Upper bound on selections; getBundleExtras replaces a supplied value of zero or less with 9.
     */
    private int maxCount = 9;
    private boolean sizeLimit = true;
    private boolean canSelectSameImg = true;

    /**
     * Requires rlv_pic to already have its GridLayoutManager, so it is only valid after
     * initViewsAndEvents sets it.
     */
    private int getThumbnailSize() {
        int columnCount = ((GridLayoutManager) rlv_pic.getLayoutManager()).getSpanCount();
        // Screen width minus one dp1 gap between each pair of columns.
        int size = (int) (getResources().getDisplayMetrics().widthPixels - getResources().getDimension(R.dimen.dp1) * (columnCount - 1));
        // The integer division runs before the 0.5f factor: width 1080, gap 3 and 4 columns give
        // 1080 - 9 = 1071, 1071 / 4 = 267, and 267 * 0.5 = 133.5, truncated to 133.
        int thumbnailSize = (int) (size / columnCount * 0.5f);
        return thumbnailSize;
    }


    /**
     * Intent extra keys read in getBundleExtras; PICTURE_LIST is also the key under which the
     * result list is returned.
     */
    public static final String MAX_COUNT = "max_count";
    public static final String SIZE_LIMIT = "size_limit";
    public static final String CAN_SELECT_SAME_IMG = "canSelectSameImg";

    public static final String PICTURE_LIST = "pictureBeans";

    private final LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {
        // onLoadFinished reads these columns by array index 0 to 4, so reordering them changes
        // which field each value lands in.
        private final String[] PIC_PROJECTION = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media._ID
        };

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // DATE_ADDED DESC puts the newest images first, which also makes each folder's cover
            // its newest picture.
            CursorLoader cursorLoader = new CursorLoader(PicSelectorActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PIC_PROJECTION, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            return cursorLoader;
        }

        // Runs on the io scheduler through the map in onLoadFinished, so any UI or shared-list
        // change is posted to the main thread instead of done here.
        private void handlePicFile(List<PictureBean> beanList) {
            final List<PictureBean> scanned = new ArrayList<>();
            // A null folders list means grouping is skipped; grouping only happens before
            // hasFolderGened becomes true.
            final List<FolderBean> folders = hasFolderGened ? null : new ArrayList<FolderBean>();
            int count = 0;
            for (PictureBean bean : beanList) {
                DocumentFile file = DocumentFile.fromSingleUri(NiMoAppApi.application, bean.picUri);
                // Keeps only entries that resolve to an existing file of at least 10 bytes through
                // the content URI.
                if (file != null && file.isFile() && file.length() >= 10) {
                    scanned.add(bean);
                    count += 1;
                    // Every 50 accepted pictures, a copy of everything accepted so far is pushed
                    // to the grid so a large library shows up progressively. With 120 valid
                    // images, pushes happen at 50 and 100, and the final post delivers all 120.
                    if (count >= 50) {
                        count = 0;
                        // A copy is posted because scanned keeps growing on the io thread while
                        // the runnable reads it on the main thread.
                        final List<PictureBean> snapshot = new ArrayList<>(scanned);
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                picList.clear();
                                picList.addAll(snapshot);
                                // Same folder-or-all choice as the subscriber in onLoadFinished,
                                // so a chosen folder stays on screen during a rescan.
                                if (currentFolderPosition != 0 && folderList != null && folderList.size() > currentFolderPosition) {
                                    picListAdapter.setList(folderList.get(currentFolderPosition).pics);
                                } else {
                                    picListAdapter.setList(picList);
                                }
                            }
                        });
                    }

                    if (folders != null) {
                        // Grouping uses the DATA path through java.io.File, so a picture that
                        // passed the URI check is still left out of every folder when its path
                        // does not exist or is shorter than 10 bytes.
                        File pic = new File(bean.path);
                        File folderFile = pic.getParentFile();
                        if (folderFile != null && pic.exists() && pic.length() >= 10) {
                            FolderBean folderBean = null;
                            // Linear search by absolute directory path. Each path is added once,
                            // so at most one folder matches.
                            for (FolderBean folder : folders) {
                                if (TextUtils.equals(folder.path, folderFile.getAbsolutePath())) {
                                    folderBean = folder;
                                }
                            }
                            if (folderBean != null) {
                                folderBean.pics.add(bean);
                            } else {
                                folderBean = new FolderBean();
                                folderBean.name = folderFile.getName();
                                folderBean.path = folderFile.getAbsolutePath();
                                // The first picture seen for a directory becomes its cover, which
                                // is the newest one given the query order.
                                folderBean.cover = bean;
                                List<PictureBean> pictureBeans = new ArrayList<>();
                                pictureBeans.add(bean);
                                folderBean.pics = pictureBeans;

                                folders.add(folderBean);
                            }
                        }
                    }
                }
            }
            hasFolderGened = true;
            // Replaces the shared lists in one main-thread step. It is posted before map returns,
            // ahead of the result the subscriber gets.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    picList.clear();
                    picList.addAll(scanned);
                    if (folders != null) {
                        folderList.clear();
                        folderList.addAll(folders);
                    }
                }
            });
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // Cursor rows are copied into beans here on the main thread, before the file checks
            // move to the io thread.
            List<PictureBean> picTemps = new ArrayList<>();
            // Cleared right away. On a null or empty cursor nothing else runs, and the adapter is
            // not told about the change here.
            picList.clear();

            if (data != null && data.getCount() > 0) {
                data.moveToFirst();
                do {
                    String picPath = data.getString(data.getColumnIndexOrThrow(PIC_PROJECTION[0]));
                    String picName = data.getString(data.getColumnIndexOrThrow(PIC_PROJECTION[1]));
                    long picSize = data.getLong(data.getColumnIndexOrThrow(PIC_PROJECTION[2]));
                    String picType = data.getString(data.getColumnIndexOrThrow(PIC_PROJECTION[3]));
                    long id = data.getLong(data.getColumnIndexOrThrow(PIC_PROJECTION[4]));
                    // The content URI is built from _ID. Glide loads it, and handlePicFile checks
                    // the file through it.
                    Uri picUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    PictureBean bean = new PictureBean(picPath, picName, picSize, picType, id, picUri);
                    picTemps.add(bean);
                } while (data.moveToNext());

                Observable.just(picTemps).map(new Function<List<PictureBean>, Object>() {
                    @Override
                    public Object apply(List<PictureBean> beans) throws Exception {
                        handlePicFile(beans);
                        return beans;
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The scan may end after the activity is finishing or destroyed,
                                // so the view update is skipped in that case.
                                if (CommonViewUtil.isInvalidActivity(PicSelectorActivity.this)) {
                                    return;
                                }
                                if (currentFolderPosition != 0 && folderList != null && folderList.size() > currentFolderPosition) {
                                    picListAdapter.setList(folderList.get(currentFolderPosition).pics);
                                } else {
                                    picListAdapter.setList(picList);

                                    // The "all" label is only written once at least one folder
                                    // exists.
                                    if (folderList.size() > 0) {
                                        txt_album_selected.setText(getResources().getString(R.string.common_chat_upload_photo_all));
                                    }
                                }

                                // An open folder panel is refreshed in place with the new folder
                                // list.
                                if (folderSelectorDialog != null && folderSelectorDialog.isAdded() && folderSelectorDialog.isVisible()) {
                                    folderSelectorDialog.updateFolderList(folderList);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        });
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }
    };
    /**
     * Shows the pager over the grid, starting at position, with a 1-based counter: position 0 of 3
     * pictures gives "1/3". The adapter is created on first use and reused afterwards.
     */
    private void preview(int position, List<PictureBean> picList) {
        if (picViewAdapter == null) {
            picViewAdapter = new PicViewAdapter(this);
        }
        title.setText((position + 1) + "/" + picList.size());
        txt_preview.setVisibility(View.GONE);
        // setViewerPics copies the list, so changing the selection while previewing the selected
        // list does not remove pages from the open pager.
        picViewAdapter.setViewerPics(picList);
        vp_pic_viewer.setAdapter(picViewAdapter);
        vp_pic_viewer.setCurrentItem(position);
        vp_pic_viewer.setVisibility(View.VISIBLE);
    }

    /**
     * Only reached while the pager is visible, which preview is the only place to cause, so
     * picViewAdapter is non-null here.
     */
    private void previewFinished() {
        picViewAdapter.setViewerPics(null);
        picViewAdapter.notifyDataSetChanged();
        vp_pic_viewer.setVisibility(View.GONE);
        // Counts are rebuilt from the adapter because selection may have changed inside the pager.
        txt_preview.setText(getResources().getString(R.string.common_chat_upload_photo_preview) + "(" + picListAdapter.getSelectedList().size() + ")");
        txt_preview.setVisibility(View.VISIBLE);
        txt_ok.setText(getResources().getString(R.string.confirm) + "(" + picListAdapter.getSelectedList().size() + "/" + maxCount + ")");
        // Redraws the grid so its check marks match selections toggled in the preview.
        picListAdapter.notifyDataSetChanged();
        title.setText(getString(R.string.appeal_select_image));
    }

    /**
     * Pager adapter for the full-screen preview, backed by its own copy of the pictures being
     * viewed.
     */
    class PicViewAdapter extends PagerAdapter {

        private final Context mContext;
        private final ArrayList<PictureBean> viewerPics;

        public PicViewAdapter(Context context) {
            mContext = context;
            viewerPics = new ArrayList<>();
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, which
         * previewFinished relies on to clear the pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount() {
            return viewerPics == null ? 0 : viewerPics.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View root = LayoutInflater.from(mContext).inflate(R.layout.pic_viewer_item, container, false);
            PictureViewer imv_pic_viewer = root.findViewById(R.id.imv_pic_viewer);
            ImageView selectedView = root.findViewById(R.id.imv_selector);
            // Padding used to inset the selected icon; the unselected background uses no padding.
            int padding = (int) getResources().getDimension(R.dimen.dp10);
            PictureBean pic = viewerPics.get(position);

            if (pic != null && picListAdapter != null) {
                Glide.with(mContext).load(pic.picUri).priority(Priority.HIGH).into(imv_pic_viewer);

                // The marker reflects the grid adapter's selection, so the grid and the pager
                // share one selection state.
                if (picListAdapter.isHasSelected(pic)) {
                    selectedView.setImageDrawable(getResources().getDrawable(R.drawable.icon_folder_selected));
                    selectedView.setPadding(padding, padding, padding, padding);
                } else {
                    selectedView.setImageDrawable(getResources().getDrawable(R.drawable.bg_item_unselector));
                    selectedView.setPadding(0, 0, 0, 0);
                }

                selectedView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri picUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pic.id);
                        // Reads the pixel dimensions through SelectorTools before the picture is
                        // allowed into the selection.
                        Point size = SelectorTools.getBitmapBound(mContext.getContentResolver(), picUri);
                        boolean largeSize = (size.x > 3024 || size.y > 5209);
                        // Because && binds tighter than ||, this reads (largeSize && sizeLimit) ||
                        // size > 6291456. The dimension check only applies while sizeLimit is on,
                        // but the 6291456-byte (6 × 1024 × 1024) cap always applies. For example,
                        // 4000×3000 is rejected with sizeLimit true and accepted with it false if
                        // the file is 5,000,000 bytes.
                        if (largeSize && sizeLimit || pic.size > 6291456L) {
                            ToastUtil.showShort(String.format(getResources().getString(R.string.common_chat_upload_photo_sizelimitaiton),
                                    3024, 5209, SelectorTools.getSizeInMB(6291456L)));
                        } else {
                            if (picListAdapter == null) {
                                return;
                            }
                            if (picListAdapter.isHasSelected(pic)) {
                                // Deselecting goes through the adapter's removeItem, while
                                // selecting adds straight to the list returned by getSelectedList.
                                picListAdapter.removeItem(pic);
                                selectedView.setImageDrawable(getResources().getDrawable(R.drawable.bg_item_unselector));
                                selectedView.setPadding(0, 0, 0, 0);
                            } else {
                                // Selection is only added below maxCount. At the limit, a toast is
                                // shown and nothing changes.
                                if (picListAdapter.getSelectedList().size() < maxCount) {
                                    picListAdapter.getSelectedList().add(pic);
                                    selectedView.setImageDrawable(getResources().getDrawable(R.drawable.icon_folder_selected));
                                    selectedView.setPadding(padding, padding, padding, padding);
                                } else {
                                    // The default limit of 9 has its own message. Any other limit
                                    // formats maxCount into a string, and a formatting failure is
                                    // caught so the tap does not crash.
                                    if(maxCount == 9) {
                                        ToastUtil.showShort(getResources().getString(R.string.common_chat_upload_photo_maximum));
                                    } else {
                                        String toast = ResourceUtils.getString(R.string.user_profile_newpost_tips3);
                                        try {
                                            ToastUtil.showShort(String.format(toast, maxCount));
                                        } catch (Exception err){
                                            err.printStackTrace();
                                        }

                                    }
                                }
                            }
                            // Only the confirm counter is refreshed here. The preview button's
                            // count is updated when previewFinished runs.
                            txt_ok.setText(getResources().getString(R.string.confirm) + "(" + picListAdapter.getSelectedList().size() + "/" + maxCount + ")");
                        }
                    }
                });
            }
            container.addView(root);
            return root;
        }

        /**
         * A null list empties the viewer, which is how previewFinished clears it.
         */
        public void setViewerPics(List<PictureBean> pics) {
            viewerPics.clear();
            if (pics != null) {
                viewerPics.addAll(pics);
            }
        }
    }

    RelativeLayout rlt_root;
    RecyclerView rlv_pic;
    TextView txt_album_selected, txt_ok, txt_preview, title;
    PicViewPager vp_pic_viewer;

    @Override
    protected void findView() {
        rlt_root = findViewById(R.id.rlt_root);
        rlv_pic = findViewById(R.id.rlv_pic);
        txt_album_selected = findViewById(R.id.txt_album_selected);
        txt_ok = (TextView) findViewById(R.id.txt_ok);
        vp_pic_viewer = findViewById(R.id.vp_pic_viewer);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // Any exception while reading extras is caught and printed, keeping the defaults or
        // whatever had been read before the failure.
        try {
            if (bundle != null) {
                if (bundle.containsKey(MAX_COUNT)) {
                    maxCount = bundle.getInt(MAX_COUNT);
                    if (maxCount <= 0) {
                        maxCount = 9;
                    }
                }
                if (bundle.containsKey(SIZE_LIMIT)) {
                    sizeLimit = bundle.getBoolean(SIZE_LIMIT);
                }
                // Defaults to true when the extra is missing. It is passed with the cache to the
                // adapter.
                canSelectSameImg = bundle.getBoolean(CAN_SELECT_SAME_IMG, true);
                cacheList = bundle.getParcelableArrayList(PICTURE_LIST);
                if (cacheMap != null && cacheList != null && cacheList.size() > 0) {
                    PictureBean bean;
                    for (PictureBean value : cacheList) {
                        bean = value;
                        // URIs are used as keys, so two cached beans with the same URI keep only
                        // the later one.
                        if (bean.picUri != null) {
                            cacheMap.put(bean.picUri.toString(), bean);
                        }
                    }
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pic_selector;
    }

    @Override
    protected int getCustomToolBar() {
        return R.layout.message_toolbar_pic_selector;
    }

    @Override
    protected View getLoadingTargetView() {
        return rlt_root;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar_pic_selector;
    }

    @Override
    protected void initViewsAndEvents() {
        if (mToolbar != null) {
            ImageView img_back = mToolbar.findViewById(R.id.back_btn);
            title = (TextView) mToolbar.findViewById(R.id.title_text_view);
            title.setText(getString(R.string.appeal_select_image));
            txt_preview = (TextView) mToolbar.findViewById(R.id.txt_preview);
            txt_preview.setText(getResources().getString(R.string.common_chat_upload_photo_preview) + "(0)");
            img_back.setOnClickListener(this);
            txt_preview.setOnClickListener(this);
        }
        txt_album_selected.setOnClickListener(this);
        txt_ok.setOnClickListener(this);

        // The four-column grid must be in place before getThumbnailSize is called below.
        rlv_pic.setLayoutManager(new GridLayoutManager(this, 4));
        rlv_pic.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int spacing = (int) getResources().getDimension(R.dimen.dp1);
            // Half the gap goes on every side of each cell, so neighbours together get about one
            // dp1 gap. With a spacing of 3, halfSpacing is 1 and neighbouring cells are 2 apart.
            final int halfSpacing = spacing >> 1;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = halfSpacing;
                outRect.right = halfSpacing;
                outRect.top = halfSpacing;
                outRect.bottom = halfSpacing;
            }
        });
        // The adapter is built around picList itself, so scan results appear after the adapter is
        // given the list again through setList.
        picListAdapter = new PicListAdapter(this, picList);
        picListAdapter.setMaxCount(maxCount);
        picListAdapter.setSizeLimit(sizeLimit);
        picListAdapter.setListener(this);
        picListAdapter.setPicThumbnailSize(getThumbnailSize());
        // The caller's cached pictures are handed over here, so the selection may already be
        // non-empty before any loading.
        picListAdapter.setCacheMap(cacheList, cacheMap, canSelectSameImg);
        rlv_pic.setAdapter(picListAdapter);

        folderSelectorDialog = FolderSelectorDialog.getInstance();
        folderSelectorDialog.setFolderSelectorCallback(this);
        int selectedCount = 0;

        if (picListAdapter != null &&
                picListAdapter.getSelectedList() != null && picListAdapter.getSelectedList().size() > 0) {
            selectedCount = picListAdapter.getSelectedList().size();
        }

        // The initial counter shows any preselected count, e.g. "(2/9)".
        txt_ok.setText(getResources().getString(R.string.confirm) + "(" + selectedCount + "/" + maxCount + ")");

        // The loader starts only after picListAdapter exists, because its callbacks push lists
        // into the adapter.
        LoaderManager.getInstance(this).initLoader(LOADER_ALL, null, mLoaderCallback);

        vp_pic_viewer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (picViewAdapter != null) {
                    // Keeps the "n/total" title in step as the user swipes, using the adapter's
                    // count.
                    title.setText((position + 1) + "/" + picViewAdapter.getCount());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back closes layers in order: the preview first, then the folder panel, and only then the
        // activity.
        if (vp_pic_viewer.getVisibility() == View.VISIBLE) {
            previewFinished();
        } else if (folderSelectorDialog.isVisible()) {
            removeFragment("FolderSelectorDialog");
            txt_album_selected.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_arrow, 0);
            // Closing the panel re-enables the confirm button that was disabled while the panel
            // was open.
            txt_ok.setBackgroundResource(R.drawable.btn_im_radius_4);
            txt_ok.setClickable(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCheckedClick(int position, PictureBean bean) {
        txt_ok.setText(getResources().getString(R.string.confirm) + "(" + picListAdapter.getSelectedList().size() + "/" + maxCount + ")");
        if (txt_preview != null) {
            txt_preview.setText(getResources().getString(R.string.common_chat_upload_photo_preview) + "("+  picListAdapter.getSelectedList().size() +")");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            if (vp_pic_viewer.getVisibility() == View.VISIBLE) {
                previewFinished();
            } else {
                // Back from the grid, with no preview open, ends the picker as cancelled with no
                // data.
                setResult(RESULT_CANCELED);
                finish();
            }
        } else if (id == R.id.txt_preview) {
            if (picListAdapter != null && picListAdapter.getSelectedList().size() > 0) {
                // Previews only the selected pictures, starting at the first. With nothing
                // selected the tap does nothing.
                preview(0, picListAdapter.getSelectedList());
            }
        } else if (id == R.id.txt_ok) {
            if (picListAdapter != null && picListAdapter.getSelectedList().size() > 0) {
                Intent intent = new Intent();
                Bundle args = new Bundle();
                // The result is a new ArrayList of the selected beans under PICTURE_LIST, inside a
                // bundle stored as the "args" extra with actionType 0. With nothing selected,
                // confirm does nothing.
                args.putParcelableArrayList(PICTURE_LIST, new ArrayList<PictureBean>(picListAdapter.getSelectedList()));
                args.putInt("actionType", 0);
                intent.putExtra("args", args);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (id == R.id.txt_album_selected) {
            if (vp_pic_viewer.getVisibility() == View.VISIBLE) {
                // An open preview is closed first so the folder panel never shows on top of it.
                previewFinished();
            }

            if (folderSelectorDialog != null) {
                if (folderSelectorDialog.isVisible()) {
                    removeFragment("FolderSelectorDialog");
                    txt_album_selected.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_arrow, 0);
                    txt_ok.setBackgroundResource(R.drawable.btn_im_radius_4);
                    txt_ok.setClickable(true);
                } else {
                    // The panel is told the current folder and given the latest folderList each
                    // time it opens. While it is open, confirm is disabled.
                    folderSelectorDialog.setSelectedItem(currentFolderPosition);
                    folderSelectorDialog.setFolderList(folderList);
                    addFragment(R.id.flt_folder, folderSelectorDialog, "FolderSelectorDialog");
                    txt_album_selected.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_arrow, 0);
                    txt_ok.setBackgroundResource(R.drawable.btn_unable_im_radius_4);
                    txt_ok.setClickable(false);
                }
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onItemClick(int position, PictureBean bean) {
        // position is used as an index into the list the grid shows.
        if (currentFolderPosition != 0 && folderList.size() > currentFolderPosition) {
            preview(position, folderList.get(currentFolderPosition).pics);
        } else {
            preview(position, picList);
        }
    }

    @Override
    public void onSelectedClick(int position, FolderBean bean) {
        currentFolderPosition = position;
        if (position == 0) {
            // restartLoader runs the query and scan again. With hasFolderGened already true, only
            // picList is rebuilt.
            LoaderManager.getInstance(this).restartLoader(LOADER_ALL, null, mLoaderCallback);
            txt_album_selected.setText(getResources().getString(R.string.common_chat_upload_photo_all));
        } else {
            picList.clear();
            // picList is overwritten with the folder's pictures, so picList holds only that folder
            // until "all" is chosen again.
            picList.addAll(bean.pics);
            picListAdapter.setList(picList);
            txt_album_selected.setText(bean.name);
        }
        // Selecting a folder also closes the panel state, restoring the arrow and the confirm
        // button.
        txt_album_selected.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_arrow, 0);
        txt_ok.setBackgroundResource(R.drawable.btn_im_radius_4);
        txt_ok.setClickable(true);
    }
}
