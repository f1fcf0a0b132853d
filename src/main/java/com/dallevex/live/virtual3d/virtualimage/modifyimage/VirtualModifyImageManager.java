/*
 * Static entry points that turn actor selection, editing, saving and position changes into send
 * Runnables built by VirtualImageModifyHelper. Each method then either posts its Runnable at once
 * through VirtualImageNetHelper or holds it in VirtualRunnableManager's queue until that queue is
 * executed. saveImage and updateImage choose between the two by whether the virtual live
 * connection is up. addSelectImage and selectImageAfterConnectUE4 always queue. editActorItem,
 * selectImage, selectOldImageActor and updatePosition always post, and updatePosition additionally
 * requires VirtualNetControl.shouldUploadData.
 */
package com.dallevex.live.virtual3d.virtualimage.modifyimage;

import android.text.TextUtils;

import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorChangePosition;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorEditItem;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorOperateInfos;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorSelect;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageNetHelper;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualNetControl;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.util.ArrayList;

public class VirtualModifyImageManager {

    private static final String TAG = "VirtualModifyImageManag";

    /**
     * Queues rather than posts, so the selection is sent only when
     * VirtualRunnableManager.excuteRunnable runs.
     */
    public static  void addSelectImage(HuyaMyVirtualActorIdolInfo selectImage){
        if (selectImage == null) {
            VirtualLog.info(TAG, "VirtualModifyImageManag selectImage = null");
            return;
        }
        VirtualLog.info(TAG, "VirtualModifyImageManag -- addSelectImage");
        Runnable  runnable = getSelectImageRunnable(selectImage);
        if (runnable == null) {
            return;
        }
        VirtualRunnableManager.getInstance().addRunnable(runnable);
    }

    /**
     *直播过程中实时更换形象
     * @param editItem
     */
    public static void editActorItem(HuyaVirtualActorEditItem editItem) {
        // A null item is logged and ignored. A non-null item is posted at once, never queued,
        // regardless of connection state.
        if (editItem == null) {
            VirtualLog.info(TAG, "VirtualModifyImageManag editActorItem null");
            return;
        }
        VirtualLog.info(TAG,"VirtualModifyImageManag  editActorItem  param.type = " + editItem.type
                + "  param.itemIndex = " + editItem.itemIndex
                + "  param.colorIndex = " + editItem.colorIndex + editItem.colorKey);

        Runnable runnable = VirtualImageModifyHelper.getInstance().getEditActorItemRunnable(editItem);
        VirtualImageNetHelper.getInstance().post(runnable);
    }

    /**
     * Packs an idol selection as a non-save operation (0). The material list becomes the edit
     * list, and the contextId is the current time in milliseconds written as a decimal string.
     */
    private static Runnable getSelectImageRunnable(HuyaMyVirtualActorIdolInfo selectImage) {
        HuyaVirtualActorOperateInfos actorOperateInfos = new HuyaVirtualActorOperateInfos();
        actorOperateInfos.setActorId(selectImage.actorId);
        actorOperateInfos.operation = 0;
        actorOperateInfos.setContextId(System.currentTimeMillis()+"");
        actorOperateInfos.setVecEditItem(selectImage.vecMaterial);
        Runnable  runnable = VirtualImageModifyHelper.getInstance().getSaveImageRunnable(actorOperateInfos);
        if (runnable == null) {
            return null;
        }
        return runnable;
    }

    /**
     * Selects with an empty actor id, which is passed through unchanged.
     */
    public static Runnable getSelectOldImageRunnable() {
        return getSelectOldImageRunnable("");
    }

