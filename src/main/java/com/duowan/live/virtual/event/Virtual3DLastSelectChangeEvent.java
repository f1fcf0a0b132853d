package com.duowan.live.virtual.event;

/**
 * 上次选中已经更改，
 */

public class Virtual3DLastSelectChangeEvent {
}
