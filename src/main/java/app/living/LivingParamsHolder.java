/*
 * Gives the app one shared holder, created lazily on first getInstance, for the current
 * LivingParams. It reads and writes them through a CachedValue named "LivingParam", typed to
 * LivingParams.
 */
package app.living;

import com.dallevex.nimogameassist.core.util.LazyValue;
import com.dallevex.nimogameassist.rtmp.model.LivingParams;

import storage2.CachedValue;

public class LivingParamsHolder {

    /**
     * Builds the single instance on the first get call. The Void argument is unused, so
     * getInstance passes null.
     */
    private static LazyValue<LivingParamsHolder, Void> instanceFactory= new LazyValue<LivingParamsHolder, Void>() {
        @Override
        protected LivingParamsHolder create(Void aVoid) {
            return new LivingParamsHolder();
        }
    };

    public static LivingParamsHolder getInstance(){
        return instanceFactory.get(null);
    }

    private LivingParamsHolder() {
    }

    private CachedValue<LivingParams> livingParamsStore = new CachedValue<>(null, "LivingParam", LivingParams.class);

    public LivingParams getLivingParams() {
        livingParamsStore.toString();
        return livingParamsStore.getValue();
    }

    public void setLivingParams(LivingParams livingParams) {
        // Passes the new value straight to the CachedValue, which decides whether to store it.
        livingParamsStore.setValueIfChanged(livingParams);
    }
}
