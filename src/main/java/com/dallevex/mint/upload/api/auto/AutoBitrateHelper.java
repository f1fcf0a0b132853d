/*
 * Tunes a target video bitrate from network signals by moving a window of curCodeRate, minCodeRate
 * and maxCodeRate inside fixed bounds given to the constructor. updateAutoBitrate places a
 * measured rate against the window and seeds the trend counters. onAutoDown and onAutoUp count
 * repeated signals in one direction; once enough accumulate, they first pull curCodeRate to the
 * window edge, then shift the whole window through BitrateChangeHelper. A downgrade within 20 s of
 * an upgrade temporarily blocks further upgrades. Each applied change goes to a weakly held
 * IAutoBitrate listener.
 */
package com.dallevex.mint.upload.api.auto;

import com.dallevex.mint.common.logutils.MintLog;

import java.lang.ref.WeakReference;

public class AutoBitrateHelper {

    /**日志标签*/
    private static final String TAG = "AutoBitrate";

    /**主播端码率范围*/
    private final AutoBitrateConfig mConfig = new AutoBitrateConfig();

    /**码率变化范围:上限20%*/
    private float mRateScal = 0.2f;
    /**最小上码率次数要求:上码率/变化的时候*/
    private int mMinUpChangeNum = 4;
    /**最小下码率次数要求:连续N次检测/判断网络不稳定才做出下码率操作*/
    private int mMinDownChangeNum = 3;

    /**自动码率状态标志位*/
    private int mAutoState = 0;
    /**
     * Direction of the last actual window shift, 1 for up and -1 for down, set only when autoUp or
     * autoDown moves the window. mAutoState instead tracks the direction of the current run of
     * signals.
     */
    private int mLastAutoState = 0;
    /**
     * When mLastAutoState was set; used for the 20 s up-then-down check.
     */
    private long mLastTime = 0;
    /**变化次数*/
    private int mChangeNum = 0;
    /**
     * Counts autoDown calls made while curCodeRate is still above the window floor; the sixth
     * snaps it to the floor.
     */
    private int mDownWaitTime = 0;
    private int mUpWaitTime = 0;
    //记录升档后出现过丟帧重置码率的情况,两分钟内不允许升档到该码率
    private int mUpDownNum = 1;                //升档后出现过丟帧重置码率次数
    /**
     * Start of the upgrade ban; it stays 0 until a failed upgrade is recorded, so the ban check
     * passes until then.
     */
    private long mLastUpDownNumTime = 0;
    private int mLastUpDownMin = 0;              //不允许升到的码率

    private WeakReference<IAutoBitrate> mWeak;
    /**
     * Absolute limits the window must stay within; clampCodeRate enforces them.
     */
    private int mMinCodeRate ;
    private int mMaxCodeRate ;

    public AutoBitrateHelper(int minCodeRate, int maxCodeRate) {
        mMinCodeRate = minCodeRate;
        mMaxCodeRate = maxCodeRate;

        MintLog.info(TAG, "mMinCodeRate %d,mMaxCodeRate %d", mMinCodeRate, mMaxCodeRate);
    }

    /**
     * Returns 0 when curCodeRate was snapped to the window floor, -2 while still waiting to snap,
     * -1 at the absolute minimum, and 1 after shifting the window down by changeRate steps, at
     * most 6. With a floor of 800, any curCodeRate above 840 counts toward the snap.
     */
    private int autoDown(int changeRate) {
        int curCodeRate = mConfig.curCodeRate;
        if(curCodeRate > mConfig.minCodeRate * 1.05){
            mDownWaitTime ++;
            if(mDownWaitTime > 5){
                mDownWaitTime = 0;
                MintLog.info(TAG,",主动设置成最低档mConfig.curCodeRate=%d,mConfig.minCodeRate=%d",curCodeRate,mConfig.minCodeRate);
                mConfig.curCodeRate = mConfig.minCodeRate;
                return 0;
            }
            return -2;
        }
        if(curCodeRate == mMinCodeRate) return -1;
        if(changeRate > 6){
            changeRate = 6;
        }
        MintLog.info(TAG,"降低%d档,mConfig.minCodeRate=%d",changeRate,mConfig.minCodeRate);
        BitrateChangeHelper.autoDown(mConfig, mMinCodeRate, mMaxCodeRate, changeRate);
        clampCodeRate();
        setLastAutoState(-1);
        return 1;
    }

