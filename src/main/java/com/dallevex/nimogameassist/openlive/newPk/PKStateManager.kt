/*
 * Holds the current PKState behind a synchronized setter, and asks LinkSessionManager whether a
 * link session is active.
 */
package com.dallevex.nimogameassist.openlive.newPk

import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.baselink.LinkSessionManager
import app.log2.Logger2

class PKStateManager {

    private val TAG = "PKStateManager"

    var state:PKState = PKState.NONE
        private set

    @Synchronized
    fun setPKState(newState: PKState){
        // Every request is logged, including ones that repeat the current state and change
        // nothing.
        NLog.info(TAG,"changePKState,curPKState:$state newPKState:$newState")
        if (newState == state){
            return
        }
        state = newState
    }

    /**
     * 空闲状态
     */
    fun isNone(): Boolean {
        return state == PKState.NONE
    }

    /**
     * 是否在连麦
     */
    fun isLinking():Boolean{
        // Only a false result is logged.
        if (!LinkSessionManager.isLinking()) {
            Logger2.log(TAG, "LinkSession isLinking: false")
            return false
        }
        return true
    }
}
