/*
 * Reorders a list into full pages of rowCount times columnCount slots. Slot i gets the source item
 * that the subclass's computeIndex picks, or null where that index falls outside the source.
 */
package app.gift.list;

import java.util.ArrayList;
import java.util.List;

/**
 * 将礼物按规则添加到相应位置
 */
public abstract class GridArranger<T> {
    private int rowCount;
    private int columnCount;

    public GridArranger(int rowCount, int columnCount) {
        if (rowCount <= 0 || columnCount <= 0) {
            throw new IllegalArgumentException("row or column must be not null");
        }
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public List<T> arrange(List<T> srcGifts) {
        List<T> newGifts = new ArrayList<>();

        int oneSlideGiftCount = rowCount * columnCount;
        int srcGiftCount = srcGifts.size();
        // Rounds up to whole pages, with at least one: a 3x3 grid gives 18 slots for 10 items and
        // 9 slots for 4 items.
        int newGiftCount =
                srcGiftCount >= oneSlideGiftCount
                        ? (srcGiftCount % oneSlideGiftCount == 0
                        ? srcGiftCount : (srcGiftCount / oneSlideGiftCount + 1) * oneSlideGiftCount)
                        : oneSlideGiftCount;

        for (int i = 0; i < newGiftCount; i++) {
            int index = computeIndex(i, rowCount, columnCount);
            // Out-of-range indexes become null padding.
            if (index >= 0 && index < srcGiftCount) {
                newGifts.add(srcGifts.get(index));
            } else {
                newGifts.add(null);
            }
        }

        return newGifts;
    }

    protected abstract int computeIndex(int index, int rowCount, int columnCount);
}
