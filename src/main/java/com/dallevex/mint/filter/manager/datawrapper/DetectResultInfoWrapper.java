/*
 * Collects detection results for one pass: detect flags are OR-ed into a single bit mask, and each
 * mode's HYDetectInfo is stored in a SparseArray keyed by that mode.
 */
package com.dallevex.mint.filter.manager.datawrapper;

import android.util.SparseArray;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.mint.common.data.IDetectResultInfoWrapper;

public class DetectResultInfoWrapper implements IDetectResultInfoWrapper {
    private int detectResultFlg;
    private SparseArray<HYDetectInfo> detectResultArray = new SparseArray<>();
    /**
     * OR-ing makes adding the same flag twice harmless, and flags are never cleared.
     */
    public void addDetectFlg(int detectFlg) {
        detectResultFlg = detectResultFlg | detectFlg;
    }

    /**
     * Returns the accumulated flag mask itself, so two flags 0x1 and 0x4 give 5.
     */
    @Override
    public int getResultCount() {
        return detectResultFlg;
    }

    /**
     * A flg of 0 always yields true.
     */
    @Override
    public boolean hasResult(int flg) {
        // True when every bit of flg is set; a flag beyond flg does not matter.
        return (detectResultFlg & flg) == flg;
    }

    public SparseArray<HYDetectInfo> getDetectResultData() {
        return detectResultArray;
    }

    /**
     * A second result for the same mode replaces the earlier one.
     */
    public void setDetectResultData(int detectMode, HYDetectInfo hyDetectInfo) {
        detectResultArray.put(detectMode,hyDetectInfo);
    }
}
