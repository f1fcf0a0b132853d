/*
 * Holds the options for opening the edit page, built the same way as the SDK params. The Builder
 * makes one instance up front, and each setter writes into it and returns the builder. build()
 * returns that instance itself. Fields left unset keep the defaults declared here: simple mode on,
 * cover change on, compression off, and no custom publish Activity.
 */
package com.dallevex.live.videoeditsdk.simple;

import android.app.Activity;

/**
 * 打开剪辑页的设置项
 * 1. 是否是简单模式
 * 2. 跳转发布页的类，外部可以传入不同的类
 * 3. 外部可以设置 封面画面是否能更换
 *
 */
public class HYSVideoEditStartParam {

    //是否是简单模式
    boolean isSimpleMode = true;

    //要跳转到的发布页的Activity类
    Class<? extends Activity> customPublishActivity;

    //是否能更换封面
    boolean isEnableChangeCover = true;

    //压缩后跳转发布页
    boolean compressBeforeJumpPublish = false;

    /**
     * 5 * 60 * 1000 is computed in int and evaluates to 300000 before widening to long.
     */
    long videoPublishTimeLimit = 5 * 60 * 1000;

    public static class Builder {

        HYSVideoEditStartParam videoEditStartParam;

        public Builder() {
            videoEditStartParam = new HYSVideoEditStartParam();
        }

        /**
         * No copy is made, so later setter calls on this builder also change the returned object.
         */
        public HYSVideoEditStartParam build() {
            return videoEditStartParam;
        }

        public Builder setCompressBeforeJumpPublish(boolean compressBeforeJumpPublish) {
            videoEditStartParam.compressBeforeJumpPublish = compressBeforeJumpPublish;
            return this;
        }

        public Builder setCustomPublishActivity(Class<? extends Activity> customPublishActivity) {
            videoEditStartParam.customPublishActivity = customPublishActivity;
            return this;
        }

        public Builder setEnableChangeCover(boolean enableChangeCover) {
            videoEditStartParam.isEnableChangeCover = enableChangeCover;
            return this;
        }

        public Builder setSimpleMode(boolean simpleMode) {
            videoEditStartParam.isSimpleMode = simpleMode;
            return this;
        }

        public Builder setVideoPublishTimeLimit(long videoPublishTimeLimit) {
            videoEditStartParam.videoPublishTimeLimit = videoPublishTimeLimit;
            return this;
        }
    }

}
