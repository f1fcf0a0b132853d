/*
 * Bridges a native singing-score engine through one long handle. init builds the engine from
 * model, lyric and accompaniment paths, the accompaniment channel count and the SingMode ordinal.
 * Setters adjust the pitch factor, pitch weight, current index and chorus settings, and process
 * feeds audio bytes and returns a float. Getters read scores, semitones, timing, MIDI notes and
 * lyric lines as scalars or arrays. uninit releases the handle and sets it back to 0, so calls
 * made before init or after uninit pass 0.
 */
package com.dallevex.audiokit;

public class SingScore {
    /**
     * 唱歌请使用该类
     */
    private long mNativeObjectPtr = 0;

    static {
        System.loadLibrary("hyaudiokit");
    }


    private static final String TAG = "SingScore";

    /**
     * Reaches native only as its ordinal, so kSolo is sent as 0 and kChorus as 1; reordering these
     * constants or inserting one before them changes what native receives.
     */
    public enum SingMode {
        kSolo,    // 独唱模式
        kChorus   // 合唱模式
    }

    public void init(String fModelPath, String lyricPath, String strAccompanyPath,int numAccompanyChannels,
                            SingMode eSingMode) {

        // For example, SingMode.kChorus becomes 1 here, and the returned handle replaces
        // mNativeObjectPtr.
        mNativeObjectPtr = Init(fModelPath, lyricPath, strAccompanyPath,numAccompanyChannels, eSingMode.ordinal());
    }


    public void enable(boolean mEnable) {
        Enable(mNativeObjectPtr, mEnable);
    }


    public void setPitchFactor(float pitchFactor) {
        SetPitchFactor(mNativeObjectPtr, pitchFactor);
    }


    public void setCurrentIndex(int currIndex) {
        SetCurrentIndex(mNativeObjectPtr, currIndex);
    }


    public void setPitchWeight(float pitchWeight) {
        SetPitchWeight(mNativeObjectPtr, pitchWeight);
    }


    /**
     * mChorusStart and the chorusFlag array are forwarded together in one native call.
     */
    public void setChorusParam(int mChorusStart, int[] chorusFlag) {
        SetChorusParam(mNativeObjectPtr, mChorusStart, chorusFlag);
    }

    /**
     * The float from native Process is returned directly; caBuffer length is not checked on the
     * Java side.
     */
    public float process(byte[] caBuffer) {

        return Process(mNativeObjectPtr, caBuffer);
    }


    public int getSentenceCount() {
        return GetSentenceCount(mNativeObjectPtr);
    }


    public float getCurrentScore() {

        return GetCurrentScore(mNativeObjectPtr);
    }


    public float[] getSentenceScore() {
        return GetSentenceScore(mNativeObjectPtr);
    }


    public float[] getSentencePitchScore() {
        return GetSentencePitchScore(mNativeObjectPtr);
    }


    public float[] getSentenceRhythmScore() {
        return GetSentenceRhythmScore(mNativeObjectPtr);
    }


    public int getCurrentIndex() {
        return GetCurrentIndex(mNativeObjectPtr);
    }


    public float[] getSemitone() {
        return GetSemitone(mNativeObjectPtr);
    }


    public float getCurrentSemitone() {
        return GetCurrentSemitone(mNativeObjectPtr);
    }


    public float getTotalTime() {
        return GetTotalTime(mNativeObjectPtr);
    }

    public float getSkipAccompanyTime(float fCurTime) {
        return GetSkipAccompanyTime(mNativeObjectPtr, fCurTime);
    }


    public float getSkipAccompanyIndex(float fTimeStamp) {
        // Native GetSkipAccompanyIndex returns an int, which is widened to float on return, so an
        // index of 12 comes back as 12.0f.
        return GetSkipAccompanyIndex(mNativeObjectPtr, fTimeStamp);

    }


    public int getIndexFromTime(float time) {
        return GetIndexFromTime(mNativeObjectPtr, time);

    }

