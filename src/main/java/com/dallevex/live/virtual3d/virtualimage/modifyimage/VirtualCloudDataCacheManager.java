/*
 * Holds, as a singleton, the in-memory list of the user's virtual idol records and the one record
 * being edited. updateAllVirtualImageData requests every record for the current user. On reply,
 * translatItem turns each raw record into a server bean, reversing the server order and decoding
 * the stored bytes into idol info. changeName then renumbers the display names by position.
 * Rebuilds lock on the list itself, and getAllImageData hands out that same list object, so
 * callers see later changes.
 */
package com.dallevex.live.virtual3d.virtualimage.modifyimage;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.dallevex.live.virtual3d.bean.HUYA.GetVirtualIdolInfoReq;
import com.dallevex.live.virtual3d.bean.HUYA.GetVirtualIdolInfoRsp;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.bean.HUYA.VirtualIdolInfo;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtual3d.virtualimage.delegate.TalmeViaConfigDelegate;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualParseHelper;
import com.dallevex.live.virtual3d.virtualimage.wup.GetVirtualImageIdolFunction;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.proccess.VirtualCommonCallBack;

import java.util.ArrayList;

public class VirtualCloudDataCacheManager {

    private final static String TAG = "VirtualCloudDataCacheMa";

    /**
     * Used as the lock for rebuilds and lookups; final so the monitor object stays the same.
     */
    private final ArrayList<VirtualImageServerBean> mServerBeans = new ArrayList<>();

    // 正在编辑的 item
    private VirtualImageServerBean mEditingServerBean;
    /**
     * Holder idiom: the instance is created when Inner is first loaded, on the first getInstance
     * call, and class initialization makes that happen once.
     */
    private static class Inner {
        private static VirtualCloudDataCacheManager one = new VirtualCloudDataCacheManager();
    }

    private VirtualCloudDataCacheManager() {
    }

    public static VirtualCloudDataCacheManager getInstance() {
        return Inner.one;
    }

    /**
     * Overwrites each idol's actor name with "形象" plus its 1-based position, so the third bean
     * becomes 形象3. Beans whose idol info failed to decode are skipped but still count toward the
     * numbering. Every caller holds the list lock.
     */
    private void changeName() {
        int size = mServerBeans.size();
        if (size <= 0) {
            return;
        }

        VirtualImageServerBean item;
        for (int i = 0; i < size; i++) {
            item = mServerBeans.get(i);
            if (item.getIdolInfo() != null) {
                item.getIdolInfo().setActorName("形象" + (i + 1));
            }
        }
    }

    public void clear() {
        if (mServerBeans != null) {
            mServerBeans.clear();
        }
        if (mServerBeans != null) {
            mServerBeans.clear();
        }
    }

    /**
     * Replaces the list contents with the given beans and renumbers them. addAll copies the
     * references, so later changes to the argument list do not reach the cache.
     */
    private void setAllImageData(ArrayList<VirtualImageServerBean> beans) {
        synchronized (mServerBeans) {
            mServerBeans.clear();
            mServerBeans.addAll(beans);
            changeName();
        }
    }

    /**
     * Rebuilds the list without beans whose sId equals id; null beans and beans with no info are
     * dropped as well. Names are renumbered afterwards, so deleting the first of three leaves 形象1
     * and 形象2. The nested lock in setAllImageData is reentrant, so it does not block on the same
     * thread.
     */
    public void deleteImageItem(String id){
        if (TextUtils.isEmpty(id)) {
            return;
        }
        synchronized (mServerBeans){
            ArrayList<VirtualImageServerBean> virtualBeans = mServerBeans;
            ArrayList<VirtualImageServerBean> newVirtualBeans = new ArrayList<>();
            // An empty cache returns early and leaves the names untouched.
            if (virtualBeans == null || virtualBeans.isEmpty()) {
                return;
            }
            VirtualImageServerBean item;
            for (int i = 0; i < virtualBeans.size(); i++) {
                item = virtualBeans.get(i);
                if(item != null && item.getInfo() != null && !id.equals(item.getInfo().getSId())){
                    newVirtualBeans.add(item);
                }
            }
            VirtualCloudDataCacheManager.getInstance().setAllImageData(newVirtualBeans);
        }
    }

    public ArrayList<VirtualImageServerBean> getAllImageData() {
        return mServerBeans;
    }

    public VirtualImageServerBean getEditingServerBean() {
        return mEditingServerBean;
    }

