/*
 * Collects per-file error codes into one shared JSON object and turns it into a string. Callers
 * pass one of the fixed HyDeviceResult constants to handleResult, which records that constant's
 * numeric code under a file name. getErrorInfoStr later serializes everything recorded so far. The
 * object is static, so every handler instance writes into the same one, and entries stay for the
 * life of the process.
 */
package com.dallevex.security.hydeviceid;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

final public class HyDeviceResultHandler {
    /**
     * Immutable triple of a position, a numeric error code and a text label; the private
     * constructor means only the constants declared below are ever created.
     */
    public static class HyDeviceResult {
        private final int _index;
        private final String _description;
        private final int _errorCode;

        private HyDeviceResult(int index, int errorCode, String description) {
            _index = index;
            _errorCode = errorCode;
            _description = description;
        }

        public String getDescription() {
            return _description;
        }

        public int getErrorCode() {
            return _errorCode;
        }

        public int getIndex() {
            return _index;
        }
    }

    public static HyDeviceResultHandler sHyDeviceProxy = new HyDeviceResultHandler();

    /**
     * Returns the shared handler, building a new one only if the public field was set to null.
     */
    public static HyDeviceResultHandler instance() {
        if (null == sHyDeviceProxy) {
            sHyDeviceProxy = new HyDeviceResultHandler();
        }
        return sHyDeviceProxy;
    }



    public static final int _PROGRAM_ABNORAL_ERR_UNKNOWN = 10000;
    public static final int _PROGRAM_ABNORAL_ERR_PERMISSION = 10100;
    public static final int _PROGRAM_ABNORAL_ERR_FILE = 10200;
    public static final int _PROGRAM_ABNORAL_ERR_SDK_LOW = 10301;
    public static final int _PROGRAM_ABNORAL_ERR_SDK_HIGHT = 10302;
    public static final int _PROGRAM_ABNORAL_ERR_JAVA_EXECPTION = 10303;


    public final static HyDeviceResult PROGRAM_ABNORAL_ERR_UNKNOWN = new HyDeviceResult(0, _PROGRAM_ABNORAL_ERR_UNKNOWN, "PROGRAM_ABNORAL_ERR_UNKNOWN");
    public final static HyDeviceResult PROGRAM_ABNORAL_ERR_PERMISSION = new HyDeviceResult(1, _PROGRAM_ABNORAL_ERR_PERMISSION, "PROGRAM_ABNORMAL_ERR_PERMISSION");
    public final static HyDeviceResult PROGRAM_ABNORAL_ERR_FILE = new HyDeviceResult(2, _PROGRAM_ABNORAL_ERR_FILE, "PROGRAM_ABNORMAL_ERR_FILE");
    public final static HyDeviceResult PROGRAM_ABNORAL_ERR_SDK_LOW = new HyDeviceResult(3, _PROGRAM_ABNORAL_ERR_SDK_LOW, "PROGRAM_ABNOMRAL_ERR_SDK_LOW");
    public final static HyDeviceResult PROGRAM_ABNORAL_ERR_SDK_HIGHT = new HyDeviceResult(4, _PROGRAM_ABNORAL_ERR_SDK_HIGHT, "PROGRAM_ABNORMAL_ERR_SDK_HIGHT");
    public final static HyDeviceResult PROGRAM_ABNORAL_ERR_JAVA_EXECPTION = new HyDeviceResult(5, _PROGRAM_ABNORAL_ERR_JAVA_EXECPTION, "PROGRAM_ABNOMRAL_ERR_JAVA_EXECPTION");



    public static JsonObject errorInfo = new JsonObject();
    public static String getErrorInfoStr(){
        Gson gson = new Gson();
        return gson.toJson(errorInfo);
    }

    public void handleResult(String fileName, HyDeviceResult proxy) {
        // Keys are file names, so a second call with the same name replaces the earlier code; for
        // example, recording "a.txt" with PROGRAM_ABNORAL_ERR_FILE makes getErrorInfoStr return
        // {"a.txt":10200}.
        errorInfo.addProperty(fileName,proxy.getErrorCode());
    }
}