    public float getCurrentScoreFromTime(float time) {
        return GetCurrentScoreFromTime(mNativeObjectPtr, time);

    }


    public int getSentIndexFromTime(float time) {
        return GetSentIndexFromTime(mNativeObjectPtr, time);
    }

    public int getMidiBeatCount() {
        return GetMidiBeatCount(mNativeObjectPtr);
    }

    public float[] getMidiStartTime() {
        return GetMidiStartTime(mNativeObjectPtr);
    }

    public float[] getMidiEndTime() {
        return GetMidiEndTime(mNativeObjectPtr);
    }

    public int[] getMidiPitch() {
        return GetMidiPitch(mNativeObjectPtr);
    }


    public int getLyricsSentenceCount() {
        return GetLyricsSentenceCount(mNativeObjectPtr);
    }


    public float[] getLyricsStartTime() {
        return GetLyricsStartTime(mNativeObjectPtr);
    }


    public String[] getLyricsLyric() {
        return GetLyricsLyric(mNativeObjectPtr);
    }


    public void uninit() {
        Uninit(mNativeObjectPtr);
        // Reset so that later calls pass 0 instead of the released handle.
        mNativeObjectPtr = 0;
    }

    public int audioDecoder(String in, String out) {
        // The in and out paths go to native along with the handle, and its int result is returned
        // unchanged.
        return AudioDecoder(mNativeObjectPtr, in, out);
    }


    public int audioEncoder(String in, String out) {
        return AudioEncoder(mNativeObjectPtr, in, out);
    }

    /**
     * Unlike the other natives, these three are public, so callers can also invoke them directly
     * with any handle; the wrappers above pass mNativeObjectPtr.
     */
    public native float GetCurrentScoreFromTime(long naivePtr,float time);

    public native int GetIndexFromTime(long naivePtr, float time);

    public native int GetSentIndexFromTime(long naivePtr, float time);

    /**
     * eSingMode arrives here as an int ordinal, not the enum itself.
     */
    private native long Init(String fModelPath, String lyricPath, String strAccompanyPath,int numAccompanyChannels, int eSingMode);

    private native void Enable( long naivePtr, boolean mEnable);

    private native void SetPitchFactor(long naivePtr, float pitchFactor);

    private native void SetCurrentIndex(long naivePtr,int currIndex);

    private native void SetPitchWeight(long naivePtr,float pitchWeight);

    private native void SetChorusParam(long naivePtr,int mChorusStart, int[] chorusFlag);

    private native float Process(long naivePtr, byte []caBuffer);

    private native int GetSentenceCount(long naivePtr);

    private native float GetCurrentScore(long naivePtr);

    private native float[] GetSentenceScore(long naivePtr);

    private native float[] GetSentencePitchScore(long naivePtr);

    private native float[] GetSentenceRhythmScore(long naivePtr);

    private native int GetCurrentIndex(long naivePtr);

    private native float[] GetSemitone(long naivePtr);

    private native float GetCurrentSemitone(long naivePtr);

    private native float GetTotalTime(long naivePtr);

    private native  float GetSkipAccompanyTime(long naivePtr,float fCurTime );

    private native int GetSkipAccompanyIndex(long naivePtr,float fCurTime );

    private native  int GetMidiBeatCount(long naivePtr);

    private native  float[] GetMidiStartTime(long naivePtr);

    private native  float[] GetMidiEndTime(long naivePtr);

    private native  int[] GetMidiPitch(long naivePtr);

    private native int GetLyricsSentenceCount(long naivePtr);

    private native  float[] GetLyricsStartTime(long naivePtr);

    private native  String[] GetLyricsLyric(long naivePtr);

    private native  void Uninit( long naivePtr);

    private native int AudioDecoder(long naivePtr,String in,String out);

    private native int AudioEncoder(long naivePtr, String in, String out);

}
