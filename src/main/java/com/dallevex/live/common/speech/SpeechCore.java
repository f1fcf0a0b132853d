/*
 * Process-wide singleton that reads text aloud through a SpeechPlayer. The constructor loads
 * SpeechConfig for the last login uid; init reloads it if the uid has changed, raises the rate to
 * the minimum interval and creates the player, and release stops and drops the player so that a
 * later init builds a new one. speak acts only when the config is enabled and the in-game flag is
 * set. Danmu text is also dropped if it contains a shielding word, stripped of spaces and newlines
 * and, under length control, filtered and dropped above a weight of 30.
 */
package com.dallevex.live.common.speech;

import android.text.TextUtils;

import com.duowan.auk.asignal.BooleanProperty;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.ThrottledLog;
import com.dallevex.component.login.api.LoginApi;

import app.report2.ReportUtil;

public class SpeechCore {

	private static final String TAG = "SpeechCore";
	private boolean mIsInit = false;
	private boolean mIsInGameType;
	private static volatile SpeechCore instance = null;
	private long mLastUid = 0 ;
	private volatile SpeechPlayer mAudioPlayer = null;
	private BooleanProperty mSpeechLengthControl = new BooleanProperty(true,"speechLengthControl");
	private SpeechConfig mSpeechConfig = new SpeechConfig();

    /**
     * Returns the same result as isEnable.
     */
    public boolean checkSpeakTime(){
        boolean isOK = true;
        if (!isEnable()){
            isOK = false;
        }
        return isOK;
    }
	/**
	 * Double-checked locking; the volatile field makes a fully built instance visible to threads
	 * that skip the lock.
	 */
	public static SpeechCore getInstance() {
		if (instance == null) {
			synchronized (SpeechCore.class) {
				if (instance == null) {
					instance = new SpeechCore();
				}
			}
		}
		return instance;
	}

	public SpeechConfig getSpeechConfig(){
		return mSpeechConfig;
	}

	/**
	 * Returns true when the text contains any shielding word, and speak then drops that text.
	 */
	private boolean checkLegal(String data) {
        boolean isShielding = false;
        if(mSpeechConfig.shieldingWordList != null && mSpeechConfig.shieldingWordList.size() > 0){
            for(String word : mSpeechConfig.shieldingWordList){
                if(data.contains(word) ){
                    isShielding = true;
                    break;
                }
            }
        }
        return isShielding;
    }

	private String getStringSimple(String data){
		String speechText = data;
		if(speechText.contains(" ")){
			speechText = speechText.replaceAll(" ", "");
		}

		if(speechText.contains("\n")){
			speechText = speechText.replaceAll("\n", "");
		}
		return speechText;
	}
	private SpeechCore() {
		mLastUid = LoginApi.getLastLoginUid();
		mSpeechConfig.readData();
	}

	public void init() {
		if (mIsInit)
			return;

		// A different user may have logged in since the constructor ran, so that user's settings
		// are loaded.
		if (mLastUid != LoginApi.getLastLoginUid()){
			mLastUid = LoginApi.getLastLoginUid();
			mSpeechConfig.readData();
		}

		// The rate is clamped before the player is built, so the player's rate callback never
		// reads a value below the minimum.
		updateSpeechRate();
		startPlayer();
		mIsInit = true;

	}

	public boolean isEnable() {
		return mSpeechConfig.enable && mIsInGameType;
	}

	public void release() {
		stopPlayer();
		mIsInit = false;
	}

	public void setInGameType(boolean flag){
		mIsInGameType = flag;
	}

	public void setSpeaker(String speaker){
		mSpeechConfig.speaker = speaker;
		if (mAudioPlayer != null)
			mAudioPlayer.setTone(speaker);
	}

	/**
	 * 全角字符计 2，其余字符计 1
	 */
	private static int length(String text) {
		if (TextUtils.isEmpty(text)) {
			return 0;
		}
		int length = 0;
		// Each character in the given range adds 2 and any other adds 1; for example 16 in-range
		// characters weigh 32 and exceed the limit of 30 in speak.
		for (int i = 0; i < text.length(); i++) {
			String substring =text.substring(i, i + 1);
			if (substring.matches("[\u0391-\uffe5]")) {
				length += 2;
			} else {
				length += 1;
			}
		}
		return length;
	}

