/*
 * Mutable outcome of handling a packet: distribution is on by default, handled is off by default,
 * and data is optional.
 */
package com.dallevex.nimogameassist.websocket.handler;

import androidx.annotation.Keep;

@Keep
public class Result {


    public boolean isDistribute = true;
    public boolean isHandler = false;

    public Object data;



}