    /**
     * Marks the bean whose sId matches imageId as the editing bean. If several match, the last one
     * wins; if none match, the previous editing bean is kept.
     */
    public void saveEditImage(String imageId){
        synchronized (mServerBeans){
            ArrayList<VirtualImageServerBean> virtualBeans = mServerBeans;
            int size = virtualBeans.size();
            VirtualImageServerBean item;
            for (int i = 0; i < size; i++) {
                item = virtualBeans.get(i);
                if(item.getInfo() != null && !TextUtils.isEmpty(imageId) && imageId.equals(item.getInfo().getSId())){
                    VirtualCloudDataCacheManager.getInstance().setEditingServerBean(item);
                }
            }
        }
    }

    public void setEditingServerBean(VirtualImageServerBean editingServerBean) {
        mEditingServerBean = editingServerBean;
    }

    /**
     * Replaces the cache from a given record list. A null or empty list leaves the current cache
     * unchanged rather than clearing it.
     */
    public void setVirtualImageData(ArrayList<VirtualIdolInfo> infos) {
        if (infos != null && infos.size() > 0) {
            synchronized (mServerBeans) {
                translatItem(infos);
                changeName();
            }
        }
    }

    /**
     * Builds a reversed copy first, so a server list [A, B, C] becomes beans C, B, A. Each
     * record's sData is decoded as idol info; if parsing yields anything else, the bean keeps null
     * idol info, which changeName skips. It clears mServerBeans itself, so callers must hold the
     * list lock.
     */
    private void translatItem(ArrayList<VirtualIdolInfo> infos) {
        if (infos == null || infos.size() == 0) {
            return;
        }
        ArrayList<VirtualIdolInfo> reverseInfos = new ArrayList<>(infos.size());
        for (int i = 0; i < infos.size(); i++) {
            VirtualIdolInfo idolInfo = infos.get(infos.size() - i - 1);
            reverseInfos.add(idolInfo);
        }
        int size = infos.size();
        mServerBeans.clear();
        for (int i = 0; i < size; i++) {
            VirtualImageServerBean item = new VirtualImageServerBean();
            VirtualIdolInfo info = reverseInfos.get(i);
            item.setInfo(info);
            Object response = VirtualParseHelper.parseJceResponse(info.getSData(), HuyaMyVirtualActorIdolInfo.class);
            if (response instanceof HuyaMyVirtualActorIdolInfo) {
                item.setIdolInfo((HuyaMyVirtualActorIdolInfo) response);
            } else {
                item.setIdolInfo(null);
            }
            mServerBeans.add(item);
        }

    }

    /**
     * Fetches all idol records for the current user id, with vId explicitly null. The callback
     * gets failed on a network error or on a reply with no record list. It gets success otherwise,
     * including for an empty list, which leaves the cache empty.
     */
    public void updateAllVirtualImageData(final VirtualCommonCallBack callBack) {
        GetVirtualIdolInfoReq req = new GetVirtualIdolInfoReq();
        req.setTId(TalmeViaConfigDelegate.getUserId());
        req.setVId(null);
        VirtualLog.info(TAG,"VirtualCloudDataCacheMa  UpdateVirtualImageIdol");
        long startTime = System.currentTimeMillis();
        // execute sends the request; onError or onResponse then receives the result, each after
        // the parent class's handling.
        new GetVirtualImageIdolFunction(req) {
            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                if (callBack != null) {
                    callBack.failed();
                }
            }

            @Override
            public void onResponse(GetVirtualIdolInfoRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                long midTime = System.currentTimeMillis();
                // Measures the time from just before the request object was built to this reply.
                long offsetTime = midTime - startTime;
                StringBuilder builder = new StringBuilder();
                String temp = builder.append("updateAllVirtualImageData onResponse: offsetTime=").append(offsetTime).toString();
                if (response != null && response.getVVirtualIdolInfo() != null) {
                    synchronized (mServerBeans) {
                        // Clearing before the size check means a reply with an empty list wipes
                        // the cache.
                        mServerBeans.clear();
                        ArrayList<VirtualIdolInfo> infos = response.getVVirtualIdolInfo();
                        if (infos != null && infos.size() > 0) {
                            translatItem(infos);
                            long endTime = System.currentTimeMillis();
                            long translatTime = endTime - midTime;
                            builder = new StringBuilder();
                            temp = builder.append("updateAllVirtualImageData onResponse translatItem offsetTime =")
                                    .append(translatTime).toString();
                        }
                        changeName();
                    }
                    if (callBack != null) {
                        callBack.success();
                    }
                } else if (callBack != null) {
                    callBack.failed();
                }
            }

        }.execute();
    }
}
