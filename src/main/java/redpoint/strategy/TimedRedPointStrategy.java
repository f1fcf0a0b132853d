package redpoint.strategy;

import com.dallevex.nimogameassist.redpoint.strategy.IRedPointStrategy;

/**
 * A red point that the live state turns on and off while it lasts (unread messages, pending link
 * requests): it shows from when it is set until it is unset or cleared; opening the item leaves it.
 */
public class TimedRedPointStrategy implements IRedPointStrategy {

    @Override
    public boolean isRedPointShown(int redPointId) {
        return RedPointHelper.getStorage(this).getBoolean(RedPointHelper.getRedPointKey(this, redPointId), false);
    }

    @Override
    public void setRedPointShown(int redPointId, boolean shown) {
        RedPointHelper.getStorage(this).putBoolean2(RedPointHelper.getRedPointKey(this, redPointId), shown);
    }

    @Override
    public void clearRedPoint(int redPointId) {
        setRedPointShown(redPointId, false);
    }
}
