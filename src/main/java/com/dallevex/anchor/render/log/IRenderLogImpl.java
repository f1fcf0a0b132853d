/*
 * Declares one tag-and-message logging call per level, the sink that RenderLog forwards to.
 */
package com.dallevex.anchor.render.log;

public interface IRenderLogImpl {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void v(String tag, String msg);

    void w(String tag, String msg);
}
