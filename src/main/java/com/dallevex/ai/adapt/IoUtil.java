/*
 * Stream helpers: a close that swallows IOException, and a one-integer file reader that uses it so
 * the reader is released on every path.
 */
package com.dallevex.ai.adapt;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileReader;
import java.io.IOException;

public class IoUtil {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The integer on the first line of the file, or -1 when it can't be read.
     */
    public static int readIntegerFile(String path) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            String line = reader.readLine();
            // Whitespace is trimmed before parsing. An empty file gives -1, and the catch also
            // turns a non-numeric first line into -1.
            return line == null ? -1 : Integer.parseInt(line.trim());
        } catch (IOException | NumberFormatException e) {
            return -1;
        } finally {
            closeQuietly(reader);
        }
    }
}
