/*
 * Empty class; an instance carries no data beyond its type.
 */
package com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event;

public class CloudGameWebSocketFirstDisConnected {
}
