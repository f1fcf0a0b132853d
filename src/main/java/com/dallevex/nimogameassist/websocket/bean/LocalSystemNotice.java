/*
 * Plain holder for a local notice: a name, a message that defaults to empty, and a name color that
 * defaults to white.
 */
package com.dallevex.nimogameassist.websocket.bean;

import android.graphics.Color;

public class LocalSystemNotice {
    public String name;
    public String message="";
    public int nameColor = Color.WHITE;
}
