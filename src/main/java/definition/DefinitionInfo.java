/*
 * Holds one video encoding profile as plain mutable fields: an index, a type, a display name,
 * frame width and height, frame rate, a minimum, current and maximum bitrate, and an optional
 * anchor link frame size. Values are filled in one setter at a time with no checks, either by
 * DefinitionPresets or by DefinitionManager's parser, and DefinitionManager keys and orders
 * profiles by the index.
 */
package definition;

public class DefinitionInfo {

    /**
     * DefinitionManager stores each profile under the decimal string of this index, so two
     * profiles with the same index in one group replace each other, and it sorts profiles by it
     * highest first.
     */
    private int index;
    private int type;
    private String showName;
    private int width;
    private int height;
    private int fps;
    private int maxBitrate;
    private int minBitrate;
    private int curBitrate;
    /**
     * The two anchor link sizes stay 0 unless set; only the anchor presets and parsed lines of
     * eleven or more fields set them.
     */
    private int anchorLinkWidth;
    private int anchorLinkHeight;

    public int getAnchorLinkHeight() {
        return anchorLinkHeight;
    }

    public int getAnchorLinkWidth() {
        return anchorLinkWidth;
    }

    public int getCurBitrate() {
        return curBitrate;
    }

    public int getFps() {
        return fps;
    }

    public int getHeight() {
        return height;
    }

    public int getIndex() {
        return index;
    }

    public int getMaxBitrate() {
        return maxBitrate;
    }

    public int getMinBitrate() {
        return minBitrate;
    }

    public String getShowName() {
        return showName;
    }

    public int getWidth() {
        return width;
    }

    public void setAnchorLinkHeight(int anchorLinkHeight) {
        this.anchorLinkHeight = anchorLinkHeight;
    }

    public void setAnchorLinkWidth(int anchorLinkWidth) {
        this.anchorLinkWidth = anchorLinkWidth;
    }

    public void setCurBitrate(int curBitrate) {
        this.curBitrate = curBitrate;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMaxBitrate(int maxBitrate) {
        this.maxBitrate = maxBitrate;
    }

    public void setMinBitrate(int minBitrate) {
        this.minBitrate = minBitrate;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "DefinitionInfo{" +
                "index=" + index +
                ", type=" + type +
                ", showName='" + showName + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", fps=" + fps +
                ", maxBitrate=" + maxBitrate +
                ", minBitrate=" + minBitrate +
                ", curBitrate=" + curBitrate +
                ", mAnchorLinkWidth=" + anchorLinkWidth +
                ", mAnchorLinkHeight=" + anchorLinkHeight +
                '}';
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
