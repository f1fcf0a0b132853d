/*
 * Builds the outgoing control requests for the virtual actor and routes incoming server packets to
 * one listener. Each request builder serializes its payload and passes it to
 * getRunnableByTypeAndBytes. That method wraps the payload in three nested packets and returns a
 * Runnable that sends the result over the websocket only when it is run, so nothing is sent at
 * build time. Incoming packets enter at handleServerData, which decodes material lists and
 * thumbnails and passes them to the listener stored in the singleton. It forwards other packet
 * types to a PK delegate when one is set. The listener must be registered with setListener before
 * server data arrives, or the decoded data is dropped.
 */
package com.dallevex.live.virtual3d.virtualimage.modifyimage;

import android.text.TextUtils;

import com.duowan.HUYA.ProtocolPacket;
import com.dallevex.live.virtual3d.bean.HUYA.EVirtualActorCmdType;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorChangePosition;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorEditItem;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterials;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterialsAll;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorOperateInfos;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorPacket;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorSelect;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorThumbnail;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualCameraSwitch;
import com.dallevex.live.virtual3d.bean.HUYA.ProtocolID;
import com.dallevex.live.virtual3d.bean.HUYA.VirtualActorPacket;
import com.dallevex.live.virtual3d.bean.HUYA.kHuyaVirtualActorPacketType;
import com.dallevex.live.virtual3d.session.helper.VirtualSessionInputParamCache;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualEditActorItem;
import com.dallevex.live.virtual3d.virtualimage.constant.VirtualImageConstant;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualParseHelper;
import com.dallevex.live.virtual3d.virtualimage.listener.VirtualImgeDataListener;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.WebSocketHelper;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.util.ArrayList;
import java.util.List;

public class VirtualImageModifyHelper {
    private static final String TAG = "VirtualImageModuleModify";

    /**
     * Shared by every caller of the singleton. Methods read it once into a local, so a concurrent
     * setListener between the null check and the call cannot turn into a null dereference.
     */
    VirtualImgeDataListener mListener;

    /**
     * Private so that the only instance is the one created by the Inner holder.
     */
    private VirtualImageModifyHelper() {

    }

    /**
     * Inner is initialized on the first call here, so the instance is created lazily and the JVM's
     * class-initialization guarantee makes the creation thread-safe.
     */
    public static VirtualImageModifyHelper getInstance() {
        return Inner.one;
    }

    public void updateMaterial() {

    }

    /**
     * Wraps the payload three times: the typed actor packet carries the type and bytes, the
     * command packet marks it as control data, and the protocol packet tags it with the
     * virtual-actor protocol id.
     */
    private Runnable getRunnableByTypeAndBytes(final byte[] bytes , final int type) {
        VirtualLog.info(TAG, "VirtualImageModuleModify  getRunnableByTypeAndBytes  type = " + type);
        HuyaVirtualActorPacket p = new HuyaVirtualActorPacket();
        p.type = type;
        p.data = bytes;

        VirtualActorPacket sPacket = new VirtualActorPacket();
        sPacket.iCmd  = EVirtualActorCmdType._EVAC_CONTROL_DATA;
        // Serialized now, so later changes to the caller's objects do not alter what the Runnable
        // sends.
        sPacket.packetBytes = p.toByteArray();

        ProtocolPacket packet = new ProtocolPacket();
        packet.protocolId =ProtocolID._PROTOCOL_VIRTUAL_ACTOR;
        packet.packetBytes = sPacket.toByteArray();
        final ProtocolPacket reqPacket = packet;

        // Building and sending are separated: whoever runs the Runnable decides the thread and the
        // timing of the send.
        return new Runnable() {
            @Override
            public void run() {
                VirtualLog.info(TAG, "VirtualImageModuleModify  getRunnableByTypeAndBytes running  type = " + type);
                WebSocketHelper.subscribeMessageServer(reqPacket,"proxy");
            }
        };
    }

