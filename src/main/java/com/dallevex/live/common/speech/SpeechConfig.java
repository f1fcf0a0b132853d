/*
 * Holds the text-to-speech settings and the shielding word list, and stores them for each user as
 * one comma-joined string under the last login uid followed by "SpeechConfig". saveData writes
 * enable, speaker, volume and rate, then each word; readData splits that string, takes the first
 * four fields as fixed values and the rest as words. For example "true,0,1.0,20,foo,bar" reads as
 * enabled, speaker "0", volume 1.0, rate 20 and words foo and bar.
 */
package com.dallevex.live.common.speech;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.Config;
import com.dallevex.component.login.api.LoginApi;

import java.util.ArrayList;

public class SpeechConfig {

    private static final String KEY_SPEECHCONFIG = "SpeechConfig";
    private static final String KEY_SPLIT = ",";

    public boolean enable = false;
    public String speaker = "0";
    public float volume = 1.0f;
    public int rate = 20;
    public int maxShieldingWord = 10;
    /**
     * The constructor argument is only the list's initial capacity; canAddShieldingWord is what
     * compares the size against maxShieldingWord.
     */
    public ArrayList<String> shieldingWordList = new ArrayList<>(maxShieldingWord);

    private void restoreDefaultValue(){
        enable = false;
        speaker = "0";
        volume = 1.0f;
        rate = 20;
        maxShieldingWord = 10;

        shieldingWordList.clear();
    }

    /**
     * Does not check the limit, so callers use canAddShieldingWord first; returns the new size.
     */
    public int addShieldingWord(String word) {
        shieldingWordList.add(word);
        return shieldingWordList.size();
    }

	public boolean canAddShieldingWord(){
		return shieldingWordList.size() < maxShieldingWord;
	}

	public void readData(){
        String saved = Config.getInstance(ArkValue.gContext).getString(LoginApi.getLastLoginUid() + KEY_SPEECHCONFIG, "");
        String[] data = saved.split(KEY_SPLIT);
        // With nothing saved the stored string is empty, which splits into one field, so the
        // defaults are restored.
        if (data.length >= 4) {
            try {
                //read 4 data
                enable = Boolean.parseBoolean(data[0]);
                speaker = data[1];
                volume = Float.parseFloat(data[2]);
                rate = Integer.parseInt(data[3]);

				//read shielding word
				shieldingWordList.clear();
				if (data.length > 4) {
					for (int i = 4; i < data.length; i++) {
						shieldingWordList.add(data[i]);
					}
				}
			}
			catch (Exception e) {
				// Parsing stops at the first bad field: the fields read before it keep their new
				// values, the later ones and the word list stay as they were.
				e.printStackTrace();
			}
		}
		else{
            restoreDefaultValue();
        }
    }

    public int removeShieldingWord(int index) {
        // An index at or past the end removes nothing and returns the current size.
        if(index >= shieldingWordList.size()) return shieldingWordList.size();

        shieldingWordList.remove(index);
        return shieldingWordList.size();
    }

    public void saveData(){
	    StringBuilder builder = new StringBuilder();
	    builder.append(enable);
	    builder.append(KEY_SPLIT);
	    builder.append(speaker);
	    builder.append(KEY_SPLIT);
	    builder.append(volume);
	    builder.append(KEY_SPLIT);
	    builder.append(rate);
	    if(shieldingWordList != null && !shieldingWordList.isEmpty()){
	    	for(String word : shieldingWordList){
				builder.append(KEY_SPLIT);
				builder.append(word);
			}
		}
        // Written asynchronously under the current last login uid, so each user reads back their
        // own settings.
        Config.getInstance(ArkValue.gContext).setStringAsync(LoginApi.getLastLoginUid() + KEY_SPEECHCONFIG, builder.toString());
    }

    public int shieldingWordSize(){
        int size = 0;
        if(shieldingWordList != null){
            size = shieldingWordList.size();
        }
        return size;
    }
}
