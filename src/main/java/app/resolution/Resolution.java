/*
 * Holds a width, height and quality triple parsed from a comma-separated string, with 640, 360 and
 * 100 as defaults.
 */
package app.resolution;

public class Resolution {
    public int width = 640;
    public int height = 360;
    public int quality = 100;

    // Parses "width,height,quality"; keeps the defaults if the input is missing or malformed.
    public static Resolution parse(String resolution) {
        Resolution bitrate = new Resolution();

        try {
            if (resolution != null) {
                String[] segs = resolution.split(",");
                // Extra segments are ignored, and fields are set only after all three parse:
                // "1280,720,80" gives 1280x720 at 80, while "1280,abc,80" or "1280, 720, 80" with
                // spaces leaves every default.
                if (segs != null && segs.length >= 3) {
                    int width = Integer.valueOf(segs[0]);
                    int height = Integer.valueOf(segs[1]);
                    int quality = Integer.valueOf(segs[2]);
                    bitrate.width = width;
                    bitrate.height = height;
                    bitrate.quality = quality;
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return bitrate;
    }
}
