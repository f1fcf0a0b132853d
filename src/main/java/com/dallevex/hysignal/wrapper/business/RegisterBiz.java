package com.dallevex.hysignal.wrapper.business;

import com.dallevex.hysignal.wrapper.listener.RegisterLiveGroupListener;
import com.dallevex.hysignal.wrapper.listener.RegisterPushMsgListener;
import com.dallevex.hysignal.wrapper.listener.UnRegisterPushMsgListener;

import java.util.ArrayList;

/**
 * Push and group registration; outcomes arrive only through the listener callbacks, never as
 * return values.
 */
public interface RegisterBiz {

    /**
     * Both this call and the register call take reqType alongside the group list; the result comes
     * back on callback as a RegistResultInfo.
     */
    void unRegisterPushMsgByType(ArrayList<String> reqGroups, int reqType, UnRegisterPushMsgListener callback);

    void registerPushMsgByType(ArrayList<String> reqGroups, int reqType, RegisterPushMsgListener callback);

    /**
     * 解注册指定的组
     * @param callback 注销结果返回
     */
    void unRegisterGroups(ArrayList<String> reqRegisterGroups, UnRegisterPushMsgListener callback);

    /**
     * 	解注册广播频道
     * @param uid  用户id
     * @param callback  注销结果返回
     */
    void unRegisterLiveGroup(long uid, UnRegisterPushMsgListener callback);
    
    /**
     * 	解注册广播频道(旧接口)
     * @param uid  用户id
     * @param callback 注销结果返回
     */
    @Deprecated
    void unRegisterLiveGroupDeprecated(long uid, UnRegisterPushMsgListener callback);


    /**
     * 	注册广播频道 (旧接口)
     * @param subsid  订阅频道
     * @param groupid 群组id
     * @param callback  注册结果callback
     */
    @Deprecated
    void registerLiveGroupDeprecated(long subsid, String groupid,  RegisterLiveGroupListener callback);

   /**
    * 如有需要，重新注册组
    */
    void reRegisterGroupsIfNeed();
}
