/*
 * Presents a byte array to Glide as a resource whose size is the array length; recycle does
 * nothing.
 */
package resource.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] data;

    public ByteArrayResource(byte[] byteArrayRes) {
        // checkNotNull rejects null at once. The array itself is kept, not copied, so later
        // changes by the caller show through get.
        this.data = Preconditions.checkNotNull(byteArrayRes);
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public byte[] get() {
        return this.data;
    }

    @Override
    public int getSize() {
        return this.data.length;
    }

    @Override
    public void recycle() {
    }
}
