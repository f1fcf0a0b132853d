package com.duowan.live.anchor.uploadvideo.clipdownload;

/**
 * <p> 删除缓存的回调 </p>
 */
public interface OnDeleteTaskListener extends BaseListener{
}
