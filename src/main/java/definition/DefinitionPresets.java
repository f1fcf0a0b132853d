/*
 * Builds fixed encoding profiles for DefinitionManager's default groups and last-resort fallbacks.
 * Each method returns a new, fully set DefinitionInfo, so a caller can change it without touching
 * other results. Every preset has type 0 and keeps minimum ≤ current ≤ maximum bitrate, and its
 * index decides its map key and sort position in the manager.
 */
package definition;

public class DefinitionPresets {
    /**
     * Index 3 places 1080P above the compact 480P (1) and compact 720P (2) in the PC default
     * group.
     */
    public static DefinitionInfo create1080P(){
        DefinitionInfo info = new DefinitionInfo();
        info.setIndex(3);
        info.setType(0);
        info.setWidth(1080);
        info.setHeight(1920);
        info.setMinBitrate(2000);
        info.setCurBitrate(2500);
        info.setMaxBitrate(3000);
        info.setFps(30);
        info.setShowName("1080P");
        return info;
    }

    /**
     * The lowest game index, 1, which is what getGameDefinition's key "1" fallback returns from
     * the game default group.
     */
    public static DefinitionInfo create360P(){
        DefinitionInfo info = new DefinitionInfo();
        info.setIndex(1);
        info.setType(0);
        info.setWidth(368);
        info.setHeight(640);
        info.setMinBitrate(200);
        info.setCurBitrate(500);
        info.setMaxBitrate(550);
        info.setFps(24);
        info.setShowName("360P");
        return info;
    }

    public static DefinitionInfo create480P(){
        DefinitionInfo info = new DefinitionInfo();
        info.setIndex(2);
        info.setType(0);
        info.setWidth(480);
        info.setHeight(864);
        info.setMinBitrate(750);
        info.setCurBitrate(1000);
        info.setMaxBitrate(1400);
        info.setFps(24);
        info.setShowName("480P");
        return info;
    }

    /**
     * Width and height are swapped against create480P, giving an 864 by 480 frame wider than tall,
     * with a lower 20 fps and a 1200 current bitrate.
     */
    public static DefinitionInfo create480PPortrait(){
        DefinitionInfo info = new DefinitionInfo();
        info.setIndex(2);
        info.setType(0);
        info.setWidth(864);
        info.setHeight(480);
        info.setMinBitrate(750);
        info.setCurBitrate(1200);
        info.setMaxBitrate(1400);
        info.setFps(20);
        info.setShowName("480P");
        return info;
    }

    /**
     * Index 1 here, against 2 for create480P, matches this profile's slot in the PC default group;
     * its bitrate range, 800 to 1200, is narrower.
     */
    public static DefinitionInfo create480PCompact(){
        DefinitionInfo info = new DefinitionInfo();
        info.setIndex(1);
        info.setType(0);
        info.setWidth(480);
        info.setHeight(864);
        info.setMinBitrate(800);
        info.setCurBitrate(1000);
        info.setMaxBitrate(1200);
        info.setFps(24);
        info.setShowName("480P");
        return info;
    }

    /**
     * One of only two presets that set anchor link sizes, here 704 by 640; the rest of the profile
     * matches create480PPortrait with width and height swapped back.
     */
    public static DefinitionInfo create480PAnchor(){
        DefinitionInfo info = new DefinitionInfo();
        info.setIndex(2);
        info.setType(0);
        info.setWidth(480);
        info.setHeight(864);
        info.setMinBitrate(750);
        info.setCurBitrate(1200);
        info.setMaxBitrate(1400);
        info.setFps(20);
        info.setShowName("480P");
        info.setAnchorLinkWidth(704);
        info.setAnchorLinkHeight(640);
        return info;
    }

    public static DefinitionInfo create720P(){
        DefinitionInfo info = new DefinitionInfo();
        info.setIndex(3);
        info.setType(0);
        info.setWidth(720);
        info.setHeight(1280);
        info.setMinBitrate(1000);
        info.setCurBitrate(2000);
        info.setMaxBitrate(2200);
        info.setFps(24);
        info.setShowName("720P");
        return info;
    }

    /**
     * Matches create720PAnchor except for the 1280 by 720 frame and the unset anchor link size.
     */
    public static DefinitionInfo create720PPortrait(){
        DefinitionInfo info = new DefinitionInfo();
        info.setIndex(3);
        info.setType(0);
        info.setWidth(1280);
        info.setHeight(720);
        info.setMinBitrate(1600);
        info.setCurBitrate(2000);
        info.setMaxBitrate(2200);
        info.setFps(24);
        info.setShowName("720P");
        return info;
    }

    /**
     * Index 2 rather than 3, with a 1500 current bitrate against create720P's 2000.
     */
    public static DefinitionInfo create720PCompact(){
        DefinitionInfo info = new DefinitionInfo();
        info.setIndex(2);
        info.setType(0);
        info.setWidth(720);
        info.setHeight(1280);
        info.setMinBitrate(1000);
        info.setCurBitrate(1500);
        info.setMaxBitrate(2000);
        info.setFps(24);
        info.setShowName("720P");
        return info;
    }

    /**
     * Anchor link size 1008 by 896; its bitrate range starts at 1600, higher than create720P's
     * 1000.
     */
    public static DefinitionInfo create720PAnchor(){
        DefinitionInfo info = new DefinitionInfo();
        info.setIndex(3);
        info.setType(0);
        info.setWidth(720);
        info.setHeight(1280);
        info.setMinBitrate(1600);
        info.setCurBitrate(2000);
        info.setMaxBitrate(2200);
        info.setFps(24);
        info.setShowName("720P");
        info.setAnchorLinkWidth(1008);
        info.setAnchorLinkHeight(896);
        return info;
    }
}
