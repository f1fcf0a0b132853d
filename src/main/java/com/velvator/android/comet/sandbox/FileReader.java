package com.velvator.android.comet.sandbox;

import com.velvator.android.comet.CacheFile;

import java.io.Closeable;
import java.util.List;

/**
 * Sandbox reader handle: reads the cache entries of the journal.
 */
public interface FileReader extends Closeable {
    List<CacheFile> read();
}
