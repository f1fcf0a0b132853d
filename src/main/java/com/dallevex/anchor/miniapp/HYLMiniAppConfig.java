/*
 * Immutable bundle of host-supplied delegates, assembled with the nested Builder and read by
 * HYLMiniAppSDK.init. Every setter returns the builder for chaining. Any delegate left unset stays
 * null, and init skips null delegates instead of installing them.
 */
package com.dallevex.anchor.miniapp;

import com.dallevex.anchor.miniapp.delegate.IHostDelegate;
import com.dallevex.anchor.miniapp.delegate.IImageDelegate;
import com.dallevex.anchor.miniapp.delegate.ILiveInfoDelegate;
import com.dallevex.anchor.miniapp.delegate.ILoginDelegate;
import com.dallevex.anchor.miniapp.delegate.IMiniAppLogDelegate;
import com.dallevex.anchor.miniapp.delegate.IMiniAppUIDelegate;
import com.dallevex.anchor.miniapp.delegate.IReportDelegate;
import com.dallevex.anchor.miniapp.delegate.IUserIdDelegate;

/**
 * SDK初始化配置
 *
 */

public class HYLMiniAppConfig {

    /**
     * Package-private so HYLMiniAppSDK in the same package can read the delegates without getters;
     * final so a built config cannot change.
     */
    final ILiveInfoDelegate liveInfo;
    final ILoginDelegate login;
    final IMiniAppLogDelegate log;
    final IReportDelegate report;
    final IUserIdDelegate userId;
    final IHostDelegate host;
    final IImageDelegate image;
    final IMiniAppUIDelegate uiDelegate;

    /**
     * Copies each builder field once, so later setter calls on the same builder do not affect
     * configs already built.
     */
    private HYLMiniAppConfig(Builder builder) {
        this.liveInfo = builder.liveInfo;
        this.login = builder.login;
        this.log = builder.log;
        this.report = builder.report;
        this.userId = builder.userId;
        this.host = builder.host;
        this.image = builder.image;
        this.uiDelegate=builder.uiDelegate;

    }

    /**
     * No setter checks for null; passing null clears a delegate set earlier on this builder.
     */
    public static class Builder {
        ILiveInfoDelegate liveInfo;
        ILoginDelegate login;
        IMiniAppLogDelegate log;
        IReportDelegate report;
        IUserIdDelegate userId;
        IHostDelegate host;
        IImageDelegate image;
        IMiniAppUIDelegate uiDelegate;

        /**
         * Each call returns a new config holding the builder's current values, so one builder can
         * be changed and built again.
         */
        public HYLMiniAppConfig build() {
            return new HYLMiniAppConfig(this);
        }

        public Builder setHostDelegate(IHostDelegate delegate) {
            this.host = delegate;
            return this;
        }

        public Builder setImageDelegate(IImageDelegate delegate) {
            this.image = delegate;
            return this;
        }

        public Builder setLiveInfoDelegate(ILiveInfoDelegate delegate) {
            this.liveInfo = delegate;
            return this;
        }

        public Builder setLoginDelegate(ILoginDelegate delegate) {
            this.login = delegate;
            return this;
        }

        public Builder setMiniAppLogDelegate(IMiniAppLogDelegate delegate) {
            this.log = delegate;
            return this;
        }

        public Builder setReportDelegate(IReportDelegate delegate) {
            this.report = delegate;
            return this;
        }

        /**
         * Fills uiDelegate, which init hands to the proxy as the mini-app UI delegate.
         */
        public Builder setUIDelegate(IMiniAppUIDelegate delegate) {
            this.uiDelegate=delegate;
           return this;
        }

        public Builder setUserIdDelegate(IUserIdDelegate delegate) {
            this.userId = delegate;
            return this;
        }
    }
}
