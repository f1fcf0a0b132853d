/*
 * Provides a second holder for LivePublicMessageSwitch data, fetched by key through its own static
 * LazyValue. The holder is bound to a CachedValue under that key.
 */
package app.bratavio;

import com.dallevex.nimogameassist.core.util.LazyValue;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.LivePublicMessageSwitch;
import storage2.CachedValue;

public class PublicMessageSwitchSecondary extends PublicMessageSwitchHolder<LivePublicMessageSwitch> {
    private String key = "";

    public  static PublicMessageSwitchSecondary getInstance(String key ) {
        return  cache.get(key);
    }

    /**
     * Separate from the other holder classes' LazyValue fields, so the same key yields a distinct
     * holder object per class.
     */
    private  static LazyValue<PublicMessageSwitchSecondary,String>  cache = new LazyValue<PublicMessageSwitchSecondary,String>() {
        @Override
        protected PublicMessageSwitchSecondary create(String key) {
            return new PublicMessageSwitchSecondary(key);
        }
    };

    private PublicMessageSwitchSecondary(String key) {
        super(key);
        this.key =key;
    }

    @Override
    public void bindSource(String key) {
        // Binds a CachedValue typed to LivePublicMessageSwitch under the given key, passing null
        // as its first argument.
        this.source = new CachedValue<>(null,key, LivePublicMessageSwitch.class);
    }
}
