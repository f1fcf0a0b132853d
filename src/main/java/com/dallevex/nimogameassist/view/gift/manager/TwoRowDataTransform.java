/*
 * The 2-row version of the same mapping: within each page of row * column cells, position p goes
 * to (p % 2) * column + p / 2.
 */
package com.dallevex.nimogameassist.view.gift.manager;

public class TwoRowDataTransform<T> extends AbsRowDataTransform<T> {

    private static final int ROW = 2;

    public TwoRowDataTransform(int column) {
        super(ROW, column);
    }

    @Override
    protected int transformIndex(int index, int row, int column) {
        // 获取index 所在的页
        int blockIndex = index / (row * column);

        int pageIndex = index % (row * column);
        // 对每一行 要么 是 1，2 或者 3，4
        int diff = pageIndex % row == 0 ? pageIndex / row : (pageIndex / row + column);
        // With column 4, index 11 is page 1, position 3; it is odd, so 3 / 2 + 4 = 5, and adding
        // the page offset 8 gives 13.
        return diff + (row * column) * blockIndex;
    }
}
