/*
 * Holds an InstagramLoginListener, whose callbacks take either an InstagramTokenResponse on
 * success or an error message.
 */
package com.dallevex.nimogameassist.core.udb.event;

public class InstagramLogin {

    public InstagramLoginListener instagramLoginListener;

    public InstagramLogin(InstagramLoginListener listener) {
        this.instagramLoginListener = listener;
    }


    public interface InstagramLoginListener {
        void success(InstagramTokenResponse info);
        void error(String msg);
    }
}
