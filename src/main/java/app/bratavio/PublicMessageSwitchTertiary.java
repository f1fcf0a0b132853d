/*
 * Provides a third holder for LivePublicMessageSwitch data, fetched by key through its own static
 * LazyValue. The holder is bound to a CachedValue under that key.
 */
package app.bratavio;

import com.dallevex.nimogameassist.core.util.LazyValue;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.LivePublicMessageSwitch;
import storage2.CachedValue;

public class PublicMessageSwitchTertiary extends PublicMessageSwitchHolder<LivePublicMessageSwitch> {
    private String key = "";

    public  static PublicMessageSwitchTertiary getInstance(String key ) {
        return  cache.get(key);
    }

    /**
     * The create hook is the only path to the private constructor, so instances come only from
     * getInstance.
     */
    private  static LazyValue<PublicMessageSwitchTertiary,String>  cache = new LazyValue<PublicMessageSwitchTertiary,String>() {
        @Override
        protected PublicMessageSwitchTertiary create(String key) {
            return new PublicMessageSwitchTertiary(key);
        }
    };

    private PublicMessageSwitchTertiary(String key) {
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
