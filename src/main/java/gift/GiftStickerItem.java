/*
 * Holds a sticker's path, count and label; the constructor omits label.
 */
package gift;

/**
 * 表示一个表情信息
 */
public class GiftStickerItem {
    public String path;
    public int count;
    public String label;

    public GiftStickerItem(String path, int count) {
        this.path = path;
        this.count = count;
    }

}
