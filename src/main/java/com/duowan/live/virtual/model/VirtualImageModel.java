/*
 * Holds one entry of a virtual-image list: either a real image (bitmap, drawable resource or URL
 * plus a name) or a special close or add tile, with UI flags for selection and for showing the
 * delete icon. Setters return the same instance so an entry can be built by chaining, and getId
 * derives the identity that isSame compares.
 */
package com.duowan.live.virtual.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import java.io.Serializable;

public class VirtualImageModel implements Serializable, VirtualNoProguard {

    private Bitmap mBitmap;
    private int resDrawableId;
    private String imageUrl;
    private String name;
    //  是否处于编辑状态中 编辑状态最显示删除按钮
    private boolean isShowDeleteIcon;
    //  是否为关闭按钮
    private boolean isCLoseItem;
    //是否增加按钮
    private boolean isAddNewItem;
    //是否选择
    private boolean isSelect;
    private String id;

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Recomputes and stores the id on each call. The server info's sId wins when a server bean
     * with info is set. Otherwise the id is the decimal hash of name concatenated with imageUrl,
     * so a null name or url adds the text "null" instead of failing. Example: name "a" and url "b"
     * give "ab".hashCode() = 97*31+98 = 3105.
     */
    public String getId() {
        if (getServerBean() != null && getServerBean().getInfo() != null)
            id = getServerBean().getInfo().sId;
        else {
            id = String.valueOf((name + imageUrl).hashCode());
        }
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getResDrawableId() {
        return resDrawableId;
    }

    /**
     * Optional server-side description; when it and its info are non-null, its sId becomes this
     * entry's id.
     */
    VirtualImageServerBean serverBean;

    public VirtualImageServerBean getServerBean() {
        return serverBean;
    }

    public boolean isAddNewItem() {
        return isAddNewItem;
    }

    public boolean isCloseItem() {
        return isCLoseItem;
    }

    /**
     * True only when the entry is neither the close tile nor the add tile; both flags start false,
     * so a plain new model counts as an image.
     */
    public boolean isImageItem() {
        return !isCloseItem() && !isAddNewItem();
    }

    /**
     * Compares the id fields as last stored by getId rather than recomputing them, so both models
     * need getId to have run for a match; a null or empty id on this side never matches.
     */
    public boolean isSame(VirtualImageModel model) {
        return model != null && !TextUtils.isEmpty(id) && id.equals(model.id);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowDeleteIcon() {
        return isShowDeleteIcon;
    }

    public VirtualImageModel setAddNewItem(boolean addNewItem) {
        isAddNewItem = addNewItem;
        return this;
    }

    public VirtualImageModel setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        return this;
    }

    public VirtualImageModel setCLoseItem(boolean CLoseItem) {
        isCLoseItem = CLoseItem;
        return this;
    }

    public VirtualImageModel setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public VirtualImageModel setName(String name) {
        this.name = name;
        return this;
    }

    public VirtualImageModel setResDrawableId(int resDrawableId) {
        this.resDrawableId = resDrawableId;
        return this;
    }

    public VirtualImageModel setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public VirtualImageModel setServerBean(VirtualImageServerBean serverBean) {
        this.serverBean = serverBean;
        return this;
    }

    public VirtualImageModel setShowDeleteIcon(boolean showDeleteIcon) {
        isShowDeleteIcon = showDeleteIcon;
        return this;
    }
}
