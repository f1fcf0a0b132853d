/*
 * Supplies the two-row slot order for GridArranger: even offsets within a page take the top row,
 * odd ones the bottom row.
 */
package app.gift.list;

/**
 * 将礼物摆放到2行
 */
public class DoubleRowGridArranger<T> extends GridArranger<T> {

    public DoubleRowGridArranger(int columnCount) {
        super(2, columnCount);
    }

    @Override
    protected int computeIndex(int index, int rowCount, int columnCount) {
        int oneSlideGiftCount = rowCount * columnCount;
        int page = index / oneSlideGiftCount;

        int offset = index % oneSlideGiftCount;
        // With 4 columns, offset 3 is odd, giving source 4 + 1 = 5.
        int slide = offset % rowCount == 0 ? offset / rowCount : columnCount + offset / rowCount;

        return slide + page * oneSlideGiftCount;
    }
}
