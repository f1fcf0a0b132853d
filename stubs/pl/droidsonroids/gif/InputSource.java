// Stand-in for pl.droidsonroids.gif.InputSource (android-gif-drawable, whose decoder is native code
// that can't load on the JVM host here): where a GIF's bytes come from.
package pl.droidsonroids.gif;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public abstract class InputSource {
    abstract byte[] readBytes() throws IOException;

    /** A GIF file on disk. */
    public static final class FileSource extends InputSource {
        private final File file;

        public FileSource(File file) {
            this.file = file;
        }

        public FileSource(String path) {
            this(new File(path));
        }

        @Override
        byte[] readBytes() throws IOException {
            return Files.readAllBytes(file.toPath());
        }
    }

    /** A GIF held in memory. */
    public static final class ByteArraySource extends InputSource {
        private final byte[] bytes;

        public ByteArraySource(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        byte[] readBytes() {
            return bytes;
        }
    }
}
