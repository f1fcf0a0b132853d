/*
 * Exposes one getter that returns an HYInteractiveLiveProxy instance to callers.
 */
package com.dallevex.nimo.componemt.music_api;

import com.dallevex.wrapper.HYInteractiveLiveProxy;

import kotlin.Metadata;

@Metadata
public interface IMusicApi {

    HYInteractiveLiveProxy getHYInteractiveLiveProxy();
}
