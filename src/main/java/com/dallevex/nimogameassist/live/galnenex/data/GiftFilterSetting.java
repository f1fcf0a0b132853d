/*
 * Keeps a show flag and a list of distinct integer ranges, and answers whether a given min–max
 * interval lies entirely inside one of the ranges marked as shown.
 */
package com.dallevex.nimogameassist.live.galnenex.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GiftFilterSetting {

    /**
     * Setting-wide show flag; each call to the three-argument addRange overwrites it, and it does
     * not change the isShow of ranges already in the list.
     */
    public boolean mIsShow = true;

    public List<Range> mRangeList = new ArrayList<>();

    public GiftFilterSetting() {
    }

    public GiftFilterSetting(boolean isShow) {
        this.mIsShow = isShow;
    }

    /**
     * The new range is always created with isShow true, whatever isShow is passed. Because Range
     * equality compares only min and max, a second call with the same bounds adds nothing.
     */
    public void addRange(int min, int max, boolean isShow) {
        mIsShow = isShow;
        Range range = new Range(min, max);
        if (!mRangeList.contains(range)) {
            mRangeList.add(range);
        }
    }

    public void addRange(int min, int max) {
        addRange(min, max, mIsShow);
    }

    /**
     * Bounds are inclusive. For example, with a shown range 10..100, the call inRange(10, 100)
     * returns true and inRange(5, 50) returns false. An empty list always gives false.
     */
    public boolean inRange(int min, int max) {
        for (Range range : mRangeList) {
            if (range.isShow && min >= range.min && max <= range.max) {
                return true;
            }
        }
        return false;
    }

    public static class Range {
        public int min;
        public int max;
        public boolean isShow;


        public Range(int min, int max, boolean isShow) {
            this.min = min;
            this.max = max;
            this.isShow = isShow;
        }

        public Range(int min, int max) {
            this(min, max, true);
        }

        /**
         * isShow is left out of equality and the hash, so two ranges with the same bounds but
         * different flags are treated as duplicates.
         */
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Range range = (Range) o;
            return min == range.min &&
                    max == range.max;
        }

        @Override public int hashCode() {
            return Objects.hash(min, max);
        }
    }

}
