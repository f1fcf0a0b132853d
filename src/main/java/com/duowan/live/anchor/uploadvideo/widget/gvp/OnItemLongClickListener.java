/*
 * Generic interface for item long clicks; it declares no methods.
 */
package com.duowan.live.anchor.uploadvideo.widget.gvp;

public interface OnItemLongClickListener <T>{

}
