package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo;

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
     * The configured caption fonts as the font panel lists them. Holds the list reference as
     * given; it is null until setCaptions is called.
     */
    private List<MaterialInfo> mCaptions;

    public List<MaterialInfo> getCaptions() {
        return mCaptions;
    }

    public void setCaptions(List<MaterialInfo> captions) {
        this.mCaptions = captions;
    }
}