    public void handleServerData(HuyaVirtualActorPacket packet) {
        // Read only for the log line below; it does not affect dispatch.
        boolean gameType = VirtualSessionInputParamCache.getInstance().isGameType();
        if (VirtualImageConstant.isLogCommon()) {
            VirtualLog.info(TAG, "VirtualImageModuleModify  handleServerData type" + packet.type + "-gameType=" + gameType);
        }
        final long type = packet.type;
        if (type == kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_NotifyMaterials) {
            // parseJceResponse returns Object, and instanceof is false for null, so a packet that
            // fails to decode is skipped silently.
            Object object = VirtualParseHelper.parseJceResponse(packet.data,HuyaVirtualActorMaterialsAll.class);
            if (object instanceof HuyaVirtualActorMaterialsAll){
                receiverMaterialAll ((HuyaVirtualActorMaterialsAll)object);
            }

        } else if(type == kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_SetThumbnail){
            Object object = VirtualParseHelper.parseJceResponse(packet.data,HuyaVirtualActorThumbnail.class);
            if (object instanceof HuyaVirtualActorThumbnail){
                setThumbnail ((HuyaVirtualActorThumbnail)object);
            }
        } else if (type == kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_UpdateMaterial) {
            // type 11 is ignored here
        }else if (PkSubDelegateHelper.getInstance().getDelegate() != null) {
            PkSubDelegateHelper.getInstance().getDelegate().handleServerData(packet);
        }
    }

    private void handleVirtualImageShowItem(HuyaVirtualActorMaterials material) {
        VirtualLog.info(TAG, "VirtualImageModuleModifyshowItem  handleVirtualImageShowItem");
        // The filter's result replaces the argument, and the argument may already be null when no
        // item was chosen upstream.
        material = VirtualFliterManager.fliterUnExist(material);
        VirtualImgeDataListener listener = mListener;
        if (listener != null) {
            listener.handleVirtualImageShowItem(material);
        }
    }

    /**
     * An absent or empty material list returns without notifying the listener. A non-empty list
     * always notifies it, even when no item matches.
     */
    public void receiverMaterialAll(HuyaVirtualActorMaterialsAll materialsAll) {
        VirtualLog.info(TAG, "VirtualImageModuleModify  receiverMaterialAll");
        if (materialsAll == null || materialsAll.vecMaterials == null || materialsAll.vecMaterials.size() <= 0) {
            VirtualLog.info(TAG, "VirtualImageModuleModify  receiverMaterialAll param == null");
            return;
        }

        // show the first material with gender 1
        HuyaVirtualActorMaterials showItem = null;
        ArrayList<HuyaVirtualActorMaterials> materials = materialsAll.vecMaterials;
        // Takes the first match in list order. For genders [2, 1, 1], index 1 is chosen and the
        // loop stops.
        for (int i = 0; i < materials.size(); i++) {
            HuyaVirtualActorMaterials material = materials.get(i);
            if (material.gender == 1) {
                showItem = material;
                break;
            }
        }

        if (showItem != null) {
            VirtualLog.info(TAG, "VirtualImageModuleModify  receiverMaterialAll showItem " + showItem.actorId);
        } else {
            VirtualLog.info(TAG, "VirtualImageModuleModify  receiverMaterialAll showItem == null");
        }

        // Called even when showItem is null, so the listener must accept a null material.
        handleVirtualImageShowItem(showItem);
    }

    public void setThumbnail(HuyaVirtualActorThumbnail thumbNial) {
        // thumbNial is dereferenced for logging, so callers must pass a non-null value.
        VirtualLog.info(TAG,"VirtualImageModuleModify setThumbnail "+thumbNial.actorId+" -- "+thumbNial.contextId);
        VirtualImgeDataListener listener = mListener;
        if(listener != null) {
            listener.setThumbnail (thumbNial);
        }
    }

    /**
     * Returns null for a null or empty id, so callers must check the result before posting it.
     */
    public Runnable choseVirtualImageItem(String actorId) {
        if (TextUtils.isEmpty(actorId)) {
            VirtualLog.info(TAG, "VirtualImageModuleModify actorId = " + actorId);
            return null;
        }

        VirtualLog.info(TAG, "VirtualImageModuleModify choseVirtualImageItem actorId= " + actorId);

        HuyaVirtualActorSelect item = new HuyaVirtualActorSelect();
        item.actorId = actorId;

        return getRunnableByTypeAndBytes(item.toByteArray(),kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_SelectActor);
    }

    public Runnable getCameraTypeChangeRunnable(HuyaVirtualCameraSwitch cameraSwitch) {
        VirtualLog.info(TAG, "VirtualImageModuleModify- getCameraTypeChangeRunnable");
       return getRunnableByTypeAndBytes(cameraSwitch.toByteArray(), kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_VirtualCameraSwitch);
    }

