package app.streaming;

import chunk.BaseChunkSource;

import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import mp4.TrackEncryptionBox;

import upstream.LoaderErrorThrower;

/**
 * A source of media chunks for a single track.
 */
public interface ChunkSource extends BaseChunkSource {

    /**
     * Called when the live playlist is updated.
     *
     * @param newManifest The new manifest.
     */
    void updateManifest(SsManifest newManifest);

    /**
     * Builds one source for a stream element; streamElementIndex must be a valid index into
     * manifest.streamElements.
     */
    interface ChunkSourceFactory {
        ChunkSource createChunkSource(LoaderErrorThrower manifestLoader, SsManifest manifest, int streamElementIndex,
                                      TrackSelection trackSelection, TrackEncryptionBox[] playerEmsgHandlers);
    }
}
