/*
 * Maps WUP function names to empty request and response JceStruct instances for the virtual PK
 * calls, and stamps the current user into a request by reflection. The same ten names are
 * registered in both maps, so any name known on the request side also has a response template. The
 * request template is used only for its class, as a decoding target, while the response template
 * is handed back as the response proxy. Names outside the ten return null from both lookups.
 * setNewUserId is applied after a request has been decoded, so the outgoing request carries the
 * user from TalmeViaUserContext.
 */
package com.duowan.live.virtual.pk.function;

import com.duowan.HUYA.AssignCloudGameGatewayReq;
import com.duowan.HUYA.AssignCloudGameGatewayRsp;
import com.duowan.HUYA.UserId;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.pk.bean.ue.AddItemEventScoreReq;
import com.duowan.live.virtual.pk.bean.ue.AddItemEventScoreRsp;
import com.duowan.live.virtual.pk.bean.ue.EndVirtualInteractiveGameLevelReq;
import com.duowan.live.virtual.pk.bean.ue.EndVirtualInteractiveGameLevelRsp;
import com.duowan.live.virtual.pk.bean.ue.EndVirtualInteractiveGameReq;
import com.duowan.live.virtual.pk.bean.ue.EndVirtualInteractiveGameRsp;
import com.duowan.live.virtual.pk.bean.ue.GetVirtualDuelConfigReq;
import com.duowan.live.virtual.pk.bean.ue.GetVirtualDuelConfigRsp;
import com.duowan.live.virtual.pk.bean.ue.GetVirtualGameMyOrnamentReq;
import com.duowan.live.virtual.pk.bean.ue.GetVirtualGameMyOrnamentRsp;
import com.duowan.live.virtual.pk.bean.ue.GetVirtualGameParticularTimeConfigReq;
import com.duowan.live.virtual.pk.bean.ue.GetVirtualGameParticularTimeConfigRsp;
import com.duowan.live.virtual.pk.bean.ue.PreStartVirtualInteractiveGameReq;
import com.duowan.live.virtual.pk.bean.ue.PreStartVirtualInteractiveGameRsp;
import com.duowan.live.virtual.pk.bean.ue.StartVirtualInteractiveGameLevelReq;
import com.duowan.live.virtual.pk.bean.ue.StartVirtualInteractiveGameLevelRsp;
import com.duowan.live.virtual.pk.bean.ue.StartVirtualInteractiveGameReq;
import com.duowan.live.virtual.pk.bean.ue.StartVirtualInteractiveGameRsp;
import com.duowan.taf.jce.JceStruct;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;

import java.lang.reflect.Method;
import java.util.HashMap;

public class VirtualPKTaskMapUtil {
    private static final String TAG = "VirtualPKTaskMapUtil";

    /**
     * Request templates keyed by function name; filled by initMap, and shared statically across
     * all callers.
     */
    private static HashMap<String, JceStruct> taskMapReq = new HashMap<>();
    /**
     * Response templates under the same keys as taskMapReq.
     */
    private static HashMap<String, JceStruct> taskMapRsp = new HashMap<>();

    /**
     * Refills both maps first, so the result is the template just stored for funcName, or null if
     * the name is not one of the ten registered.
     */
    public static JceStruct getJceStructReqByFuncName(String funcName) {
        initMap();
        L.info(TAG, "virtual3DPk--VirtualImageModul-- - taskMapReq size =" + taskMapReq.size() + " -funcName=" + funcName);
        return taskMapReq.get(funcName);
    }

    /**
     * Same lookup as the request side, but the result is used as the response proxy, for example
     * for "addItemEventScore" an empty AddItemEventScoreRsp.
     */
    public static JceStruct getJceStructRspByFuncName(String funcName) {
        initMap();
        L.info(TAG, "virtual3DPk--VirtualImageModul-- - taskMapRsp size =" + taskMapRsp.size() + " -funcName=" + funcName);
        return taskMapRsp.get(funcName);
    }

    /**
     * Runs on every lookup and replaces each entry with a newly constructed instance, so two
     * lookups of one name return different objects.
     */
    private static void initMap() {
        taskMapReq.put("getVirtualDuelConfig", new GetVirtualDuelConfigReq());
        taskMapReq.put("getVirtualGameParticularTimeConfig", new GetVirtualGameParticularTimeConfigReq());
        taskMapReq.put("getVirtualGameMyOrnament", new GetVirtualGameMyOrnamentReq());
        taskMapReq.put("addItemEventScore", new AddItemEventScoreReq());
        taskMapReq.put("assignCloudGameGateway", new AssignCloudGameGatewayReq());
        taskMapReq.put("preStartVirtualInteractiveGame", new PreStartVirtualInteractiveGameReq());
        taskMapReq.put("startVirtualInteractiveGame", new StartVirtualInteractiveGameReq());
        taskMapReq.put("endVirtualInteractiveGame", new EndVirtualInteractiveGameReq());
        taskMapReq.put("startVirtualInteractiveGameLevel", new StartVirtualInteractiveGameLevelReq());
        taskMapReq.put("endVirtualInteractiveGameLevel", new EndVirtualInteractiveGameLevelReq());
        taskMapRsp.put("getVirtualDuelConfig", new GetVirtualDuelConfigRsp());
        taskMapRsp.put("getVirtualGameParticularTimeConfig", new GetVirtualGameParticularTimeConfigRsp());
        taskMapRsp.put("getVirtualGameMyOrnament", new GetVirtualGameMyOrnamentRsp());
        taskMapRsp.put("addItemEventScore", new AddItemEventScoreRsp());
        taskMapRsp.put("assignCloudGameGateway", new AssignCloudGameGatewayRsp());
        taskMapRsp.put("preStartVirtualInteractiveGame", new PreStartVirtualInteractiveGameRsp());
        taskMapRsp.put("startVirtualInteractiveGame", new StartVirtualInteractiveGameRsp());
        taskMapRsp.put("endVirtualInteractiveGame", new EndVirtualInteractiveGameRsp());
        taskMapRsp.put("startVirtualInteractiveGameLevel", new StartVirtualInteractiveGameLevelRsp());
        taskMapRsp.put("endVirtualInteractiveGameLevel", new EndVirtualInteractiveGameLevelRsp());
    }

    /**
     * Returns the same instance it was given, with the user set when possible; a null input is
     * returned as is.
     */
    public static JceStruct setNewUserId(JceStruct instance) {
        if (null == instance) {
            return instance;
        }
        try {
            // Works for any request type that declares a public setTId(UserId); a type without it
            // throws NoSuchMethodException, which the catch below logs.
            Method method = instance.getClass().getMethod("setTId", UserId.class);
            method.invoke(instance, TalmeViaUserContext.getUserId());
            L.info(TAG, "virtual3DPk--VirtualImageModul--" + "setNewUserId");
        } catch (Exception e) {
            e.printStackTrace();
            L.info(TAG, "virtualPkError" + "setNewUserId error msg=" + e.getMessage());
        }
        return instance;
    }
}
