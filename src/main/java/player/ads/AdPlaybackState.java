package player.ads;

import android.net.Uri;

import java.util.Arrays;

/**
 * Represents ad group times and information on the state and URIs of ads within each ad group.
 */
public  final class AdPlaybackState {

    /**
     * A state with no ad groups.
     */
    public static final AdPlaybackState NONE = new AdPlaybackState();

    /**
     * The times of ad groups, in microseconds. An element with the value {@link Long#MIN_VALUE}
     * marks an ad group at the end of the source.
     */
    public final long[] adGroupTimesUs;
    /**
     * The states of each ad group.
     */

    public final AdGroup[] adGroups;
    /**
     * The number of ad groups.
     */
    public final int adGroupCount;
    /**
     * The ad resume position, in microseconds.
     */
    public final long adResumePositionUs;
    /**
     * The duration of the content period in microseconds
     */
    public final long contentDurationUs;

    /**
     * Creates a new ad playback state with the specified ad group times.
     *
     * @param adGroupTimesUs The times of ad groups in microseconds. A value of {@link
     *                       Long#MIN_VALUE} marks an ad group at the end of the source.
     */
    public AdPlaybackState(long... adGroupTimesUs) {
        this.adGroupCount = adGroupTimesUs.length;
        // The times are copied, so later writes to the caller's array do not change this state.
        this.adGroupTimesUs = Arrays.copyOf(adGroupTimesUs, adGroupCount);
        this.adGroups = new AdGroup[adGroupCount];
        for (int i = 0; i < adGroupCount; i++) {
            // A default group has count -1, so hasUnplayedAds() is true for every group built
            // here.
            adGroups[i] = new AdGroup();
        }
        // The unset duration below is Long.MIN_VALUE + 1, so it never equals the end-of-source
        // marker.
        this.adResumePositionUs = 0L;
        // Unset duration.
        this.contentDurationUs = -9223372036854775807L;
    }

    /**
     * Returns the index of the first ad group after {@code positionUs} that has unplayed ads, or of
     * the first ad group at the end of the source, whichever comes first. Returns -1 if there is none.
     */
    public  int getAdGroupIndexForPositionUs(long positionUs) {
        // Groups at or before positionUs, and groups with nothing to play, are skipped, and the
        // scan stops at the first end-of-source marker. Example: times {0, 5000000, MIN_VALUE}
        // with position 1000000 gives 1, and with position 6000000 gives 2. With no groups it
        // returns -1.
        int adGroupIndex = 0;
        // Use a linear search as the array elements may not be increasing due to Long.MIN_VALUE entries.
        while (adGroupIndex < adGroupTimesUs.length && adGroupTimesUs[adGroupIndex] != Long.MIN_VALUE
                && (positionUs >= adGroupTimesUs[adGroupIndex] || !adGroups[adGroupIndex].hasUnplayedAds())) {
            adGroupIndex++;
        }
        return adGroupIndex < adGroupTimesUs.length ? adGroupIndex : -1;
    }

    /**
     * Returns the index of the latest ad group at or before {@code positionUs}, if it has unplayed ads.
     * Otherwise returns -1.
     */
    public  int getAdGroupIndexAfterPositionUs(long positionUs) {
        // Only the latest group at or before positionUs is examined. If it has nothing left to
        // play, -1 is returned even when an earlier group still does. End-of-source markers are
        // skipped. Example: times {0, 10000000} with position 12000000 gives 1.
        int adGroupIndex = adGroupTimesUs.length - 1;
        while (adGroupIndex >= 0 && (adGroupTimesUs[adGroupIndex] == Long.MIN_VALUE
                || adGroupTimesUs[adGroupIndex] > positionUs)) {
            adGroupIndex--;
        }
        return adGroupIndex < 0 || !adGroups[adGroupIndex].hasUnplayedAds() ? -1
                : adGroupIndex;
    }

    /**
     * Represents the state of an ad group.
     */
    public  static final class AdGroup {
        /**
         * The number of ads in the ad group, or -1 if unknown.
         */
        public final int count;
        /**
         * The state of each ad in the ad group.
         */
        public final int[] states;
        /**
         * The durations of each ad in the ad group, in microseconds.
         */
        public final long[] durationsUs;
        /**
         * The URI of each ad in the ad group.
         */
        public final Uri[] uris;

        public AdGroup() {
            this(/* count= */ -1, new int[0], new Uri[0], new long[0]);
        }

        private AdGroup(int count, int[] states, Uri[] uris, long[] durationsUs) {
            com.google.android.exoplayer2.util.Assertions.checkArgument(states.length == uris.length);
            this.count = count;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
        }

        /**
         * Returns the index of the first ad in the ad group that should be played, or the length of
         * {@link #states} if no ads should be played.
         */
        public  int getFirstAdIndexToPlay() {
            return getNextAdIndexToPlay(-1);
        }

        /**
         * Returns the next ad in the ad group that should be played after playing {@code lastPlayedAdIndex},
         * or the first index past the last state if no later ads should be played.
         */
        public  int getNextAdIndexToPlay(int lastPlayedAdIndex) {
            // Starting from -1 makes the scan begin at index 0. Example: states {2, 0} after -1
            // gives 1, and states {2} gives 1, which is the length.
            int i = lastPlayedAdIndex + 1;
            // States 0 and 1 mark ads that are still to be played.
            while (i < states.length && states[i] != 0 && states[i] != 1) {
                i++;
            }
            return i;
        }

        /**
         * Returns whether this ad group has ads left to play, or an unknown number of ads.
         */
        public  boolean hasUnplayedAds() {
            // A count of -1 means unknown and counts as unplayed. Example: states {2, 0} with
            // count 2 gives first index 1, and 1 < 2, so true.
            return count == -1 || getFirstAdIndexToPlay() < count;
        }

    }

}
