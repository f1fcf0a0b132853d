/*
 * Adapts the IMintLogger interface to the static Logger2 methods, forwarding each overload's tag,
 * message, arguments or throwable unchanged. log(int, String) is the only method whose message is
 * discarded.
 */
package app.helpers;

import com.dallevex.mint.common.logutils.IMintLogger;
import app.log2.Logger2;

public class MintLoggerAdapter implements IMintLogger {

    private String tag="";

    /**
     * Has an empty body: messages sent through this level-based entry point are not written
     * anywhere.
     */
    @Override
    public void log(int level, String msg) {

    }

    @Override
    public void debug(Object tag, String msg, Object... args) {
        // The varargs array is forwarded whole, so Logger2 receives the same arguments the caller
        // supplied.
        Logger2.debug(tag,msg,args);
    }

    @Override
    public void error(Object tag, String msg, Object... args) {
        Logger2.error(tag,msg,args);
    }

    @Override
    public void info(Object tag, String msg) {
        Logger2.info(tag,msg);

    }

    @Override
    public void warn(Object tag, String msg) {
        Logger2.warn(tag,msg);
    }

    @Override
    public void debug(Object tag, String msg) {
        Logger2.debug(tag,msg);
    }

    @Override
    public void error(Object tag, String msg) {
        Logger2.error(tag,msg);
    }

    @Override
    public void info(Object tag, String msg, Object... args) {
        Logger2.info(tag,msg,args);
    }

    /**
     * The untagged overloads map to Logger2's single-argument and message-plus-throwable forms.
     */
    @Override
    public void error(String msg) {
        Logger2.error(msg);
    }

    @Override
    public void info(String msg) {
        Logger2.info(msg);
    }

    @Override
    public void error(String msg, Throwable throwable) {
        Logger2.error(msg,throwable);
    }
}
