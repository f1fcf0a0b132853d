/*
 * Drives the shape and color editing panel of a 3D avatar editor. It binds views from the
 * container's root view and shows either a row of item views with up to three seek bars or a color
 * grid. User changes become HuyaVirtualActorEditItem requests passed to
 * VirtualModifyImageManager.editActorItem. showTypeView loads the configs for a type, selects the
 * first item (which fills the seek bars through onClick) and snapshots the configs into
 * restoreConfigs. Each slider move reaches onProgress, which marks the seek changed, collects it
 * and resends every collected seek. Confirm takes a new snapshot through saveParams; cancel calls
 * restore, which copies snapshot values back into the live configs, resends them and re-sends the
 * color that was selected when the grid opened.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorChangeColor;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorChangeShape;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorEditItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualAllColorItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateSeek;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.VirtualAdapterListener;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.listview.VirtualAllColorAdapterList;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.iview.IVirtualEditorContianer;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.view.VirtualTouchFrameLayout;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualModifyImageManager;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the click listener on every item view it creates and as the seek listener on all
 * three seek rows, so item taps arrive in onClick and slider moves arrive in onProgress.
 */
public class VirtualImageUpdateViewHelper implements View.OnClickListener, VirtualImageLinearLayout.SeekListener {

    private static final String TAG = "VirtualHelper";

    public final static int TYPE_UNKONW = 0;
    /**
     * Category code last passed to showTypeView, 0 until then. restore and onProgressOne send with
     * this code, while color uploads use the container's current category instead.
     */
    private int typeVirtual;
    private int curType = TYPE_UNKONW;

    RelativeLayout rlVirtualtitle;
    VirtualTouchFrameLayout touchview_virtual;
    GridView ryviewAllColor;
    View llShowCateLayout;
    ImageView ivCancel;
    ImageView ivSure;
    LinearLayout mLlVirtualImageContainer;
    LinearLayout  mLlVirtualImageContainer2;

    /**
     * Three fixed seek rows that checkShowSeekBar fills in order from an item's seek list, so at
     * most three sliders show for one item.
     */
    VirtualImageLinearLayout llSeekLayoutOne, llSeekLayoutTwo, llSeekLayoutThree;
    TextView txtConfirm, txtCancel;
    TextView txtTitle;

    VirtualAllColorAdapterList mVirtualAllColorAdapter;
    List<VirtualAllColorItem> mVirtualAllColorItems = new ArrayList<>();

    /**
     * restoreConfigs holds clone() results taken when a type opens or edits are saved. curConfigs
     * is the live list those clones came from, and its seeks are what the sliders modify.
     */
    List<VirtualUpdateItem> restoreConfigs = new ArrayList<>();
    List<VirtualUpdateItem> curConfigs = new ArrayList<>();

    /**
     * Supplies the root view, context, current category, current detail index and show state; most
     * entry points return early when it is null.
     */
    IVirtualEditorContianer mSellaTiaEditorFragment;

    View layoutImageUpdate;

    /**
     * Item views currently in the row, kept so clearViewStatus can reset them all before one is
     * marked selected; rebuilt on every showTypeView.
     */
    List<VirtualItemUpdateView> mItemUpdateViews = new ArrayList<>();

    /**
     * Seeks moved since the current type was opened, each held once; onProgress resends the whole
     * list on every move. Cleared when a different type is shown or the configs are reset.
     */
    List<VirtualUpdateSeek> changeUpdateSeekList = new ArrayList<>();
    List<VirtualUpdateSeek> changeUpdateSeekListRestore = new ArrayList<>();

    /**
     * Color handed to showAllcolorLayout, that is the selection when the grid opened; restore
     * re-sends it so a cancelled color pick is undone.
     */
    private String mCurhorizonalSelectColor;
    private String mCurAllSelectColor;
    private boolean isLand;

    /**
     * isLand must be stored before initView runs, because initSeek reads it to choose the slider
     * orientation.
     */
    public VirtualImageUpdateViewHelper(IVirtualEditorContianer mSellaTiaEditorFragment,boolean isLand) {
        this.mSellaTiaEditorFragment = mSellaTiaEditorFragment;
        this.isLand=isLand;
        initView(mSellaTiaEditorFragment.getView());
    }

