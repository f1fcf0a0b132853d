/*
 * Java entry point to the native core library. getInstance lazily creates one shared object.
 * regist and setUserInfo log their arguments and then pass them to native code. The statistics
 * methods forward event handles and statistic ids and return the native int result unchanged.
 */
package com.hy.androidcodec;

public class HYCodecCore {
    static
    {
        System.loadLibrary("native_decoder");
    }

    private static HYCodecCore instance;

    private final String TAG = "HYCore";
    private native String coreVerson();
    private native int coreRegist(String appname, String appversion, String appext);
    private native int coreSetUserInfo(String userinfo, String ext);
    private native int addStatEvent_c(long event);
    private native int addStatistics_c(long statId, int statType);
    private native int removeStatistics_c(long statId);

    public HYCodecCore(){}

    /**
     * The object is made on the first call and reused afterwards; the constructor is public, so
     * other instances can still be created directly.
     */
    public static HYCodecCore getInstance(){
        if(instance == null){
            instance = new HYCodecCore();
        }
        return instance;
    }

    public String version(){
        return coreVerson();
    }

    public int regist(String appname, String appversion, String appext){
        HYCodecLog.info(TAG, "regist app=" + appname + " version=" + appversion + " ext=" + appext);
        return coreRegist(appname, appversion, appext);
    }

    public int setUserInfo(String userinfo, String ext){
        HYCodecLog.info(TAG, "setUserInfo uid=" + userinfo + " ext=" + ext);
        return coreSetUserInfo(userinfo, ext);
    }

    public int addStatEvent(HYCStatEvent event){
        // Sends the event's native handle from getEventID, which is 0 once the event has been
        // destroyed.
        return addStatEvent_c(event.getEventID());
    }

    public int addStatistics(long statId, int statType){
        return addStatistics_c(statId, statType);
    }

    public int removeStatistics(long statId){
        return removeStatistics_c(statId);
    }


}
