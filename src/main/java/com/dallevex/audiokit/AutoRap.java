/*
 * Holds a native handle created by init from a path string, sample, channel and rate counts, two
 * byte-array paths and lyric indices. process forwards an RMS byte buffer, and getWordGroudNum
 * reads a count. uninit releases the handle and resets the field to 0.
 */
package com.dallevex.audiokit;

public class AutoRap {
    private long mNativeObjectPtr = 0;
    private static final String TAG = "AutoRap";
    static {
        System.loadLibrary("hyaudiokit");
    }

    public void init(String strPyPath, int num_samples, int num_channels, int num_srcSamplerates,
                     byte[] dumpPath, int lyrics, int nSentstart, int  nSentlyrics, byte[] lyricsFile ){
        // Every argument passes straight to native Init, and the returned handle replaces the
        // field's value.
        mNativeObjectPtr = Init(strPyPath, num_samples, num_channels, num_srcSamplerates,
                dumpPath, lyrics, nSentstart, nSentlyrics, lyricsFile);
    }

    public int process( byte [] byRmsBuffer) {
        return Process( mNativeObjectPtr, byRmsBuffer);
    }

    public void uninit() {
        Uninit( mNativeObjectPtr );
        // After this, later calls pass 0 rather than the released handle value.
        mNativeObjectPtr = 0;
    }

    public int getWordGroudNum() {
        return GetWordGroudNum( mNativeObjectPtr );
    }

    private native long Init(String strPyPath, int num_samples, int num_channels, int num_srcSamplerates,
                             byte[] dumpPath, int lyrics, int nSentstart, int  nSentlyrics, byte[] lyricsFile );

    private native int Process( long naivePtr , byte [] byRmsBuffer);

    private native void Uninit(long naivePtr );

    private native int  GetWordGroudNum( long naivePtr );

}
