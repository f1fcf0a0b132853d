/*
 * Closes a Closeable that may be null while holding a class-wide lock, and any IOException from
 * close is passed on to the caller.
 */
package app.download.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    public static final void closeSafely(Closeable closeable) throws IOException {
        if (closeable != null) {
            synchronized (IoUtils.class) {
                closeable.close();
            }
        }
    }

}
