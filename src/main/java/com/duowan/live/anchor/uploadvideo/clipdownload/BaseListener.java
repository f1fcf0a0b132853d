package com.duowan.live.anchor.uploadvideo.clipdownload;

/**
 * <p>
 *     项目中接口回调的基类
 * </p>
 */

public interface BaseListener {
}
