package redpoint.strategy;

import com.dallevex.nimogameassist.redpoint.strategy.IRedPointStrategy;

/**
 * A red point for something new: it shows until it is cleared (the user opened the item), and
 * setting it shows it again.
 */
public class SimpleRedPointStrategy implements IRedPointStrategy {

    @Override
    public boolean isRedPointShown(int redPointId) {
        return RedPointHelper.getStorage(this).getBoolean(RedPointHelper.getRedPointKey(this, redPointId), true);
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
