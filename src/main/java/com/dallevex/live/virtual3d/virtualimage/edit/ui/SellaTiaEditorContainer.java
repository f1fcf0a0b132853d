/*
 * A FrameLayout that hosts the avatar editor: a horizontal category list, a grid of detail items
 * for the chosen category and a color list for the chosen item, with cancel, save and name
 * controls. Categories come from Virtual3DCacheDataManager; a detail or color pick is sent at once
 * through VirtualModifyImageManager.editActorItem and recorded in mEditItemMap and
 * mEditTypeColorMap, both keyed by the category type as a decimal string. Saving walks the
 * categories, merges recorded edits with defaults built from each category's first item and color,
 * and sends the list as one save or update. Views are built on the first attach and reused later,
 * and cancel restores the model, the scale and rotation captured at creation, and the slider type
 * config.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorChangeColor;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorChangeShape;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorEditItem;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorItemInfo;
import com.dallevex.live.virtual3d.session.callback.IVirtualStartCallBackBase;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorColorItemBean;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorItemInfoBean;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorMaterialItemBean;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtual3d.virtualimage.delegate.VirtualStartCallBackManager;
import com.dallevex.live.virtual3d.virtualimage.edit.HUYA.HuyaVirtualActorColorItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateSeek;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.VirtualAdapterListener;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.VirtualCustomCateListAdapter;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.VirtualCustomColorListAdapter;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.listview.VirtualCustomCateDetailListAdapterList;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.iview.IVirtualEditorContianer;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.util.Virtual3DSessionUtil;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.view.CommonDialog;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualUpStreamStatusNoticeArk;
import com.dallevex.live.virtual3d.virtualimage.helper.Virtual3DCacheDataManager;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualNetControl;
import com.dallevex.live.virtual3d.virtualimage.listener.VirtualImgeDataSimpleListener;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualImageModifyHelper;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualModifyImageManager;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualScaleManager;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.delegate.VirtualToast;
import com.dallevex.live.virtualbase.ui.calback.VirtualViewEditorCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Created through getInstance, as all constructors are private; setInputParam has to run before
 * the view is attached, because onCreate and onCreateView read isLand and mIsEditMode.
 */
public class SellaTiaEditorContainer extends FrameLayout implements IVirtualEditorContianer, IVirtualStartCallBackBase {

    private static final String TAG = "SellaTiaEditorConta";
    /**
     * Threshold in dp: onGlobalLayout multiplies it by the display density, so at density 3.0 the
     * keyboard counts as shown once the gap exceeds 450 px.
     */
    private static final int SOFT_KEYBOARD_HEIGHT = 150;

    /**
     * Selects the landscape layout and the landscape branches for panels, background and the name
     * field.
     */
    private boolean isLand;

    RecyclerView recyclerViewCategory;
    RecyclerView recyclerViewColor;

    GridView recyclerViewList;

    LinearLayout mLayoutImageUpdate;
    View layoutContent;

    ImageView txtCancel;
    TextView txtSave;

    TextView txtName;

    ImageView imgEdit;
    RelativeLayout rlVirtualtitle;

    RelativeLayout rlCustomColorLayout;
    FrameLayout rlVirtualModifyContentLand;

    VirtualCustomCateListAdapter mCateListAdapter;
    VirtualCustomCateDetailListAdapterList mCateDetailListAdapter;
    VirtualCustomColorListAdapter mColorListAdapter;
    RelativeLayout mRootView;

    /**
     * Categories shown in the top list; replaced by setAllActorItem and indexed by mCurCateIndex.
     */
    List<HuyaVirtualActorMaterialItemBean> mCurAllData = new ArrayList<HuyaVirtualActorMaterialItemBean>();
    /**
     * Detail items of the selected category, without the custom cell that setCateDetailListData
     * may put in front; indexed by mCurCateDetailIndex.
     */
    List<HuyaVirtualActorItemInfoBean> mCurCategoryData = new ArrayList<>();
    /**
     * Colors of the selected detail item, indexed by mCurCateColorIndex; cleared when that item
     * has no colors.
     */
    List<HuyaVirtualActorColorItemBean> mCurColorData = new ArrayList<>();

    /**
     * Last edit per category type under the key "" + type, so type 7 is stored as "7"; filled from
     * the stored image in edit mode and by detail or color picks.
     */
    HashMap<String, HuyaVirtualActorEditItem> mEditItemMap = new HashMap<>();
    /**
     * Chosen RGBA per category type, with the same keys as mEditItemMap; saveImage and
     * selectColorItem read it before falling back to color indexes.
     */
    HashMap<String, String> mEditTypeColorMap = new HashMap<>();
    private int mCurCateIndex = 0;
    private int mCurCateDetailIndex = 0;
    private int mCurCateColorIndex = 0;
    /**
     * True when an existing stored image is being changed rather than a new one created.
     */
    private boolean mIsEditMode = false;
    private VirtualViewEditorCallBack sellaTiaEditorCallBack;
    private Handler mHandler = new Handler();

    private VirtualImageUpdateViewHelper mVirtualImageUpdateViewHelper;
    /**
     * Set false at the start of saveImage and true only after the save or update call is made; the
     * save click reads it to decide whether to close.
     */
    private boolean mSaveUploaded;
    private String saveImageConTextId = "";
    /**
     * Idol info built by the last saveImage call; handed to the data listener when saving closes
     * the editor.
     */
    HuyaMyVirtualActorIdolInfo mSaveImageInfo;
    /**
     * Type keys of the shown categories from the last saveImage, used to find recorded edit items
     * whose type is not shown.
     */
    private List<String> saveTypeList = new ArrayList<>();
    /**
     * Keeps enter() on the callback to one call per instance, even when the view is attached
     * again.
     */
    private boolean hasCallEnter;
    /**
     * Set once the layout has been inflated, so attaching again reuses the existing views.
     */
    private boolean hasCreatedView;

    /**
     * Scale captured in onCreate; restoreScaleConfig returns the model to it on cancel.
     */
    private float scale;
    /**
     * Rotation captured in onCreate and restored the same way as scale.
     */
    private float rotation;

    private SellaTiaEditorContainer(Context context) {
        this(context, null);
    }

    private SellaTiaEditorContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private SellaTiaEditorContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Builds the container and stores orientation, mode and callback before any attach, which the
     * creation steps need.
     */
    public static SellaTiaEditorContainer getInstance(Context context, boolean isEditMode, boolean isLand, VirtualViewEditorCallBack sellaTiaEditorCallBack) {
        SellaTiaEditorContainer customActivityLive = new SellaTiaEditorContainer(context);
        customActivityLive.setInputParam(isLand, isEditMode, sellaTiaEditorCallBack);
        return customActivityLive;
    }


    public void setInputParam(boolean isLand, boolean isEdit, VirtualViewEditorCallBack sellaTiaEditorCallBack) {
        this.isLand = isLand;
        this.mIsEditMode = isEdit;
        this.sellaTiaEditorCallBack = sellaTiaEditorCallBack;
    }


