package com.dallevex.nimogameassist.view.gift.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reorders a list for a paged grid that is filled column by column, so that the items read row
 * by row on screen. Each page holds row * column items; transformIndex says which item of the
 * source goes to a position. Positions of a part-filled last page that no item reaches stay
 * null, and trailing nulls are dropped.
 */
public abstract class AbsRowDataTransform<T> {

    private final int row;
    private final int column;

    public AbsRowDataTransform(int row, int column) {
        this.row = row;
        this.column = column;
    }

    protected abstract int transformIndex(int index, int row, int column);

    public List<T> transform(List<T> source) {
        List<T> result = new ArrayList<>();
        if (source == null || source.isEmpty() || row <= 0 || column <= 0) {
            return result;
        }
        int pageSize = row * column;
        int total = (source.size() + pageSize - 1) / pageSize * pageSize;
        for (int i = 0; i < total; i++) {
            int from = transformIndex(i, row, column);
            result.add(from < source.size() ? source.get(from) : null);
        }
        while (!result.isEmpty() && result.get(result.size() - 1) == null) {
            result.remove(result.size() - 1);
        }
        return result;
    }
}
