/*
 * Frees dress-up resources by clearing the actor map that VirtualDressServer returns.
 */
package com.duowan.live.virtual.util;

import com.duowan.live.virtual.dress.server.VirtualDressServer;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolSwitchableResourceRspLocalBean;

import java.util.Map;

public class TalmeViaSdkUtils {

    public static void release(){
        /** 删除服装物料资源 */
        Map<String, GetVirtualIdolSwitchableResourceRspLocalBean> actorMap = VirtualDressServer.getsActorMap();
        // Nothing happens when the server returns no map.
        if(actorMap != null){
            actorMap.clear();
        }
    }

}