    /**
     * Uses the same return codes as autoDown. With a window top of 1000, a curCodeRate of 920 is
     * raised to 1000 on the sixth call. 850 stays below the 900 snap limit and keeps returning -2,
     * and 950 or more shifts the window itself.
     */
    private int autoUp(){
        int curCodeRate = mConfig.curCodeRate;
        int maxCodeRate = mConfig.maxCodeRate;
        if(curCodeRate < maxCodeRate * .95){
            mUpWaitTime ++;
            if(mUpWaitTime > 5 && curCodeRate > maxCodeRate * .9){
                mUpWaitTime = 0;
                mConfig.curCodeRate = maxCodeRate;
                MintLog.info(TAG,"autoUp 主动设置成最高档mConfig.curCodeRate=%d,mConfig.maxCodeRate=%d",maxCodeRate,mConfig.maxCodeRate);
                return 0;
            }
            if(mUpWaitTime > 100){
                mUpWaitTime = 100;
            }
            MintLog.debug(TAG,"autoUp先升到当前档位的最高档:mConfig.curCodeRate=%d,mConfig.maxCodeRate=%d,mUpWaitTime=%d",curCodeRate,mConfig.maxCodeRate,mUpWaitTime);
            return -2;
        }
        if(curCodeRate == mMaxCodeRate) return -1;
        BitrateChangeHelper.autoUp(mConfig, mMinCodeRate, mMaxCodeRate);
        clampCodeRate();
        setLastAutoState(1);
        return 1;
    }

    /**
     * Pulls a window that crossed an absolute bound back inside. Below the minimum it becomes min
     * to min*(1+mRateScal), with cur at the bottom; above the maximum it becomes max*(1-mRateScal)
     * to max, with cur at the top, so max 2000 and 0.2 give 1600 to 2000.
     */
    private void clampCodeRate() {
        if(mConfig.minCodeRate < mMinCodeRate){
            MintLog.info(TAG,"clampCodeRate最小档位,mConfig.minCodeRate=%d,mMinCodeRate %d",mConfig.minCodeRate,mMinCodeRate);
            mConfig.minCodeRate = mMinCodeRate;
            mConfig.curCodeRate = mMinCodeRate;
            mConfig.maxCodeRate = (int) (mMinCodeRate * (1+mRateScal));
        }
        if(mConfig.maxCodeRate > mMaxCodeRate){
            MintLog.info(TAG, "clampCodeRate最大档位,mConfig.maxCodeRate=%d,mMaxCodeRate %d",mConfig.maxCodeRate,mMaxCodeRate);
            mConfig.maxCodeRate = mMaxCodeRate;
            mConfig.curCodeRate = mMaxCodeRate;
            mConfig.minCodeRate = (int) (mMaxCodeRate * (1 - mRateScal));
        }
    }

    /**
     * Needs at least mMinDownChangeNum signals. A downgrade within 20 s of an upward shift counts
     * as a failed upgrade: mUpDownNum grows up to 5, and the current floor becomes the rate that
     * upgrades must avoid.
     */
    private boolean needDown(){
        if(mChangeNum < mMinDownChangeNum){
            return false;
        }
        long curTime = System.currentTimeMillis();
        //升码率20s出现降码率
        if(curTime - mLastTime < 20 * 1000 && mLastAutoState == 1){
            if(mUpDownNum < 5){
                mUpDownNum++;
            }
            mLastUpDownMin = mConfig.minCodeRate;
            MintLog.info(TAG,"升档20s内出现丟帧:"+mUpDownNum+",mLastUpDownMin:"+mLastUpDownMin);
            mLastUpDownNumTime = curTime;
        }
        return true;
    }

    /**
     * After a failed upgrade, blocks upgrading for 120 s times mUpDownNum, that is 2 to 10
     * minutes. The block applies when the last shift was down, or when 1.2 times the window top
     * reaches the remembered rate. Otherwise it only needs mMinUpChangeNum signals.
     */
    private boolean needUp() {
        long curTime = System.currentTimeMillis();
        //释放网络和码率不稳定导致的不允许上升码率
        if(mLastAutoState == -1 || (mLastUpDownMin != 0 && mConfig.maxCodeRate * 1.2 >= mLastUpDownMin)){
            if (curTime - mLastUpDownNumTime < 120 * 1000 * mUpDownNum) {
                MintLog.info(TAG,"出现升档后降档，"+(mUpDownNum*2)+"分钟内不允许升档到"+mLastUpDownMin);
                return false;
            }
        }
        if(mChangeNum < mMinUpChangeNum){
            return false;
        }
        return true;
    }

    private void setLastAutoState(int state){
        mLastAutoState = state;
        mLastTime = System.currentTimeMillis();
    }

    /**
     * A change of direction restarts the count, and the count is capped at 1000. changeRate
     * divided by 5 gives the step count, so 17 becomes 3. On -1 or -2 the count is kept, so the
     * next signal retries at once. After updateAutoBitrate seeds 2, the first call reaches the
     * threshold of 3.
     */
    public void onAutoDown(int changeRate) {
        //判断是否已经最小码率，是的话就不继续下降
        if(mConfig.curCodeRate == mMinCodeRate){
            return;
        }
        if(mAutoState != -1){
            mAutoState = -1;
            mChangeNum = 0;
        }
        if(mChangeNum < 1000){
            mChangeNum ++;
        }
        if(!needDown()){
            return;
        }

        int update = autoDown(changeRate / 5);
        if(update >= 0){
            mChangeNum = 0;
            onAutoUpdate(update > 0,"down");
        }
    }

