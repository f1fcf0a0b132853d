/*
 * Chooses the media chunks to load for one stream element of a SmoothStreaming manifest, switching
 * among the tracks of a TrackSelection. The constructor prepares one fragmented-MP4 extractor per
 * selected track. getNextChunk then maps a position or the previous chunk to a chunk index, lets
 * the selection pick a track, and builds a request chunk read through one DataSource.
 * updateManifest swaps in refreshed live manifests and grows segmentOffset so sequence numbers
 * stay continuous across refreshes. Falling behind the window sets fatalError, which stops chunk
 * production and is thrown from maybeThrowError.
 */
package app.streaming;

import android.net.Uri;

import chunk.Chunk;
import chunk.ChunkExtractorWrapper;
import chunk.ChunkHolder;
import chunk.ChunkedTrackBlacklistUtil;
import chunk.ContainerMediaChunk;
import chunk.MediaChunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.List;

import mp4.FragmentedMp4Extractor;
import mp4.Track;
import mp4.TrackEncryptionBox;

import upstream.DataSource;
import upstream.DataSpec;
import upstream.LoaderErrorThrower;

/**
 * Default implementation of {@link ChunkSource} for smooth streaming.
 */
public class SmoothStreamingChunkSource implements ChunkSource {

    /**
     * Creates a new DataSource from its factory for every chunk source, so sources never share
     * one.
     */
    public static final class Factory implements ChunkSource.ChunkSourceFactory {

        private final DataSource.Factory extractorFactory;

        public Factory(DataSource.Factory factory) {
            this.extractorFactory = factory;
        }

        @Override
        public ChunkSource createChunkSource(LoaderErrorThrower manifestLoader, SsManifest manifest, int elementIndex,
                                             TrackSelection trackSelection, TrackEncryptionBox[] playerEmsgHandlers) {
            DataSource dataSource = extractorFactory.createDataSource();
            return new SmoothStreamingChunkSource(manifestLoader, manifest, elementIndex, trackSelection,
                    dataSource, playerEmsgHandlers);
        }

    }

    /**
     * The DataSource every chunk request made by this source reads through, despite its name.
     */
    private final DataSource chunkExtractorFactory;
    private final LoaderErrorThrower playlistLoader;
    /**
     * Holds one extractor per selected track, indexed like the TrackSelection. The array is built
     * once and updateManifest does not rebuild it.
     */
    private final ChunkExtractorWrapper[] chunkExtractors;
    private final int           streamIndex;
    private final TrackSelection trackSelection;
    /**
     * Holds the sequence number of chunk index 0 in the current manifest. It only grows, once per
     * manifest update, and links manifest-local indices to global sequence numbers.
     */
    private int segmentOffset;

    private SsManifest manifest;
    /**
     * Stays set once assigned; while set, getNextChunk produces nothing and maybeThrowError throws
     * it.
     */
    private IOException fatalError;

    public SmoothStreamingChunkSource(
            LoaderErrorThrower manifestLoader,
            SsManifest manifest,
            int streamIndex,
            TrackSelection trackSelection,
            DataSource chunkExtractorFactory,
            TrackEncryptionBox[] emsgHandlers) {
        this.playlistLoader = manifestLoader;
        this.manifest = manifest;
        this.streamIndex = streamIndex;
        this.trackSelection = trackSelection;
        this.chunkExtractorFactory = chunkExtractorFactory;

        // Assumes streamIndex is within manifest.streamElements; otherwise this throws
        // ArrayIndexOutOfBoundsException.
        SsManifest.StreamElement streamElement = manifest.streamElements[streamIndex];
        chunkExtractors = new ChunkExtractorWrapper[trackSelection.length()];
        for (int i = 0; i < chunkExtractors.length; i++) {
            // Selection index i maps to a format index in the manifest's track group; that format
            // index is used both as the track ID and to look up the format.
            int manifestTrackIndex = trackSelection.getIndexInTrackGroup(i);
            Format format = streamElement.formats[manifestTrackIndex];
            // Video tracks (type 2) use a 4-byte NAL unit length field.
            int nalUnitLengthFieldLength = streamElement.type == 2 ? 4 : 0;
            Track trackOutput =
                    new Track(
                            manifestTrackIndex,
                            streamElement.type,
                            streamElement.timescale,
                            -9223372036854775807L,
                            manifest.durationUs,
                            format,
                            0,
                            emsgHandlers,
                            nalUnitLengthFieldLength,
                            null,
                            null);
            FragmentedMp4Extractor trackExtractor = new FragmentedMp4Extractor(
                    3,
                    null,
                    trackOutput,
                    null);
            // Stored at selection index i, so getNextChunk can find it through getSelectedIndex().
            chunkExtractors[i] = new ChunkExtractorWrapper(trackExtractor, streamElement.type, format);
        }
    }

