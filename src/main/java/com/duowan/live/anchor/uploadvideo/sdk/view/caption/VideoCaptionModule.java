package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionFontBean;

import java.util.List;

public class VideoCaptionModule {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static VideoCaptionModule singletonHungry = new VideoCaptionModule();

    public static VideoCaptionModule getInstance() {
        return VideoCaptionModule.singletonHungry;
    }

    private VideoCaptionModule() {

    }

    /**
     * Holds the list reference as given; it is null until setCaptionFontBeans is called.
     */
    private List<CaptionFontBean> mCaptionFontBeans;

    public List<CaptionFontBean> getCaptionFontBeans() {
        return mCaptionFontBeans;
    }

    public void setCaptionFontBeans(List<CaptionFontBean> list) {
        this.mCaptionFontBeans = list;
    }
}
