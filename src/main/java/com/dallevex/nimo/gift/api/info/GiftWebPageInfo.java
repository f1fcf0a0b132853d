/*
 * Parameter bundle for a web page request, built either around a FragmentManager with an optional
 * transaction tag or around a Context with a title.
 */
package com.dallevex.nimo.gift.api.info;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public class GiftWebPageInfo {

    public FragmentManager fragmentManager;
    public String url;
    public String transactionTag;
    public String title;
    /**
     * All three flags default to false; only the Context constructor turns fullScreen on.
     */
    public boolean cornerType = false;
    public boolean fullScreen = false;
    public boolean transparent = false;
    public Context context;

    public GiftWebPageInfo(FragmentManager fragmentManager, String url, String transactionTag) {
        this.fragmentManager = fragmentManager;
        this.url = url;
        this.transactionTag = transactionTag;
    }

    /**
     * transactionTag stays null here, and context and title are unset.
     */
    public GiftWebPageInfo(FragmentManager fragmentManager, String url) {
        this.fragmentManager = fragmentManager;
        this.url = url;
    }

    /**
     * Context form: sets fullScreen to true and leaves fragmentManager and transactionTag null.
     */
    public GiftWebPageInfo(Context context,String url,String title){
        this.fullScreen = true;
        this.context = context;
        this.url = url;
        this.title = title;
    }
}
