/*
 * Global track-count bounds, three to ten, held in mutable static fields.
 */
package app.videoedit.model;

public class TrackLimits {
    public static int minTracks = 3;
    public static int maxTracks = 10;
}
