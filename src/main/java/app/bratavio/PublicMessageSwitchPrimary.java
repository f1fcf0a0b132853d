/*
 * Provides one holder for LivePublicMessageSwitch data that is fetched by key through a static
 * LazyValue. The holder's source is bound to a CachedValue stored under that key.
 */
package app.bratavio;

import com.dallevex.nimogameassist.core.util.LazyValue;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.LivePublicMessageSwitch;
import storage2.CachedValue;

public class PublicMessageSwitchPrimary extends PublicMessageSwitchHolder<LivePublicMessageSwitch> {
    private String key = "";

    public  static PublicMessageSwitchPrimary getInstance(String key ) {
        return  cache.get(key);
    }

    /**
     * getInstance delegates to this LazyValue, whose create hook builds a holder for the requested
     * key through the private constructor.
     */
    private  static LazyValue<PublicMessageSwitchPrimary,String>  cache = new LazyValue<PublicMessageSwitchPrimary,String>() {
        @Override
        protected PublicMessageSwitchPrimary create(String key) {
            return new PublicMessageSwitchPrimary(key);
        }
    };

    private PublicMessageSwitchPrimary(String key) {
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
