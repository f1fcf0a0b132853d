/*
 * Empty class with no members; its type is all that an instance conveys.
 */
package com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event;

public class ConnectWebSocket {
}
