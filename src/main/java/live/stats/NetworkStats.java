package live.stats;

/**
 * The network side of a live stream's statistics, which LiveStreamManager creates beside its
 * reporters. No file of the tree records anything in it or reads it back (each report takes the
 * network type itself, from NetworkUtils), so it declares no member.
 */
public class NetworkStats {
}