	public void setStereoVolume(float volume)
	{
		// Settings changed here and in setSpeaker apply to the live player at once but stay in
		// memory until SpeechConfig.saveData is called.
		mSpeechConfig.volume = volume;
		if(mAudioPlayer != null)
			mAudioPlayer.setVolume(volume);
	}

	public void speak(String message,boolean isDanmu) {

		if(!isEnable()) return ;

		String speechText = message;
        if (isDanmu) {
            if (checkLegal(speechText)) {
                return;
            }
            speechText = getStringSimple(speechText);
            if (TextUtils.isEmpty(speechText)) {
                return;
            }

			if (mSpeechLengthControl.get()){
				// Removes every run of characters outside the allowed class of letters, digits,
				// the listed punctuation and the ideograph range before the weight is measured.
				speechText = speechText.replaceAll("[^\u3002.?\uff1f\uff0c,\uff01 !\u3001/A-Za-z0-9\u4e00-\u9fa5]+", "");
				int length = SpeechCore.length(speechText);
				L.debug(TAG,"speak: "+ speechText + " length:" + length);
				// Too-long text is dropped and not cut; the log call goes through ThrottledLog
				// with a 10 000 ms argument.
				if(length > 30){
					ThrottledLog.log(TAG, 10 * 1000L , TAG,  "speak return !!!!:"+ speechText);
					return;
				}
			}

        }
		// Text that is not danmu reaches the player unchanged; isDanmu is passed on as the
		// player's filter flag.
		play(speechText,isDanmu);
	}

	private void play(String text,boolean needFilter) {
		// Does nothing before init or after release, when no player exists.
		if (mAudioPlayer != null)
			mAudioPlayer.play(text,needFilter);
	}

	private void startPlayer() {
		if (null == mAudioPlayer) {
			mAudioPlayer = new SpeechPlayer();
			mAudioPlayer.startPlayer();
			// The player asks for the rate through this callback, so later changes to
			// mSpeechConfig.rate take effect without rebuilding the player.
			mAudioPlayer.setCb(new SpeechPlayer.Callback() {
				@Override
				public int getRate() {
					return mSpeechConfig.rate;
				}
			});
			mAudioPlayer.setVolume(mSpeechConfig.volume);
			mAudioPlayer.setTone(mSpeechConfig.speaker);
			mAudioPlayer.setListener(new SpeechPlayer.Listener() {
				@Override
				public void onSynthesizeStart(String id) {
				}

				@Override
				public void onSynthesizeDataArrived(String id, byte[] audioData, int audioFormat) {
				}

				@Override
				public void onSynthesizeFinish(String id) {

				}

				@Override
				public void onSpeechStart(String id) {
					ReportUtil.reportEvent("sys/pageshow/audiomsg-query",
							"\u7cfb\u7edf/\u9875\u9762\u5c55\u793a/\u8bed\u97f3\u8bfb\u5f39\u5e55\u64ad\u62a5\u6570\u91cf");
				}

				@Override
				public void onSpeechFinish(String id) {
				}

				@Override
				public void onError(String errorMessage) {
					L.error(TAG,errorMessage);

				}
			});
		}
	}

	private void stopPlayer() {
		if (null != mAudioPlayer) {
			mAudioPlayer.stopPlayer();
            // Clearing the field lets the next init build a new player in startPlayer.
            mAudioPlayer = null;
		}
	}

	private void updateSpeechRate(){
		L.info(TAG,"init: mSpeechConfig.rate "+ mSpeechConfig.rate);

		// Example: a saved rate of 20 with a minimum of 30 becomes 30. The raised value is kept in
		// memory only, unless saveData is called later.
		if (mSpeechConfig.rate < SpeechProperties.minSpeechInterval.get()){
			mSpeechConfig.rate = SpeechProperties.minSpeechInterval.get();
			L.info(TAG,"init: mSpeechConfig.rate modify "+ mSpeechConfig.rate);
		}
	}
}