    /**
     * Looks up every view from the container's root view and wires the buttons. The icon cancel
     * and the text confirm both keep the edits, while the text cancel rolls them back. In portrait
     * each of them also brings back the title bar that color-grid mode hides.
     */
    private void initView(View view) {
        initSeek(view);
        this.rlVirtualtitle = (RelativeLayout) view.findViewById(R.id.rlVirtualtitle);
        touchview_virtual = (VirtualTouchFrameLayout) view.findViewById(R.id.touchview_virtual);
        ryviewAllColor = (GridView) view.findViewById(R.id.ryview_allcolor);
        ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        ivSure = (ImageView) view.findViewById(R.id.iv_sure);
        txtConfirm = (TextView) view.findViewById(R.id.txtConfirm);
        txtCancel = (TextView) view.findViewById(R.id.txtVirtualCancel);
        txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        llShowCateLayout = view.findViewById(R.id.ll_show_cate_layout);
        mLlVirtualImageContainer = (LinearLayout) view.findViewById(R.id.ll_virtual_image_container);
        mLlVirtualImageContainer2 = (LinearLayout) view.findViewById(R.id.ll_virtual_image_container2);
        layoutImageUpdate = view.findViewById(R.id.layout_image_update);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveParams();
                showOutKLayout();
                if(!isLand){
                    showTopLayout();
                }
            }
        });

        ivSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveParams();
                showOutKLayout();
                if(!isLand){
                    showTopLayout();
                }
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restore();
                showOutKLayout();
                if(!isLand){
                    showTopLayout();
                }
            }
        });

        //初始化所有颜色数据
        if (mVirtualAllColorAdapter == null) {
            // Colors are loaded for the container's current category before the adapter exists.
            // The adapter then receives this same list object, so later clear and addAll calls in
            // initAllColorData change what it shows.
            initAllColorData(mSellaTiaEditorFragment.getCurCateType());
            mVirtualAllColorAdapter = new VirtualAllColorAdapterList();
            mVirtualAllColorAdapter.setDatas(mVirtualAllColorItems);
            ryviewAllColor.setAdapter(mVirtualAllColorAdapter);
            mVirtualAllColorAdapter.setListener(new VirtualAdapterListener() {
                @Override
                public void onClickPosition(int position) {
                    // The list can be empty when the helper returned no colors for the category;
                    // the tap is then ignored.
                    if (mVirtualAllColorItems.size() != 0) {
                        if (mSellaTiaEditorFragment == null) {
                            return;
                        }

                        //只选中一个
                        String colorRGBA = mVirtualAllColorItems.get(position).getColorRGBA();
                        // Every flag is cleared before the tapped one is set, so exactly one item
                        // shows as selected; the color is then sent at once and recorded.
                        for (int i = 0; i < mVirtualAllColorItems.size(); i++) {
                            mVirtualAllColorItems.get(i).setSelect(false);
                        }
                        mVirtualAllColorItems.get(position).setSelect(true);
                        if (mVirtualAllColorAdapter != null) {
                            mVirtualAllColorAdapter.notifyDataSetChanged();
                        }
                        uploadChangeColor(colorRGBA);
                        mCurAllSelectColor = colorRGBA;
                    }

                }
            });

        }
        touchview_virtual.setListener(new Virtual3DScaleListener());
    }

    /**
     * 初始化seek
     *
     * @param view
     */
    private void initSeek(View view) {
        llSeekLayoutOne = (VirtualImageLinearLayout) view.findViewById(R.id.ll_seek_layout_one);
        llSeekLayoutTwo = (VirtualImageLinearLayout) view.findViewById(R.id.ll_seek_layout_two);
        llSeekLayoutThree = (VirtualImageLinearLayout) view.findViewById(R.id.ll_seek_layout_three);

        // Landscape turns each row vertical, centers it horizontally and switches its slider to
        // vertical; portrait keeps the layout as inflated.
        if (isLand){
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

        llSeekLayoutOne.setSeekListener(this);
        llSeekLayoutTwo.setSeekListener(this);
        llSeekLayoutThree.setSeekListener(this);
    }

    /**
     * Replaces the list contents with the colors for the given category code. If the helper
     * returns null, the list stays empty and the adapter is not updated.
     */
    private void initAllColorData(int type) {
        mVirtualAllColorItems.clear();
        List<VirtualAllColorItem> mHairAllColorItem = VirtualImageUpdateHelper.getHairColorByType(type);
        if (mHairAllColorItem != null) {
            mVirtualAllColorItems.addAll(mHairAllColorItem);
            // 首次初始化时适配器尚未创建，创建后会自行设置数据
            if (mVirtualAllColorAdapter != null) {
                mVirtualAllColorAdapter.setDatas(mVirtualAllColorItems);
            }
        }
    }

    /**
     * 模拟点击选中
     *
     * @param colorRGBA
     */
    public void onSelectColor(String colorRGBA) {
        // An empty color leaves every selection flag as it was.
        if (TextUtils.isEmpty(colorRGBA)) {
            return;
        }
        // Every item whose RGBA string equals the argument is selected and all others are cleared;
        // if none matches, nothing shows as selected.
        for (int i = 0; i < mVirtualAllColorItems.size(); i++) {
            mVirtualAllColorItems.get(i).setSelect(false);
            if(colorRGBA.equals(mVirtualAllColorItems.get(i).getColorRGBA())){
                mVirtualAllColorItems.get(i).setSelect(true);
            }
        }
        mVirtualAllColorAdapter.setDatas(mVirtualAllColorItems);
    }


    /**
     * Opens the panel in color-grid mode, reloads the colors for the current category, marks the
     * given color and remembers it for restore. onSelectColor has to run after initAllColorData,
     * because that call replaces the list the flags are set on.
     */
    public void showAllcolorLayout(String colorRGBA) {
        showImageUpdateLayout();
        showAllColorRecyclerView();
        initAllColorData(mSellaTiaEditorFragment.getCurCateType());
        onSelectColor(colorRGBA);
        this.mCurhorizonalSelectColor = colorRGBA;
    }

    /**
     * The edit panel and the category layout are shown one at a time; hideImageUpdateLayout swaps
     * them back.
     */
    public void showImageUpdateLayout() {
        layoutImageUpdate.setVisibility(View.VISIBLE);
        llShowCateLayout.setVisibility(View.GONE);
    }

    public void hideImageUpdateLayout() {
        layoutImageUpdate.setVisibility(View.GONE);
        llShowCateLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Color-grid mode: the item rows are hidden, and text confirm and cancel replace the icon
     * cancel. In portrait the title bar is hidden too, and the click handlers in initView show it
     * again.
     */
    private void showAllColorRecyclerView() {
        mLlVirtualImageContainer.setVisibility(View.GONE);
        if(mLlVirtualImageContainer2!=null){
            mLlVirtualImageContainer2.setVisibility(View.GONE);
        }
        ryviewAllColor.setVisibility(View.VISIBLE);
        txtConfirm.setVisibility(View.VISIBLE);
        txtCancel.setVisibility(View.VISIBLE);
        ivCancel.setVisibility(View.GONE);
        txtTitle.setText("自定义");
        if(!isLand){
            hideTopLayout();
        }
    }

    /**
     * Shape mode, the reverse of showAllColorRecyclerView; the title is the type name followed by
     * 自定义. Unlike the grid mode, it leaves the title bar's visibility alone.
     */
    private void hideAllColorRecyclerView(String title) {
        mLlVirtualImageContainer.setVisibility(View.VISIBLE);
        if(mLlVirtualImageContainer2!=null){
            mLlVirtualImageContainer2.setVisibility(View.VISIBLE);
        }
        ryviewAllColor.setVisibility(View.GONE);
        txtConfirm.setVisibility(View.GONE);
        txtCancel.setVisibility(View.GONE);
        ivCancel.setVisibility(View.VISIBLE);
        txtTitle.setText(title + "自定义");
    }


    /**
     * Shows one seek row per entry, in list order, for lists of one to three entries, and hides
     * all three for null or empty. A list longer than three matches no branch and leaves the rows
     * as they were.
     */
    private void checkShowSeekBar(List<VirtualUpdateSeek> mVirtualUpdateSeeks) {
        if (mVirtualUpdateSeeks == null || mVirtualUpdateSeeks.size() == 0) {
            llSeekLayoutOne.setVisibility(View.GONE);
            llSeekLayoutTwo.setVisibility(View.GONE);
            llSeekLayoutThree.setVisibility(View.GONE);
            return;
        } else {
            int size = mVirtualUpdateSeeks.size();
            if (size == 3) {
                llSeekLayoutOne.setVisibility(View.VISIBLE);
                VirtualLog.debug(TAG,"checkShowSeekBar: seekList.get(0) ");
                llSeekLayoutOne.setVirtualUpdateSeek(mVirtualUpdateSeeks.get(0));

                llSeekLayoutTwo.setVisibility(View.VISIBLE);
                VirtualLog.debug(TAG,"checkShowSeekBar: seekList.get(1) ");
                llSeekLayoutTwo.setVirtualUpdateSeek(mVirtualUpdateSeeks.get(1));

                llSeekLayoutThree.setVisibility(View.VISIBLE);
                VirtualLog.debug(TAG,"checkShowSeekBar: seekList.get(2) ");
                llSeekLayoutThree.setVirtualUpdateSeek(mVirtualUpdateSeeks.get(2));
            } else if (size == 2) {
                llSeekLayoutOne.setVisibility(View.VISIBLE);
                llSeekLayoutOne.setVirtualUpdateSeek(mVirtualUpdateSeeks.get(0));

                llSeekLayoutTwo.setVisibility(View.VISIBLE);
                llSeekLayoutTwo.setVirtualUpdateSeek(mVirtualUpdateSeeks.get(1));

                llSeekLayoutThree.setVisibility(View.GONE);
            } else if (size == 1) {
                llSeekLayoutOne.setVisibility(View.VISIBLE);
                llSeekLayoutOne.setVirtualUpdateSeek(mVirtualUpdateSeeks.get(0));

                llSeekLayoutTwo.setVisibility(View.GONE);
                llSeekLayoutThree.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only item views are handled. The seek rows are filled before the selection moves, and a
        // view without a config changes nothing.
        if (v instanceof VirtualItemUpdateView) {
            VirtualItemUpdateView mVirtualItemUpdateView = (VirtualItemUpdateView) v;

            VirtualUpdateItem iconUpdateConfig = mVirtualItemUpdateView.getConfig();
            if (iconUpdateConfig != null) {
                VirtualLog.debug(TAG, "iconName = " + iconUpdateConfig.getIconName());
                checkShowSeekBar(iconUpdateConfig.getValue());
                clearViewStatus();
                mVirtualItemUpdateView.setViewSelectStatus();
            }
        }
    }

    /**
     * Resets every item view to normal so that onClick can then mark just the tapped one.
     */
    private void clearViewStatus(){
        int size = mItemUpdateViews.size();
        for (int i = 0;i < size;i++){
            mItemUpdateViews.get(i).setViewNormalStatus();
        }
    }


    public void hideSeekLayout() {
        llSeekLayoutOne.setVisibility(View.GONE);
        llSeekLayoutTwo.setVisibility(View.GONE);
        llSeekLayoutThree.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE keeps the frame's space in the layout, unlike GONE.
     */
    public void hideOutLayout(){
        if(touchview_virtual!=null){
            touchview_virtual.setVisibility(View.INVISIBLE);
        }
    }
    public void showOutKLayout(){
        if(touchview_virtual!=null){
            touchview_virtual.setVisibility(View.VISIBLE);
        }
    }

    public void hideTopLayout(){
        if(rlVirtualtitle!=null){
            rlVirtualtitle.setVisibility(View.INVISIBLE);
        }
    }
    public void showTopLayout(){
        if(rlVirtualtitle!=null){
            rlVirtualtitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one row item from a config: normal and selected icon URLs, label, and the config
     * itself, which onClick reads back. A null listener leaves the view without a click handler.
     */
    public VirtualItemUpdateView creatItemView(VirtualUpdateItem iconUpdateConfig, View.OnClickListener listener) {
        VirtualItemUpdateView itemView = new VirtualItemUpdateView(mSellaTiaEditorFragment.getContext());
        itemView.initView();
        itemView.setResUrlNormal(iconUpdateConfig.getIconUrl())
                .setResUrlSelect(iconUpdateConfig.getIconUrlSelect())
                .setText(iconUpdateConfig.getIconName());
        itemView.setConfig(iconUpdateConfig);
        if(listener!=null){
            itemView.setOnClickListener(listener);
        }
        VirtualLog.debug(TAG,"creatItemView getIconUrl="+iconUpdateConfig.getIconUrl() +"-getIconUrlSelect="+ iconUpdateConfig.getIconUrlSelect());
        return itemView;
    }

    /**
     * Rolls back the current type. It hides the panel, re-sends the color remembered by
     * showAllcolorLayout, then walks the live configs and the snapshot in parallel by index. It
     * stops if the two lists differ in length, and skips any item whose seek lists are missing or
     * differ in length.
     */
    private void restore() {
        if (mSellaTiaEditorFragment == null) {
            return;
        }

        hideImageUpdateLayout();
        hideSeekLayout();

        if (!TextUtils.isEmpty(mCurhorizonalSelectColor)) {
            uploadChangeColor(mCurhorizonalSelectColor);
        }

        List<VirtualUpdateItem> typeConfigs = VirtualImageUpdateHelper.getTypeConfigs(typeVirtual);
        if (typeConfigs == null || typeConfigs.size() == 0) {
            return;
        }

        int size = typeConfigs.size();
        int sizeRestoreValue = restoreConfigs.size();

        if (size == 0 || sizeRestoreValue == 0 || size != sizeRestoreValue) {
            return;
        }

        List<VirtualUpdateSeek>  restoreValueList=new ArrayList<>();
        for (int i = 0; i < size; i++) {
            VirtualUpdateItem virtualUpdateItem = restoreConfigs.get(i);
            VirtualUpdateItem virtualUpdateItemCur = typeConfigs.get(i);
            if (virtualUpdateItem.getValue() == null || virtualUpdateItemCur.getValue() == null || virtualUpdateItemCur.getValue().size() != virtualUpdateItem.getValue().size()) {
                continue;
            }
            for (int j = 0; j < virtualUpdateItem.getValue().size(); j++) {
                VirtualLog.debug(TAG,"restore: j == "+j);
                VirtualUpdateSeek virtualUpdateSeek=virtualUpdateItemCur.getValue().get(j);
                // Only seeks flagged as changed in the live config are rolled back. Progress,
                // fixed value and flag are copied from the snapshot, and the snapshot seek is
                // collected for resending. Example: a seek at 50 in the snapshot that was moved to
                // 70 gets 50 back, along with the snapshot's flag.
                boolean hasChange = virtualUpdateSeek.isHasChange();

                if(hasChange){
                    float seekProgress= virtualUpdateItem.getValue().get(j).getSeekProgress();
                    float seekProgressCur= virtualUpdateItemCur.getValue().get(j).getSeekProgress();
                    VirtualLog.debug(TAG,"restore: seekProgress = "+ seekProgress +" -- cur seekProgressCur = "+seekProgressCur);
                    virtualUpdateItemCur.getValue().get(j).setSeekProgress(seekProgress);
                    virtualUpdateItemCur.getValue().get(j).setSeekProgressFix(virtualUpdateItem.getValue().get(j).getSeekProgressFix());
                    virtualUpdateItemCur.getValue().get(j).setHasChange(virtualUpdateItem.getValue().get(j).isHasChange());
                    restoreValueList.add(virtualUpdateItem.getValue().get(j));
                }
            }
        }

        int sizeRestoreValueList = restoreValueList.size();

        VirtualLog.debug(TAG,"sizeRestoreValueList = "+sizeRestoreValueList);
        // Only the first collected seek decides. If its snapshot flag shows it was already changed
        // when the type opened, all collected snapshot seeks are resent as shapes; otherwise the
        // container is asked to click its current detail item instead.
        if(sizeRestoreValueList>0){
            VirtualUpdateSeek virtualUpdateSeek = restoreValueList.get(0);
            if (virtualUpdateSeek.isHasChange()) {
                onProgressOne(restoreValueList);
            }else {
                mSellaTiaEditorFragment.clickCurCateDetailListIndex();
            }
        }
    }

    /**
     * Keeps the edits made since the type was opened (they have already been sent): the snapshot
     * that restore() rolls back to becomes the current values, and the edit panels close.
     */
    public void saveParams() {
        hideImageUpdateLayout();
        hideSeekLayout();
        saveDataBeforModify(curConfigs);
        changeUpdateSeekListRestore.clear();
    }

    /**
     * Points curConfigs at the given list and refills restoreConfigs with one clone per item. A
     * clone that is not a VirtualUpdateItem is dropped, and the shorter snapshot then makes
     * restore return early because the lengths no longer match.
     */
    private void saveDataBeforModify(List<VirtualUpdateItem> typeConfigs) {
        int size = typeConfigs.size();
        restoreConfigs.clear();
        curConfigs = typeConfigs;
        for (int i = 0; i < size; i++) {
            Object copy = typeConfigs.get(i).clone();
            if (copy instanceof VirtualUpdateItem) {
                restoreConfigs.add((VirtualUpdateItem) copy);
            }
        }
    }

    /**
     * Each show method maps one feature to its category code and title for showTypeView.
     */
    public void showFaceType() {
        showTypeView(1, "脸型");
    }

    public void showMeimaoType() {
        showTypeView(3, "眉毛");
    }

    public void showYanjingType() {
        showTypeView(4, "眼睛");
    }

    public void showBiziType() {
        showTypeView(7, "鼻子");
    }

    public void showZuibaType() {
        showTypeView(8, "嘴巴");
    }

    /**
     * Does nothing unless the container reports it is shown. Switching to another type drops the
     * collected seeks so they are not resent under the new type's code; reopening the same type
     * keeps them.
     */
    public void showTypeView(int type, String title) {
        if (mSellaTiaEditorFragment == null) return;
        if(!mSellaTiaEditorFragment.isShow()) return;//如果未展示则不执行
        if (typeVirtual != type) {
            changeUpdateSeekList.clear();
        }
        typeVirtual = type;
        showImageUpdateLayout();
        hideAllColorRecyclerView(title);
        // Both rows are emptied and the item list cleared before new views are built, so views
        // from the previous type cannot stay selectable.
        mLlVirtualImageContainer.removeAllViews();
        if(mLlVirtualImageContainer2!=null){
            mLlVirtualImageContainer2.removeAllViews();
        }
        mItemUpdateViews.clear();
        List<VirtualUpdateItem> typeConfigs = VirtualImageUpdateHelper.getTypeConfigs(type);
        if (typeConfigs == null || typeConfigs.size() == 0) {
            return;
        }
        int size = typeConfigs.size();
        // Width 0 with weight 1 splits the row evenly between the items; all of them share this
        // one params object.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1.0f);
        for (int i = 0; i < size; i++) {
            VirtualItemUpdateView virtualItemUpdateView = creatItemView(typeConfigs.get(i),this);
            mLlVirtualImageContainer.addView(virtualItemUpdateView,params);
            virtualItemUpdateView.setViewNormalStatus();
            mItemUpdateViews.add(virtualItemUpdateView);
            // The first item is selected and passed to onClick so its seek rows show without a
            // tap. At that point mItemUpdateViews holds only this view, so the reset inside
            // onClick touches nothing else.
            if(i==0){
                virtualItemUpdateView.setViewSelectStatus();
                onClick(virtualItemUpdateView);
            }
        }
        // The snapshot is taken after the views are built, from the same list the sliders edit, so
        // restore returns to the values present at opening.
        saveDataBeforModify(typeConfigs);
    }

    /**
     * Resets every seek of the container's current category, not typeVirtual, to progress 50 and
     * unchanged, with a negative fixed value that the > 0 test in addChangeShapeAndColor skips. It
     * clears both change lists and hides the panels, but sends nothing to
     * VirtualModifyImageManager.
     */
    public void restoreTypeConfig() {
        List<VirtualUpdateItem> typeConfigs = VirtualImageUpdateHelper.getTypeConfigs(mSellaTiaEditorFragment.getCurCateType());
        if (typeConfigs == null || typeConfigs.size() == 0) {
            return;
        }
        int size = typeConfigs.size();
        for (int i = 0; i < size; i++) {
            List<VirtualUpdateSeek> value = typeConfigs.get(i).getValue();
            if (value != null && value.size() > 0) {
                for (int k = 0; k < value.size(); k++) {
                    value.get(k).setSeekProgress(50.0F);
                    value.get(k).setSeekProgressFix(-2.1474836E9F);
                    value.get(k).setHasChange(false);
                }
            }
        }
        changeUpdateSeekList.clear();
        changeUpdateSeekListRestore.clear();
        hideImageUpdateLayout();
        hideSeekLayout();
    }

    /**
     * Called by a seek row after its slider moves. The contains check keeps each seek once;
     * example: moving seek A and then seek B makes the second call send both A and B.
     */
    @Override
    public void onProgress(VirtualUpdateSeek virtualUpdateSeek) {
        if (mSellaTiaEditorFragment == null) return;
        VirtualLog.info(TAG, "virtualUpdateSeek.getSeekProgressFix() = " + virtualUpdateSeek.getSeekProgressFix());
        virtualUpdateSeek.setHasChange(true);
        if (!changeUpdateSeekList.contains(virtualUpdateSeek)) {
            changeUpdateSeekList.add(virtualUpdateSeek);
            changeUpdateSeekListRestore.add(virtualUpdateSeek);
        }
        onProgressOne(changeUpdateSeekList);
    }

    /**
     * A null or empty list sends nothing. Otherwise it builds one edit item of type typeVirtual
     * with a shape per seek, each using the seek's fixed value and the container's current detail
     * index. That index is also stored on the seek so that addChangeShapeAndColor can send it
     * later.
     */
    private void onProgressOne(List<VirtualUpdateSeek> changeUpdateSeekList) {
        if (changeUpdateSeekList == null || changeUpdateSeekList.size() == 0) {
            return;
        }
        ArrayList<HuyaVirtualActorChangeShape> shapes = new ArrayList<>();
        for (VirtualUpdateSeek updateSeek : changeUpdateSeekList) {
            HuyaVirtualActorChangeShape changeShape = new HuyaVirtualActorChangeShape();
            changeShape.setShapeType(updateSeek.getType());
            changeShape.setValue(updateSeek.getSeekProgressFix());
            changeShape.setItemIndex(mSellaTiaEditorFragment.getCurSelectCateDetailIndex());
            updateSeek.setItemIndex(mSellaTiaEditorFragment.getCurSelectCateDetailIndex());
            shapes.add(changeShape);
        }

        HuyaVirtualActorEditItem huyaModify = new HuyaVirtualActorEditItem();
        huyaModify.setType(typeVirtual);
        huyaModify.setItemIndex(mSellaTiaEditorFragment.getCurSelectCateDetailIndex());
        huyaModify.setVecShapes(shapes);
        huyaModify.setColorIndex(-1);
        VirtualModifyImageManager.editActorItem(huyaModify);
    }


    /**
     * Sends one color for the container's current category and detail index, together with every
     * stored seek of that category whose fixed value is positive. The empty color passed to
     * addChangeShapeAndColor makes addColorParams return at once, so the color list set here is
     * kept.
     */
    public void uploadChangeColor(String colorRGBA) {
        if (TextUtils.isEmpty(colorRGBA)) {
            return;
        }
        if (mSellaTiaEditorFragment == null) {
            return;
        }
        VirtualLog.info(TAG,"uploadChangeColor rgba = " + colorRGBA);
        HuyaVirtualActorChangeColor huyaVirtualActorChangeColor = new HuyaVirtualActorChangeColor();
        huyaVirtualActorChangeColor.setType(mSellaTiaEditorFragment.getCurCateType());
        huyaVirtualActorChangeColor.setItemIndex(mSellaTiaEditorFragment.getCurSelectCateDetailIndex());
        huyaVirtualActorChangeColor.setStrRGBA(colorRGBA);
        ArrayList<HuyaVirtualActorChangeColor> huyaVirtualActorChangeColors = new ArrayList<>();
        huyaVirtualActorChangeColors.add(huyaVirtualActorChangeColor);

        HuyaVirtualActorEditItem huyaModify = new HuyaVirtualActorEditItem();
        huyaModify.setType(mSellaTiaEditorFragment.getCurCateType());
        huyaModify.setItemIndex(mSellaTiaEditorFragment.getCurSelectCateDetailIndex());
        huyaModify.setVecColors(huyaVirtualActorChangeColors);
        huyaModify.setColorIndex(-1);

        HuyaVirtualActorEditItem huyaVirtualActorEditItem = addChangeShapeAndColor(huyaModify, mSellaTiaEditorFragment.getCurCateType(), "");
        VirtualModifyImageManager.editActorItem(huyaVirtualActorEditItem);
    }

    /**
     * If the category has configs, the item's shape list is replaced, possibly with an empty list
     * when no seek has a positive fixed value; with no configs it is left as it was. Each shape
     * uses the index stored on its seek by onProgressOne, not the item's own index.
     */
    public static HuyaVirtualActorEditItem addChangeShapeAndColor(HuyaVirtualActorEditItem huyaModify, int type, String colorRGBA) {
        List<VirtualUpdateItem> typeConfigs = VirtualImageUpdateHelper.getTypeConfigs(type);
        if (typeConfigs != null && typeConfigs.size() > 0) {
            int size = typeConfigs.size();
            ArrayList<HuyaVirtualActorChangeShape> mHuyaVirtualActorChangeShapes = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                List<VirtualUpdateSeek> value = typeConfigs.get(i).getValue();
                if (value != null && value.size() > 0) {
                    for (int j = 0; j < value.size(); j++) {
                        VirtualUpdateSeek mVirtualUpdateSeek = value.get(j);
                        if (mVirtualUpdateSeek.getSeekProgressFix() > 0) {
                            HuyaVirtualActorChangeShape mHuyaVirtualActorChangeShape = new HuyaVirtualActorChangeShape();
                            mHuyaVirtualActorChangeShape.setValue(mVirtualUpdateSeek.getSeekProgressFix());
                            mHuyaVirtualActorChangeShape.setItemIndex(mVirtualUpdateSeek.getItemIndex());
                            mHuyaVirtualActorChangeShape.setShapeType(mVirtualUpdateSeek.getType());
                            mHuyaVirtualActorChangeShapes.add(mHuyaVirtualActorChangeShape);
                        }
                    }
                }
            }
            huyaModify.setVecShapes(mHuyaVirtualActorChangeShapes);
        }
        addColorParams( huyaModify,  type,  colorRGBA);
        return huyaModify;
    }

    /**
     * With an empty color the item is left untouched. Otherwise its color list is replaced by a
     * single entry that uses the item's own index and the given type, and colorIndex and colorKey
     * are reset to -1 and null.
     */
    public static void addColorParams(HuyaVirtualActorEditItem huyaModify, int type, String colorRGBA){
        if(TextUtils.isEmpty(colorRGBA)){
            return;
        }
        ArrayList<HuyaVirtualActorChangeColor> huyaVirtualActorChangeColors = new ArrayList<>();
        if(!TextUtils.isEmpty(colorRGBA)){
            HuyaVirtualActorChangeColor huyaVirtualActorChangeColor = new HuyaVirtualActorChangeColor();
            huyaVirtualActorChangeColor.setItemIndex(huyaModify.getItemIndex());
            huyaVirtualActorChangeColor.setStrRGBA(colorRGBA);
            huyaVirtualActorChangeColor.setType(type);
            huyaVirtualActorChangeColors.add(huyaVirtualActorChangeColor);
            huyaModify.setVecColors(huyaVirtualActorChangeColors);
            huyaModify.colorIndex = -1;
            huyaModify.colorKey = null;
        }
    }

}
