/*
 * Holds a single shared PlayerContext built lazily on the application context and registers it
 * with TimelineTracker under its hash code, so a context that is never released shows up in that
 * tracker's leftover log. getInstance and release both lock on the class, so creation and teardown
 * cannot interleave, and after release the next getInstance builds a fresh context.
 */
package app.device;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.svkit.edit.PlayerContext;

/**
 * PlayContext 都放到这里进行统一管理
 * 注意适时 release
 */
public class PlayerContextManager {

    private static volatile PlayerContext playerContext;


    public static synchronized PlayerContext getInstance() {
        if (playerContext == null) {
            synchronized (PlayerContextManager.class) {
                if (playerContext == null) {
                    playerContext = new PlayerContext(ArkValue.gContext);
                    TimelineTracker.getInstance().addPlayerContext(playerContext.hashCode(), "HyPlayerContext");

                    L.info("HyPlayerContext", "new PlayerContext");
                }
            }
        }
        return playerContext;
    }

    public static synchronized void release() {
        if (playerContext != null) {
            playerContext.stop(null);
            playerContext.release(null);
            // The hash code must be read while the field is still set, so this has to run before
            // the field is nulled on the next line.
            TimelineTracker.getInstance().removePlayerContext(playerContext.hashCode());
            playerContext = null;
            L.info("HyPlayerContext", "release PlayerContext");
        }
    }
}
