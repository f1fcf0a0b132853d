package com.duowan.live.aimodule.iinterface;

import com.dallevex.live.downloader.AbstractLoader;

/**
 * Listener of an ai-module download; it receives the loader's events.
 */
public interface ILoaderListener extends AbstractLoader.LoaderListener {
}
