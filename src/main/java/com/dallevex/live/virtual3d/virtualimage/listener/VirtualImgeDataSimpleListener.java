/*
 * Turns a rendered thumbnail into a server save or update of the user's virtual idol. The
 * thumbnail bytes go into the held idol info, and that info is serialized into a VirtualIdolInfo.
 * The module singleton is then asked to create a new record or, in edit mode, overwrite the one
 * being edited. In edit mode the record ID comes from the cache manager's editing bean, so
 * saveEditImage or setEditingServerBean must have run first.
 */
package com.dallevex.live.virtual3d.virtualimage.listener;

import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterials;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorThumbnail;
import com.dallevex.live.virtual3d.bean.HUYA.VirtualIdolInfo;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageModule;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;

public class VirtualImgeDataSimpleListener implements VirtualImgeDataListener {

    private HuyaMyVirtualActorIdolInfo mSaveImageInfo;
    private boolean mIsEditMode;      // 编辑模式   其他是生成模式

    public VirtualImgeDataSimpleListener(HuyaMyVirtualActorIdolInfo saveImageInfo, boolean isEditMode) {
        mIsEditMode = isEditMode;
        mSaveImageInfo = saveImageInfo;
    }

    @Override
    public void setThumbnail(HuyaVirtualActorThumbnail thumbnail) {
        // With no idol info given to the constructor, the thumbnail is dropped and no request is
        // sent.
        if (mSaveImageInfo != null) {
            mSaveImageInfo.setActorImage(thumbnail.getVecImgData());
            VirtualIdolInfo info = new VirtualIdolInfo();
            // The payload is serialized after the thumbnail bytes are set, so the image travels
            // inside sData.
            info.setSData(mSaveImageInfo.toByteArray());
            Object createInfo;

            // 编辑状态存储数据 需要用相应的ID
            if (mIsEditMode) {
                VirtualImageServerBean editingServerBean = VirtualCloudDataCacheManager.getInstance().getEditingServerBean();
                // If no editing bean or info is cached, the update is sent without an ID.
                if (editingServerBean != null && editingServerBean.getInfo() != null) {
                    info.setSId(editingServerBean.getInfo().getSId());
                }
            }

            // The same flag picks both the wrapper and the module call, so the casts below always
            // match the object built here.
            if (mIsEditMode) {
                createInfo = new VirtualImageInterface.UpdateVirtualIdolInfo(info);
            } else {
                createInfo = new VirtualImageInterface.SaveVirtualIdolInfo(info);
            }

            if (mIsEditMode) {
                VirtualImageModule.getInstance().UpdateVirtualImageIdol(((VirtualImageInterface.UpdateVirtualIdolInfo) createInfo));
            } else {
                VirtualImageModule.getInstance().SaveVirtualImageIdol(((VirtualImageInterface.SaveVirtualIdolInfo) createInfo));
            }
        }
    }

    /**
     * Does nothing; material items are not handled by this listener.
     */
    @Override
    public void handleVirtualImageShowItem(HuyaVirtualActorMaterials materials) {
    }
}