    // ChunkSource implementation.

    @Override
    public void maybeThrowError() throws IOException {
        // A stored fatal error takes precedence over any manifest loading error.
        if (fatalError != null) {
            throw fatalError;
        }
        playlistLoader.maybeThrowError();
    }


    /**
     * <p>This implementation is specific to SmoothStreaming.
     */
    @Override
    public void updateManifest(SsManifest newManifest) {
        // Both old and new elements are read at the same streamIndex, so the refreshed manifest
        // must keep this element at that position.
        SsManifest.StreamElement currentElement = manifest.streamElements[streamIndex];
        int currentElementChunkCount = currentElement.chunkCount;

        SsManifest.StreamElement newElement = newManifest.streamElements[streamIndex];
        // With chunks in both elements, the old end time (last chunk start plus its duration) is
        // compared with the new first start. Example: the old element has 10 chunks and ends at
        // 100 s. If the new element starts at 100 s, the offset grows by 10. If it starts at 60 s
        // and getChunkIndex gives 6, old chunk 6 becomes new chunk 0, so the offset grows by 6.
        if (currentElementChunkCount != 0 && newElement.chunkCount != 0) {
            int oldElementLastChunkIndex = currentElementChunkCount - 1;
            long oldElementEndTimeUs =
                    currentElement.getStartTimeUs(oldElementLastChunkIndex)
                            + currentElement.getChunkDurationUs(oldElementLastChunkIndex);
            long newElementStartTimeUs = newElement.getStartTimeUs(0);
            if (oldElementEndTimeUs <= newElementStartTimeUs) {
                // There's a gap between the old element and the new element.
                segmentOffset += currentElementChunkCount;
            } else {
                // The new element overlaps with the old one.
                segmentOffset += currentElement.getChunkIndex(newElementStartTimeUs);
            }
        } else {
            // No overlap. The segment index offset is the size of the old manifest.
            segmentOffset += currentElementChunkCount;
        }
        // The manifest is replaced only after the offset is computed, because the offset is
        // computed from the old element.
        manifest = newManifest;
    }

