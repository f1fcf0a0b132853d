/*
 * Describes one user's media layer in a mix: which user, its rectangle and its stacking order.
 */
package mixer;

public class MixMediaInput {

    public long userId;

    // 图层左上角 X 坐标
    public int x;
    // 图层左上角 y 坐标；
    public int y;
    // layer 宽度
    public int width;
    // layer 高度
    public int height;
    // layer 层级顺序
    public int zOrder;


    /**
     * Equal only when all six fields match; that must not be null, or the first field read throws
     * NullPointerException.
     */
    public boolean isSameAs(MixMediaInput that) {

        if (this == that) {
            return true;
        }

        return userId == that.userId
                && x == that.x && y == that.y
                && width == that.width && height == that.height
                && zOrder == that.zOrder;
    }

    @Override
    public String toString() {
        return "MixMediaInput" +
                "{UserId=" + userId +
                ", x=" + x +
                ", y=" + y +
                ", width=" + width +
                ", height=" + height +
                ", zOrder=" + zOrder +
                "}";
    }
}
