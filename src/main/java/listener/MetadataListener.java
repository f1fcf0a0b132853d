package listener;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Listener for when {@link Metadata} objects embedded in the stream are
 * parsed.
 */
public interface MetadataListener {
    /**
     * Will be called with the embedded {@link Metadata} objects as they are
     * encountered in the stream.
     *
     * @param metadata Received Metadata
     */
    void onMetadata(Metadata metadata);
}
