/*
 * Runs a panel for editing shape and color inside the editor fragment's view. For a chosen part
 * type, it builds one icon view per config item and shows up to three sliders for the selected
 * item. Each slider or color change is sent at once through
 * VirtualModifyImageManager.editActorItem. Slider edits collect in changeUpdateSeekList, so every
 * send carries all seeks changed for the current type, and a snapshot taken in showTypeView lets
 * the cancel path put changed seeks back. The color picker keeps the color shown when it opened,
 * previews picks live, and either commits on confirm or re-sends the opening color on cancel.
 */
package com.duowan.live.virtual.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.adapter.VirtualAdapterListener;
import com.duowan.live.virtual.view.VirtualTouchFrameLayout;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorChangeColor;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorChangeShape;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorEditItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualAllColorItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateSeek;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualModifyImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for every item icon built in showTypeView, and as the seek listener
 * for all three slider rows, so both kinds of event meet in this one instance.
 */
public class VirtualImageUpdateViewHelper implements View.OnClickListener, VirtualImageLinearLayout.SeekListener {

    private static final String TAG = "VirtualHelper";

    /**
     * Row that holds the item icon views; showTypeView clears and refills it on every call.
     */
    LinearLayout mLlVirtualImageContainer;
    /**
     * Second row that is only cleared and shown or hidden, never filled here; it is null-checked
     * everywhere because the layout may not contain it.
     */
    LinearLayout mLlVirtualImageContainer2;
    //所有颜色
    RecyclerView ryviewAllColor;
    //关闭所有颜色picker，返回颜色设置
    ImageView ivCancel;
    //确认
    ImageView ivSure;
    //确定、取消所有颜色picker
    TextView txtConfirm, txtCancel,txtTitle;
    //选择颜色布局
    View llShowCateLayout, layoutImageUpdate;
    //外面拖动和缩放布局
    VirtualTouchFrameLayout touchview_virtual;
    //头部标题布局
    RelativeLayout rlVirtualtitle;
    //拖动seek
    VirtualImageLinearLayout llSeekLayoutOne;
    /**
     * The second and third slider rows are used only when the selected item has two or three
     * seeks.
     */
    VirtualImageLinearLayout llSeekLayoutTwo;
    VirtualImageLinearLayout llSeekLayoutThree;
    //颜色的RGBA
    private String mCurhorizonalSelectColor, mCurAllSelectColor;

    /**
     * Set only here and not read in this class.
     */
    private int curType = TYPE_UNKONW;
    public static final int TYPE_UNKONW = 0;


    /**
     * Also decides which list restore() reads back and which type onProgressOne sends in the edit
     * item.
     */
    private int typeVirtual;//当前选择修改类型，如脸型=1

    private boolean isLand;//横竖屏类型

    /**
     * Color entries for the picker grid; they are refilled from
     * VirtualImageUpdateHelper.getHairColorByType for the current category, and the adapter is
     * handed this same list.
     */
    List<VirtualAllColorItem> mVirtualAllColorItems = new ArrayList<>();

    VirtualAllColorAdapter mVirtualAllColorAdapter;

    /**
     * restoreConfigs holds clones taken in saveDataBeforModify when a type is opened; curConfigs
     * points at the live config list of that type.
     */
    List<VirtualUpdateItem> restoreConfigs = new ArrayList<>();
    List<VirtualUpdateItem> curConfigs = new ArrayList<>();

    SellaTiaEditorFragment mSellaTiaEditorFragment;

    /**
     * Icon views currently in the container, in config order, kept so clearViewStatus can unselect
     * them all before one is selected.
     */
    List<VirtualItemUpdateView> mItemUpdateViews = new ArrayList<>();

    //滑动的seek，需要实时更新
    List<VirtualUpdateSeek> changeUpdateSeekList = new ArrayList<>();

    /**
     * Filled alongside changeUpdateSeekList and cleared in restoreTypeConfig.
     */
    List<VirtualUpdateSeek> changeUpdateSeekListRestore = new ArrayList<>();

