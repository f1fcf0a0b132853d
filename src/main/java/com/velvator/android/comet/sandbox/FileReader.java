package com.velvator.android.comet.sandbox;

import java.io.Closeable;

/**
 * Sandbox reader handle. It declares nothing beyond close().
 */
public interface FileReader extends Closeable {
}
