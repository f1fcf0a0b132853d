/*
 * Wraps a keyed cached value for a public-message switch so that subclasses only choose how the
 * source is bound, while reads, writes and resets all go through the inherited source and do
 * nothing when it is null.
 */
package app.bratavio;

import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.ILivePublicMessageSwitchData;
import keyeddata.KeyedDataHolder;

public abstract class PublicMessageSwitchHolder<T extends ILivePublicMessageSwitchData> extends KeyedDataHolder<T> {

    public PublicMessageSwitchHolder(String key) {
        super(key);
    }

    public T getData() {
        return this.source != null ? this.source.getValue() : null;
    }


    public void saveData(T data) {
        if (this.source != null) {
            this.source.set(data);
        }
    }

    /**
     * Clears the stored value through reset(); the data argument is not consulted.
     */
    public void removeData(T data) {
        if (this.source != null) {
            this.source.reset();
        }
    }
}
