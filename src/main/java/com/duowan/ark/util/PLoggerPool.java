/*
 * Named trace loggers: each constant owns its own TraceLogger and forwards calls to it, with
 * finish passing the constant's name, e.g. "Launch", as the label.
 */
package com.duowan.ark.util;

import tracing.TraceLogger;

public enum PLoggerPool {
    Launch,
    ImageLoader;

    private TraceLogger mLogger = new TraceLogger();

    public void enter(String tag) {
        mLogger.enter(tag);
    }

    public void enterByLinear(String tag) {
        mLogger.enterByLinear(tag);
    }

    public void finish() {
        mLogger.finish(name());
    }

    public void leave(){
        mLogger.leave();
    }

    public void leaveByLinear(String tag) {
        mLogger.leaveByLinear(tag);
    }

    public void setEnabled(boolean enabled) {
        mLogger.setEnabled(enabled);
    }
}