    /**
     * Clears the trend and wait counters but keeps the window and any upgrade ban.
     */
    public void onAutoReset(String reason){
        MintLog.debug(TAG,"onAutoReset:"+reason);
        mAutoState = 0;
        mChangeNum = 0;
        mUpWaitTime = 0;
        mDownWaitTime = 0;
    }

    /**
     * Unlike onAutoDown, the count is cleared after every attempt, so each retry needs fresh
     * signals. After a seed of 2, it takes two calls to reach 4.
     */
    public void onAutoUp() {
        //判断是否已经最大码率，是的话就不继续上升
        if(mConfig.curCodeRate == mMaxCodeRate){
            return;
        }
        if(mAutoState != 1){
            mAutoState = 1;
            mChangeNum = 0;
        }
        if(mChangeNum < 1000){
            mChangeNum ++;
        }
        if(!needUp()){
            return;
        }
        int update = autoUp();
        mChangeNum = 0;
        if (update >= 0) {
            onAutoUpdate(update > 0,"up");
        }
    }

    /**
     * Does nothing when no listener was set, when stop cleared it, or when it has been collected.
     */
    public void onAutoUpdate(boolean isChange, String from) {
        WeakReference<IAutoBitrate> weak = mWeak;
        if(weak == null){
            MintLog.info(TAG,"onAutoUpdate->weak == null");
            return;
        }
        IAutoBitrate callback = weak.get();
        if(callback == null) {
            MintLog.info(TAG,"onAutoUpdate->callback == null");
            return;
        }
        MintLog.info(TAG, "onAutoUpdate from %s,cur %d,min %d,max %d,change %s",from, mConfig.curCodeRate, mConfig.minCodeRate, mConfig.maxCodeRate, isChange);
        callback.onAutoBitrate(mConfig.curCodeRate, mConfig.minCodeRate, mConfig.maxCodeRate, isChange);
    }

    /**
     * Starts the window at its top: 1000 with 0.2 gives min 800, max 1000 and cur 1000. mRateScal
     * also sets the thresholds in clampCodeRate and updateAutoBitrate.
     */
    public void setAutoBitrate(int codeRate, float rateScal /*变化范围*/) {
        MintLog.info(TAG, "setAutoBitrate->curCodeRate %d,rateScal %f", codeRate, rateScal);
        mRateScal = rateScal;
        mConfig.curCodeRate = codeRate;
        mConfig.maxCodeRate = codeRate;
        mConfig.minCodeRate = (int) (codeRate * (1 - rateScal));
    }

    public void setListener(IAutoBitrate listener){
        mWeak = new WeakReference<>(listener);
    }

    public void stop() {
        mWeak = null;
        MintLog.info(TAG, "stop");
    }

    /**
     * With a window of 800 to 1000 and mRateScal 0.2: 600 (below 640) seeds a count of 2 and
     * returns 800; 700 seeds 1 and returns 800; 830 (up to 840) seeds 1 and returns 830; 1300
     * (above 1200) seeds 2 and returns 1000; 960 seeds 1; 900 clears state and count. Seeds apply
     * only when the direction changes.
     */
    public int updateAutoBitrate(int codeRate) {
        int real = codeRate;
        //还未到达最低门限，采用加速下降,快速稳定掉码率,才回降低码率
        int minCodeRate = mConfig.minCodeRate;

        if(codeRate < minCodeRate){
            if(mAutoState != -1){
                //当前小于最小门限的80%认为是特别差的网络，采用加速下降
                if(codeRate < minCodeRate * (1 - mRateScal)){
                    mChangeNum = 2;
                }else {
                    mChangeNum = 1;
                }
            }
            mAutoState = -1;
            real = minCodeRate;
        }
        else if(codeRate <= minCodeRate * 1.05){
            if(mAutoState != -1){
                mChangeNum = 1;
            }
            mAutoState = -1;
        }
        //已经大于最大门限，下一次快速到最大门限,快速稳定到最大档
        else if(codeRate > mConfig.maxCodeRate){
            if(mAutoState != 1){
                //目标码率大于当前码率120%加速上升
                if(codeRate > mConfig.maxCodeRate * (1 + mRateScal)){
                    mChangeNum = 2;
                }else {
                    mChangeNum = 1;
                }
            }
            mAutoState = 1;
            real = mConfig.maxCodeRate;
        }
        //进入门限95%-100%之间,升级档位的最高档
        else if(codeRate >= mConfig.maxCodeRate * .95){
            if (mAutoState != 1) {
                mChangeNum = 1;
            }
            mAutoState = 1;
        }
        else {
            //不多不少，正好在当前范围内
            mAutoState = 0;
            mChangeNum = 0;
        }
        // The returned value becomes curCodeRate, and the wait counters restart from the new
        // position.
        mConfig.curCodeRate = real;
        MintLog.info(TAG, "updateAutoBitrate, %d->%d,state %d", codeRate, real, mAutoState);
        mUpWaitTime = 0;
        mDownWaitTime = 0;
        return real;
    }

}
