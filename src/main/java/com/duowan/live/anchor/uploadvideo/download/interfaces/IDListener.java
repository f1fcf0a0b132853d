package com.duowan.live.anchor.uploadvideo.download.interfaces;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface IDListener {
}
