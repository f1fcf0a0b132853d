package com.dallevex.anchor.framerender;

/**
 * <code>com.dallevex.anchor.framerender</code> library R.
 */
public final class R {
    private R() {
    }
}
