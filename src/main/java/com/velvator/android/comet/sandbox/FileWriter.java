package com.velvator.android.comet.sandbox;

import java.io.Closeable;
import java.io.OutputStream;

/**
 * Sandbox writer handle: writes the cache entries of the journal to a stream.
 */
public interface FileWriter extends Closeable {
    void write(OutputStream out);
}
