/*
 * Caches dress-resource responses in a static map keyed by the model's actor type, and answers
 * from it before going to the network. requestActorData returns a cached entry straight to the
 * caller's callback when it can. Otherwise it asks VirtualNetHelper to load the data, and the
 * anonymous callback stores the response in the map before passing it on to the caller.
 */
package com.duowan.live.virtual.dress.server;

import android.util.SparseArray;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolSwitchableResourceRspLocalBean;
import com.dallevex.live.virtualnet.VirtualNetHelper;
import com.dallevex.live.virtualnet.wup.callback.VirtualDressDataCallBackLocal;
import com.dallevex.live.virtualnet.wup.callback.VirtualDressDataCallBackWrapper;

import java.util.HashMap;
import java.util.Map;


/**
 * 装扮相关的 缓存 储存在这里
 * <p>
 * --1  缓存请求返回结果
 */
public class VirtualDressServer {
    private static final String TAG = "VirtualDressServer";


    private static volatile SparseArray<GetVirtualIdolSwitchableResourceRspLocalBean> spArrayActor = new SparseArray<>();
    /**
     * Keyed by sActorType, not by actor id, so models sharing an actor type share one entry, and a
     * later response for the same type replaces the earlier one.
     */
    private static volatile Map<String, GetVirtualIdolSwitchableResourceRspLocalBean> sActorMap = new HashMap<>();

    public static SparseArray<GetVirtualIdolSwitchableResourceRspLocalBean> getResponseMap() {
        return spArrayActor;
    }


    /**
     * 数据 缓存Map   拿到 sActorMap
     */
    public static Map<String, GetVirtualIdolSwitchableResourceRspLocalBean> getsActorMap() {
        return sActorMap;
    }

    /**
     * 先获取缓存数据 有缓存时直接回调返回，否则发起请求
     */
    public static void requestActorData(ModelItem modelItem, VirtualDressDataCallBackLocal callBackLocal) {
        int actorId = modelItem.iActorId;
        //actortype 作为缓存的 key
        String sActorType = modelItem.sActorType;

        final GetVirtualIdolSwitchableResourceRspLocalBean rspLocalBean = sActorMap.get(sActorType);
        L.info(TAG, "requestActorData actorId =" + actorId + "--name=" + modelItem.name + "--rspLocalBean == null =" + (rspLocalBean == null));
        //有数据 并且 有回调interface  才会返回 ~~
        if (rspLocalBean != null && callBackLocal != null) {
            callBackLocal.onResponse(rspLocalBean);
            L.info(TAG, "requestActorData get cache");
            //有数据 不请求
            return;
        }

        //没有数据 需要请求
        VirtualNetHelper.loadVirtualActorInfo(actorId, sActorType, new VirtualDressDataCallBackWrapper(new VirtualDressDataCallBackLocalWrapper(modelItem, callBackLocal) {
            @Override
            public void onResponse(GetVirtualIdolSwitchableResourceRspLocalBean rspLocalBean) {
                // Stored before delegating, so the caller's callback, and any request it makes
                // from there, already finds the cache filled.
                sActorMap.put(sActorType, rspLocalBean);
                L.info(TAG, "requestActorData onResponse actorId=" + actorId);
                super.onResponse(rspLocalBean);

            }

            @Override
            public void onFail() {
                super.onFail();
            }
        }));

    }


}