    /**
     * <p>This implementation is specific to SmoothStreaming.
     */
    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        SsManifest.StreamElement streamElement = manifest.streamElements[streamIndex];
        // The first sync point is the start of the chunk that getChunkIndex returns for the
        // requested position.
        int chunkIndex = streamElement.getChunkIndex(positionUs);
        long firstSyncUs = streamElement.getStartTimeUs(chunkIndex);
        // Timestamps are sorted.
        long secondSyncUs =
                firstSyncUs < positionUs && chunkIndex < streamElement.chunkCount - 1
                        ? streamElement.getStartTimeUs(chunkIndex + 1)
                        : firstSyncUs;
        // Util chooses among the exact position and the two sync points according to
        // seekParameters. When both sync points are equal, only one candidate snap point exists.
        return Util.resolveSeekPositionUs(positionUs, seekParameters, firstSyncUs, secondSyncUs);
    }

    /**
     * <p>This implementation is specific to SmoothStreaming.
     */
    @Override
    public int getPreferredQueueSize(long positionUs, List<? extends MediaChunk> queue) {
        // With a fatal error, or fewer than two tracks to switch between, the whole queue is kept.
        // Otherwise the selection decides how much of the queue to retain.
        return fatalError != null || trackSelection.length() < 2
                ? queue.size()
                : trackSelection.evaluateQueueSize(positionUs, queue);
    }

    @Override
    public boolean onChunkLoadError(
            Chunk chunk,
            boolean force,
            Exception loadError) {
        // Only forced errors try to blacklist, and only the track whose format produced the failed
        // chunk. The utility's result tells the caller whether that happened.
        if (force) {
            return ChunkedTrackBlacklistUtil.maybeBlacklistTrack(
                    trackSelection, trackSelection.indexOf(chunk.trackFormat), loadError);
        }
        return false;
    }

    @Override
    public final void getNextChunk(
            MediaChunk previous,
            long loadPositionUs,
            long targetPositionUs,
            ChunkHolder out) {
        // Returns without touching out, so the caller receives no chunk; the error is surfaced
        // through maybeThrowError.
        if (fatalError != null) {
            return;
        }
        SsManifest.StreamElement streamElement = manifest.streamElements[streamIndex];
        if (streamElement.chunkCount == 0) {
            // There aren't any chunks for us to load.
            // Manifest isn't live or it has not been updated to include information about any chunks yet.
            out.endOfStream = !manifest.isLive;
            return;
        }
        int chunkIndex;
        if (previous == null) {
            // Start at the nominal media sequence number for the requested start position.
            chunkIndex = streamElement.getChunkIndex(targetPositionUs);
        } else {
            // Converts the previous chunk's global next sequence number into an index in the
            // current manifest. Example: next sequence number 12 with segmentOffset 6 gives index
            // 6.
            chunkIndex = (int) (previous.getNextChunkIndex() - segmentOffset);
            if (chunkIndex < 0) {
                // This is before the first chunk in the current manifest.
                fatalError = new BehindLiveWindowException();
                return;
            }

        }
        // For a live manifest, endOfStream stays false and no chunk is set, so loading waits for a
        // manifest update that adds chunks.
        if (chunkIndex >= streamElement.chunkCount) {
            // This is beyond the last chunk in the current manifest.
            out.endOfStream = !manifest.isLive;
            return;
        }
        // Reached only when chunkCount is at least 1, so getLiveEdgeTimeUs never indexes chunk -1.
        long liveEdgeTimeUs = getLiveEdgeTimeUs(loadPositionUs);
        // Passes the buffered duration (target minus load position) and the remaining time to the
        // live edge so the selection can switch tracks before the chunk is built.
        trackSelection.updateSelectedTrack(loadPositionUs, targetPositionUs - loadPositionUs, liveEdgeTimeUs);
        long chunkStartTimeUs = streamElement.getStartTimeUs(chunkIndex);
        long chunkEndTimeUs = chunkStartTimeUs + streamElement.getChunkDurationUs(chunkIndex);
        // Only the first chunk after a start or seek is clipped to the target position; chunks
        // that follow a previous chunk use the sentinel value, which is the same value
        // getLiveEdgeTimeUs returns for non-live manifests.
        long  clipTimeUs = previous == null ? targetPositionUs : -9223372036854775807L;

        // Inverse of the mapping above, so the next call recovers this index. Example: index 6
        // with offset 6 gives sequence number 12.
        int chunkSequenceNumber = chunkIndex + segmentOffset;
        int trackSelectionIndex = trackSelection.getSelectedIndex();
        // Both the extractor and the URI follow the track just chosen by updateSelectedTrack, so
        // they must be read after that call.
        ChunkExtractorWrapper chunkExtractor = chunkExtractors[trackSelectionIndex];
        int manifestTrackIndex = trackSelection.getIndexInTrackGroup(trackSelectionIndex);
        Uri uri = streamElement.buildRequestUri(manifestTrackIndex, chunkIndex);

        out.chunk = newMediaChunk(
                trackSelection.getSelectedFormat(),
                chunkExtractorFactory,
                uri,
                null,
                chunkSequenceNumber,
                chunkStartTimeUs,
                chunkEndTimeUs,
                clipTimeUs,
                trackSelection.getSelectionReason(),
                trackSelection.getSelectionData(),
                chunkExtractor);
    }

    @Override
    public void onChunkLoadCompleted(Chunk chunk) {
    }

    /**
     * Wraps a request for the whole resource at uri in a ContainerMediaChunk that parses the data
     * with the given track's extractor. The only caller passes a null cache key.
     */
    private static MediaChunk newMediaChunk(
            Format trackFormat,
            DataSource dataSource,
            Uri uri,
            String cacheKey,
            int chunkSequenceNumber,
            long startTimeUs,
            long endTimeUs,
            long dataSourceClipTimeUs,
            int trackSelectionReason,
            Object trackSelectionData,
            ChunkExtractorWrapper chunkExtractor) {
        DataSpec dataSpec = new DataSpec(
                uri, 0L, -1L,
                cacheKey);
        return new ContainerMediaChunk(
                dataSource,
                dataSpec,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs,
                dataSourceClipTimeUs,
                chunkSequenceNumber,
                1,
                startTimeUs,
                chunkExtractor);
    }

    /**
     * Returns the time from loadPositionUs to the end of the last listed chunk. Example: a last
     * chunk starting at 50 s with 2 s duration and a load position of 40 s gives 12 s, expressed
     * in microseconds. The result can be negative if the load position is past the end.
     */
    private long getLiveEdgeTimeUs(long loadPositionUs) {
        if (!manifest.isLive) {
            return -9223372036854775807L;
        }
        SsManifest.StreamElement currentElement = manifest.streamElements[streamIndex];
        int lastChunkIndex = currentElement.chunkCount - 1;
        return (currentElement.getStartTimeUs(lastChunkIndex) + currentElement.getChunkDurationUs(lastChunkIndex)) - loadPositionUs;
    }
}
