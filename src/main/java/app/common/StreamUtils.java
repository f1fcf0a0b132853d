/*
 * Stream helpers that copy one stream into another through a 16 KiB buffer and close several
 * Closeables, printing IOExceptions instead of rethrowing them.
 */
package app.common;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }

        // Each element is closed even if an earlier one failed; elements must be non-null.
        for (Closeable item : closeables) {
            try {
                item.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void copyStream(InputStream inp, OutputStream out) {
        if (inp == null || out == null) {
            return;
        }

        final BufferedInputStream bufferedInput = new BufferedInputStream(inp);
        final BufferedOutputStream bufferedOutput = new BufferedOutputStream(out);
        final byte[] buffer = new byte[16 * 1024];
        int currentChunk = -1;

        try {
            while ((currentChunk = bufferedInput.read(buffer, 0, buffer.length)) != -1) {
                bufferedOutput.write(buffer, 0, currentChunk);
            }
            // The flush pushes the buffered tail into out; neither stream is closed here, so
            // callers such as readParams close them.
            bufferedOutput.flush();
        } catch (Exception e) {
            // Errors are only printed, so out may hold a partial copy.
            e.printStackTrace();
        }
    }

}
