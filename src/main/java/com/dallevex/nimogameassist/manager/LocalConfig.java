/*
 * Tracks whether several red-point hints should still show, each backed by a boolean in the
 * preference file NAME. Each reader and hide method pair shares one cached flag. The reader
 * re-reads the preference only while its flag is true, and the hide method sets the flag to false
 * and writes false once. No method here sets a flag back to true, so a hint once hidden stays
 * hidden for the rest of the process.
 */
package com.dallevex.nimogameassist.manager;

import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;

public class LocalConfig {

    /**
     * The cached flags start true, so the first call to each reader consults storage.
     */
    private boolean mIsNeedShowTransferRedPoint = true ;
    private boolean mIsNeedShowAirRaidRedPoint = true ;
    private boolean mIsNeedShowChannelModeRedPoint = true ;
    private boolean mIsNeedShowTurntableRedPoint = true ;
    private boolean mIsNeedShowLuckyTurntableRedPoint = true ;

    /**
     * Preference file name shared by every key below.
     */
    private static final String NAME = "com.dallevex.nimogameassist.manager.LocalConfig";

    private static final String KEY_TRANSFER_RED_POINT = "transfer_red_point";
    private static final String KEY_AIR_RAID_RED_POINT = "air_raid_red_point";
    private static final String KEY_CHANNEL_MODE_RED_POINT = "channel_mode_red_point";
    private static final String KEY_TURNTABLE_RED_POINT = "turntable_red_point";
    private static final String KEY_LUCKY_TURNTABLE_RED_POINT = "lucky_turntable_red_point";

    private LocalConfig() {
    }


    /**
     * 获取单例
     */
    public static LocalConfig getInstance() {
        // Holder idiom: INSTANCE is created when PrivateClass first loads, on the first
        // getInstance call, and class initialisation makes that creation thread-safe.
        return PrivateClass.INSTANCE;
    }

    public boolean isNeedShowTransferRedPoint(){
        // While the flag is true, the stored value is read again on every call, defaulting to true
        // when nothing is stored. Once the flag turns false, the cached value is returned with no
        // further read.
        if(mIsNeedShowTransferRedPoint){
            mIsNeedShowTransferRedPoint = SharedPreferenceManager.ReadBooleanPreferences(NAME,KEY_TRANSFER_RED_POINT,true);
        }
        return mIsNeedShowTransferRedPoint;
    }

    public void setTransterRedPointHide(){
        // The guard means only the first hide call writes to preferences; later calls do nothing.
        if(mIsNeedShowTransferRedPoint){
            mIsNeedShowTransferRedPoint = false ;
            SharedPreferenceManager.WriteBooleanPreferences(NAME ,KEY_TRANSFER_RED_POINT, false);
        }
    }


    public boolean isNeedShowAirRaidRedPoint(){
        // Same read-while-true rule as isNeedShowTransferRedPoint.
        if(mIsNeedShowAirRaidRedPoint){
            mIsNeedShowAirRaidRedPoint = SharedPreferenceManager.ReadBooleanPreferences(NAME ,KEY_AIR_RAID_RED_POINT,true);
        }
        return mIsNeedShowAirRaidRedPoint;
    }

    public void setAirRaidRedPointHide(){
        if(mIsNeedShowAirRaidRedPoint){
            mIsNeedShowAirRaidRedPoint = false ;
            SharedPreferenceManager.WriteBooleanPreferences(NAME,KEY_AIR_RAID_RED_POINT, false);
        }
    }

    public boolean isNeedShowChannelModeRedPoint(){
        if(mIsNeedShowChannelModeRedPoint){
            mIsNeedShowChannelModeRedPoint = SharedPreferenceManager.ReadBooleanPreferences(NAME,KEY_CHANNEL_MODE_RED_POINT,true);
        }
        return mIsNeedShowChannelModeRedPoint;
    }

    public void setChannelModeRedPointHide(){
        // Writes at most once per process, like the other hide methods.
        if(mIsNeedShowChannelModeRedPoint){
            mIsNeedShowChannelModeRedPoint = false ;
            SharedPreferenceManager.WriteBooleanPreferences(NAME, KEY_CHANNEL_MODE_RED_POINT,false);
        }
    }

    public boolean isNeedShowTurntableRedPoint() {
        if(mIsNeedShowTurntableRedPoint){
            mIsNeedShowTurntableRedPoint = SharedPreferenceManager.ReadBooleanPreferences(NAME, KEY_TURNTABLE_RED_POINT,true);
        }
        return mIsNeedShowTurntableRedPoint;
    }

    public void setTurntableRedPointHide() {
        if(mIsNeedShowTurntableRedPoint){
            mIsNeedShowTurntableRedPoint = false ;
            SharedPreferenceManager.WriteBooleanPreferences(NAME, KEY_TURNTABLE_RED_POINT,false);
        }
    }

    public boolean isNeedShowLuckyTurntableRedPoint() {
        // Same read-while-true rule, with its own key, so each hint is stored independently.
        if(mIsNeedShowLuckyTurntableRedPoint){
            mIsNeedShowLuckyTurntableRedPoint = SharedPreferenceManager.ReadBooleanPreferences(NAME, KEY_LUCKY_TURNTABLE_RED_POINT,true);
        }
        return mIsNeedShowLuckyTurntableRedPoint;
    }

    public void setLuckyTurntableRedPointHide() {
        if(mIsNeedShowLuckyTurntableRedPoint){
            mIsNeedShowLuckyTurntableRedPoint = false ;
            SharedPreferenceManager.WriteBooleanPreferences(NAME, KEY_LUCKY_TURNTABLE_RED_POINT,false);
        }
    }


    /**
     * 私有类
     */
    private static class PrivateClass {
        public static final LocalConfig INSTANCE = new LocalConfig();
    }
}
