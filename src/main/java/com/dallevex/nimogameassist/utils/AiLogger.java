/*
 * Adapts the L.ILog callbacks to NLog: each of the six methods passes its tag, message and, for
 * the three-argument error, the throwable unchanged to the NLog method of the same level, with no
 * filtering or formatting.
 */
package com.dallevex.nimogameassist.utils;

import com.dallevex.ai.misc.L;
import com.dallevex.nimogameassist.base.api.log.NLog;

public class AiLogger implements L.ILog {

    @Override
    public void verbose(String tag, String msg) {
        NLog.verbose(tag, msg);
    }

    @Override
    public void debug(String tag, String msg) {
        NLog.debug(tag, msg);
    }

    @Override
    public void info(String tag, String msg) {
        NLog.info(tag, msg);
    }

    @Override
    public void warn(String tag, String msg) {
        NLog.warn(tag, msg);
    }

    @Override
    public void error(String tag, String msg) {
        NLog.error(tag, msg);
    }

    @Override
    public void error(String tag, String msg, Throwable tr) {
        NLog.error(tag, msg, tr);
    }
}
