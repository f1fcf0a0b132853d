package mixer;

/**
 * One image layer, given by url, top-left position, size and stacking order.
 */
public class MixResInput {

    public String url;
    // image layer 左上角 X 位置
    public int x;
    // image layer 左上角 y 位置
    public int y;
    // 宽度
    public int width;
    // 高度
    public int height;
    // 层级顺序
    public int zOrder;

    @Override
    public String toString() {
        return "MixResInput" +
                "{url='" + url + '\'' +
                ", x=" + x +
                ", y=" + y +
                ", width=" + width +
                ", height=" + height +
                ", zOrder=" + zOrder +
                "}";
    }

}
