package app.helpers;

import com.dallevex.mint.common.logutils.IMintLogger;
import app.log2.Logger2;

/**
 * Routes Mint SDK logging to Logger2, passing the tag object, message and args through as given.
 */
public class MintLoggerAdapter implements IMintLogger {

    private String tag="";

    /**
     * Level-based log calls are discarded and produce no output.
     */
    @Override
    public void log(int level, String msg) {

    }

    @Override
    public void debug(Object o, String msg, Object... args) {
        Logger2.debug(o,msg,args);
    }

    @Override
    public void error(Object o, String msg, Object... args) {
        Logger2.error(o,msg,args);
    }

    @Override
    public void info(Object o, String msg) {
        Logger2.info(o,msg);

    }

    @Override
    public void warn(Object o, String msg) {
        Logger2.warn(o,msg);
    }

    @Override
    public void debug(Object o, String msg) {
        Logger2.debug(o,msg);
    }

    @Override
    public void error(Object o, String msg) {
        Logger2.error(o,msg);
    }

    @Override
    public void info(Object o, String msg, Object... args) {
        Logger2.info(o,msg,args);
    }

    @Override
    public void error(String s) {
        Logger2.error(s);
    }

    @Override
    public void info(String s) {
        Logger2.info(s);
    }

    @Override
    public void error(String s, Throwable throwable) {
        Logger2.error(s,throwable);
    }
}
