/*
 * Supplies the three-row slot order for GridArranger: offsets step through the rows top, middle,
 * bottom before moving one column on.
 */
package app.gift.list;

/**
 * 将礼物摆放到3行
 */
public class TripleRowGridArranger<T> extends GridArranger<T> {

    public TripleRowGridArranger(int columnCount) {
        super(3, columnCount);
    }

    @Override
    protected int computeIndex(int index, int rowCount, int columnCount) {
        int oneSlideGiftCount = rowCount * columnCount;
        int page = index / oneSlideGiftCount;

        int offset = index % oneSlideGiftCount;
        int line = offset % rowCount;
        int slide;

        if (line == 0) {
            slide = offset / rowCount;
        } else if (line == 1) {
            slide = columnCount + offset / rowCount;
        } else {
            slide = columnCount * 2 + offset / rowCount;
        }

        return slide + page * oneSlideGiftCount;
    }
}
