package com.velvator.android.comet.sandbox;

import java.io.Closeable;

/**
 * Sandbox writer handle. It declares nothing beyond close().
 */
public interface FileWriter extends Closeable {
}
