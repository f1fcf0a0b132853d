/*
 * Edits a 3D avatar's parts in a full-screen dialog. It has a horizontal category row, a
 * four-column detail grid and a horizontal color row, and each adapter's click listener moves one
 * of mCurCateIndex, mCurCateDetailIndex or mCurCateColorIndex and rebuilds the lists below it.
 * Each detail or color pick builds an edit item from those indexes, sends it to
 * VirtualModifyImageManager.editActorItem as a live preview, and records it in mEditItemMap under
 * its type as a string, while mEditTypeColorMap keeps the chosen RGBA per type. Saving walks every
 * category, fills types nobody touched from their first detail, keeps extra edited types in edit
 * mode, and uploads with a timestamp context id. Cancel, back and logout instead restore the
 * previous avatar, scale, rotation and type configs. onCreateView must run initView, initListener
 * and initData in that order, and the view helper only exists from onViewCreated on.
 */
package com.duowan.live.virtual.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.adapter.VirtualAdapterListener;
import com.duowan.live.virtual.adapter.VirtualCustomCateDetailListAdapter;
import com.duowan.live.virtual.adapter.VirtualCustomCateListAdapter;
import com.duowan.live.virtual.adapter.VirtualCustomColorListAdapter;
import com.duowan.live.virtual.helper.VirtualModeStatusManager;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtual.widget.CommonDialog;
import com.duowan.live.virtuallivebus.impl.R;
import com.google.gson.Gson;
import com.dallevex.component.login.api.LoginEvent;
import com.dallevex.live.ui.utils.ThemeUtil;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorChangeColor;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorChangeShape;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorEditItem;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorItemInfo;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorColorItemBean;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorItemInfoBean;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorMaterialItemBean;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtual3d.virtualimage.edit.HUYA.HuyaVirtualActorColorItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateSeek;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualUpStreamStatusNoticeArk;
import com.dallevex.live.virtual3d.virtualimage.helper.Virtual3DCacheDataManager;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualNetControl;
import com.dallevex.live.virtual3d.virtualimage.listener.VirtualImgeDataSimpleListener;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualImageModifyHelper;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualModifyImageManager;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualScaleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shown and hidden through show(FragmentManager) and hide(), which use mShown so the dialog is
 * never added twice or dismissed when it is not shown; the callback's enter and exit bracket the
 * dialog window's life.
 */
public class SellaTiaEditorFragment extends VirtualBaseSupportDialogFragment {
    private static final String TAG = SellaTiaEditorFragment.class.getSimpleName();
    private static final String KEY_IS_EDIT_MODE = "isEditMode";
    private static final String KEY_IS_LAND_MODE = "screen";
    /**
     * Threshold in dp for treating a shrink of the visible frame as an open soft keyboard;
     * onGlobalLayout multiplies it by density, so at density 3 the bar is 450 px.
     */
    private static final int SOFT_KEYBOARD_HEIGHT = 150;
    View layoutContent;
    LinearLayout mLayoutImageUpdate;
    RelativeLayout mRootView;
    RelativeLayout rlVirtualtitle;
    RecyclerView recyclerViewColor;
    RecyclerView recyclerViewList;
    RecyclerView recyclerViewCategory;
    ImageView imgEdit;
    ImageView txtCancel;
    TextView txtSave;
    TextView txtName;
    VirtualCustomCateDetailListAdapter mCateDetailListAdapter;
    VirtualCustomCateListAdapter mCateListAdapter;
    VirtualCustomColorListAdapter mColorListAdapter;
    RelativeLayout rlCustomColorLayout;
    /**
     * Category beans for the current avatar; setAllActorItem stores the caller's list itself, and
     * the select flags set here are written onto those shared beans.
     */
    List<HuyaVirtualActorMaterialItemBean> mCurAllData = new ArrayList<>();
    /**
     * Detail beans of the selected category, rebuilt by selectCategoryAndDetail; the detail
     * adapter may show them one position later because of a prepended custom tile.
     */
    List<HuyaVirtualActorItemInfoBean> mCurCategoryData = new ArrayList<>();
    /**
     * Swatch beans of the selected detail; cleared, with mCurCateColorIndex set to -1, when that
     * detail has no colors.
     */
    List<HuyaVirtualActorColorItemBean> mCurColorData = new ArrayList<>();
    /**
     * Edit items by part type written as a string, for example "2"; it holds clones of the server
     * items in edit mode and every item picked in this session, and saveImage reads it first for
     * each type.
     */
    HashMap<String, HuyaVirtualActorEditItem> mEditItemMap = new HashMap<>();
    /**
     * Chosen RGBA per part type string, seeded from the first color of each edited item and
     * updated by addTypeColor; saveImage prefers it over a lookup by color index.
     */
    HashMap<String, String> mEditTypeColorMap = new HashMap<>();
    /**
     * Info built by the latest saveImage call and handed to VirtualImgeDataSimpleListener when the
     * save button closes the dialog.
     */
    HuyaMyVirtualActorIdolInfo mSaveImageInfo;
    /**
     * Keeps the enter callback to one call, since onStart runs again each time the dialog returns
     * to the foreground.
     */
    private boolean hasCallEnter;
    /**
     * Scale and rotation at creation time; restoreScaleConfig applies the difference from these to
     * undo this session's adjustments.
     */
    private float scale;
    private float rotation;
    private int mCurCateIndex = 0;
    private int mCurCateDetailIndex = 0;
    /**
     * Position in mCurColorData, or -1 after a detail with no colors; the color getters return
     * their fallback values when it is out of range.
     */
    private int mCurCateColorIndex = 0;
    private boolean mIsEditMode = false;
    private Handler mHandler = new Handler();
    /**
     * Context id of the last save, the current time in milliseconds as a string.
     */
    private String saveImageConTextId = "";
    /**
     * Types covered by the category walk in the last save, used in edit mode so merged leftover
     * items do not repeat a type.
     */
    private List<String> saveTypeList = new ArrayList<>();
    private boolean isLand;
    FrameLayout rlVirtualModifyContentLand;
    private SellaTiaEditorCallBack sellaTiaEditorCallBack;
    /**
     * True between show and hide, dismissal by the back key path, or onCancel; guards against
     * double show and needless dismiss.
     */
    private boolean mShown;
    /**
     * Created in onViewCreated, which runs after onCreateView's initData, so the null checks
     * around it skip helper work during the first load.
     */
    private VirtualImageUpdateViewHelper mVirtualImageUpdateViewHelper;
    /**
     * Set false at the start of each save and true only after the upload call, so the save button
     * can tell that a save stopped early.
     */
    private boolean mSaveUploaded;

    /**
     * The callback is set straight on the instance, while the two flags travel in the arguments
     * bundle; the second flag is stored under "screen" and read back into isLand, where true picks
     * the landscape layout.
     */
    public static SellaTiaEditorFragment getInstance(boolean isEditMode, boolean isVeticalScreen,
                                                         SellaTiaEditorCallBack sellaTiaEditorCallBack) {
        SellaTiaEditorFragment fragment = new SellaTiaEditorFragment();
        fragment.setSellaTiaEditorCallBack(sellaTiaEditorCallBack);
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_EDIT_MODE, isEditMode);
        bundle.putBoolean(KEY_IS_LAND_MODE, isVeticalScreen);
        fragment.setArguments(bundle);

        //如果是新建形象
        if (!isEditMode) {
            // Marks the new-image mode as soon as the instance is made; onCreate sets the same
            // flag again from the arguments.
            VirtualModeStatusManager.getInstance().setNewImage(true);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments both flags stay false, which means new-image mode and the portrait
            // layout.
            mIsEditMode = arguments.getBoolean(KEY_IS_EDIT_MODE);
            isLand = arguments.getBoolean(KEY_IS_LAND_MODE);
        }

        //如果是新建形象
        if (!mIsEditMode) {
            VirtualModeStatusManager.getInstance().setNewImage(true);
        }
        //缓存一下当前配置
        scale = VirtualScaleManager.getCurScale();
        rotation = VirtualScaleManager.getCurRotation();