    /**
     * The fragment's view must already exist, because initView calls findViewById on it without a
     * null check.
     */
    public VirtualImageUpdateViewHelper(SellaTiaEditorFragment SellaTiaEditorFragment, boolean isLand) {
        mSellaTiaEditorFragment = SellaTiaEditorFragment;
        this.isLand = isLand;
        View view = SellaTiaEditorFragment.getView();
        initView(view);
    }

    private void initView(View view) {
        // initSeek runs first so the slider rows already have this helper as listener and, in
        // landscape, a vertical layout before anything can show them.
        initSeek(view);
        rlVirtualtitle = view.findViewById(R.id.rlVirtualtitle);
        touchview_virtual = view.findViewById(R.id.touchview_virtual);
        ryviewAllColor = view.findViewById(R.id.ryview_allcolor);
        ivCancel = view.findViewById(R.id.iv_cancel);
        ivSure = view.findViewById(R.id.iv_sure);
        txtConfirm = view.findViewById(R.id.txtConfirm);
        txtCancel = view.findViewById(R.id.txtVirtualCancel);
        txtTitle = view.findViewById(R.id.txtTitle);
        llShowCateLayout = view.findViewById(R.id.ll_show_cate_layout);
        mLlVirtualImageContainer = view.findViewById(R.id.ll_virtual_image_container);
        mLlVirtualImageContainer2 = view.findViewById(R.id.ll_virtual_image_container2);
        layoutImageUpdate = view.findViewById(R.id.layout_image_update);

        // Closing the type panel keeps the slider edits already sent, then shows the drag-and-zoom
        // area again; in portrait it also brings back the title bar that showAllColorRecyclerView
        // hid.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveParams();
                showOutKLayout();
                if (!isLand) {
                    showTopLayout();
                }
            }
        });

        ivSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Confirming the picker calls saveParams, which passes mCurAllSelectColor to the fragment
        // if a color was picked.
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveParams();
                showOutKLayout();
                if (!isLand) {
                    showTopLayout();
                }
            }
        });
        // Cancel undoes the picker: restore re-sends the color recorded when the picker opened,
        // and clearing mCurAllSelectColor keeps a later saveParams from committing the discarded
        // pick.
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restore();
                mCurAllSelectColor = null;
                showOutKLayout();
                if (!isLand) {
                    showTopLayout();
                }
            }
        });

        // The grid has six columns, so twelve colors fill two rows.
        ryviewAllColor.setLayoutManager(new GridLayoutManager(ryviewAllColor.getContext(), 6, RecyclerView.VERTICAL, false));
        // The adapter and its listener are created only once per helper; later refreshes go
        // through initAllColorData and onSelectColor instead.
        if (mVirtualAllColorAdapter == null) {
            int curCateType = mSellaTiaEditorFragment.getCurCateType();
            initAllColorData(curCateType);
            mVirtualAllColorAdapter = new VirtualAllColorAdapter();
            mVirtualAllColorAdapter.setDatas(mVirtualAllColorItems);

            ryviewAllColor.setAdapter(mVirtualAllColorAdapter);
            mVirtualAllColorAdapter.setListener(new VirtualAdapterListener() {
                @Override
                public void onClickPosition(int position) {
                    // The size check guards the get(position) calls below against an empty list.
                    if (mVirtualAllColorItems.size() == 0 || mSellaTiaEditorFragment == null) {
                        return;
                    }
                    String colorRGBA = mVirtualAllColorItems.get(position).getColorRGBA();
                    // Selection is single: every entry is unselected, then only the tapped one is
                    // selected and the whole grid is redrawn.
                    for (int i = 0; i < mVirtualAllColorItems.size(); i++) {
                        mVirtualAllColorItems.get(i).setSelect(false);
                    }
                    mVirtualAllColorItems.get(position).setSelect(true);
                    if (mVirtualAllColorAdapter != null) {
                        mVirtualAllColorAdapter.notifyDataSetChanged();
                    }
                    // The pick is sent at once as a live preview; mCurAllSelectColor keeps it so
                    // confirm can commit it or cancel can drop it.
                    uploadChangeColor(colorRGBA);
                    mCurAllSelectColor = colorRGBA;
                }
            });
        }
        touchview_virtual.setListener(new Virtual3DScaleListener());
    }

    //单个seek拖动监听
    @Override
    public void onProgress(VirtualUpdateSeek seek) {
        // Fires for every progress change on any visible slider row.
        if (mSellaTiaEditorFragment == null) {
            return;
        }
        L.info(TAG, "virtualUpdateSeek.getSeekProgressFix() = " + seek.getSeekProgressFix());
        // The change flag lets restore() later reset only the seeks the user touched.
        seek.setHasChange(true);
        if (!changeUpdateSeekList.contains(seek)) {
            changeUpdateSeekList.add(seek);
            changeUpdateSeekListRestore.add(seek);
        }
        // The whole list is sent, not only this seek. For example, after moving seek A and then
        // seek B, a move of B sends both A and B with their current fixed values.
        onProgressOne(changeUpdateSeekList);
    }

    //保存参数
    public void saveParams() {
        // Both layouts are hidden before the color is committed, so the panel returns to the
        // category view.
        hideImageUpdateLayout();
        hideSeekLayout();
        if (!TextUtils.isEmpty(mCurAllSelectColor)) {
            mSellaTiaEditorFragment.changeColorSelect(mCurAllSelectColor);
            mSellaTiaEditorFragment.addTypeColor(mCurAllSelectColor);
        }
        int size = changeUpdateSeekList.size();

        if (size > 0) {
            // Re-marks every seek changed in this session so restore() will treat them as edited.
            for (int i = 0; i < size; i++) {
                changeUpdateSeekList.get(i).setHasChange(true);
            }
        }
    }

    //恢复至进入是配置
    private void restore() {
        // Runs when the picker is cancelled: it re-sends the opening color, then writes the
        // snapshot values back into any seek the user changed.
        if (mSellaTiaEditorFragment == null) {
            return;
        }
        hideImageUpdateLayout();
        hideSeekLayout();
        if (!TextUtils.isEmpty(mCurhorizonalSelectColor)) {
            uploadChangeColor(mCurhorizonalSelectColor);
        }
        // The live configs are read again here and paired by index with the snapshot, so any size
        // mismatch stops the restore instead of mixing up items.
        List<VirtualUpdateItem> curConfigs = VirtualImageUpdateHelper.getTypeConfigs(typeVirtual);
        if (curConfigs == null || curConfigs.size() == 0) return;

        int sizeList = curConfigs.size();
        int sizeConfigs = restoreConfigs.size();

        if (sizeList == 0 || sizeConfigs == 0) {
            return;
        }
        if (sizeList != sizeConfigs) {
            return;
        }

        // Collects the snapshot seeks that were copied back, so their values can be sent as one
        // edit.
        List<VirtualUpdateSeek> sizeRestoreValueList = new ArrayList<>();
        for (int i = 0; i < sizeList; i++) {
            VirtualUpdateItem restoreItem = restoreConfigs.get(i);
            VirtualUpdateItem itemCur = curConfigs.get(i);
            // Items are skipped when either side has no seek list or the two lists differ in
            // length.
            if (restoreItem.getValue() == null || itemCur.getValue() == null) {
                continue;
            }
            if (itemCur.getValue().size() != restoreItem.getValue().size()) {
                continue;
            }

            for (int j = 0; j < restoreItem.getValue().size(); j++) {
                L.debug(TAG, "restore: j == " + j);
                // Only seeks flagged as changed are reset. For example, with two items of three
                // seeks each where only item 0 seek 1 was moved, a single seek is copied back and
                // the list holds one entry.
                if (!itemCur.getValue().get(j).isHasChange()) {
                    continue;
                }
                float seekProgress = restoreItem.getValue().get(j).getSeekProgress();
                L.debug(TAG, "restore: seekProgress = " + seekProgress + " -- cur seekProgressCur = " + itemCur.getValue().get(j).getSeekProgress());
                itemCur.getValue().get(j).setSeekProgress(seekProgress);
                itemCur.getValue().get(j).setSeekProgressFix(restoreItem.getValue().get(j).getSeekProgressFix());
                // The flag is copied too, so a seek that was untouched at snapshot time goes back
                // to unchanged.
                itemCur.getValue().get(j).setHasChange(restoreItem.getValue().get(j).isHasChange());
                sizeRestoreValueList.add(restoreItem.getValue().get(j));
            }
        }

        int size = sizeRestoreValueList.size();
        L.debug(TAG, "sizeRestoreValueList = " + size);
        if (size > 0) {
            // Only the first collected seek's flag picks the path: if it was already changed
            // before, the snapshot shapes are re-sent; otherwise the fragment re-applies the
            // current detail item.
            boolean hasChange = sizeRestoreValueList.get(0).isHasChange();
            if (hasChange) {
                onProgressOne(sizeRestoreValueList);
            } else {
                mSellaTiaEditorFragment.clickCurCateDetailListIndex();
            }
        }
    }

    /**
     * Hides all three rows whatever item was selected.
     */
    public void hideSeekLayout() {
        llSeekLayoutOne.setVisibility(View.GONE);
        llSeekLayoutTwo.setVisibility(View.GONE);
        llSeekLayoutThree.setVisibility(View.GONE);
    }

    /**
     * Swaps the edit panel out and the category list back in; showImageUpdateLayout does the
     * reverse.
     */
    public void hideImageUpdateLayout() {
        layoutImageUpdate.setVisibility(View.GONE);
        llShowCateLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the panel from the picker back to the item icons, sets the title to the given part
     * name plus a suffix, and shows the close icon in place of the text buttons.
     */
    private void hideAllColorRecyclerView(String title) {
        mLlVirtualImageContainer.setVisibility(View.VISIBLE);
        if (mLlVirtualImageContainer2 != null) {
            mLlVirtualImageContainer2.setVisibility(View.VISIBLE);
        }
        ryviewAllColor.setVisibility(View.GONE);
        txtConfirm.setVisibility(View.GONE);
        txtCancel.setVisibility(View.GONE);
        ivCancel.setVisibility(View.VISIBLE);
        txtTitle.setText(title+"自定义");
    }

    public void showImageUpdateLayout() {
        layoutImageUpdate.setVisibility(View.VISIBLE);
        llShowCateLayout.setVisibility(View.GONE);
    }

    /**
     * Resets every seek of the current category and forgets this session's changes.
     */
    public void restoreTypeConfig() {
        int curCateType = mSellaTiaEditorFragment.getCurCateType();
        List<VirtualUpdateItem> curConfigs = VirtualImageUpdateHelper.getTypeConfigs(curCateType);
        if (curConfigs == null || curConfigs.size() == 0) return;
        int size = curConfigs.size();

        for (int i = 0; i < size; i++) {
            VirtualUpdateItem item = curConfigs.get(i);
            List<VirtualUpdateSeek> seekList = item.getValue();
            if (seekList == null || seekList.size() <= 0) {
                continue;
            }
            int size1 = seekList.size();
            for (int j = 0; j < size1; j++) {
                VirtualUpdateSeek seek = seekList.get(j);
                // After this reset, a fixed value at or below zero means addChangeShapeAndColor no
                // longer reports these seeks.
                seek.setSeekProgress(50.0F);
                seek.setSeekProgressFix(-2.1474836E9F);
                seek.setHasChange(false);
            }
        }
        changeUpdateSeekList.clear();
        changeUpdateSeekListRestore.clear();
        hideImageUpdateLayout();
        hideSeekLayout();
    }

    /**
     * 显示人形图
     */
    public void showTypeView(int typeVirtual, String title) {
        if (mSellaTiaEditorFragment.getActivity() == null || mSellaTiaEditorFragment.getActivity().isFinishing() ||
                mSellaTiaEditorFragment.getActivity().isDestroyed()) {
            return;
        }
        // Changes are kept when the same type is reopened, but dropped on a switch, so
        // onProgressOne never mixes seeks from two types.
        if (this.typeVirtual != typeVirtual) {
            changeUpdateSeekList.clear();
        }
        this.typeVirtual = typeVirtual;

        showImageUpdateLayout();
        hideAllColorRecyclerView(title);

        mLlVirtualImageContainer.removeAllViews();
        if (mLlVirtualImageContainer2 != null) {
            mLlVirtualImageContainer2.removeAllViews();
        }
        mItemUpdateViews.clear();

        List<VirtualUpdateItem> configs = VirtualImageUpdateHelper.getTypeConfigs(typeVirtual);

        if (configs == null || configs.size() == 0) return;

        int size = configs.size();
        // One LayoutParams with zero width and weight 1 is shared, so all icons split the row
        // equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        for (int i = 0; i < size; i++) {
            VirtualItemUpdateView view = creatItemView(configs.get(i), this);
            mLlVirtualImageContainer.addView(view, layoutParams);
            view.setViewNormalStatus();
            mItemUpdateViews.add(view);
            // The first item is selected by calling onClick directly, which also shows its
            // sliders.
            if (i == 0) {
                view.setViewSelectStatus();
                onClick(view);
            }
        }

        // The snapshot is taken after the views are built and before any slider can move. If
        // configs is empty, the method returns earlier and keeps the older snapshot; restore()
        // then stops at its own empty check.
        saveDataBeforModify(configs);
    }

    private void clearViewStatus() {
        int size = mItemUpdateViews.size();
        for (int i = 0; i < size; i++) {
            mItemUpdateViews.get(i).setViewNormalStatus();
        }
    }

    @Override
    public void onClick(View v) {
        // Only item icon views are handled; other views passed here are ignored.
        if (v instanceof VirtualItemUpdateView) {
            VirtualItemUpdateView itemUpdateView = (VirtualItemUpdateView) v;
            VirtualUpdateItem config = itemUpdateView.getConfig();

            if (config == null) {
                return;
            }

            L.debug(TAG, "iconName = " + config.getIconName());
            List<VirtualUpdateSeek> seekList = config.getValue();
            // The sliders are filled before the selection is moved to the tapped icon.
            checkShowSeekBar(seekList);

            clearViewStatus();
            itemUpdateView.setViewSelectStatus();
        }
    }

    /**
     * 检测是否显示SeekBar
     *
     * @param list
     */
    private void checkShowSeekBar(List<VirtualUpdateSeek> list) {
        // A list with no seeks hides all three rows.
        if (list == null || list.size() == 0) {
            llSeekLayoutOne.setVisibility(View.GONE);
            llSeekLayoutTwo.setVisibility(View.GONE);
            llSeekLayoutThree.setVisibility(View.GONE);
            return;
        }

        int size = list.size();
        // Row n shows seek n. A list longer than three matches no branch and leaves the rows as
        // they were.
        if (size == 3) {
            llSeekLayoutOne.setVisibility(View.VISIBLE);
            L.debug(TAG, "checkShowSeekBar: seekList.get(0) ");
            llSeekLayoutOne.setVirtualUpdateSeek(list.get(0));

            llSeekLayoutTwo.setVisibility(View.VISIBLE);
            L.debug(TAG, "checkShowSeekBar: seekList.get(1) ");
            llSeekLayoutTwo.setVirtualUpdateSeek(list.get(1));

            llSeekLayoutThree.setVisibility(View.VISIBLE);
            L.debug(TAG, "checkShowSeekBar: seekList.get(2) ");
            llSeekLayoutThree.setVirtualUpdateSeek(list.get(2));

        } else if (size == 2) {
            llSeekLayoutOne.setVisibility(View.VISIBLE);
            llSeekLayoutOne.setVirtualUpdateSeek(list.get(0));

            llSeekLayoutTwo.setVisibility(View.VISIBLE);
            llSeekLayoutTwo.setVirtualUpdateSeek(list.get(1));

            llSeekLayoutThree.setVisibility(View.GONE);
        } else if (size == 1) {
            llSeekLayoutOne.setVisibility(View.VISIBLE);
            llSeekLayoutOne.setVirtualUpdateSeek(list.get(0));

            llSeekLayoutTwo.setVisibility(View.GONE);
            llSeekLayoutThree.setVisibility(View.GONE);
        }

    }

    private void initSeek(View view) {
        llSeekLayoutOne = view.findViewById(R.id.ll_seek_layout_one);
        llSeekLayoutTwo = view.findViewById(R.id.ll_seek_layout_two);
        llSeekLayoutThree = view.findViewById(R.id.ll_seek_layout_three);
        // In landscape the three rows stack vertically, centred, with vertical seek bars.
        if (isLand) {
            llSeekLayoutOne.setOrientation(LinearLayout.VERTICAL);
            llSeekLayoutTwo.setOrientation(LinearLayout.VERTICAL);
            llSeekLayoutThree.setOrientation(LinearLayout.VERTICAL);

            llSeekLayoutOne.setGravity(Gravity.CENTER_HORIZONTAL);
            llSeekLayoutTwo.setGravity(Gravity.CENTER_HORIZONTAL);
            llSeekLayoutThree.setGravity(Gravity.CENTER_HORIZONTAL);
            llSeekLayoutOne.setSeekVertical(true);
            llSeekLayoutTwo.setSeekVertical(true);
            llSeekLayoutThree.setSeekVertical(true);
        }
        // All three rows report to onProgress, so which row moved is known only from the seek
        // object passed in.
        llSeekLayoutOne.setSeekListener(this);
        llSeekLayoutTwo.setSeekListener(this);
        llSeekLayoutThree.setSeekListener(this);

    }

    /**
     * Builds one icon view from a config item: its normal and selected icon URLs and its name
     * label. The config is stored on the view, so onClick can read the seek list back from it.
     */
    public VirtualItemUpdateView creatItemView(VirtualUpdateItem config, View.OnClickListener listener) {
        VirtualItemUpdateView itemUpdateView = new VirtualItemUpdateView(mSellaTiaEditorFragment.getActivity());
        itemUpdateView.initView();
        itemUpdateView.setResUrlNormal(config.getIconUrl()).setResUrlSelect(config.getIconUrlSelect())
                .setText(config.getIconName());
        itemUpdateView.setConfig(config);
        if (listener != null) {
            itemUpdateView.setOnClickListener(listener);
        }
        L.debug(TAG, "creatItemView getIconUrl=" + config.getIconUrl() + "-getIconUrlSelect=" + config.getIconUrlSelect());
        return itemUpdateView;
    }


    /**
     * Marks every entry whose RGBA string equals colorRGBA and unmarks the rest. If nothing
     * matches, nothing is selected; if several entries match, all are selected. An empty colorRGBA
     * returns before any entry changes.
     */
    public void onSelectColor(String colorRGBA) {
        if (TextUtils.isEmpty(colorRGBA)) {
            return;
        }
        int size = mVirtualAllColorItems.size();
        for (int i = 0; i < size; i++) {
            mVirtualAllColorItems.get(i).setSelect(false);
            String rgba = mVirtualAllColorItems.get(i).getColorRGBA();
            if (!colorRGBA.equals(rgba)) {
                continue;
            }
            mVirtualAllColorItems.get(i).setSelect(true);
        }
        mVirtualAllColorAdapter.setDatas(mVirtualAllColorItems);
    }


    /**
     * restoreConfigs is emptied first, so the snapshot always matches the most recently opened
     * type.
     */
    private void saveDataBeforModify(List<VirtualUpdateItem> list) {
        int size = list.size();
        restoreConfigs.clear();
        curConfigs = list;
        for (int i = 0; i < size; i++) {
            // Entries whose clone() is not a VirtualUpdateItem are left out, so the snapshot can
            // be shorter and restore() would then stop at its size check.
            Object clone = list.get(i).clone();
            if (clone instanceof VirtualUpdateItem) {
                restoreConfigs.add((VirtualUpdateItem) clone);
            }
        }
    }

    /**
     * 提交seek对应的形变参数
     *
     * @param seekProgress
     */
    private void onProgressOne(List<VirtualUpdateSeek> seekProgress) {
        // Builds one edit item for the current type. It holds one shape per changed seek, with its
        // type and fixed value, and every entry uses the fragment's current detail index.
        if (seekProgress == null || seekProgress.size() == 0) return;
        ArrayList<HuyaVirtualActorChangeShape> vecShape = new ArrayList<>();
        for (VirtualUpdateSeek seek : seekProgress) {
            HuyaVirtualActorChangeShape seek_progress = new HuyaVirtualActorChangeShape();
            seek_progress.setShapeType(seek.getType());
            seek_progress.setValue(seek.getSeekProgressFix());
            seek_progress.setItemIndex(mSellaTiaEditorFragment.getCurSelectCateDetailIndex());
            // The index is also stored on the seek, because addChangeShapeAndColor later reports
            // each shape with seek.getItemIndex().
            seek.setItemIndex(mSellaTiaEditorFragment.getCurSelectCateDetailIndex());
            vecShape.add(seek_progress);
        }
        HuyaVirtualActorEditItem item = new HuyaVirtualActorEditItem();
        item.setType(typeVirtual);
        item.setItemIndex(mSellaTiaEditorFragment.getCurSelectCateDetailIndex());
        item.setVecShapes(vecShape);
        // Color index -1 is also what both color paths in this class set.
        item.setColorIndex(-1);
        VirtualModifyImageManager.editActorItem(item);
    }

    /**
     * 显示头型
     */
    public void showFaceType() {
        // Each showXxxType passes a fixed type code and the title shown in the panel.
        showTypeView(1, "脸型");
    }

    /**
     * 显示眉毛
     */
    public void showMeimaoType() {
        showTypeView(3, "眉毛");
    }


    /**
     * 显示眼睛
     */
    public void showYanjingType() {
        showTypeView(4, "眼睛");
    }

    /**
     * 显示鼻子
     */
    public void showBiziType() {
        showTypeView(7, "鼻子");
    }

    /**
     * 显示嘴巴
     */
    public void showZuibaType() {
        showTypeView(8, "嘴巴");
    }

    /**
     * INVISIBLE hides the drag-and-zoom area but keeps its space in the layout.
     */
    public void hideOutLayout() {
        if (touchview_virtual != null) {
            touchview_virtual.setVisibility(View.INVISIBLE);
        }
    }

    public void showOutKLayout() {
        if (touchview_virtual != null) {
            touchview_virtual.setVisibility(View.VISIBLE);
        }
    }

    public void showTopLayout() {
        if (rlVirtualtitle != null) {
            rlVirtualtitle.setVisibility(View.VISIBLE);
        }
    }

    public void hideTopLayout() {
        if (rlVirtualtitle != null) {
            rlVirtualtitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reloads the picker colors for a category. A null result from the helper leaves the list
     * empty and does not refresh the adapter.
     */
    private void initAllColorData(int type) {
        mVirtualAllColorItems.clear();
        List<VirtualAllColorItem> hairColorByType = VirtualImageUpdateHelper.getHairColorByType(type);
        if (hairColorByType != null) {
            mVirtualAllColorItems.addAll(hairColorByType);
            // 首次初始化时适配器尚未创建，创建后会自行设置数据
            if (mVirtualAllColorAdapter != null) {
                mVirtualAllColorAdapter.setDatas(mVirtualAllColorItems);
            }
        }
    }

    /**
     * Opens the picker for the current category with colorRgba pre-selected, and records it as the
     * color that cancel restores.
     */
    public void showAllcolorLayout(String colorRgba) {
        showImageUpdateLayout();
        showAllColorRecyclerView();
        initAllColorData(mSellaTiaEditorFragment.getCurCateType());
        onSelectColor(colorRgba);
        mCurhorizonalSelectColor = colorRgba;
    }

    /**
     * The inverse of hideAllColorRecyclerView; in portrait it also hides the title bar until
     * confirm or cancel brings it back.
     */
    private void showAllColorRecyclerView() {
        mLlVirtualImageContainer.setVisibility(View.GONE);
        if (mLlVirtualImageContainer2 != null) {
            mLlVirtualImageContainer2.setVisibility(View.GONE);
        }
        ryviewAllColor.setVisibility(View.VISIBLE);
        txtConfirm.setVisibility(View.VISIBLE);
        txtCancel.setVisibility(View.VISIBLE);
        ivCancel.setVisibility(View.GONE);
        txtTitle.setText("自定义");

        if (!isLand) {
            hideTopLayout();
        }
    }

    /**
     * Sends one color change for the current category and detail index; empty input or a null
     * fragment sends nothing.
     */
    public void uploadChangeColor(String rgbaColor) {
        if (TextUtils.isEmpty(rgbaColor) || mSellaTiaEditorFragment == null) {
            return;
        }
        L.info(TAG, "uploadChangeColor rgba = " + rgbaColor);
        HuyaVirtualActorChangeColor virtualActorChangeColor = new HuyaVirtualActorChangeColor();
        virtualActorChangeColor.setType(mSellaTiaEditorFragment.getCurCateType());
        virtualActorChangeColor.setItemIndex(mSellaTiaEditorFragment.getCurSelectCateDetailIndex());
        virtualActorChangeColor.setStrRGBA(rgbaColor);
        ArrayList<HuyaVirtualActorChangeColor> colors = new ArrayList<>();
        colors.add(virtualActorChangeColor);

        HuyaVirtualActorEditItem item = new HuyaVirtualActorEditItem();
        item.setType(mSellaTiaEditorFragment.getCurCateType());
        item.setItemIndex(mSellaTiaEditorFragment.getCurSelectCateDetailIndex());
        item.setVecColors(colors);
        item.setColorIndex(-1);
        // The empty colorKey makes addColorParams return at once, so the color list set above
        // stays, while the shapes are replaced by every seek of the category whose fixed value is
        // above zero.
        VirtualModifyImageManager.editActorItem(addChangeShapeAndColor(item, mSellaTiaEditorFragment.getCurCateType(), ""));
    }

    /**
     * 将该类型已调整的形变参数及颜色写入item
     */
    public static HuyaVirtualActorEditItem addChangeShapeAndColor(HuyaVirtualActorEditItem item, int type, String colorKey) {
        // Static so other code can build the same payload. If the type has no configs, the item
        // keeps whatever shapes it already had.
        List<VirtualUpdateItem> curConfigs = VirtualImageUpdateHelper.getTypeConfigs(type);
        if (curConfigs != null && curConfigs.size() > 0) {
            int size = curConfigs.size();

            ArrayList<HuyaVirtualActorChangeShape> vecShapes = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                VirtualUpdateItem item2 = curConfigs.get(i);
                List<VirtualUpdateSeek> seekList = item2.getValue();
                if (seekList == null || seekList.size() <= 0) {
                    continue;
                }
                int size1 = seekList.size();
                for (int j = 0; j < size1; j++) {
                    VirtualUpdateSeek seek = seekList.get(j);
                    // Only positive fixed values are reported. For example, seeks with fixed
                    // values 0.3, 0 and the reset value give a single shape with value 0.3.
                    if (seek.getSeekProgressFix() > 0) {
                        //满足条件才上报
                        HuyaVirtualActorChangeShape seek_progress = new HuyaVirtualActorChangeShape();
                        seek_progress.setValue(seek.getSeekProgressFix());
                        seek_progress.setItemIndex(seek.getItemIndex());
                        seek_progress.setShapeType(seek.getType());
                        vecShapes.add(seek_progress);
                    }
                }
            }
            item.setVecShapes(vecShapes);
        }

        addColorParams(item, type, colorKey);
        return item;
    }

    /**
     * An empty colorKey leaves the item untouched; otherwise vecColors is replaced by a single
     * color that uses the item's own index and the given type.
     */
    public static void addColorParams(HuyaVirtualActorEditItem item, int type, String colorKey) {
        if (TextUtils.isEmpty(colorKey)) {
            return;
        }
        ArrayList<HuyaVirtualActorChangeColor> colors = new ArrayList<>();

        if (!TextUtils.isEmpty(colorKey)) {
            HuyaVirtualActorChangeColor colorAll = new HuyaVirtualActorChangeColor();
            colorAll.setItemIndex(item.getItemIndex());
            colorAll.setStrRGBA(colorKey);
            colorAll.setType(type);
            colors.add(colorAll);
            item.setVecColors(colors);
            // The fields are set directly, with colorIndex set to -1 and colorKey to null, after
            // the color has been placed in vecColors.
            item.colorIndex = -1;
            item.colorKey = null;
        }
    }
}