    /**
     * 保存当前形象
     * @param editItems
     * @param actorId
     * @param contextId
     */
    public static void saveImage(ArrayList<HuyaVirtualActorEditItem> editItems, String actorId, String contextId) {
        VirtualLog.info(TAG,"VirtualModifyImageManag  saveImage actorId = " + actorId + " -- contextId = " + contextId);
        // Operation 1 marks this as a save; updateImage sends the same packet with 0.
        HuyaVirtualActorOperateInfos actorOperateInfos = new HuyaVirtualActorOperateInfos();
        actorOperateInfos.vecEditItem = editItems;
        actorOperateInfos.setOperation(1);
        actorOperateInfos.setActorId(actorId);
        actorOperateInfos.setContextId(contextId);
        Runnable  runnable = VirtualImageModifyHelper.getInstance().getSaveImageRunnable(actorOperateInfos);
        if (runnable == null) {
            return;
        }

        // While not connected, the request waits in the queue so it is not posted early. Once
        // connected, it is posted directly.
        if (!VirtualImageManager.hasConnectVirtualLiving()) {
            VirtualRunnableManager.getInstance().addRunnable(runnable);
        } else {
            VirtualImageNetHelper.getInstance().post(runnable);
        }
    }

    public static void selectImage(HuyaMyVirtualActorIdolInfo selectImage){
        if (selectImage == null) {
            VirtualLog.info(TAG, "VirtualModifyImageManag selectImage = null");
            return;
        }

        Runnable  runnable = getSelectImageRunnable(selectImage);
        if (runnable == null) {
            return;
        }

        VirtualImageNetHelper.getInstance().post(runnable);
    }

    /**
     * Has no null check, so a null argument throws in getSelectImageRunnable when actorId is read.
     */
    public static void selectImageAfterConnectUE4(HuyaMyVirtualActorIdolInfo selectImage){
        Runnable  runnable = getSelectImageRunnable(selectImage);
        if (runnable == null) {
            return;
        }

        VirtualRunnableManager.getInstance().addRunnable(runnable);
    }

    public static void selectOldImageActor() {
        selectOldImageActor("");
    }

    /**
     * Same flow as saveImage except that the operation is 0.
     */
    public static void updateImage(ArrayList<HuyaVirtualActorEditItem>itemsList, String actorId,String contextId) {
        VirtualLog.info(TAG,"VirtualModifyImageManag  saveImage actorId = " + actorId + " -- contextId = " + contextId);
        HuyaVirtualActorOperateInfos actorOperateInfos = new HuyaVirtualActorOperateInfos();
        actorOperateInfos.vecEditItem = itemsList;
        actorOperateInfos.setOperation(0);
        actorOperateInfos.setActorId(actorId);
        actorOperateInfos.setContextId(contextId);
        Runnable  runnable = VirtualImageModifyHelper.getInstance().getSaveImageRunnable(actorOperateInfos);
        if (runnable == null) {
            return;
        }

        if (!VirtualImageManager.hasConnectVirtualLiving()) {
            VirtualRunnableManager.getInstance().addRunnable(runnable);
        } else {
            VirtualImageNetHelper.getInstance().post(runnable);
        }
    }

    public static void updatePosition(HuyaVirtualActorChangePosition position){
        // When uploads are disallowed, the change is dropped, not queued; the local Config value
        // kept by VirtualScaleManager has already been updated.
        if(!VirtualNetControl.shouldUploadData()){
            return;
        }

        Runnable runnable = VirtualImageModifyHelper.getInstance().getChangePositionRunnable(position);

        VirtualImageNetHelper.getInstance().post(runnable);
    }

    /**
     * The id is placed in the select packet exactly as given, including null or empty values.
     */
    public static Runnable getSelectOldImageRunnable(String actorId) {
        VirtualLog.info(TAG, "getSelectOldImageRunnable actorId = " + actorId);
        TextUtils.isEmpty(actorId);

        VirtualLog.info(TAG, "getSelectOldImageRunnable actorId real = " + actorId);

        HuyaVirtualActorSelect actorSelect = new HuyaVirtualActorSelect();
        actorSelect.setActorId(actorId);
        return VirtualImageModifyHelper.getInstance().getSelectOldImageRunnable(actorSelect);
    }

    /**
     * Posted immediately, unlike addSelectImage, which defers.
     */
    public static void selectOldImageActor(String actorId) {
        Runnable runnable = getSelectOldImageRunnable(actorId);
        if (runnable == null) {
            return;
        }
        VirtualImageNetHelper.getInstance().post(runnable);
    }
}
