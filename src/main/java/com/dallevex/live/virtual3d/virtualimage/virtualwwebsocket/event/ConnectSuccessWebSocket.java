/*
 * Empty class implementing the NoProguard marker interface; it carries no data.
 */
package com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event;

import com.duowan.auk.NoProguard;

public class ConnectSuccessWebSocket implements NoProguard{
}
