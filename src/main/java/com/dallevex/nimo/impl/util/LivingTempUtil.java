/*
 * Tells whether a push message's business info marks an international gift: a null info or any
 * iIsInterGift value other than 1 counts as no.
 */
package com.dallevex.nimo.impl.util;

import com.calnorel.wup.nimobase.MessageBussInfo;

public class LivingTempUtil {

    /**
     * 是否是国际礼物推送
     */
    public static boolean isInterGiftMessage(MessageBussInfo bussInfo){
        if(bussInfo!=null && bussInfo.iIsInterGift==1){
            return true;
        }
        return false;
    }
}