        if (!mIsEditMode) {
            // A new avatar starts from reset type configs instead of whatever an earlier session
            // left in VirtualImageUpdateHelper.
            VirtualImageUpdateHelper.restoreTypeConfig();
        }
        setStyle(STYLE_NORMAL, R.style.VIRTUAL_Pub_Widget_Land_Dialog);
        // Registered with ArkUtils for the event methods below; onDestroy unregisters it.
        ArkUtils.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        if (!isLand) {
            view = inflater.inflate(R.layout.fragment_virtual_new_image_3d, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_virtual_new_image_land_3d, container, false);
        }

        // initView creates the adapters, initListener wires the views, and initData fills the
        // lists, selecting category 0 through the adapters, so this order is required.
        initView(view);
        initListener();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ArkUtils.unregister(this);
    }

    @Override
    public void onDestroyView() {
        //新建/更新形象功能退出，恢复为常规模式
        VirtualModeStatusManager.getInstance().setNewImage(false);
        super.onDestroyView();
    }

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
            //横屏情况下，一直不让编辑名字
            txtName.setVisibility(View.INVISIBLE);
        }
        enableEdit(false);
        imgEdit = view.findViewById(R.id.imgEdit);
        layoutContent = view.findViewById(R.id.layoutContent);
        recyclerViewColor = view.findViewById(R.id.recyclerViewColor);
        recyclerViewList = view.findViewById(R.id.recyclerViewList);
        // 4代表的是列表占多少列
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 4);
        recyclerViewList.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerViewList.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerViewCategory = view.findViewById(R.id.recyclerViewCategory);
        initRecyclerView(recyclerViewColor);
        initRecyclerView(recyclerViewCategory);

        if (mColorListAdapter == null) {
            mColorListAdapter = new VirtualCustomColorListAdapter();
            recyclerViewColor.setAdapter(mColorListAdapter);
        }

        if (mCateDetailListAdapter == null) {
            mCateDetailListAdapter = new VirtualCustomCateDetailListAdapter();
            recyclerViewList.setAdapter(mCateDetailListAdapter);
        }

        if (mCateListAdapter == null) {
            mCateListAdapter = new VirtualCustomCateListAdapter();
            recyclerViewCategory.setAdapter(mCateListAdapter);
        }

        // The Enter key is consumed so it does nothing in the name field; a null event, as soft
        // keyboard actions may send, falls through to default handling.
        txtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event == null) {
                    return false;
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        // Opens the full color panel preset to the current swatch's RGBA; in landscape the outer
        // layout is hidden first so the panel has room.
        rlCustomColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVirtualImageUpdateViewHelper != null) {
                    mVirtualImageUpdateViewHelper.showAllcolorLayout(getCurSelectColor());
                    if (isLand) {
                        mVirtualImageUpdateViewHelper.hideOutLayout();
                    }
                }
            }
        });
        // Listeners go on only after the three adapters exist, which the null-checked creation
        // above guarantees.
        initAdapter();

        initViewStatus();
    }

    private void initViewStatus() {
        String defaultName = getDefaultName();
        txtName.setText(defaultName);

        if (isLand) {
            rlVirtualModifyContentLand.setBackgroundResource(R.color.hyzs_white);
            mLayoutImageUpdate.setBackground(null);
        }

        // In portrait the title bar stays invisible unless a virtual live session is connected;
        // the failure and upstream events later make it visible.
        boolean virtualLiving = VirtualSessionBusUtils.hasConnectVirtualLiving();
        L.info(TAG, "virtualLiving= " + virtualLiving);
        if (!isLand && rlVirtualtitle != null && !virtualLiving) {
            rlVirtualtitle.setVisibility(View.INVISIBLE);
        }
    }

    private void enableEdit(boolean enable) {
    }


    private void initRecyclerView(final RecyclerView recyclerView) {
        //分类别的列表记性布局管理器
        LinearLayoutManager linearLayoutCategory = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutCategory);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initAdapter() {

        // Category taps work offline, while detail and color taps below need upload allowed and a
        // connected virtual live session, otherwise they only show a toast.
        mCateListAdapter.setListener(new VirtualAdapterListener() {
            @Override
            public void onClickPosition(int position) {
                if (isLogDebug()) {
                    L.info(TAG, "category name = " + mCurAllData.get(position).getItem().name);
                }
                choseCateListIndex(position);
            }
        });

        mCateDetailListAdapter.setListener(new VirtualAdapterListener() {
            @Override
            public void onClickPosition(int position) {
                if (isLogDebug()) {
                    // With a custom tile at adapter position 0, position 3 maps to detail 2; the
                    // range check keeps the debug log from throwing on the tile itself.
                    int dataIndex = hasCustomItem() ? position - 1 : position;
                    if (dataIndex >= 0 && dataIndex < mCurCategoryData.size()) {
                        L.info(TAG, " detail name = " + mCurCategoryData.get(dataIndex).getItemInfo().name);
                    }
                }

                if (VirtualNetControl.shouldUploadData() && VirtualSessionBusUtils.hasConnectVirtualLiving()) {
                    if (hasCustomItem()) {
                        // Position 0 is the custom tile and opens the shape sliders; other
                        // positions shift down by one, so the tap at 1 selects detail 0.
                        if (position == 0) {
                            onClickCustom();
                        } else {
                            choseCateDetailListIndex(position - 1);
                        }
                    } else {
                        choseCateDetailListIndex(position);
                    }
                } else {
                    ToastUtil2.showToast("操作失败，请稍后重试");
                }
            }
        });

        mColorListAdapter.setListener(new VirtualAdapterListener() {
            @Override
            public void onClickPosition(int position) {
                if (isLogDebug()) {
                    String colorRGBA = mCurColorData.get(position).getItem().colorRGBA;
                    L.info(TAG, "colorRGBA = " + colorRGBA);
                }

                if (VirtualNetControl.shouldUploadData() && VirtualSessionBusUtils.hasConnectVirtualLiving()) {
                    choseColorListIndex(position);
                } else {
                    ToastUtil2.showToast("操作失败，请稍后重试");
                }
            }
        });
    }

    private void initData() {
        // Edit mode seeds the maps from the cached server bean, cloning each item so that later
        // changes to the map entries leave the cached bean as it was.
        if (mIsEditMode) {
            VirtualImageServerBean editingBean = VirtualCloudDataCacheManager.getInstance().getEditingServerBean();
            if (editingBean != null && editingBean.getIdolInfo() != null) {
                List<HuyaVirtualActorEditItem> vecMaterial = editingBean.getIdolInfo().vecMaterial;
                for (HuyaVirtualActorEditItem item : vecMaterial) {
                    HuyaVirtualActorEditItem cloneItem = (HuyaVirtualActorEditItem) item.clone();
                    mEditItemMap.put(String.valueOf(item.type), cloneItem);

                    //准备数据
                    String colorRGBA = getEditItemColorRGBA(cloneItem);
                    if (!TextUtils.isEmpty(colorRGBA)) {
                        mEditTypeColorMap.put(String.valueOf(item.type), colorRGBA);
                    }
                }
            }
            // Runs after the map is filled, because it reads the shape records of the items just
            // stored.
            initVecShapeConfig();
            logEditData();
        } else {
            mEditItemMap.clear();
        }
        // setAllActorItem selects category 0, which already uses the seeded map to pick the saved
        // detail and color.
        setAllActorItem(Virtual3DCacheDataManager.getInstance().getMaterialItemBeanList());
        checkShouldShowMoreColorItem();
        if (!mIsEditMode) {
            //默认保存一次，这样编辑直接展示
            updateImage();
        }
    }

    // 取编辑项的第一个颜色值
    private String getEditItemColorRGBA(HuyaVirtualActorEditItem editItem) {
        // Only the first color entry of an item is read; an item without colors yields null, and
        // initData then stores nothing for its type.
        if (editItem != null && editItem.getVecColors() != null && editItem.getVecColors().size() > 0) {
            return ((HuyaVirtualActorChangeColor) editItem.getVecColors().get(0)).getStrRGBA();
        }
        return null;
    }

    //初始化形状修改记录
    private void initVecShapeConfig() {
        // Copies saved shape values onto the slider configs: for each edited type with shapes,
        // every seek config of that type whose type equals a shape's shapeType takes that shape's
        // value and item index, so the sliders open at the saved positions.
        long startTime = System.currentTimeMillis();
        if (mEditItemMap.size() == 0) {
            return;
        }
        Set<Map.Entry<String, HuyaVirtualActorEditItem>> entrySet = mEditItemMap.entrySet();
        Iterator<Map.Entry<String, HuyaVirtualActorEditItem>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, HuyaVirtualActorEditItem> entry = iterator.next();
            String key = entry.getKey();
            // Keys come from String.valueOf on the type, so parsing fails only on a malformed key;
            // both that and a negative type end as a skipped entry.
            int keyInt = -1;
            try {
                keyInt = Integer.parseInt(key);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (keyInt < 0) {
                continue;
            }
            HuyaVirtualActorEditItem value = entry.getValue();
            if (TextUtils.isEmpty(key) || value == null) {
                continue;
            }
            if (value.vecShapes != null && value.vecShapes.size() != 0) {
                // Types with no slider configs are skipped, since there is nothing to set.
                List<VirtualUpdateItem> typeConfigs = VirtualImageUpdateHelper.getTypeConfigs(keyInt);
                if (typeConfigs == null || typeConfigs.size() == 0) {
                    continue;
                }

                for (int i = 0; i < value.vecShapes.size(); i++) {
                    HuyaVirtualActorChangeShape huyaVirtualActorChangeShape = value.vecShapes.get(i);
                    if (huyaVirtualActorChangeShape != null) {
                        HuyaVirtualActorChangeShape shape = huyaVirtualActorChangeShape;
                        for (int j = 0; j < typeConfigs.size(); j++) {
                            VirtualUpdateItem config = typeConfigs.get(j);
                            if (config != null && config.getValue() != null && config.getValue().size() > 0) {
                                List<VirtualUpdateSeek> configSeeks = config.getValue();
                                for (int k = 0; k < configSeeks.size(); k++) {
                                    if (configSeeks.get(k) != null && configSeeks.get(k).getType() == shape.shapeType) {
                                        // fixSeekProgressByFix runs only after the saved value is
                                        // stored with setSeekProgressFix, and the item index is
                                        // copied last.
                                        configSeeks.get(k).setSeekProgressFix(shape.value);
                                        configSeeks.get(k).fixSeekProgressByFix();

                                        configSeeks.get(k).setItemIndex(shape.itemIndex);
                                    }
                                }
                            }
                        }

                    }
                }


            }
        }
        long endTime = System.currentTimeMillis();
        L.info(TAG, "initVecShapeConfig time=" + (endTime - startTime));

    }

    private void checkShouldShowMoreColorItem() {
        if (hasMoreColor()) {
            showMoreColorItem();
        } else {
            hideMoreColorItem();
        }
    }

    private void initListener() {
        // Detects the soft keyboard from each layout pass: if the root's bottom is more than 150
        // dp below the visible frame's bottom, the content area is hidden. At density 2 a 700 px
        // gap passes the 300 px bar and hides it; a smaller gap shows it again.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mRootView.getWindowVisibleDisplayFrame(r);

                DisplayMetrics metrics = mRootView.getResources().getDisplayMetrics();
                // 界面出现的变化情况
                boolean isChange = (Math.abs(mRootView.getBottom() - r.bottom) > SOFT_KEYBOARD_HEIGHT * metrics.density);
                if (isChange) {
                    // 键盘弹出的操作
                    layoutContent.setVisibility(View.GONE);
                } else {
                    // 键盘收起的操作
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            layoutContent.setVisibility(View.VISIBLE);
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
        // Save first lets the helper store its slider params, then builds and uploads the avatar.
        // The dialog closes only when saveImage reached the upload, so an empty actor id keeps the
        // editor open with its changes.
        txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVirtualImageUpdateViewHelper != null) {
                    mVirtualImageUpdateViewHelper.saveParams();
                }
                if (VirtualNetControl.shouldUploadData() && VirtualSessionBusUtils.hasConnectVirtualLiving()) {
                    saveImage();
                    if (!mSaveUploaded) {
                        return;
                    }

                    // The listener receives the info saveImage just built, plus whether this
                    // counts as editing an existing non-official avatar.
                    VirtualImageModifyHelper.getInstance().setListener(
                            new VirtualImgeDataSimpleListener(mSaveImageInfo, isImageEditForData()));
                    hide();
                } else {
                    ToastUtil2.showToast("操作失败，请稍后重试");
                }
            }
        });

        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enableEdit(true);
                try {
                    String name = txtName.getText().toString().trim();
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


    /**
     * Only category types 2 and 8 offer the full color panel; a category index out of range or a
     * bean without an item gives false.
     */
    private boolean hasMoreColor() {
        final int size = mCurAllData.size();
        if (mCurCateIndex < 0 || mCurCateIndex >= size) {
            return false;
        }
        HuyaVirtualActorMaterialItemBean materialItemBean = mCurAllData.get(mCurCateIndex);
        if (materialItemBean.getItem() == null) {
            return false;
        }
        int curCateType = materialItemBean.getItem().type;
        if (curCateType == 2 || curCateType == 8) {
            return true;
        }
        return false;
    }

    /**
     * Category types 1, 3, 4, 7 and 8 get a custom tile at the head of the detail grid;
     * setCateDetailListData and the detail click listener both depend on this answer.
     */
    private boolean hasCustomItem() {
        final int size = mCurAllData.size();
        if (mCurCateIndex < 0 || mCurCateIndex >= size) {
            return false;
        }
        HuyaVirtualActorMaterialItemBean materialItemBean = mCurAllData.get(mCurCateIndex);
        if (materialItemBean.getItem() == null) {
            return false;
        }
        final int curCateType = materialItemBean.getItem().type;
        if (curCateType == 1
                || curCateType == 3
                || curCateType == 4
                || curCateType == 7
                || curCateType == 8) {
            return true;
        }
        return false;
    }

    private void showMoreColorItem() {
        rlCustomColorLayout.setVisibility(View.VISIBLE);
    }

    private void hideMoreColorItem() {
        rlCustomColorLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the shape sliders for the current part after hiding the outer layout in landscape or
     * the top layout in portrait. The checks run face, eyebrow, eye, nose, mouth and the first
     * true one wins; with none true only the layout is hidden.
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
        } else {
            if (isCurEyeBrowType()) {//眉毛
                mVirtualImageUpdateViewHelper.showMeimaoType();
            } else {
                if (isCurEyeType()) {//眼睛
                    mVirtualImageUpdateViewHelper.showYanjingType();
                } else {
                    if (isCurNoseType()) {//鼻子
                        mVirtualImageUpdateViewHelper.showBiziType();
                    } else {
                        if (isCurMouthType()) {//嘴巴
                            mVirtualImageUpdateViewHelper.showZuibaType();
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation first; only the confirm button restores the previous avatar and
     * closes, so unsaved edits are dropped.
     */
    private void onCLickCancel() {
        CommonDialog.getInstance(txtCancel.getContext()).title("退出后将不会保存您做的更改，确认退出")
                .confirmListener(new CommonDialog.ConfirmClickListener() {

                    @Override
                    public boolean onClick(View view) {
                        restoreIdol();
                        hide();
                        return false;
                    }
                }).show();
    }

    private boolean isCurEyeBrowType() {
        return VirtualImageUpdateHelper.isCurEyeBrowType(mCurAllData, mCurCateIndex);
    }

    private boolean isCurEyeType() {
        return VirtualImageUpdateHelper.isCurEyeType(mCurAllData, mCurCateIndex);
    }

    private boolean isCurFaceType() {
        return VirtualImageUpdateHelper.isCurFaceType(mCurAllData, mCurCateIndex);
    }

    private boolean isCurMouthType() {
        return VirtualImageUpdateHelper.isCurMouthType(mCurAllData, mCurCateIndex);
    }

    private boolean isCurNoseType() {
        return VirtualImageUpdateHelper.isCurNoseType(mCurAllData, mCurCateIndex);
    }

    /**
     * A category change also refreshes the color panel entry and closes any open slider panel from
     * the previous part.
     */
    private void choseCateListIndex(int index) {
        selectCategory(index);
        checkShouldShowMoreColorItem();
        hideSeekLayout();
    }

    private void hideSeekLayout() {
        if (mVirtualImageUpdateViewHelper != null) {
            mVirtualImageUpdateViewHelper.hideSeekLayout();
        }
    }

    /**
     * Lets code outside this class re-apply the current detail, which re-uploads it and records it
     * again.
     */
    public void clickCurCateDetailListIndex() {
        choseCateDetailListIndex(mCurCateDetailIndex);
    }

    /**
     * The new detail first resets the slider configs, then the lists are rebuilt. After that it is
     * previewed and stored, and this order lets the upload read the color indexes chosen for the
     * new detail.
     */
    private void choseCateDetailListIndex(int index) {
        mCurCateDetailIndex = index;
        // 切换部位恢复参数
        if (mVirtualImageUpdateViewHelper != null) {
            mVirtualImageUpdateViewHelper.restoreTypeConfig();
        }

        // Stays -1 if the category index is past the end or the bean has no item; passed as the
        // type for the saved-color lookup, so nothing matches then.
        int curCateDetailType = -1;
        int size = mCurAllData.size();
        if (size > mCurCateIndex) {
            if (mCurAllData.get(mCurCateIndex).getItem() != null) {
                curCateDetailType = mCurAllData.get(mCurCateIndex).getItem().type;
            }
        }

        selectCategoryAndDetail(mCurCateIndex, index, curCateDetailType);
        upLoadCateDetailData();
        addUpdateImageParam();
    }

    /**
     * Replaces whatever item the map held for the current type with one freshly built from the
     * current indexes.
     */
    private void addUpdateImageParam() {
        HuyaVirtualActorEditItem editItem = getVirtualEditActorItem();
        L.debug(TAG, " addUpdateImageParam = " + mCurCateDetailIndex + " param item index = " + editItem.getItemIndex() + "  -- type = " + editItem.getType());
        mEditItemMap.put(String.valueOf(editItem.type), editItem);
    }

    /**
     * The order is highlight, preview upload, record in the map, then the helper's color and the
     * per-type RGBA, so the RGBA map follows the swatch the user tapped.
     */
    private void choseColorListIndex(int index) {
        mCurCateColorIndex = index;
        changeColorIndex(index);
        upLoadCateDetaiColorlData();
        addUpdateImageParam();
        if (mVirtualImageUpdateViewHelper != null) {
            // Guards against an index past the list or a swatch without data before reading its
            // RGBA.
            boolean isEffectiveColor = mCurColorData.size() > index && mCurColorData.get(index).getItem() != null;
            if (isEffectiveColor) {
                String colorRGBA = mCurColorData.get(index).getItem().colorRGBA;

                mVirtualImageUpdateViewHelper.onSelectColor(colorRGBA);
                addTypeColor(colorRGBA);
            }
        }
    }

    /**
     * Counts cached avatars and adds one to the fixed prefix, so three saved avatars suggest
     * number 4; a null or empty cache suggests number 1.
     */
    private String getDefaultName() {
        int size = 0;
        List<?> allImageData = VirtualCloudDataCacheManager.getInstance().getAllImageData();
        if (allImageData != null && allImageData.size() != 0) {
            size = allImageData.size();
        }
        String defaultName = "形象" + (size + 1);
        return defaultName;
    }

    public void onBackPressed() {
        //点击返回，会触发取消的点击
        onCLickCancel();
    }

    /**
     * Stretches the dialog window to full size at the top with a transparent, undimmed background
     * so the avatar preview behind it stays visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0.f);
            // The callback receives the window once, on the first start after it was set.
            if (sellaTiaEditorCallBack != null && !hasCallEnter) {
                sellaTiaEditorCallBack.enter(getDialog().getWindow());
                hasCallEnter = true;
            }

            // full screen
            if (isLand) {
                ThemeUtil.setStatusBarVisibility(getDialog().getWindow(), false);
            }
        }
    }

    private void saveImage() {
        saveImage(false);
    }

    private void updateImage() {
        saveImage(true);
    }

    /**
     * Builds one item per category from the map, or from the category's first detail, adds the
     * chosen color and slider shapes, then uploads. isUpdate picks updateImage, used for the
     * initial preview, over saveImage; the flag stays false on any early return.
     */
    private void saveImage(boolean isUpdate) {
        mSaveUploaded = false;
        ArrayList<HuyaVirtualActorEditItem> editItems = new ArrayList<>();
        int cateSize = mCurAllData.size();


        // Rebuilt on every save so the edit-mode merge below compares against this walk's types
        // only.
        saveTypeList.clear();

        for (int i = 0; i < cateSize; i++) {
            String type = String.valueOf(mCurAllData.get(i).getItem().type);
            saveTypeList.add(type);

            String editItemColorRGBA = mEditTypeColorMap.get(type);
            HuyaVirtualActorEditItem editItem = mEditItemMap.get(type);
            // A type never touched and not in the server data falls back to the first detail and
            // its first swatch.
            if (editItem == null) {
                editItem = translateItem(mCurAllData.get(i));
            }
            // Without a recorded RGBA the color is looked up by the item's colorIndex across that
            // type's swatches; no match gives "".
            if (TextUtils.isEmpty(editItemColorRGBA) && editItem != null) {
                int colorIndex = editItem.colorIndex;
                editItemColorRGBA = getColorValueByColorIndex(mCurAllData.get(i).getItem().type, colorIndex);
            }

            // A null result from the helper leaves that type out of the upload.
            HuyaVirtualActorEditItem newItem = VirtualImageUpdateViewHelper.addChangeShapeAndColor(editItem, mCurAllData.get(i).getItem().type, editItemColorRGBA);
            if (newItem != null) {
                editItems.add(newItem);
            }
        }

        // 修改还是要把原有形象的保留上报
        if (mIsEditMode) {
            Set<Map.Entry<String, HuyaVirtualActorEditItem>> entrySet = mEditItemMap.entrySet();
            Iterator<Map.Entry<String, HuyaVirtualActorEditItem>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, HuyaVirtualActorEditItem> next = iterator.next();
                if (saveTypeList.contains(next.getKey())) {
                    continue;
                }
                editItems.add(next.getValue());
            }
        }

        String actorName = txtName.getText().toString();
        if (TextUtils.isEmpty(actorName)) {
            actorName = getDefaultName();
        }
        // Each save gets a new millisecond timestamp as its context id.
        saveImageConTextId = System.currentTimeMillis() + "";

        mSaveImageInfo = new HuyaMyVirtualActorIdolInfo();
        mSaveImageInfo.actorName = actorName;
        mSaveImageInfo.vecMaterial = editItems;
        mSaveImageInfo.appName = "android";
        mSaveImageInfo.gender = Virtual3DCacheDataManager.getInstance().getGender();

        // The upload call below uses the local actorId, which takes the editing bean's id only for
        // an official image, while mSaveImageInfo.actorId takes that id for any editing bean with
        // idol info.
        String actorId = Virtual3DCacheDataManager.getInstance().getActorId();
        mSaveImageInfo.actorId = actorId;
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
        // An empty id stops the save with a toast before any upload, leaving mSaveUploaded false
        // so the save button keeps the dialog open.
        if (TextUtils.isEmpty(actorId)) {
            ToastUtil2.showToast("形象ID为空，请重新尝试");
            return;
        }
        logEditItemList(editItems);

        if (isUpdate) {
            VirtualModifyImageManager.updateImage(editItems, actorId, saveImageConTextId);
        } else {
            VirtualModifyImageManager.saveImage(editItems, actorId, saveImageConTextId);
        }

        // Reached only after one of the two upload calls ran.
        mSaveUploaded = true;

        // 保存完后，一定要重置一下类型显示
        VirtualImageUpdateHelper.restoreTypeConfig();
    }

    /**
     * Marks the swatch whose RGBA equals the given string exactly, case included, and moves the
     * color index to it; with no match every swatch is cleared and the index keeps its old value.
     * An empty argument changes nothing.
     */
    public void changeColorSelect(String colorRGBA) {
        if (TextUtils.isEmpty(colorRGBA)) {
            return;
        }
        int datasSize = mCurColorData.size();
        for (int i = 0; i < datasSize; i++) {
            if (mCurColorData.get(i) != null && mCurColorData.get(i).getItem() != null) {
                String colorCode = mCurColorData.get(i).getItem().colorRGBA;
                if (!TextUtils.isEmpty(colorCode) && colorCode.equals(colorRGBA)) {
                    mCurColorData.get(i).setSelect(true);
                    mCurCateColorIndex = i;
                } else {
                    mCurColorData.get(i).setSelect(false);
                }
            }
        }

        mColorListAdapter.notifyDataSetChanged();
    }

    // 更新颜色列表的选中状态
    private void changeColorIndex(int index) {
        int size = mCurColorData.size();
        if (index < 0 || index >= size || mColorListAdapter == null) {
            return;
        }

        for (int i = 0; i < size; ++i) {
            mCurColorData.get(i).setSelect(false);
        }

        mCurColorData.get(index).setSelect(true);

        mColorListAdapter.setDatas(mCurColorData);
    }

    public void setSellaTiaEditorCallBack(SellaTiaEditorCallBack sellaTiaEditorCallBack) {
        this.sellaTiaEditorCallBack = sellaTiaEditorCallBack;
    }

    /**
     * Every close runs the exit callback and leaves new-image mode before the dialog is dismissed.
     */
    @Override
    public void dismiss() {
        if (sellaTiaEditorCallBack != null) {
            sellaTiaEditorCallBack.exit();
        }
        VirtualModeStatusManager.getInstance().setNewImage(false);
        super.dismiss();
    }

    /**
     * Sends the current detail with the current swatch's RGBA as color params; the helper check
     * only gates the static call, so before onViewCreated the item goes out without them.
     */
    private void upLoadCateDetailData() {
        HuyaVirtualActorEditItem editItem = getVirtualEditActorItem();

        if (mVirtualImageUpdateViewHelper != null) {
            VirtualImageUpdateViewHelper.addColorParams(editItem, editItem.getType(), getCurCateColorRGBA());
        }
        L.debug(TAG, " upLoadCateDetailData = " + mCurCateDetailIndex + " param item index = " + editItem.getItemIndex() + "  -- type = " + editItem.getType());
        VirtualModifyImageManager.editActorItem(editItem);
    }


    /**
     * Like the detail upload but adds slider shapes as well as the color, and logs the item as
     * JSON when logging is on.
     */
    private void upLoadCateDetaiColorlData() {
        HuyaVirtualActorEditItem editItem = getVirtualEditActorItem();
        if (mVirtualImageUpdateViewHelper != null) {
            VirtualImageUpdateViewHelper.addChangeShapeAndColor(editItem, editItem.getType(), getCurCateColorRGBA());
        }

        L.debug(TAG, " upLoadCateDetaiColorlData = " + mCurCateDetailIndex + " param item index = " + editItem.getItemIndex() + "  -- type = " + editItem.getType());
        VirtualModifyImageManager.editActorItem(editItem);
        logObject(editItem, "upLoadCateDetaiColorlData");
    }

    /**
     * Built purely from the getters below, so an out-of-range index falls back to type 1, item
     * index 0, color index 0 or an empty color key.
     */
    private HuyaVirtualActorEditItem getVirtualEditActorItem() {
        int curCateType = getCurCateType();
        int cateDetailItemIndex = getCateDetailItemIndex();
        int curCateColorIndex = getCurCateColorIndex();
        String curCateColorKey = getCurCateColorKey();

        HuyaVirtualActorEditItem editItem = new HuyaVirtualActorEditItem(curCateType,
                cateDetailItemIndex, curCateColorIndex, curCateColorKey, null, null);
        return editItem;
    }

    /**
     * 选取分类列表，处理部分通用逻辑，主要更新分类列表高亮状态
     *
     * @param index
     */
    private void selectCategory(int index) {
        // Highlights the tapped category, records it, then picks its detail from the saved edit
        // item. A saved itemIndex matching the third detail selects position 2; no saved item
        // selects position 0 and passes type -1, so no saved RGBA is applied.
        if (mCurAllData == null || mCurAllData.isEmpty()
                || !(mCurAllData.size() > index && index >= 0)) {
            return;
        }

        int cateSize = mCurAllData.size();
        for (int i = 0; i < cateSize; ++i) {
            mCurAllData.get(i).setSelect(false);
        }
        mCurAllData.get(index).setSelect(true);
        mCateListAdapter.setDatas(mCurAllData);

        // 记录
        mCurCateIndex = index;

        final String cateType = String.valueOf(mCurCateIndex + 1);
        final int curCateType = getCurCateType();


        HuyaVirtualActorEditItem editItem = mEditItemMap.get(String.valueOf(getCurCateType()));
        int defaultDetailIndex = editItem == null ? 0 : getCateDetailIndexByItemIndex(editItem.getItemIndex());
        int editItemType = editItem == null ? -1 : editItem.getType();
        L.debug(TAG, "selectCategory getCurCateType() = " + getCurCateType() + " -- type = " + editItemType + " - detailIndex = " + defaultDetailIndex +
                " -- editItem.itemIndex = " + ((editItem != null) ? editItem.getItemIndex() : 0) + " -- index = " + index);

        selectCategoryAndDetail(index, defaultDetailIndex, editItemType);
    }

    /**
     * 选取分类 & 明细，处理逻辑，更新分类+明细列表高亮状态
     *
     * @param cateIndex
     * @param detailIndex
     */
    private void selectCategoryAndDetail(int cateIndex, int detailIndex, int type) {
        // A detailIndex at or past the raw detail count returns early and leaves the previous
        // lists showing; a negative one falls back to 0.
        if (mCurAllData == null || cateIndex < 0 || cateIndex >= mCurAllData.size()) {
            return;
        }
        HuyaVirtualActorMaterialItemBean materialItemBean = mCurAllData.get(cateIndex);

        boolean isViaid = materialItemBean != null && materialItemBean.getItem() != null && materialItemBean.getItem().getVecItemInfo() != null
                && materialItemBean.getItem().getVecItemInfo().size() != 0;
        if (!isViaid) {
            return;
        }
        int curCategoryDetailSize = materialItemBean.getItem().getVecItemInfo().size();
        if (detailIndex >= curCategoryDetailSize) {
            return;
        }

        List<HuyaVirtualActorItemInfoBean> curCategoryDetailData = new ArrayList<>();
        // Null detail entries are dropped, so bean positions can fall behind positions in the raw
        // detail list.
        for (int i = 0; i < curCategoryDetailSize; i++) {
            HuyaVirtualActorItemInfo curCategoryDetail = materialItemBean.getItem().getVecItemInfo().get(i);
            if (curCategoryDetail != null) {
                HuyaVirtualActorItemInfoBean itemInfoBean = new HuyaVirtualActorItemInfoBean();
                itemInfoBean.setItemInfo(curCategoryDetail);
                itemInfoBean.setSelect(false);
                curCategoryDetailData.add(itemInfoBean);
            }
        }

        int detailSize = curCategoryDetailData.size();
        int curCateDetailIndex = (detailIndex >= 0) ? detailIndex : 0;
        // Clamps after that filtering: five raw details with one null give four beans, so a
        // requested 4 becomes 3.
        curCateDetailIndex = curCateDetailIndex >= detailSize ? detailSize - 1 : curCateDetailIndex;
        HuyaVirtualActorItemInfoBean itemInfoBean = curCategoryDetailData.get(curCateDetailIndex);
        itemInfoBean.setSelect(true);

        mCurCateDetailIndex = curCateDetailIndex;
        mCurCategoryData.clear();
        mCurCategoryData.addAll(curCategoryDetailData);
        setCateDetailListData(mCurCategoryData);

        HuyaVirtualActorItemInfo selectItemInfo = mCurCategoryData.get(curCateDetailIndex).getItemInfo();
        // The saved item's colorIndex is the starting pick, 0 without one; selectColorItem may
        // still replace it with the saved RGBA.
        HuyaVirtualActorEditItem editItem = mEditItemMap.get(String.valueOf(getCurCateType()));
        int selectColorIndex = (editItem != null) ? editItem.colorIndex : 0;

        if (editItem != null) {
            // Writes the chosen detail's item index back into the saved item so a later save sends
            // it; this reads from mCurCateIndex, which both callers have already set to cateIndex.
            editItem.itemIndex = fixEyeBallTypeIndex(mCurCateDetailIndex);
        }
        selectColorItem(selectItemInfo, selectColorIndex, type);
    }

    /**
     * Returns the itemIndex of the detail at the given position in the current category, or 0 if
     * the category or position is out of range.
     */
    private int fixEyeBallTypeIndex(int mCurCateDetailIndex) {
        if (mCurAllData != null) {
            int size = mCurAllData.size();
            if (size > mCurCateIndex && mCurAllData.get(mCurCateIndex).getItem() != null) {
                ArrayList<HuyaVirtualActorItemInfo> vecItemInfo = mCurAllData.get(mCurCateIndex).getItem().vecItemInfo;
                if (vecItemInfo != null && vecItemInfo.size() > mCurCateDetailIndex) {
                    return vecItemInfo.get(mCurCateDetailIndex).itemIndex;
                }
            }
        }
        return 0;
    }

    /**
     * 选取颜色列表处理逻辑，更新颜色列表高亮状态
     *
     * @param itemInfo
     */
    private void selectColorItem(HuyaVirtualActorItemInfo itemInfo, int selectColorIndex, int type) {
        // When the detail has no colors, the color row is hidden and the color state is cleared at
        // once, so the index getters no longer see the old colors.
        if (itemInfo == null || itemInfo.vecColorItem == null || itemInfo.vecColorItem.size() <= 0) { // 走默认颜色
            recyclerViewColor.setVisibility(View.GONE);
            mColorListAdapter.setDatas(null);
            mCurColorData.clear();
            mCurCateColorIndex = -1;
            return;
        }

        recyclerViewColor.setVisibility(View.VISIBLE);
        int curCateSize = itemInfo.vecColorItem.size();


        // The saved RGBA for the given type overrides the passed index, compared
        // case-insensitively; if several swatches match, the last one wins.
        String colorRGBA = mEditTypeColorMap.get("" + type);
        L.debug(TAG, "colorSelect selectColorItem colorRGBA=" + colorRGBA + " - type=" + type);
        List<HuyaVirtualActorColorItemBean> curCategoryColorData = new ArrayList<>();
        for (int i = 0; i < curCateSize; i++) {
            HuyaVirtualActorColorItem curCategoryColor = itemInfo.vecColorItem.get(i);
            if (curCategoryColor != null) {
                HuyaVirtualActorColorItemBean huyaVirtualActorColorItemBean = new HuyaVirtualActorColorItemBean();
                huyaVirtualActorColorItemBean.setItem(curCategoryColor);
                huyaVirtualActorColorItemBean.setSelect(false);
                curCategoryColorData.add(huyaVirtualActorColorItemBean);


                if (!TextUtils.isEmpty(curCategoryColor.colorRGBA) && !TextUtils.isEmpty(colorRGBA)
                        && curCategoryColor.colorRGBA.toLowerCase().equals(colorRGBA.toLowerCase())) {
                    selectColorIndex = i;
                }
            }
        }

        int colorSize = curCategoryColorData.size();
        // A list with no usable entries leaves the color list and mCurCateColorIndex as they were.
        // A negative index falls back to the first swatch, an index past the end to the last.
        if (colorSize <= 0) {
            return;
        }

        int selectIndex = selectColorIndex >= 0 ? selectColorIndex : 0;
        selectIndex = selectIndex >= colorSize ? colorSize - 1 : selectIndex;
        mCurCateColorIndex = selectIndex;

        HuyaVirtualActorColorItemBean huyaVirtualActorColorItemBean = curCategoryColorData.get(selectIndex);
        huyaVirtualActorColorItemBean.setSelect(true);

        mCurColorData.clear();
        mCurColorData.addAll(curCategoryColorData);
        setColorListData(mCurColorData);

        // Writes the chosen swatch's color index and key back into the type's edit item so that a
        // later save sends them.
        HuyaVirtualActorEditItem editItem = mEditItemMap.get(String.valueOf(getCurCateType()));
        if (editItem != null) {
            HuyaVirtualActorColorItemBean colorItemBean = mCurColorData.get(selectIndex);
            if (colorItemBean != null && colorItemBean.getItem() != null) {
                editItem.colorIndex = colorItemBean.getItem().colorIndex;
                editItem.colorKey = colorItemBean.getItem().colorKey;
            } else {
                return;
            }

        } else {
            return;
        }
    }

    /**
     * 选取明细列表，添加恢复选择项，默认选择第一项(恢复默认)
     *
     * @param curCategoryDetailData
     */
    private List<HuyaVirtualActorItemInfoBean> tryAddCateDetailListData(List<HuyaVirtualActorItemInfoBean> curCategoryDetailData, int index) {
        // Builds a list with a none entry, item index -1 and selected, at the head for types 14
        // and 15; for other types it only marks the entry at index as selected and adds no none
        // entry.
        List<HuyaVirtualActorItemInfoBean> result = new ArrayList<>();

        HuyaVirtualActorItemInfoBean noneBean = new HuyaVirtualActorItemInfoBean();
        HuyaVirtualActorItemInfo noneInfo = new HuyaVirtualActorItemInfo();
        noneInfo.setItemIndex(-1);
        noneBean.setItemInfo(noneInfo);
        noneBean.setResId(R.drawable.virtual_secondary_avatar_item_none);

        if (getCurCateType() == 14) {
            noneBean.setSelect(true);
            result.add(noneBean);
        } else if (getCurCateType() == 15) {
            noneBean.setSelect(true);
            result.add(noneBean);
        } else {
            if (curCategoryDetailData != null && curCategoryDetailData.size() > index) {
                curCategoryDetailData.get(index).setSelect(true);
            }
        }

        result.addAll(curCategoryDetailData);

        return result;
    }

    /**
     * Puts a custom-tile bean in front when the category has one, so adapter positions run one
     * ahead of mCurCategoryData, which itself is left unchanged.
     */
    private void setCateDetailListData(List<HuyaVirtualActorItemInfoBean> cateDetailListData) {
        if (mCateDetailListAdapter == null || cateDetailListData == null) {
            return;
        }
        List<HuyaVirtualActorItemInfoBean> tempListData = new ArrayList<>();
        boolean hasCustomItem = hasCustomItem();
        if (hasCustomItem) {
            HuyaVirtualActorItemInfoBean itemInfoBean = new HuyaVirtualActorItemInfoBean();
            itemInfoBean.setShowCustom(true);
            tempListData.add(itemInfoBean);
        }

        tempListData.addAll(cateDetailListData);
        mCateDetailListAdapter.setDatas(tempListData);

    }

    /**
     * Hands the list to the adapter and, with logging on, logs each swatch's RGBA.
     */
    private void setColorListData(List<HuyaVirtualActorColorItemBean> colorListData) {
        mColorListAdapter.setDatas(colorListData);

        if (isLogDebug()) {
            if (colorListData != null && colorListData.size() > 0) {
                for (int i = 0; i < colorListData.size(); i++) {
                    if (colorListData.get(i) != null && colorListData.get(i).getItem() != null) {
                        String colorRGBA = colorListData.get(i).getItem().colorRGBA;
                        L.debug(TAG, "mColorListAdapter colorRGBA=" + colorRGBA);
                    }
                }
            }
        }
    }

    /**
     * An empty or null list keeps whatever was loaded; otherwise the list itself becomes
     * mCurAllData and category 0 is selected, and in edit mode the saved name is shown.
     */
    public void setAllActorItem(List<HuyaVirtualActorMaterialItemBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        mCateListAdapter.setDatas(data);
        mCurAllData = data;
        selectCategory(0);
        if (mIsEditMode) {//编辑状态，显示形象名称
            initModelName();
        }
    }

    /**
     * The saved name is kept only if it is non-empty and contains the same prefix getDefaultName
     * uses; otherwise the default name replaces it.
     */
    private void initModelName() {
        VirtualImageServerBean editingBean = VirtualCloudDataCacheManager.getInstance().getEditingServerBean();
        if (editingBean != null && editingBean.getIdolInfo() != null) {
            txtName.setText(editingBean.getIdolInfo().actorName);
            //名字为空或者是形象名字没有.显示默认的
            if (TextUtils.isEmpty(editingBean.getIdolInfo().actorName) || !editingBean.getIdolInfo().actorName.contains("形象")) {
                txtName.setText(getDefaultName());
            }
        }
    }

    /**
     * Loads data late only when the first load found no categories, so a second event does not
     * reset the user's selections.
     */
    public void onGetVirtualImageUE4Data(VirtualImageInterface.GetVirtualUE4ImageListEvent event) {
        if (mCurAllData == null || mCurAllData.size() == 0) {
            initData();
        }
    }

    /**
     * Posted through the root view so the title bar change runs on the UI thread.
     */
    public void onReceVirtual3DFailed(VirtualImageInterface.StartCloudGameError error) {
        L.info(TAG, "onReceVirtual3DFailed");
        if (rlVirtualtitle != null) {
            mRootView.post(new Runnable() {
                @Override
                public void run() {
                    rlVirtualtitle.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * A logout drops unsaved edits the same way a confirmed cancel does.
     */
    public void onLogout(LoginEvent.LogOutFinished event) {
        L.info(TAG, "onLogout");
        restoreIdol();
        hide();
    }

    public void onReceVirtual3DUpStream(VirtualUpStreamStatusNoticeArk error) {
        L.info(TAG, "onReceVirtual3DUpStream");
        if (rlVirtualtitle != null) {
            mRootView.post(new Runnable() {
                @Override
                public void run() {
                    rlVirtualtitle.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Returns the catalog item index of the selected detail, not its position; an out-of-range
     * position or missing info logs an error and gives 0.
     */
    public int getCateDetailItemIndex() {
        int size = mCurCategoryData.size();
        if (mCurCateDetailIndex >= 0 && mCurCateDetailIndex < size) {
            HuyaVirtualActorItemInfoBean itemInfoBean = mCurCategoryData.get(mCurCateDetailIndex);
            if (itemInfoBean != null && itemInfoBean.getItemInfo() != null) {
                return itemInfoBean.getItemInfo().itemIndex;
            } else {
                L.error(TAG, "  upLoadCateDetailData curCateDetailIndex = " + mCurCateDetailIndex + "  itemInfoBean == null");

                return 0;
            }
        } else {
            L.error(TAG, "  upLoadCateDetailData curCateDetailIndex = " + mCurCateDetailIndex);

            return 0;
        }


    }

    /**
     * 当前选择的某个partType的ID
     *
     * @return 形象当前部位分类类型
     */
    public int getCurCateType() {
        // Falls back to type 1 with an error log when the index is out of range or the bean has no
        // item.
        int cateSize = mCurAllData.size();
        if (mCurCateIndex >= 0 && mCurCateIndex < cateSize) {
            if (mCurAllData.get(mCurCateIndex) == null || mCurAllData.get(mCurCateIndex).getItem() == null) {
                L.error(TAG, "  getCurCateType mCurCateIndex = " + mCurCateIndex + "  size = " + cateSize);

                return 1;
            } else {
                return mCurAllData.get(mCurCateIndex).getItem().type;
            }
        } else {
            L.error(TAG, "  getCurCateType mCurCateIndex = " + mCurCateIndex + " -- size= " + cateSize);

            return 1;
        }

    }

    /**
     * 当前部位里面选中项的颜色索引
     *
     * @return 选中当前所在部位的颜色索引
     */
    private int getCurCateColorIndex() {
        // Returns the swatch's own colorIndex field, not its position; after a detail without
        // colors the index is -1, so this gives 0.
        int size = mCurColorData.size();
        if (mCurCateColorIndex >= 0 && mCurCateColorIndex < size) {
            HuyaVirtualActorColorItemBean itemInfoBean = mCurColorData.get(mCurCateColorIndex);
            if (itemInfoBean == null || itemInfoBean.getItem() == null) {
                L.error(TAG, " getCurCateColorIndex = getCurCateColorIndex = " + mCurCateColorIndex + "  size = " + size + "  colorItemBean == null");
                return 0;
            } else {
                return itemInfoBean.getItem().colorIndex;
            }

        } else {
            L.error(TAG, " getCurCateColorIndex = getCurCateColorIndex = " + mCurCateColorIndex + "  size = " + size);
            return 0;
        }

    }

    /**
     * Gives "" when no valid swatch is selected, as after a detail with no colors.
     */
    private String getCurCateColorKey() {
        int size = mCurColorData.size();
        if (mCurCateColorIndex >= 0 && mCurCateColorIndex < size) {
            HuyaVirtualActorColorItemBean itemInfoBean = mCurColorData.get(mCurCateColorIndex);
            if (itemInfoBean == null || itemInfoBean.getItem() == null) {
                L.error(TAG, " getCurCateColorKey = getCurCateColorIndex = " + mCurCateColorIndex + "  size = " + size + "  colorItemBean == null");
                return "";
            } else {
                return itemInfoBean.getItem().colorKey;
            }

        } else {
            L.error(TAG, " getCurCateColorKey = getCurCateColorIndex = " + mCurCateColorIndex + "  size = " + size);
            return "";
        }

    }

    /**
     * Same range rules as the color key; the empty fallback makes saveImage and the helpers treat
     * the color as unset.
     */
    private String getCurCateColorRGBA() {
        int size = mCurColorData.size();
        if (mCurCateColorIndex >= 0 && mCurCateColorIndex < size) {
            HuyaVirtualActorColorItemBean itemInfoBean = mCurColorData.get(mCurCateColorIndex);
            if (itemInfoBean == null || itemInfoBean.getItem() == null) {
                L.error(TAG, " getCurCateColorKey = getCurCateColorIndex = " + mCurCateColorIndex + "  size = " + size + "  colorItemBean == null");
                return "";
            } else {
                return itemInfoBean.getItem().colorRGBA;
            }

        } else {
            L.error(TAG, " getCurCateColorKey = getCurCateColorIndex = " + mCurCateColorIndex + "  size = " + size);
            return "";
        }

    }

    /**
     * Returns the selected detail's item index, or 0 when the position is past the list or its
     * info is missing.
     */
    public int getCurSelectCateDetailIndex() {
        int detailSize = mCurCategoryData.size();
        if (!(detailSize > mCurCateDetailIndex && (mCurCategoryData.get(mCurCateDetailIndex).getItemInfo() != null && mCurCateDetailIndex >= 0))) {
            return 0;
        }
        HuyaVirtualActorItemInfoBean itemInfoBean = mCurCategoryData.get(mCurCateDetailIndex);
        return itemInfoBean.getItemInfo().itemIndex;
    }

    /**
     * Empty when no valid swatch is selected; used to preset the full color panel.
     */
    public String getCurSelectColor() {
        int size = mCurColorData.size();

        if (!(mCurCateColorIndex >= 0 && size > mCurCateColorIndex && mCurColorData.get(mCurCateColorIndex).getItem() != null)) {
            return "";
        }

        HuyaVirtualActorColorItemBean itemInfoBean = mCurColorData.get(mCurCateColorIndex);
        return itemInfoBean.getItem().colorRGBA;
    }

    // 官方形象不按编辑已有形象处理
    private boolean isImageEditForData() {
        // The result goes to VirtualImgeDataSimpleListener on save.
        VirtualImageServerBean editingServerBean = VirtualCloudDataCacheManager.getInstance().getEditingServerBean();
        if (editingServerBean != null && editingServerBean.isOfficialImage()) {
            return false;
        }
        return mIsEditMode;
    }

    private boolean isLogDebug() {
        return VirtualImageManager.isLogEnable();
    }

    /**
     * Builds a default item from the category's first detail with color index -1 and an empty key,
     * then takes the first swatch's index and key when that detail has one; a category without
     * details yields null.
     */
    private HuyaVirtualActorEditItem translateItem(HuyaVirtualActorMaterialItemBean huyaVirtualActorMaterialItemBean) {
        HuyaVirtualActorEditItem editItem = null;
        if (huyaVirtualActorMaterialItemBean != null && huyaVirtualActorMaterialItemBean.getItem() != null
                && huyaVirtualActorMaterialItemBean.getItem().vecItemInfo != null
                && huyaVirtualActorMaterialItemBean.getItem().vecItemInfo.size() != 0) {
            int type = huyaVirtualActorMaterialItemBean.getItem().type;
            HuyaVirtualActorItemInfo huyaVirtualActorItemInfo = huyaVirtualActorMaterialItemBean.getItem().vecItemInfo.get(0);
            int itemIndex = huyaVirtualActorItemInfo.itemIndex;
            int colorIndex = -1;
            String colorKey = "";
            editItem = new HuyaVirtualActorEditItem(type, itemIndex, colorIndex, colorKey, null, null);

            if (huyaVirtualActorItemInfo.vecColorItem != null && huyaVirtualActorItemInfo.vecColorItem.size() > 0) {
                HuyaVirtualActorColorItem huyaVirtualActorColorItem = huyaVirtualActorItemInfo.vecColorItem.get(0);
                if (huyaVirtualActorColorItem != null) {
                    colorIndex = huyaVirtualActorColorItem.colorIndex;
                    colorKey = huyaVirtualActorColorItem.colorKey;
                    itemIndex = huyaVirtualActorItemInfo.itemIndex;
                    type = huyaVirtualActorMaterialItemBean.getItem().type;
                    editItem = new HuyaVirtualActorEditItem(type, itemIndex, colorIndex, colorKey, null, null);
                }
            }
        }
        return editItem;
    }

    // 按部位类型和颜色索引查找颜色值
    private String getColorValueByColorIndex(int type, int colorIndex) {
        // Scans every detail of the matching type and returns the RGBA of the first swatch with
        // that colorIndex; an index such as the -1 from translateItem matches only if some swatch
        // carries it, else "".
        int cateSize = mCurAllData.size();
        if (cateSize <= 0) {
            return "";
        }
        for (int i = 0; i < cateSize; i++) {
            if (mCurAllData.get(i).getItem().type == type && mCurAllData.get(i).getItem().getVecItemInfo() != null) {
                List<HuyaVirtualActorItemInfo> vecItemInfo = mCurAllData.get(i).getItem().getVecItemInfo();
                if (vecItemInfo.size() > 0) {
                    for (int j = 0; j < vecItemInfo.size(); j++) {
                        HuyaVirtualActorItemInfo itemInfo = vecItemInfo.get(j);
                        if (itemInfo.vecColorItem != null) {
                            for (int k = 0; k < itemInfo.vecColorItem.size(); k++) {
                                HuyaVirtualActorColorItem colorItem = itemInfo.vecColorItem.get(k);
                                if (colorItem != null && colorItem.colorIndex == colorIndex) {
                                    return colorItem.colorRGBA;
                                }
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Maps a saved item index to its position in the current category's details, taking the first
     * match; no match or no category gives position 0.
     */
    private int getCateDetailIndexByItemIndex(int itemIndex) {
        if (mCurAllData != null) {
            int size = mCurAllData.size();
            if (size > mCurCateIndex && mCurAllData.get(mCurCateIndex).getItem() != null) {
                ArrayList<HuyaVirtualActorItemInfo> vecItemInfo = mCurAllData.get(mCurCateIndex).getItem().vecItemInfo;
                if (vecItemInfo != null && vecItemInfo.size() > 0) {
                    for (int i = 0; i < vecItemInfo.size(); i++) {
                        if (vecItemInfo.get(i) != null && vecItemInfo.get(i).itemIndex == itemIndex) {
                            return i;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Shows only when not already added and not marked shown, so repeated calls add a single
     * dialog.
     */
    public void show(FragmentManager manager) {
        if (!isAdded() && !mShown) {
            mShown = true;
            super.show(manager, TAG);
        }
    }

    /**
     * Does nothing unless the dialog is added and shown; dismiss then runs the exit callback.
     */
    public void hide() {
        if (!isAdded() || !mShown) {
            return;
        }
        mShown = false;
        dismiss();
    }

    /**
     * Resets the flag when the dialog is cancelled so a later show works again.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        mShown = false;
    }

    /**
     * The root view takes focus so it can receive key events; the back listener also goes on the
     * name field, so back asks for confirmation even while typing.
     */
    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(mBackKeyListener);
        }
        txtName.setOnKeyListener(mBackKeyListener);
    }

    /**
     * Reacts on key release only and consumes it; the press itself returns false.
     */
    protected View.OnKeyListener mBackKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onCLickCancel();
                return true;
            }
            return false;
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreateView, so code run during the first data load sees it
        // as null.
        mVirtualImageUpdateViewHelper = new VirtualImageUpdateViewHelper(this, isLand);
    }

    /**
     * Serializes with Gson only when logging is on, so normal runs skip the JSON cost.
     */
    private void logObject(Object object, String callerLog) {
        if (!VirtualImageManager.isLogEnable()) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(object);
        L.debug(TAG, callerLog + "=" + json);
    }

    /**
     * Logs each edited type with its item index when logging is on and the map is not empty.
     */
    private void logEditData() {
        if (!VirtualImageManager.isLogEnable()) {
            return;
        }
        if (mEditItemMap.size() <= 0) {
            return;
        }
        for (Map.Entry<String, HuyaVirtualActorEditItem> entry : mEditItemMap.entrySet()) {
            L.info(TAG, "logEditData type =" + entry.getKey() + " -- itemIndex = " + entry.getValue().itemIndex);

        }
    }

    /**
     * Logs the full item list as JSON when logging is on and the list is not empty.
     */
    private void logEditItemList(ArrayList<HuyaVirtualActorEditItem> huyaVirtualActorEditItemList) {
        if (!VirtualImageManager.isLogEnable()) {
            return;
        }
        if (huyaVirtualActorEditItemList == null || huyaVirtualActorEditItemList.size() <= 0) {
            return;
        }

        L.info(TAG, "logEditItemList mIsEditMode =" + mIsEditMode);
        L.info(TAG, "logEditItemList toJson =" + new Gson().toJson(huyaVirtualActorEditItemList));
    }

    /**
     * Records the color under the current category's type, so saveImage uses this RGBA instead of
     * looking one up by index.
     */
    public void addTypeColor(String colorRGBA) {
        mEditTypeColorMap.put("" + getCurCateType(), colorRGBA);
        L.debug(TAG, "colorSelect addTypeColor getCurCateType()=" + getCurCateType() + " -- color=" + colorRGBA);
    }

    /**
     * With an editing bean, its saved avatar is selected again. Otherwise the last selected
     * official 3D model is restored by name if it has one, or the previous avatar is selected.
     * Scale, rotation and slider configs are then reset in every case.
     */
    public void restoreIdol() {
        VirtualImageServerBean serverBean = VirtualCloudDataCacheManager.getInstance().getEditingServerBean();
        if (serverBean != null) {
            VirtualModifyImageManager.selectImage(serverBean.getIdolInfo());

            if (VirtualImageManager.isLogEnable() && serverBean.getIdolInfo() != null) {
                Gson gson = new Gson();
                String json = gson.toJson(serverBean.getIdolInfo());
                L.info(TAG, "restoreIdol saveOfficialEditMaterial=" + json);
            }
        } else {//恢复形象为上次选中的形象
            ModelItem modelItem = VirtualConfig.getLastSelected3DSellaTia();
            if (modelItem != null && modelItem.is3D() && modelItem.isOfficialImage()
                    && !TextUtils.isEmpty(modelItem.name)) {
                VirtualSessionBusUtils.selectModel3D(modelItem.name);
            } else {
                VirtualSessionBusUtils.selectOldImage();
            }
        }

        //恢复本次调整历史的值
        restoreScaleConfig();
        //恢复形象配置
        VirtualImageUpdateHelper.restoreTypeConfig();
    }

    /**
     * 还原编辑前的大小和角度
     */
    public void restoreScaleConfig() {
        // Undoes the session by adding the difference from the snapshot: at snapshot scale 1.0 and
        // current 1.3 the scale gets -0.3, and at rotation 10 and current 40 the rotation gets
        // -30, both uploaded and applied locally.
        float currentScale = VirtualScaleManager.getCurScale();
        float currentRotation = VirtualScaleManager.getCurRotation();
        VirtualScaleManager.addAndUploadScale(scale - currentScale);
        float rotationDifferent = rotation - currentRotation;
        VirtualScaleManager.uploadRotation(rotationDifferent);
        VirtualScaleManager.addRotation(rotationDifferent);
    }

    /**
     * enter receives the dialog window on the first onStart, and exit runs from dismiss.
     */
    public interface SellaTiaEditorCallBack {
        void enter(Window window);

        void exit();
    }
}
