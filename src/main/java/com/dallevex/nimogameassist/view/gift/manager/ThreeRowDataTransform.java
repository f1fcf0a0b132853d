/*
 * Maps an item index onto 3-row pages of row * col cells, one page after another. Inside each page
 * the position is transposed: position p goes to (p % row) * col + p / row.
 */
package com.dallevex.nimogameassist.view.gift.manager;

public class ThreeRowDataTransform<T> extends AbsRowDataTransform<T> {

    private static final int ROW = 3;

    public ThreeRowDataTransform(int column) {
        super(ROW, column);
    }

    @Override
    protected int transformIndex(int index, int row, int col) {
        // 获取index 所在的页
        int page = index / (row * col);
        // With col 3, a page holds 9 items. Index 10 is page 1, position 1; 1 % 3 == 1 selects the
        // second block, giving 1 / 3 + 3 = 3, and adding 9 gives 12. The last branch covers
        // remainder 2, which is the only remaining case while row is 3.
        int pageIndex = index % (row * col);

        // 对每一行 要么 是 1，2，3 或者 4，5，6 或者 7，8，9

        if (pageIndex % row == 0) {
            // blockIndex 表示 属于第一段数据；
            int blockIndex = pageIndex / row;
            return blockIndex + (row * col) * page;
        } else if (pageIndex % row == 1) {
            // 索引属于第二段数据；
            int blockIndex = pageIndex / row + col;
            return blockIndex + (row * col) * page;
        } else {
            // 默认属于第三段数据
            int blockIndex = pageIndex / row + (col + col);
            return blockIndex + (row * col) * page;
        }
    }
}
