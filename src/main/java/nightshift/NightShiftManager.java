/*
 * Lazily created singleton holding the night-shift listener list, which NightShiftViewInflater
 * fills and empties; the night-mode flag itself is read from that inflater.
 */
package nightshift;

import com.dallevex.libnightshift.manager.NightShiftChangeListener;

import java.util.ArrayList;
import java.util.List;

public class NightShiftManager {
    private volatile static NightShiftManager instance;

    public static NightShiftManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the second check stops two threads from both creating one.
        if (instance == null) {
            synchronized (NightShiftManager.class) {
                if (instance == null) {
                    instance = new NightShiftManager();
                }
            }
        }
        return instance;
    }


    List<NightShiftChangeListener> listeners;

    private NightShiftManager() {
        listeners = new ArrayList<>();
    }

    /**
     * Whether the night theme is on now, as the view inflater applies it.
     */
    public boolean isCurrentNightModel() {
        return NightShiftViewInflater.getInstance().isNightModeOn();
    }

}
