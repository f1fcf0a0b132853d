/*
 * Collects detection results as a bit mask of flags plus a SparseArray of HYDetectInfo keyed by
 * flag; addFlag and putInfo are independent, so a caller records both for each result.
 */
package detect.result;

import android.util.SparseArray;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.mint.common.data.IDetectResultInfoWrapper;

public class DetectResultHolder  implements IDetectResultInfoWrapper {

    private int detectFlags;

    private SparseArray<HYDetectInfo> infos = new SparseArray<>();

    @Override
    public int getResultCount() {
        return detectFlags;
    }

    /**
     * With flags 0b101, hasResult(0b100) is true and hasResult(0b110) false; a flag of 0 always
     * gives true.
     */
    @Override
    public boolean hasResult(int flag) {
        // True when every bit of flag is set among the combined bits.
        return (detectFlags & flag) == flag;
    }

    public void addFlag(int flag) {
        detectFlags |= flag;
    }

    public SparseArray<HYDetectInfo> getInfos() {
        return infos;
    }

    public void putInfo(int flag, HYDetectInfo info) {
        infos.put(flag, info);
    }
}
