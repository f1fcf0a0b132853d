/*
 * Presents an ILiveSDKLogger through the ILogger interface. The constructor stores the logger and
 * registers it in BaseApi under ILiveSDKLogger.class. Each forwarding method then looks the logger
 * up from BaseApi on every call rather than using the field, so whatever BaseApi returns at that
 * moment receives the message. If the lookup gives null, the message is dropped. The configuration
 * methods do nothing, and the two enable checks return false.
 */
package com.dallevex.live.videoeditsdk.simple.log;

import android.content.Context;

import com.duowan.auk.util.ILogger;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.sdk.log.ILiveSDKLogger;

import java.util.Objects;

public class LoggerAdapter implements ILogger {

    /**
     * Kept for reference only; the forwarding methods below read BaseApi instead of this field.
     */
    ILiveSDKLogger logger;

    public LoggerAdapter(ILiveSDKLogger logger) {
        this.logger = logger;
        // This registration is what lets the per-call lookups below find a logger at all.
        BaseApi.setApi(ILiveSDKLogger.class, logger);
    }


    /**
     * Like every forwarding method here, it fetches the logger fresh and does nothing when none is
     * registered.
     */
    @Override
    public void debug(Object tag, String msg, Object... args) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.debug(tag, msg, args);
        }
    }

    @Override
    public void error(Object tag, String msg, Object... args) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.error(tag, msg, args);
        }
    }

    /**
     * Does nothing; any flushing is left to the wrapped logger.
     */
    @Override
    public void flushToDisk() {

    }

    @Override
    public String getLogPath() {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            return logger.getLogPath();
        }
        // With no registered logger, callers get an empty string rather than null.
        return "";
    }

    @Override
    public void info(Object tag, String msg) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.info(tag, msg);
        }
    }

    /**
     * Does nothing; the context, directory and flag are ignored, since the wrapped logger is
     * handed over already built.
     */
    @Override
    public void init(Context context, String dir, boolean enableUmeng) {

    }

    @Override
    public boolean isLogEnable() {
        // Returns false whatever logger is registered or what setLogEnable was given.
        return false;
    }

    @Override
    public boolean isLogLevelEnabled(int level) {
        // Returns false for every level, independent of setLogLevel.
        return false;
    }

    @Override
    public void setLogEnable(boolean enable) {

    }

    @Override
    public void setLogLevel(int logLevel) {

    }

    @Override
    public void setMaxFileCount(int maxFileCount) {

    }

    @Override
    public void setMaxFileSize(int maxFileSize) {

    }

    @Override
    public void setSysLogEnabled(boolean enable) {

    }

    @Override
    public void setWrapperCount(int count) {

    }

    /**
     * Does nothing with the throwable.
     */
    @Override
    public void uncaughtException(Throwable e) {

    }

    @Override
    public void verbose(Object tag, String msg, Object... args) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.verbose(tag, msg, args);
        }
    }

    @Override
    public void warn(Object tag, String msg, Object... args) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.warn(tag, msg, args);
        }
    }

    @Override
    public void debug(Object tag, String msg) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.debug(tag, msg);
        }
    }

    @Override
    public void error(Object tag, String msg) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.error(tag, msg);
        }
    }

    @Override
    public void info(Object tag, String msg, Object... args) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.info(tag, msg, args);
        }
    }

    @Override
    public void verbose(Object tag, String msg) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.verbose(tag, msg);
        }
    }

    @Override
    public void warn(Object tag, String msg) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.warn(tag, msg);
        }
    }

    /**
     * Converts the Object tag with Objects.toString so the String, Throwable overload of the
     * wrapped logger is called; a null tag becomes the text "null".
     */
    @Override
    public void debug(Object tag, Throwable tr) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.debug(Objects.toString(tag), tr);
        }
    }

    /**
     * Same tag conversion as the debug variant, so error(null, tr) logs under "null".
     */
    @Override
    public void error(Object tag, Throwable tr) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.error(Objects.toString(tag), tr);
        }
    }

    @Override
    public void info(String msg) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.info(msg);
        }
    }

    @Override
    public void verbose(String msg) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.verbose(msg);
        }
    }

    @Override
    public void warn(String msg) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.warn(msg);
        }
    }

    @Override
    public void debug(String msg) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.debug(msg);
        }
    }

    @Override
    public void error(String msg) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.error(msg);
        }
    }

    @Override
    public void debug(String msg, Throwable tr) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.debug(msg, tr);
        }
    }

    @Override
    public void error(String msg, Throwable tr) {
        ILiveSDKLogger logger = BaseApi.getApi(ILiveSDKLogger.class);
        if (logger != null) {
            logger.error(msg, tr);
        }
    }
}
