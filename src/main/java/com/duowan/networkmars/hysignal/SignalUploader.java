package com.duowan.networkmars.hysignal;

/**
 * Holds the signal URIs whose history messages are uploaded, as the remote config last gave them
 * ("6501|1400|...").
 */
public final class SignalUploader {

    private static volatile String sCareHistoryMsgUri = "";

    private SignalUploader() {
    }

    public static void updateCareHistoryMsgUri(String careHistoryMsgUri) {
        sCareHistoryMsgUri = careHistoryMsgUri == null ? "" : careHistoryMsgUri;
    }
}
