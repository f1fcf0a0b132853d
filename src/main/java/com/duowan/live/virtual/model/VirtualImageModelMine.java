/*
 * Describes one entry in the user's own list of virtual images, carrying a bitmap or drawable, a
 * name, a server bean, UI flags for selection, the add tile and the delete icon, and a reference
 * to the dress view model. Unlike VirtualImageModel it has no URL or close-tile flag, most setters
 * return void, and id can be set directly, though getId overwrites it.
 */
package com.duowan.live.virtual.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.duowan.auk.NoProguard;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressViewModel;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;

public class VirtualImageModelMine implements NoProguard {

    private Bitmap mBitmap;
    private int resDrawableId;
    private String name;
    private String id;
    //  是否处于编辑状态中 编辑状态最显示删除按钮
    private boolean isShowDeleteIcon;
    //是否增加按钮
    private boolean isAddNewItem;
    //是否选择
    private boolean isSelect;
    VirtualImageServerBean serverBean;
    /**
     * Dress view model linked to this entry; it is stored as given and only handed back by
     * getViewModel.
     */
    private VirtualDressViewModel viewModel;

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Overwrites any id given through setId. The server info's sId is used when present, otherwise
     * the decimal hash of name alone. With no server info and a null name, name.hashCode() throws
     * NullPointerException.
     */
    public String getId() {
        if(getServerBean()!=null&&getServerBean().getInfo()!=null) {
            id = getServerBean().getInfo().sId;
        } else {
            id = String.valueOf(name.hashCode());
        }
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResDrawableId() {
        return resDrawableId;
    }

    public VirtualImageServerBean getServerBean() {
        return serverBean;
    }

    public VirtualDressViewModel getViewModel() {
        return viewModel;
    }

    public boolean isAddNewItem() {
        return isAddNewItem;
    }

    /**
     * Matches on the stored id fields, which setId or getId fill; a null or empty id on this side
     * never matches.
     */
    public boolean isSame(VirtualImageModelMine model) {
        return model != null && !TextUtils.isEmpty(id) && id.equals(model.id);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowDeleteIcon() {
        return isShowDeleteIcon;
    }

    public void setAddNewItem(boolean addNewItem) {
        isAddNewItem = addNewItem;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /**
     * The value lasts only until the next getId call, which replaces it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VirtualImageModelMine setResDrawableId(int resDrawableId) {
        this.resDrawableId = resDrawableId;
        return this;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public VirtualImageModelMine setServerBean(VirtualImageServerBean serverBean) {
        this.serverBean = serverBean;
        return this;
    }

    public void setShowDeleteIcon(boolean showDeleteIcon) {
        isShowDeleteIcon = showDeleteIcon;
    }

    public void setViewModel(VirtualDressViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
