/*
 * Routes the render library's log output into Logger2 once, and only after enabled has been set
 * true; until then init does nothing and may be called again.
 */
package app.beauty2;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCallback1;

import app.log2.Logger2;

public class BKLogInitializer {

    private static volatile boolean initialized = false;
    public static volatile boolean enabled = false;


    public static void init() {
        if (!initialized && enabled) {
            initialized = true;

            Logger2.debug("BKLogInit","init bkLog");

            BKRenderWrapper.setLogCallback(new HBKCallback1() { // open the log
                @Override
                public void hbkcallback(String name, int level) {
                    Logger2.log(level, name);
                }
            });

            // Set only on the first successful init; later changes go through setLogLevel.
            BKRenderWrapper.setLogLevel(4);
        }
    }

    public static void setLogLevel(int level) {
        BKRenderWrapper.setLogLevel(level);
    }
}
