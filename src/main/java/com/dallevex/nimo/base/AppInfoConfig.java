/*
 * Supplies device, region, language, install and user information, plus a prebuilt BaseParam for
 * request objects.
 */
package com.dallevex.nimo.base;

import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimobase.UserId;

import kotlin.Metadata;

@Metadata
public interface AppInfoConfig {

    int getLocateWay();

    String getRegionCode();

    String getLocationCode();

    String getSUA();

    String getLanguageId();

    @Metadata
    final class DefaultImpls {
        public static void getLocateWay$annotations() {
        }
    }

    String getLcid();

    /**
     * Returns the shared request parameters that are attached to outgoing requests.
     */
    BaseParam getBaseParam();

    long getInstallTime();

    UserId getUserId();

}
