package source;

import java.io.FileDescriptor;

/**
 * A range of an open file that a decoder reads its media from. The descriptor stays the caller's:
 * release only lets go of it.
 */
public class FileDataSource {

    public FileDescriptor fileDescriptor;
    public long offset;
    public long length;

    public void release() {
        fileDescriptor = null;
        offset = 0;
        length = 0;
    }
}
