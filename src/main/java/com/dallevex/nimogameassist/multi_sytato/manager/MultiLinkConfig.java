/*
 * Carries the activity, beauty stream client, seat count and link limit for a multi-link session,
 * either passed to the constructor or collected by Builder. The fields are set once and are
 * exposed only through getters.
 */
package com.dallevex.nimogameassist.multi_sytato.manager;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimogameassist.beauty.BeautyCloudStreamClient;

public class MultiLinkConfig {

    private FragmentActivity activity;
    private BeautyCloudStreamClient beautyParams;
    private int seatCount;
    private int linkLimit;

    public MultiLinkConfig(FragmentActivity activity, BeautyCloudStreamClient beautyParams, int seatCount, int linkLimit) {
        this.activity = activity;
        this.beautyParams = beautyParams;
        this.seatCount = seatCount;
        this.linkLimit = linkLimit;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public BeautyCloudStreamClient getBeautyParams() {
        return beautyParams;
    }

    public int getLinkLimit() {
        return linkLimit;
    }

    public int getSeatCount() {
        return seatCount;
    }

    /**
     * Each setter returns the builder for chaining. Any value not set keeps its default: null for
     * references and 0 for the counts.
     */
    public static final class Builder {
        private FragmentActivity activity;
        private BeautyCloudStreamClient beautyParams;
        private int seatCount;
        private int linkLimit;

        /**
         * Nothing is checked, so a config with a null activity or with zero seat count and link
         * limit can be built.
         */
        public MultiLinkConfig build() {

            return new MultiLinkConfig(activity, beautyParams, seatCount, linkLimit);
        }

        public Builder setActivity(FragmentActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBeautyParams(BeautyCloudStreamClient beautyParams) {
            this.beautyParams = beautyParams;
            return this;
        }

        public Builder setLinkLimit(int linkLimit) {
            this.linkLimit = linkLimit;
            return this;
        }

        public Builder setSeatCount(int seatCount) {
            this.seatCount = seatCount;
            return this;
        }
    }
}
