/*
 * Integer codes for three microphone states: none, on and off.
 */
package com.dallevex.nimogameassist.ui.openlive.view;

public class MicState {
    public static int STATE_NONE = 0;
    public static int STATE_ON = 1;
    public static int STATE_OFF = 2;
}
