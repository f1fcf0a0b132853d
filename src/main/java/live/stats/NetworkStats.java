package live.stats;

/**
 * The network side of a live stream's statistics, kept by LiveStreamManager beside the stream
 * info stats; nothing is recorded in it yet.
 */
public class NetworkStats {
}
