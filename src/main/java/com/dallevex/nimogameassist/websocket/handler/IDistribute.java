/*
 * Contract for a packet handler: it takes a packet's uri and data, records the outcome in a
 * Result, and gives a priority for each flag.
 */
package com.dallevex.nimogameassist.websocket.handler;

public interface IDistribute {
    void handlerPacket(long uri, Object data, Result result);

    int priority(String flag);
}
