/*
 * Forwards a request for a user's virtual actor info, given a uid and gender, to the network
 * helper, wrapping the local callback in VirtualDressDataCallBackWrapper.
 */
package com.duowan.live.virtualsession.out.dress;

import com.dallevex.live.virtualnet.VirtualNetHelper;
import com.dallevex.live.virtualnet.wup.callback.VirtualDressDataCallBackLocal;
import com.dallevex.live.virtualnet.wup.callback.VirtualDressDataCallBackWrapper;

public class VirtualDressDataService {

    public static void loadVirtualActorInfo(int uid, String gender, VirtualDressDataCallBackLocal callBack) {
        VirtualNetHelper.loadVirtualActorInfo(uid, gender, new VirtualDressDataCallBackWrapper(callBack));
    }

}