    public Runnable getChangePositionRunnable(HuyaVirtualActorChangePosition position) {
        VirtualLog.info(TAG,"VirtualImageModuleModify getEditActorItemRunnable");
        return getRunnableByTypeAndBytes(position.toByteArray(),kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_ChangePosition);
    }

    public Runnable getEditActorItemRunnable(HuyaVirtualActorEditItem editItem) {
        VirtualLog.info(TAG,"VirtualImageModuleModify getEditActorItemRunnable");
        return getRunnableByTypeAndBytes(editItem.toByteArray(),kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_EditMaterial);
    }

    /**
     * Field-by-field copy into the wire type; item must be non-null.
     */
    public HuyaVirtualActorEditItem getHuyaVirtualActorEditItem(VirtualEditActorItem item) {
        VirtualLog.info(TAG,"VirtualImageModuleModify getHuyaVirtualActorEditItem");
        HuyaVirtualActorEditItem editItem = new HuyaVirtualActorEditItem();
        editItem.type = item.type;
        editItem.colorIndex = item.colorIndex;
        editItem.itemIndex = item.itemIndex;
        editItem.colorKey = item.colorKey;
        return editItem;
    }

    /**
     * items must be non-null because the for-each dereferences it. The result keeps the input
     * order, one entry per item.
     */
    public ArrayList<HuyaVirtualActorEditItem> getHuyaVirtualActorEditItemList(ArrayList<VirtualEditActorItem> items) {
        VirtualLog.info(TAG,"VirtualImageModuleModify getHuyaVirtualActorEditItemList");
        ArrayList<HuyaVirtualActorEditItem> editItems = new ArrayList<>();
        for(VirtualEditActorItem item : items) {
            HuyaVirtualActorEditItem editItem = getHuyaVirtualActorEditItem(item);
            editItems.add(editItem);
        }
        return editItems;
    }

    public VirtualImgeDataListener getListener()
    {
        return mListener;
    }

    /**
     * A null or empty items list produces an empty edit list rather than null in the sent packet.
     */
    public Runnable getOperateActorRunnable(String actorId, String contextId, boolean isSave, List<VirtualEditActorItem> items) {
        VirtualLog.info(TAG,"VirtualImageModuleModify  getOperateActorRunnable");

        HuyaVirtualActorOperateInfos operateInfos = new HuyaVirtualActorOperateInfos();
        operateInfos.actorId = actorId;
        operateInfos.contextId = contextId;
        // Encodes the flag as 1 for save and 0 otherwise.
        operateInfos.operation = isSave? 1 : 0;

        ArrayList<HuyaVirtualActorEditItem> huyaVirtualActorEditItems = new ArrayList<>();

        if (items != null && items.size() > 0) {
            for(int i = 0; i < items.size(); i++) {
                VirtualEditActorItem item = items.get(i);
                huyaVirtualActorEditItems.add(getHuyaVirtualActorEditItem(item));
            }
        }

        operateInfos.vecEditItem = huyaVirtualActorEditItems;

        return getRunnableByTypeAndBytes(operateInfos.toByteArray(),kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_OperateActor);
    }

    public Runnable getSelectOldImageRunnable(HuyaVirtualActorSelect actorSelect) {
        VirtualLog.info(TAG,"VirtualImageModuleModify getSelectOldImageRunnable");
        // Uses the same select-actor type as choseVirtualImageItem, but takes a prebuilt select
        // object.
        return getRunnableByTypeAndBytes(actorSelect.toByteArray(),kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_SelectActor);
    }

    public Runnable getSaveImageRunnable(HuyaVirtualActorOperateInfos operateInfos) {
        VirtualLog.info(TAG,"VirtualImageModuleModify getSaveImageRunnable");
        return getRunnableByTypeAndBytes(operateInfos.toByteArray(),kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_OperateActor);
    }

    /**
     * Returns this so that registration can be chained with getInstance().
     */
    public VirtualImageModifyHelper setListener(VirtualImgeDataListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Holder class whose static field is initialized once, on first access.
     */
    private static class Inner {
        private static VirtualImageModifyHelper one = new VirtualImageModifyHelper();
    }
}