    /**
     * The first attach runs create, inflate and setup once; every attach runs onStart and
     * onResume, then hands this view, which implements the start callback interface, to
     * VirtualStartCallBackManager.setWeakImpl.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!hasCreatedView) {
            hasCreatedView = true;
            onCreate();
            onCreateView();
            onViewCreated();
        }
        onStart();
        onResume();
        VirtualStartCallBackManager.setWeakImpl(this);
    }

    /**
     * Makes the root focusable and focused so it gets key events, and puts the back key listener
     * on both the root and the name field, so back still opens the exit dialog while the name
     * field holds focus.
     */
    public void onResume() {
        View view = getView();
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(mBackKeyListener);
        }
        txtName.setOnKeyListener(mBackKeyListener);

    }

    /**
     * Acts only on the release of the back key and consumes it; the press and other keys return
     * false and go on to normal handling.
     */
    protected View.OnKeyListener mBackKeyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

            if (keyCode == KeyEvent.KEYCODE_BACK && KeyEvent.ACTION_UP == keyEvent.getAction()) {
                onCLickCancel();
                return true;
            }
            return false;
        }
    };

    /**
     * Asks for confirmation before leaving without saving; on confirm the model, scale and type
     * config are restored first and then the editor is dismissed through the callback.
     */
    private void onCLickCancel() {
        CommonDialog.getInstance(txtCancel.getContext()).title("退出后将不会保存您做的更改，确认退出")
                .confirmListener(new CommonDialog.ConfirmClickListener() {
            @Override
            public boolean onClick(View v) {
                restoreModel();
                hide();
                return false;
            }
        }).show();
    }

    /**
     * Undo steps in order: the idol through the session util, then scale and rotation, then the
     * slider type config.
     */
    public void restoreModel() {
        Virtual3DSessionUtil.restoreIdol();
        restoreScaleConfig();
        VirtualImageUpdateHelper.restoreTypeConfig();
    }

    /**
     * Sends differences back toward the captured values rather than absolute values. Example:
     * captured scale 1.2 and current 1.5 give addAndUploadScale(-0.3); captured rotation 30 and
     * current 45 give -15, which is uploaded and then added locally.
     */
    public void restoreScaleConfig() {
        float curScale = VirtualScaleManager.getCurScale();
        float curRotation = VirtualScaleManager.getCurRotation();

        VirtualScaleManager.addAndUploadScale(scale - curScale);

        float uploadRotation = rotation - curRotation;
        VirtualScaleManager.uploadRotation(uploadRotation);
        VirtualScaleManager.addRotation(uploadRotation);
    }


    public void onBackPressed() {
        onCLickCancel();
    }


    /**
     * Captures scale and rotation before any edit, so cancel has a target. For a new image the
     * slider type config is reset; edit mode keeps it, because initData then loads stored shape
     * values into it.
     */
    public void onCreate() {
        scale = VirtualScaleManager.getCurScale();
        rotation = VirtualScaleManager.getCurRotation();
        if (!mIsEditMode) {
            VirtualImageUpdateHelper.restoreTypeConfig();
        }
    }


    /**
     * Inflates into this container with attachToRoot true, then looks up views, attaches listeners
     * and loads data in that order; initData relies on the adapters that initView creates.
     */
    public void onCreateView() {
        View view;

        if (!isLand) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_virtual_new_image_3d, this, true);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_virtual_new_image_land_3d, this, true);
        }
        initView(view);

        initListener();

        initData();
    }

    /**
     * Created last, after the views exist; until then the methods that null-check
     * mVirtualImageUpdateViewHelper skip their helper calls.
     */
    public void onViewCreated() {

        mVirtualImageUpdateViewHelper = new VirtualImageUpdateViewHelper(this, isLand);
    }

    /**
     * Replaces any earlier entry for the same type, so mEditItemMap keeps one item per category,
     * the latest pick.
     */
    private void addUpdateImageParam() {
        HuyaVirtualActorEditItem huyaVirtualActorEditItem = getVirtualEditActorItem();

        VirtualLog.debug(TAG, " addUpdateImageParam = " + mCurCateDetailIndex + " param item index = " + huyaVirtualActorEditItem.getItemIndex() + "  -- type = " + huyaVirtualActorEditItem.getType());

        //记录变更的编辑器信息
        mEditItemMap.put("" + huyaVirtualActorEditItem.getType(), huyaVirtualActorEditItem);
    }

    /**
     * 选中项的编辑内容
     *
     * @return
     */
    @NonNull
    private HuyaVirtualActorEditItem getVirtualEditActorItem() {
        // Snapshot of the current selection built from four getters, each with its own fallback:
        // on an empty editor it gives type 1, itemIndex 0, colorIndex 0 and key "". The last two
        // constructor arguments are passed as null.
        int curCateColorType = getCurCateType();
        int curCateDetailIndex = getCateDetailItemIndex();
        int curCateColorIndex = getCurCateColorIndex();
        String curCateColorKey = getCurCateColorKey();

        HuyaVirtualActorEditItem huyaVirtualActorEditItem = new HuyaVirtualActorEditItem(curCateColorType
                , curCateDetailIndex
                , curCateColorIndex
                , curCateColorKey, null, null);
        return huyaVirtualActorEditItem;
    }

    public boolean isShow() {
        return isShown();
    }

    public View getView() {
        return this;
    }

    public void show() {
    }

    /**
     * Closing is left to the owner through exit() on the callback; nothing is removed from the
     * view tree here.
     */
    public void dismiss() {
        if (sellaTiaEditorCallBack != null) {
            sellaTiaEditorCallBack.exit();
        }
    }


    public void hide() {
        dismiss();
    }

    /**
     * Removal from the window also reports exit to the callback.
     */
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (sellaTiaEditorCallBack != null) {
            sellaTiaEditorCallBack.exit();
        }
    }

    /**
     * enter() is sent once per instance, guarded by hasCallEnter.
     */
    public void onStart() {
        if (sellaTiaEditorCallBack != null && !hasCallEnter) {
            sellaTiaEditorCallBack.enter();
            hasCallEnter = true;
        }
    }

    /**
     * Wires the keyboard watcher and the cancel, save and edit clicks.
     */
    private void initListener() {
        //软件盘监听器
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Compares the root's bottom edge with the bottom of the visible window frame,
                // which ends higher while a keyboard covers the window. Example: root bottom 2400,
                // visible bottom 1500 and density 3.0 give a gap of 900 px, above 450, so the
                // content panel is hidden.
                Rect r = new Rect();
                mRootView.getWindowVisibleDisplayFrame(r); //获取当前界面可视部分
                DisplayMetrics dm = mRootView.getResources().getDisplayMetrics();
                int heightDiff = Math.abs(mRootView.getBottom() - r.bottom);
                boolean visible = heightDiff > dm.density * SOFT_KEYBOARD_HEIGHT;
                // Hiding is immediate, while showing is posted 100 ms later on mHandler; each
                // layout pass without a keyboard posts another show.
                if (visible) {
                    layoutContent.setVisibility(GONE);
                } else {
                    //延时处理
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            layoutContent.setVisibility(VISIBLE);

                        }
                    }, 100);
                }
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickCancel();

            }
        });

        // The helper writes its slider values first; the upload is then tried only when uploads
        // are allowed and a live session is connected, otherwise a failure toast shows and the
        // editor stays open.
        txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVirtualImageUpdateViewHelper != null) {
                    mVirtualImageUpdateViewHelper.saveParams();
                }
                if (VirtualNetControl.shouldUploadData() && Virtual3DSessionUtil.hasConnectVirtualLiving()) {
                    saveImage();
                    // saveImage leaves mSaveUploaded false when the actor id is empty, and in that
                    // case the editor stays open and no listener is set.
                    if (!mSaveUploaded) {
                        return;
                    }
                    // The listener gets the idol info just built and whether this counts as
                    // editing stored data, then the editor closes.
                    VirtualImageModifyHelper.getInstance().setListener(new VirtualImgeDataSimpleListener(mSaveImageInfo, isImageEditForData()));
                    hide();
                } else {
                    VirtualToast.showToast("操作失败，请稍后重试");
                }


            }
        });


        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enableEdit(true);
                try {
                    txtName.getText().toString().trim();
                } catch (Exception e) {
                }
            }
        });

        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    private void enableEdit(boolean edit) {
    }

    private void saveImage() {
        saveImage(false);
    }

    /**
     * An official stored image counts as not edited, so the result is false for it even in edit
     * mode; otherwise it follows mIsEditMode.
     */
    private boolean isImageEditForData() {
        VirtualImageServerBean editingServerBean = VirtualCloudDataCacheManager.getInstance().getEditingServerBean();
        if (editingServerBean != null && editingServerBean.isOfficialImage()) {
            return false;
        }
        return mIsEditMode;
    }

    /**
     * Falls back to type 1 when the index is outside the category list or the entry or its item is
     * null, logging the case.
     */
    @Override
    public int getCurCateType() {
        int size = mCurAllData.size();
        if (mCurCateIndex >= 0 && mCurCateIndex < size) {
            if (mCurAllData.get(mCurCateIndex) == null || mCurAllData.get(mCurCateIndex).getItem() == null) {
                VirtualLog.error(TAG, "  getCurCateType mCurCateIndex = " + mCurCateIndex + "  size = " + size);

                return 1;
            }
            return mCurAllData.get(mCurCateIndex).getItem().type;
        } else {
            VirtualLog.error(TAG, "  getCurCateType mCurCateIndex = " + mCurCateIndex + " -- size= " + size);
            return 1;
        }
    }

    /**
     * 获取当前选中项目的itemIndex
     *
     * @return
     */
    public int getCateDetailItemIndex() {

        // Returns the itemIndex field of the selected detail, not its list position; 0 when out of
        // range or missing.
        int size = mCurCategoryData.size();
        if (mCurCateDetailIndex >= 0 && mCurCateDetailIndex < size) {


            HuyaVirtualActorItemInfoBean itemInfoBean = mCurCategoryData.get(mCurCateDetailIndex);
            if (itemInfoBean == null || itemInfoBean.getItemInfo() == null) {
                VirtualLog.error(TAG, "  upLoadCateDetailData curCateDetailIndex = " + mCurCateDetailIndex + "  itemInfoBean == null");

                return 0;
            }
            return itemInfoBean.getItemInfo().itemIndex;

        } else {
            VirtualLog.error(TAG, "  upLoadCateDetailData curCateDetailIndex = " + mCurCateDetailIndex);

            return 0;
        }
    }

    /**
     * 获取当前选中颜色测编辑下标
     *
     * @return
     */
    private int getCurCateColorIndex() {
        // Returns the colorIndex field stored on the color item, not the list position; 0 when
        // mCurCateColorIndex is -1 after selectColorItem found no colors.
        int size = mCurColorData.size();
        if (mCurCateColorIndex >= 0 && mCurCateColorIndex < size) {
            HuyaVirtualActorColorItemBean colorItemBean = mCurColorData.get(mCurCateColorIndex);
            if (colorItemBean == null || colorItemBean.getItem() == null) {
                VirtualLog.error(TAG, " getCurCateColorIndex = getCurCateColorIndex = " + mCurCateColorIndex + "  size = " + size + "  colorItemBean == null");
                return 0;
            }
            return colorItemBean.getItem().colorIndex;
        } else {
            VirtualLog.error(TAG, " getCurCateColorIndex = getCurCateColorIndex = " + mCurCateColorIndex + "  size = " + size);
            return 0;
        }
    }

    /**
     * 获取当前选中颜色的key
     *
     * @return
     */
    private String getCurCateColorKey() {
        // Empty string on any out-of-range or null case, which the edit item then carries as its
        // color key.
        int size = mCurColorData.size();
        if (mCurCateColorIndex >= 0 && mCurCateColorIndex < size) {
            HuyaVirtualActorColorItemBean colorItemBean = mCurColorData.get(mCurCateColorIndex);
            if (colorItemBean == null || colorItemBean.getItem() == null) {
                VirtualLog.error(TAG, " getCurCateColorKey = getCurCateColorIndex = " + mCurCateColorIndex + "  size = " + size + "  colorItemBean == null");

                return "";
            }
            return colorItemBean.getItem().colorKey;
        } else {
            VirtualLog.error(TAG, " getCurCateColorKey = getCurCateColorIndex = " + mCurCateColorIndex + "  size = " + size);

            return "";
        }
    }

    /**
     * 获取当前选中颜色的RGBA
     *
     * @return
     */
    private String getCurCateColorRGBA() {
        // Same fallbacks as getCurCateColorKey but reads colorRGBA; it passes the chosen color to
        // the helper's parameter methods.
        int size = mCurColorData.size();
        if (mCurCateColorIndex >= 0 && mCurCateColorIndex < size) {
            HuyaVirtualActorColorItemBean colorItemBean = mCurColorData.get(mCurCateColorIndex);
            if (colorItemBean == null || colorItemBean.getItem() == null) {
                VirtualLog.error(TAG, " getCurCateColorKey = getCurCateColorIndex = " + mCurCateColorIndex + "  size = " + size + "  colorItemBean == null");

                return "";
            }
            return colorItemBean.getItem().colorRGBA;
        } else {
            VirtualLog.error(TAG, " getCurCateColorKey = getCurCateColorIndex = " + mCurCateColorIndex + "  size = " + size);

            return "";
        }
    }

    /**
     * 直接上传
     */
    private void upLoadCateDetailData() {
        // Builds the selection, adds color parameters through the helper class when the helper
        // instance exists, then sends the edit item at once.
        HuyaVirtualActorEditItem huyaVirtualActorEditItem = getVirtualEditActorItem();
        if (mVirtualImageUpdateViewHelper != null) {
            VirtualImageUpdateViewHelper.addColorParams(huyaVirtualActorEditItem, huyaVirtualActorEditItem.getType(), getCurCateColorRGBA());
        }
        VirtualLog.debug(TAG, " upLoadCateDetailData = " + mCurCateDetailIndex + " param item index = " + huyaVirtualActorEditItem.getItemIndex() + "  -- type = " + huyaVirtualActorEditItem.getType());

        VirtualModifyImageManager.editActorItem(huyaVirtualActorEditItem);

    }

    /**
     * 直接上传颜色不上传模型
     */
    private void upLoadCateDetaiColorlData() {
        // Like upLoadCateDetailData, but adds shape and color parameters to the item before
        // sending it, and logs it as JSON when logging is on.
        HuyaVirtualActorEditItem huyaVirtualActorEditItem = getVirtualEditActorItem();
        if (mVirtualImageUpdateViewHelper != null) {
            VirtualImageUpdateViewHelper.addChangeShapeAndColor(huyaVirtualActorEditItem, huyaVirtualActorEditItem.getType(), getCurCateColorRGBA());
        }
        VirtualLog.debug(TAG, " upLoadCateDetaiColorlData = " + mCurCateDetailIndex + " param item index = " + huyaVirtualActorEditItem.getItemIndex() + "  -- type = " + huyaVirtualActorEditItem.getType());

        VirtualModifyImageManager.editActorItem(huyaVirtualActorEditItem);
        logObject(huyaVirtualActorEditItem, "upLoadCateDetaiColorlData");

    }

    /**
     * The parameter shadows the field; only the selected flags change here. An out-of-range index
     * or a missing adapter leaves the list as is; otherwise exactly one entry is flagged and the
     * adapter is given the list again.
     */
    private void changeColorIndex(int mCurCateColorIndex) {
        int size = mCurColorData.size();
        if (mCurCateColorIndex >= 0 && mCurCateColorIndex < size) {
            if (mColorListAdapter == null) {
                return;
            }
            for (int i = 0; i < size; i++) {
                mCurColorData.get(i).setSelect(false);
            }
            mCurColorData.get(mCurCateColorIndex).setSelect(true);

            mColorListAdapter.setDatas(mCurColorData);

        }
    }

    private void hideMoreColorItem() {
        rlCustomColorLayout.setVisibility(View.GONE);
    }

    private void showMoreColorItem() {
        rlCustomColorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 是否有自定义集合
     *
     * @return
     */
    private boolean hasCustomItem() {
        // Categories of types 1, 3, 4, 7 and 8 get a custom cell in front of their detail list;
        // the same check decides how adapter positions map to data indexes.
        int size = mCurAllData.size();
        if (mCurCateIndex >= 0 && mCurCateIndex < size) {
            if (mCurAllData.get(mCurCateIndex).getItem() == null) {
                return false;
            } else {
                int type = mCurAllData.get(mCurCateIndex).getItem().type;
                return type == 1 || type == 3 || type == 4 || type == 7 || type == 8;
            }

        } else {
            return false;
        }
    }

    private void hideSeekLayout() {
        if (mVirtualImageUpdateViewHelper != null) {
            mVirtualImageUpdateViewHelper.hideSeekLayout();
        }
    }

    private void checkShouldShowMoreColorItem() {
        if (hasMoreColor()) {
            showMoreColorItem();
        } else {
            hideMoreColorItem();
        }
    }

    /**
     * 是否有自定义颜色
     *
     * @return
     */
    private boolean hasMoreColor() {
        // Only types 2 and 8 show the more-colors panel; checkShouldShowMoreColorItem switches it
        // on this result.
        int size = mCurAllData.size();
        if (mCurCateIndex >= 0 && mCurCateIndex < size) {
            if (mCurAllData.get(mCurCateIndex).getItem() == null) {
                return false;
            } else {
                int type = mCurAllData.get(mCurCateIndex).getItem().type;
                return type == 2 || type == 8;
            }

        } else {
            return false;
        }
    }

    /**
     * Serializes with Gson only when logging is enabled, so the cost is skipped otherwise.
     */
    private void logObject(Object object, String tag) {
        if (!VirtualImageManager.isLogEnable()) {
            return;
        }
        Gson gson = new Gson();
        String s = gson.toJson(object);
        VirtualLog.debug(TAG, tag + "=" + s);
    }

    /**
     * Re-applies the current detail selection, which also sends it and records it again.
     */
    @Override
    public void clickCurCateDetailListIndex() {
        choseCateDetailListIndex(mCurCateDetailIndex);
    }

    /**
     * Exact, case-sensitive match on colorRGBA; a match sets mCurCateColorIndex, and with several
     * matches the last one wins. With no match the entries are unflagged while the index keeps its
     * old value. An empty argument changes nothing.
     */
    @Override
    public void changeColorSelect(String curColor) {
        if (TextUtils.isEmpty(curColor)) {
            return;
        }
        int size = mCurColorData.size();
        for (int i = 0; i < size; i++) {
            if (mCurColorData.get(i) == null || mCurColorData.get(i).getItem() == null) {
                continue;
            }
            String colorRGBA = mCurColorData.get(i).getItem().colorRGBA;
            if (!TextUtils.isEmpty(colorRGBA) && colorRGBA.equals(curColor)) {
                mCurColorData.get(i).setSelect(true);
                mCurCateColorIndex = i;
            } else {
                mCurColorData.get(i).setSelect(false);
            }
        }
        mColorListAdapter.notifyDataSetChanged();
    }

    /**
     * 当前选择的颜色
     *
     * @return
     */
    public String getCurSelectColor() {
        // Empty string when nothing is selected, as after a category whose item has no colors.
        int size = mCurColorData.size();
        if (mCurCateColorIndex < 0 || size <= mCurCateColorIndex || mCurColorData.get(mCurCateColorIndex).getItem() == null) {
            return "";
        }
        return mCurColorData.get(mCurCateColorIndex).getItem().colorRGBA;
    }


    /**
     * 当前选择的详情itemIndex
     *
     * @return
     */
    public int getCurSelectCateDetailIndex() {
        // Returns the itemIndex of the selected detail, or 0 when the index is past the list or
        // the item is missing.
        int size = mCurCategoryData.size();
        if (size <= mCurCateDetailIndex || mCurCategoryData.get(mCurCateDetailIndex).getItemInfo() == null) {
            return 0;
        }
        if (mCurCateDetailIndex < 0) {
            return 0;
        }
        return mCurCategoryData.get(mCurCateDetailIndex).getItemInfo().itemIndex;
    }

    /**
     * 添加颜色制定颜色数据
     *
     * @param colorRGBA
     */
    @Override
    public void addTypeColor(String colorRGBA) {
        // Stored under the current category type, so later saveImage and selectColorItem calls for
        // that type use this RGBA.
        mEditTypeColorMap.put("" + getCurCateType(), colorRGBA);
        VirtualLog.debug(TAG, "colorSelect addTypeColor getCurCateType()=" + getCurCateType() + " -- color=" + colorRGBA);
    }

    private boolean isCurFaceType() {
        return VirtualImageUpdateHelper.isCurFaceType(mCurAllData, mCurCateIndex);
    }

    private boolean isCurEyeBrowType() {
        return VirtualImageUpdateHelper.isCurEyeBrowType(mCurAllData, mCurCateIndex);
    }

    private boolean isCurEyeType() {
        return VirtualImageUpdateHelper.isCurEyeType(mCurAllData, mCurCateIndex);
    }

    private boolean isCurNoseType() {
        return VirtualImageUpdateHelper.isCurNoseType(mCurAllData, mCurCateIndex);
    }

    /**
     * Landscape hides the outer layout and portrait the top layout; then the slider panel opens
     * for the first matching part in the order face, eyebrow, eye, nose, mouth, and other types
     * open nothing.
     */
    private void onClickCustom() {
        if (mVirtualImageUpdateViewHelper == null) {
            return;
        }
        if (isLand) {
            mVirtualImageUpdateViewHelper.hideOutLayout();
        }

        if (!isLand) {
            mVirtualImageUpdateViewHelper.hideTopLayout();
        }
        if (isCurFaceType()) {
            mVirtualImageUpdateViewHelper.showFaceType();
        } else if (isCurEyeBrowType()) {
            mVirtualImageUpdateViewHelper.showMeimaoType();
        } else if (isCurEyeType()) {
            mVirtualImageUpdateViewHelper.showYanjingType();
        } else if (isCurNoseType()) {
            mVirtualImageUpdateViewHelper.showBiziType();
        } else if (isCurMouthType()) {
            mVirtualImageUpdateViewHelper.showZuibaType();
        }
    }


    private boolean isCurMouthType() {
        return VirtualImageUpdateHelper.isCurMouthType(mCurAllData, mCurCateIndex);
    }

    /**
     * Category taps are not gated on the connection; detail and color taps go ahead only when
     * uploads are allowed and a live session is connected, since a pick sends data at once.
     */
    private void initAdapter() {
        mCateListAdapter.setListener(new VirtualAdapterListener() {
            @Override
            public void onClickPosition(int position) {
                if (isLogDebug()) {
                    VirtualLog.info(TAG, "category name = " + mCurAllData.get(position).getItem().name);
                }
                choseCateListIndex(position);
            }

        });

        mCateDetailListAdapter.setListener(new VirtualAdapterListener() {
            @Override
            public void onClickPosition(int position) {
                if (isLogDebug()) {
                    // Adapter positions shift by one when the custom cell is present. Example:
                    // with a custom cell, position 3 maps to data index 2, and position 0 opens
                    // the custom panel.
                    int dataIndex = hasCustomItem() ? position - 1 : position;
                    if (dataIndex >= 0 && dataIndex < mCurCategoryData.size()) {
                        VirtualLog.info(TAG, " detail name = " + mCurCategoryData.get(dataIndex).getItemInfo().name);
                    }
                }
                if (VirtualNetControl.shouldUploadData() && Virtual3DSessionUtil.hasConnectVirtualLiving()) {
                    if (hasCustomItem()) {
                        if (position == 0) {
                            onClickCustom();
                        } else {
                            choseCateDetailListIndex(position - 1);
                        }
                    } else {
                        choseCateDetailListIndex(position);
                    }
                } else {
                    VirtualToast.showToast("操作失败，请稍后重试");
                }
            }
        });
        mColorListAdapter.setListener(new VirtualAdapterListener() {
            @Override
            public void onClickPosition(int position) {

                if (isLogDebug()) {
                    VirtualLog.info(TAG, "colorRGBA = " + mCurColorData.get(position).getItem().colorRGBA);
                }
                if (VirtualNetControl.shouldUploadData() && Virtual3DSessionUtil.hasConnectVirtualLiving()) {
                    choseColorListIndex(position);
                } else {
                    VirtualToast.showToast("操作失败，请稍后重试");
                }
            }
        });
    }

    private boolean isLogDebug() {
        return VirtualImageManager.isLogEnable();
    }


    /**
     * Horizontal lists with change animations turned off, so resetting adapter data redraws items
     * without the change crossfade; the cast expects the default animator.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL,
                false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Looks up views in the inflated layout. Landscape hides the name field but keeps its space,
     * and the detail list is a GridView while color and category use RecyclerView. Adapters are
     * created only when null.
     */
    private void initView(View view) {
        rlVirtualtitle = view.findViewById(R.id.rlVirtualtitle);
        mLayoutImageUpdate = view.findViewById(R.id.layout_image_update);
        rlCustomColorLayout = view.findViewById(R.id.rl_custom_color_layout);
        rlVirtualModifyContentLand = view.findViewById(R.id.rlVirtualModifyContentLand);
        mRootView = view.findViewById(R.id.rl_root_view);
        txtCancel = view.findViewById(R.id.imgVirtualCancel);
        txtSave = view.findViewById(R.id.txtSave);
        txtName = view.findViewById(R.id.txtNameVirtialModify);
        if (isLand) {
            txtName.setVisibility(View.INVISIBLE);
        }
        enableEdit(false);

        imgEdit = view.findViewById(R.id.imgEdit);

        layoutContent = view.findViewById(R.id.layoutContent);
        recyclerViewColor = view.findViewById(R.id.recyclerViewColor);
        recyclerViewList = view.findViewById(R.id.recyclerViewList);
        recyclerViewCategory = view.findViewById(R.id.recyclerViewCategory);
        initRecyclerView(recyclerViewColor);
        initRecyclerView(recyclerViewCategory);

        if (mColorListAdapter == null) {
            mColorListAdapter = new VirtualCustomColorListAdapter();
            recyclerViewColor.setAdapter(mColorListAdapter);
        }

        if (mCateDetailListAdapter == null) {
            mCateDetailListAdapter = new VirtualCustomCateDetailListAdapterList();
            recyclerViewList.setAdapter(mCateDetailListAdapter);
        }

        if (mCateListAdapter == null) {
            mCateListAdapter = new VirtualCustomCateListAdapter();
            recyclerViewCategory.setAdapter(mCateListAdapter);
        }
        //设置名称
        txtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event means an editor action with no key event, which is not consumed; an
                // Enter key event is consumed and does nothing further.
                if (event == null) {
                    return false;
                }

                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    //当点击了键盘右下角按钮时要做的操作
                    return true;
                }
                return false;
            }
        });

        // Opens the full color panel preset to the current color; in landscape the outer layout is
        // hidden as well.
        rlCustomColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVirtualImageUpdateViewHelper != null) {
                    String curSelectColor = getCurSelectColor();
                    mVirtualImageUpdateViewHelper.showAllcolorLayout(curSelectColor);
                    if (isLand) {
                        mVirtualImageUpdateViewHelper.hideOutLayout();
                    }
                }
            }
        });

        // Adapter listeners are set after the adapters exist.
        initAdapter();
        initViewStatus();
    }

    /**
     * Shows the default name, and landscape switches to a white background. In portrait the title
     * bar stays invisible until a live session is connected; the failure and upstream handlers
     * make it visible later.
     */
    private void initViewStatus() {
        String textName = getDefaultName();
        txtName.setText(textName);

        if (isLand) {
            rlVirtualModifyContentLand.setBackgroundResource(R.color.hyzs_white);
            mLayoutImageUpdate.setBackground(null);
        }
        boolean virtualLiving = Virtual3DSessionUtil.hasConnectVirtualLiving();
        VirtualLog.info(TAG, "virtualLiving= " + virtualLiving);
        if (!isLand && rlVirtualtitle != null && !virtualLiving) {
            rlVirtualtitle.setVisibility(INVISIBLE);
        }
    }

    @NonNull
    private String getDefaultName() {
        // The name is the prefix plus one more than the number of cached images. Example: 4 cached
        // images give the prefix followed by 5, and none or a null list give 1.
        ArrayList<VirtualImageServerBean> allImageData = VirtualCloudDataCacheManager.getInstance().getAllImageData();
        int size;
        if (allImageData == null || allImageData.size() == 0) {
            size = 1;
        } else {
            size = allImageData.size() + 1;
        }

        return "形象" + size;
    }


    /**
     * Edit mode loads the stored image's materials into the maps and the slider config; a new
     * image starts with an empty map and sends its defaults through updateImage once categories
     * are set.
     */
    private void initData() {
        if (mIsEditMode) {
            ArrayList<HuyaVirtualActorEditItem> vecMaterial = null;
            VirtualImageServerBean editingServerBean = VirtualCloudDataCacheManager.getInstance().getEditingServerBean();
            if (editingServerBean != null && editingServerBean.getIdolInfo() != null) {
                vecMaterial = editingServerBean.getIdolInfo().vecMaterial;
                for (HuyaVirtualActorEditItem editItem : vecMaterial) {
                    // The map holds the result of clone(), not the cached item itself.
                    HuyaVirtualActorEditItem clone = (HuyaVirtualActorEditItem) editItem.clone();
                    mEditItemMap.put(editItem.type + "", clone);
                    // The first color's RGBA becomes the chosen color for the type; items without
                    // colors add nothing to mEditTypeColorMap.
                    String cloneColor = getEditItemColorRGBA(clone);
                    if (!TextUtils.isEmpty(cloneColor)) {
                        mEditTypeColorMap.put(editItem.type + "", cloneColor);
                    }
                }
            }

            initVecShapeConfig();

            logEditData();
        } else {
            //重置数据
            mEditItemMap.clear();
        }

        List<HuyaVirtualActorMaterialItemBean> materialItemBeanList = Virtual3DCacheDataManager.getInstance().getMaterialItemBeanList();
        setAllActorItem(materialItemBeanList);

        checkShouldShowMoreColorItem();
        if (!mIsEditMode) {
            updateImage();
        }
    }


    /**
     * Null when there is no color; otherwise the first entry is cast to the change-color type and
     * its RGBA returned.
     */
    private String getEditItemColorRGBA(HuyaVirtualActorEditItem clone) {
        if (clone == null || clone.getVecColors() == null || clone.getVecColors().size() <= 0) {
            return null;
        }
        return ((HuyaVirtualActorChangeColor) clone.getVecColors().get(0)).getStrRGBA();
    }

    private void logEditData() {
        if (!VirtualImageManager.isLogEnable() || mEditItemMap.size() <= 0) {
            return;
        }

        for (Map.Entry<String, HuyaVirtualActorEditItem> entry : mEditItemMap.entrySet()) {
            VirtualLog.info(TAG, "logEditData type =" + entry.getKey() + " -- itemIndex = " + entry.getValue().itemIndex);
        }
    }

    /**
     * Copies stored shape values into the slider configs: a shape whose shapeType equals a seek's
     * type sets that seek's fixed progress, recomputes its progress from it and gives it the
     * shape's itemIndex. Keys that do not parse, negative types, items without shapes and types
     * without configs are skipped.
     */
    private void initVecShapeConfig() {
        long startTime = System.currentTimeMillis();
        if (mEditItemMap.size() == 0) {
            return;
        }
        for (Map.Entry<String, HuyaVirtualActorEditItem> entry : mEditItemMap.entrySet()) {
            String key = entry.getKey();
            int type = -1;
            try {
                // Keys are written as "" + type and parse back; a key that fails leaves type at -1
                // and is skipped.
                type = Integer.parseInt(key);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (type < 0) {
                continue;
            }
            HuyaVirtualActorEditItem editItem = entry.getValue();
            if (TextUtils.isEmpty(key) || editItem == null) {
                continue;
            }
            ArrayList<HuyaVirtualActorChangeShape> vecShapes = editItem.vecShapes;
            if (vecShapes == null || vecShapes.size() == 0) {
                continue;
            }
            List<VirtualUpdateItem> typeConfigs = VirtualImageUpdateHelper.getTypeConfigs(type);
            if (typeConfigs == null || typeConfigs.size() == 0) {
                continue;
            }
            for (int i = 0; i < editItem.vecShapes.size(); i++) {
                HuyaVirtualActorChangeShape shapBean = editItem.vecShapes.get(i);
                if (shapBean == null) {
                    continue;
                }
                for (int j = 0; j < typeConfigs.size(); j++) {
                    VirtualUpdateItem item = typeConfigs.get(j);
                    if (item == null || item.getValue() == null || item.getValue().size() <= 0) {
                        continue;
                    }
                    List<VirtualUpdateSeek> value = item.getValue();
                    for (int k = 0; k < value.size(); k++) {
                        VirtualUpdateSeek seek = value.get(k);
                        if (seek != null && seek.getType() == shapBean.shapeType) {

                            value.get(k).setSeekProgressFix(shapBean.value);
                            value.get(k).fixSeekProgressByFix();
                            value.get(k).setItemIndex(shapBean.itemIndex);
                        }
                    }
                }

            }
        }

        VirtualLog.info(TAG, "initVecShapeConfig time=" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Uses the stored name only when it is non-empty and contains the default prefix; otherwise
     * the default numbered name replaces it.
     */
    private void initModelName() {
        VirtualImageServerBean editingServerBean = VirtualCloudDataCacheManager.getInstance().getEditingServerBean();
        if (editingServerBean != null && editingServerBean.getIdolInfo() != null) {
            txtName.setText(editingServerBean.getIdolInfo().actorName);
            if (TextUtils.isEmpty(editingServerBean.getIdolInfo().actorName)
                    || !editingServerBean.getIdolInfo().actorName.contains("形象")) {
                txtName.setText(getDefaultName());
            }
        }
    }

    /**
     * Null or empty input is ignored and the old categories stay. The adapter and mCurAllData get
     * the same list, then the first category is selected.
     */
    public void setAllActorItem(List<HuyaVirtualActorMaterialItemBean> allActorItem) {
        if (allActorItem == null || allActorItem.size() == 0) {
            return;
        }
        mCateListAdapter.setDatas(allActorItem);
        this.mCurAllData = allActorItem;
        selectCategory(0);

        if (mIsEditMode) {
            initModelName();
        }
    }


    /**
     * Invalid indexes are ignored. The recorded edit item for the new category decides which
     * detail starts selected; with none, detail 0 and type -1 are used.
     */
    private void selectCategory(int index) {
        if (mCurAllData == null || mCurAllData.isEmpty() || mCurAllData.size() <= index || index < 0) {
            return;
        }
        int size = mCurAllData.size();
        for (int i = 0; i < size; i++) {
            mCurAllData.get(i).setSelect(false);
        }
        mCurAllData.get(index).setSelect(true);
        mCateListAdapter.setDatas(mCurAllData);
        mCurCateIndex = index;
        int curCateType = getCurCateType();
        HuyaVirtualActorEditItem huyaVirtualActorEditItem = mEditItemMap.get("" + curCateType);
        int detailIndex = 0;
        if (huyaVirtualActorEditItem != null) {
            // Maps the stored itemIndex to a position. Example: itemIndex values [10, 12, 15] with
            // 12 stored give position 1; no match gives 0.
            detailIndex = getCateDetailIndexByItemIndex(huyaVirtualActorEditItem.itemIndex);
        }
        int type = -1;
        int itemIndex = 0;
        if (huyaVirtualActorEditItem != null) {
            type = huyaVirtualActorEditItem.getType();
            itemIndex = huyaVirtualActorEditItem.itemIndex;
        }
        VirtualLog.debug(TAG, "selectCategory getCurCateType() = " + getCurCateType() + " -- type = " + type
                + " - detailIndex = " + detailIndex + " -- editItem.itemIndex = " + itemIndex + " -- " +
                "index = " + index);
        selectCategoryAndDetail(index, detailIndex, type);
    }

    /**
     * Linear search of the current category's vecItemInfo; 0 when nothing matches, so an unknown
     * stored item selects the first detail.
     */
    private int getCateDetailIndexByItemIndex(int itemIndex) {
        if (mCurAllData == null) {
            return 0;
        }
        int size = mCurAllData.size();
        if (size <= mCurCateIndex || mCurAllData.get(mCurCateIndex).getItem() == null) {
            return 0;
        }
        ArrayList<HuyaVirtualActorItemInfo> vecItemInfo = mCurAllData.get(mCurCateIndex).getItem().vecItemInfo;
        if (vecItemInfo == null || vecItemInfo.size() <= 0) {
            return 0;
        }
        for (int i = 0; i < vecItemInfo.size(); i++) {
            if (vecItemInfo.get(i) == null) {
                continue;
            }
            if (vecItemInfo.get(i).itemIndex == itemIndex) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The reverse of getCateDetailIndexByItemIndex, from position to itemIndex; 0 when the
     * position is past the list.
     */
    private int fixEyeBallTypeIndex(int detailIndex) {
        if (mCurAllData == null) {
            return 0;
        }
        int size = mCurAllData.size();
        if (size <= mCurCateIndex || mCurAllData.get(mCurCateIndex).getItem() == null) {
            return 0;
        }
        ArrayList<HuyaVirtualActorItemInfo> vecItemInfo = mCurAllData.get(mCurCateIndex).getItem().vecItemInfo;
        if (vecItemInfo == null || vecItemInfo.size() <= detailIndex) {
            return 0;
        }
        return vecItemInfo.get(detailIndex).itemIndex;
    }


    /**
     * Rebuilds mCurCategoryData for the category with null entries dropped, flags one entry as
     * selected, then fills the color list for it. A detailIndex at or past the raw list size
     * returns before anything changes.
     */
    private void selectCategoryAndDetail(int index, int detailIndex, int type) {
        if (mCurAllData == null || index < 0) {
            return;
        }
        if (index >= mCurAllData.size()) {
            return;
        }
        final HuyaVirtualActorMaterialItemBean huyaVirtualActorMaterialItemBean = mCurAllData.get(index);
        if (huyaVirtualActorMaterialItemBean == null || huyaVirtualActorMaterialItemBean.getItem() == null
                || huyaVirtualActorMaterialItemBean.getItem().vecItemInfo == null || huyaVirtualActorMaterialItemBean.getItem().vecItemInfo.size() == 0) {
            return;
        }
        int size = huyaVirtualActorMaterialItemBean.getItem().vecItemInfo.size();
        if (detailIndex >= size) {
            return;
        }
        List<HuyaVirtualActorItemInfoBean> datas = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            final HuyaVirtualActorItemInfo itemInfo = huyaVirtualActorMaterialItemBean.getItem().vecItemInfo.get(i);
            if (itemInfo == null) {
                continue;
            }
            HuyaVirtualActorItemInfoBean huyaVirtualActorItemInfoBean = new HuyaVirtualActorItemInfoBean();
            huyaVirtualActorItemInfoBean.setItemInfo(itemInfo);
            huyaVirtualActorItemInfoBean.setSelect(false);
            datas.add(huyaVirtualActorItemInfoBean);
        }
        int dataSize = datas.size();
        // Clamps to the filtered list. Example: 5 raw entries with one null give 4 beans, and
        // detailIndex 4 passes the earlier check and is clamped to 3.
        if (detailIndex < 0) {
            detailIndex = 0;
        }
        if (detailIndex >= dataSize) {
            detailIndex = dataSize - 1;
        }
        datas.get(detailIndex).setSelect(true);
        mCurCateDetailIndex = detailIndex;
        mCurCategoryData.clear();
        mCurCategoryData.addAll(datas);
        setCateDetailListData(mCurCategoryData);
        HuyaVirtualActorItemInfo selectItem = mCurCategoryData.get(detailIndex).getItemInfo();

        // The recorded edit item's colorIndex seeds the color choice, and its itemIndex is
        // overwritten with the itemIndex at the chosen position.
        HuyaVirtualActorEditItem huyaVirtualActorEditItem = mEditItemMap.get("" + getCurCateType());
        int editColorIndex = 0;
        if (huyaVirtualActorEditItem != null) {
            editColorIndex = huyaVirtualActorEditItem.colorIndex;
        }
        if (huyaVirtualActorEditItem != null) {
            huyaVirtualActorEditItem.itemIndex = fixEyeBallTypeIndex(detailIndex);
        }
        selectColorItem(selectItem, editColorIndex, type);
    }


    private List<HuyaVirtualActorItemInfoBean> tryAddCateDetailListData(List<HuyaVirtualActorItemInfoBean> datas, int index) {
        List<HuyaVirtualActorItemInfoBean> result = new ArrayList<>();
        HuyaVirtualActorItemInfoBean cateBean = new HuyaVirtualActorItemInfoBean();
        HuyaVirtualActorItemInfo huyaVirtualActorItemInfo = new HuyaVirtualActorItemInfo();
        huyaVirtualActorItemInfo.setItemIndex(-1);
        cateBean.setItemInfo(huyaVirtualActorItemInfo);
        cateBean.setResId(R.drawable.secondary_avatar_item_none);

        if (getCurCateType() == 14) {
            cateBean.setSelect(true);
            result.add(cateBean);
        } else if (getCurCateType() == 15) {
            cateBean.setSelect(true);
            result.add(cateBean);
        } else {
            if (datas != null && datas.size() > index) {
                datas.get(index).setSelect(true);
            }
        }

        result.addAll(datas);
        return result;
    }

    /**
     * Default edit item for a category with no recorded edit: its first detail with that detail's
     * first color; colorIndex -1 and key "" when the detail has no colors, null when the category
     * has no details.
     */
    @Nullable
    private HuyaVirtualActorEditItem translateItem(HuyaVirtualActorMaterialItemBean huyaVirtualActorMaterialItemBean) {
        if (huyaVirtualActorMaterialItemBean == null || huyaVirtualActorMaterialItemBean.getItem() == null
                || huyaVirtualActorMaterialItemBean.getItem().vecItemInfo == null || huyaVirtualActorMaterialItemBean.getItem().vecItemInfo.size() == 0) {
            return null;
        }
        int type = huyaVirtualActorMaterialItemBean.getItem().type;
        HuyaVirtualActorItemInfo huyaVirtualActorItemInfo = huyaVirtualActorMaterialItemBean.getItem().vecItemInfo.get(0);

        HuyaVirtualActorEditItem huyaVirtualActorEditItem = new HuyaVirtualActorEditItem(type, huyaVirtualActorItemInfo.itemIndex, -1, "", null, null);

        ArrayList<HuyaVirtualActorColorItem> vecColorItem = huyaVirtualActorItemInfo.vecColorItem;
        if (vecColorItem == null || vecColorItem.size() <= 0) {
            return huyaVirtualActorEditItem;
        }
        HuyaVirtualActorColorItem huyaVirtualActorColorItem = huyaVirtualActorItemInfo.vecColorItem.get(0);
        if (huyaVirtualActorColorItem != null) {
            huyaVirtualActorEditItem = new HuyaVirtualActorEditItem(type, huyaVirtualActorItemInfo.itemIndex, huyaVirtualActorColorItem.colorIndex, huyaVirtualActorColorItem.colorKey, null, null);


        }
        return huyaVirtualActorEditItem;

    }

    /**
     * Order matters: the index is set, the slider config reset, the lists rebuilt, then the
     * selection is sent and recorded; sending reads mCurCategoryData and mCurColorData, which the
     * rebuild has just replaced.
     */
    private void choseCateDetailListIndex(int index) {
        mCurCateDetailIndex = index;

        //重置滑动的选择
        if (mVirtualImageUpdateViewHelper != null) {
            mVirtualImageUpdateViewHelper.restoreTypeConfig();
        }
        int curCateType = -1;
        if (mCurAllData.size() > mCurCateIndex && mCurAllData.get(mCurCateIndex).getItem() != null) {
            curCateType = mCurAllData.get(mCurCateIndex).getItem().type;
        }
        selectCategoryAndDetail(mCurCateIndex, index, curCateType);
        upLoadCateDetailData();
        addUpdateImageParam();
    }

    /**
     * Besides the new selection, updates the more-colors panel and hides the slider panel.
     */
    private void choseCateListIndex(int index) {
        selectCategory(index);
        checkShouldShowMoreColorItem();
        hideSeekLayout();
    }

    /**
     * The helper is told the color and the type's RGBA is stored only when the helper exists and
     * the entry at the index has an item.
     */
    private void choseColorListIndex(int index) {
        mCurCateColorIndex = index;
        changeColorIndex(index);
        upLoadCateDetaiColorlData();
        addUpdateImageParam();
        if (mVirtualImageUpdateViewHelper != null) {
            if (mCurColorData.size() > index && mCurColorData.get(index).getItem() != null) {
                String colorRGBA = mCurColorData.get(index).getItem().colorRGBA;
                mVirtualImageUpdateViewHelper.onSelectColor(colorRGBA);
                addTypeColor(colorRGBA);
            }
        }
    }

    /**
     * When the item has no colors, the color list is hidden. Its data and index are cleared at
     * once, with mCurCateColorIndex set to -1, which makes the color getters return their
     * fallbacks.
     */
    private void selectColorItem(HuyaVirtualActorItemInfo item, int editColorIndex, int type) {
        if (item == null || item.vecColorItem == null || item.vecColorItem.size() <= 0) {
            recyclerViewColor.setVisibility(GONE);
            mColorListAdapter.setDatas(null);
            mCurColorData.clear();
            mCurCateColorIndex = -1;
            return;
        }
        recyclerViewColor.setVisibility(VISIBLE);
        int size = item.vecColorItem.size();
        // Looks up the chosen RGBA by the type argument; from selectCategory with no recorded item
        // the type is -1, so nothing matches and the seeded colorIndex or 0 is used.
        String colorRGBA = mEditTypeColorMap.get("" + type);
        VirtualLog.debug(TAG, "colorSelect selectColorItem colorRGBA=" + colorRGBA + " - type=" + type);

        List<HuyaVirtualActorColorItemBean> datas = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            final HuyaVirtualActorColorItem itemInfo = item.vecColorItem.get(i);
            if (itemInfo == null) {
                continue;
            }
            HuyaVirtualActorColorItemBean bean = new HuyaVirtualActorColorItemBean();
            bean.setItem(itemInfo);
            bean.setSelect(false);
            datas.add(bean);

            // Case-insensitive match; with duplicates the last match wins, and editColorIndex
            // becomes the loop position i.
            if (!TextUtils.isEmpty(itemInfo.colorRGBA)
                    && !TextUtils.isEmpty(colorRGBA) && itemInfo.colorRGBA.toLowerCase().equals(colorRGBA.toLowerCase())) {
                editColorIndex = i;
            }
        }
        int afterSize = datas.size();
        // A list with no usable entries leaves the previous color list and selection as they
        // were.
        if (afterSize <= 0) {
            return;
        }
        // Clamps into range; for example 7 with 5 entries becomes 4, and -1 becomes 0.
        if (editColorIndex < 0) {
            editColorIndex = 0;
        }
        if (editColorIndex >= afterSize) {
            editColorIndex = afterSize - 1;
        }
        mCurCateColorIndex = editColorIndex;
        datas.get(editColorIndex).setSelect(true);
        mCurColorData.clear();
        mCurColorData.addAll(datas);
        setColorListData(mCurColorData);

        // The edit item keeps the colorIndex and the colorKey of that entry.
        HuyaVirtualActorEditItem huyaVirtualActorEditItem = mEditItemMap.get("" + getCurCateType());
        if (huyaVirtualActorEditItem != null) {
            final HuyaVirtualActorColorItemBean huyaVirtualActorColorItemBean = mCurColorData.get(editColorIndex);
            if (huyaVirtualActorColorItemBean == null || huyaVirtualActorColorItemBean.getItem() == null) {
                return;
            }
            huyaVirtualActorEditItem.colorIndex = huyaVirtualActorColorItemBean.getItem().colorIndex;
            huyaVirtualActorEditItem.colorKey = huyaVirtualActorColorItemBean.getItem().colorKey;

        }
    }

    /**
     * Logs each color only when logging is on.
     */
    private void setColorListData(List<HuyaVirtualActorColorItemBean> datas) {
        mColorListAdapter.setDatas(datas);

        if (VirtualImageManager.isLogEnable() && datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i) == null || datas.get(i).getItem() == null) {
                    continue;
                }
                VirtualLog.debug(TAG, "mColorListAdapter colorRGBA=" + datas.get(i).getItem().colorRGBA);
            }
        }
    }

    /**
     * The custom cell goes only into the list given to the adapter, so mCurCategoryData keeps data
     * indexes without the offset.
     */
    private void setCateDetailListData(List<HuyaVirtualActorItemInfoBean> datas) {
        if (mCateDetailListAdapter == null) {
            return;
        }
        if (datas == null) {
            return;
        }
        List<HuyaVirtualActorItemInfoBean> beans = new ArrayList<>();
        if (hasCustomItem()) {
            HuyaVirtualActorItemInfoBean customBean = new HuyaVirtualActorItemInfoBean();
            customBean.setShowCustom(true);
            beans.add(customBean);
        }
        beans.addAll(datas);
        mCateDetailListAdapter.setDatas(beans);
    }


    /**
     * Used for a new image during initData, so the default selections are sent as an update.
     */
    private void updateImage() {
        saveImage(true);
    }

    /**
     * Each category contributes at most one item: the recorded edit or else the default from
     * translateItem, colored by the stored RGBA or the RGBA found by colorIndex, with shape and
     * color parameters added by the helper. In edit mode, recorded items for types not among the
     * categories are appended so they are kept.
     */
    private void saveImage(boolean isUpdate) {
        mSaveUploaded = false;
        ArrayList<HuyaVirtualActorEditItem> result = new ArrayList<>();
        int size = mCurAllData.size();

        //修改规则：直接一次性上传
        saveTypeList.clear();
        for (int i = 0; i < size; i++) {
            //保存当前的类型
            saveTypeList.add(mCurAllData.get(i).getItem().type + "");

            //当前类型的颜色RGBA
            String colorRGBA = mEditTypeColorMap.get(mCurAllData.get(i).getItem().type + "");

            HuyaVirtualActorEditItem huyaVirtualActorEditItem = mEditItemMap.get(mCurAllData.get(i).getItem().type + "");
            if (huyaVirtualActorEditItem == null) {
                huyaVirtualActorEditItem = translateItem(mCurAllData.get(i));
            }
            if (TextUtils.isEmpty(colorRGBA) && huyaVirtualActorEditItem != null) {
                colorRGBA = getColorValueByColorIndex(mCurAllData.get(i).getItem().type, huyaVirtualActorEditItem.colorIndex);
            }
            //保存编辑的数据类型
            huyaVirtualActorEditItem = VirtualImageUpdateViewHelper.addChangeShapeAndColor(huyaVirtualActorEditItem, mCurAllData.get(i).getItem().type, colorRGBA);
            if (huyaVirtualActorEditItem != null) {
                result.add(huyaVirtualActorEditItem);
            }

        }

        if (mIsEditMode) {
            for (Map.Entry<String, HuyaVirtualActorEditItem> entry : mEditItemMap.entrySet()) {
                if (!saveTypeList.contains(entry.getKey())) {
                    result.add(entry.getValue());
                }
            }
        }

        String name = txtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            name = getDefaultName();
        }


        // Millisecond timestamp as a string, passed as the context id with the request.
        saveImageConTextId = System.currentTimeMillis() + "";

        mSaveImageInfo = new HuyaMyVirtualActorIdolInfo();
        this.mSaveImageInfo.actorName = name;
        this.mSaveImageInfo.vecMaterial = result;
        this.mSaveImageInfo.appName = "android";
        this.mSaveImageInfo.gender = Virtual3DCacheDataManager.getInstance().getGender();
        String actorId = Virtual3DCacheDataManager.getInstance().getActorId();
        mSaveImageInfo.actorId = actorId;
        // In edit mode the saved info carries the stored image's actor id, while the id sent with
        // the request changes to it only for an official image.
        if (mIsEditMode) {

            VirtualImageServerBean editingServerBean = VirtualCloudDataCacheManager.getInstance().getEditingServerBean();
            if (editingServerBean != null && editingServerBean.getIdolInfo() != null) {
                if (editingServerBean.isOfficialImage()) {
                    actorId = editingServerBean.getIdolInfo().actorId;
                }
            }

            if (editingServerBean != null && editingServerBean.getIdolInfo() != null && mSaveImageInfo != null) {
                mSaveImageInfo.actorId = editingServerBean.getIdolInfo().actorId;
            }
        }

        // With no actor id nothing is sent, and the type config is not restored. mSaveImageInfo
        // has already been rebuilt at this point, and the editor stays open.
        if (TextUtils.isEmpty(actorId)) {
            VirtualToast.showToast("形象ID为空，请重新尝试");
            return;
        }
        logEditItemList(result);
        // The caller chooses update or save: initData sends an update and the save button a save.
        // After the call the slider type config is reset.
        if (isUpdate) {
            VirtualModifyImageManager.updateImage(result, actorId, saveImageConTextId);
        } else {
            VirtualModifyImageManager.saveImage(result, actorId, saveImageConTextId);
        }
        mSaveUploaded = true;
        VirtualImageUpdateHelper.restoreTypeConfig();
    }

    private void logEditItemList(List<HuyaVirtualActorEditItem> result) {
        if (!VirtualImageManager.isLogEnable() || result == null || result.size() <= 0) {
            return;
        }
        VirtualLog.info(TAG, "logEditItemList mIsEditMode =" + mIsEditMode);

        Gson gson = new Gson();

        String json = gson.toJson(result);
        VirtualLog.info(TAG, "logEditItemList toJson =" + json);

    }

    /**
     * 通过颜色编辑下标获取颜色
     *
     * @param colorIndex
     * @return
     */
    private String getColorValueByColorIndex(int targetType, int colorIndex) {
        // Searches the categories of the target type for the first color with that colorIndex
        // across all their details; empty string when none is found.
        int size = mCurAllData.size();
        if (size <= 0) {
            return "";
        }

        for (int i = 0; i < size; i++) {
            int type = mCurAllData.get(i).getItem().type;
            if (type == targetType && mCurAllData.get(i).getItem().getVecItemInfo() != null) {
                ArrayList<HuyaVirtualActorItemInfo> vecItemInfo = mCurAllData.get(i).getItem().getVecItemInfo();
                if (vecItemInfo.size() <= 0) {
                    continue;
                }
                for (int j = 0; j < vecItemInfo.size(); j++) {
                    if (vecItemInfo.get(j).vecColorItem == null || vecItemInfo.get(j).vecColorItem.size() <= 0) {
                        continue;
                    }
                    for (HuyaVirtualActorColorItem colorItem : vecItemInfo.get(j).vecColorItem) {
                        if (colorItem != null && colorItem.colorIndex == colorIndex) {
                            return colorItem.colorRGBA;
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Reloads data only when no categories are loaded, as when the material cache was empty at
     * creation.
     */
    public void onGetVirtualImageUE4Data(VirtualImageInterface.GetVirtualUE4ImageListEvent imageDataEvent) {
        if (mCurAllData == null || mCurAllData.size() == 0) {
            initData();
        }
    }

    /**
     * The change is posted through mRootView, so it runs on the main thread.
     */
    public void onReceVirtual3DFailed(VirtualImageInterface.StartCloudGameError upStreamStatusNoticeArk) {
        VirtualLog.info(TAG, "onReceVirtual3DFailed");
        if (rlVirtualtitle != null) {
            mRootView.post(new Runnable() {
                @Override
                public void run() {
                    rlVirtualtitle.setVisibility(VISIBLE);
                }
            });
        }
    }

    @Override
    public void onHandleUEImageData(VirtualImageInterface.GetVirtualUE4ImageListEvent getVirtualUE4ImageListEvent) {
        onGetVirtualImageUE4Data(getVirtualUE4ImageListEvent);
    }

    @Override
    public void onHandleStartCloudGameError(VirtualImageInterface.StartCloudGameError startCloudGameError) {
        onReceVirtual3DFailed(startCloudGameError);
    }

    @Override
    public void onHandleUpStreamNotice(VirtualUpStreamStatusNoticeArk virtualUpStreamStatusNoticeArk) {
        onReceVirtual3DUpStream(virtualUpStreamStatusNoticeArk);
    }

    /**
     * Like the failure handler, makes the title bar visible through a post on mRootView.
     */
    public void onReceVirtual3DUpStream(VirtualUpStreamStatusNoticeArk upStreamStatusNoticeArk) {
        VirtualLog.info(TAG, "onReceVirtual3DUpStream");
        if (rlVirtualtitle != null) {
            mRootView.post(new Runnable() {
                @Override
                public void run() {
                    rlVirtualtitle.setVisibility(VISIBLE);
                }
            });
        }
    }

    /**
     * Regaining window focus reruns onResume to take focus back and reattach the back key
     * listener.
     */
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            onResume();
        }
        VirtualLog.info(TAG, "onWindowFocusChanged hasWindowFocus=" + hasWindowFocus);

    }

    public interface SellaTiaEditorCallBack {

        /**
         * 进入形象编辑
         */
        void enter();

        /**
         * 退出形象编辑
         */
        void exit();
    }

}
