package redpoint.strategy;

import com.dallevex.nimogameassist.redpoint.strategy.IRedPointStrategy;

/**
 * A red point that counts what is pending: each set adds one, each unset takes one away, clearing
 * drops them all; it shows while anything is pending.
 */
public class CountRedPointStrategy implements IRedPointStrategy {

    @Override
    public boolean isRedPointShown(int redPointId) {
        return count(redPointId) > 0;
    }

    @Override
    public void setRedPointShown(int redPointId, boolean shown) {
        int count = count(redPointId) + (shown ? 1 : -1);
        RedPointHelper.getStorage(this).putInt2(RedPointHelper.getRedPointKey(this, redPointId), Math.max(count, 0));
    }

    @Override
    public void clearRedPoint(int redPointId) {
        RedPointHelper.getStorage(this).putInt2(RedPointHelper.getRedPointKey(this, redPointId), 0);
    }

    private int count(int redPointId) {
        return RedPointHelper.getStorage(this).getInt(RedPointHelper.getRedPointKey(this, redPointId), 0);
    }
}
