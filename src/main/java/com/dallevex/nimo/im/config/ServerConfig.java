package com.dallevex.nimo.im.config;

import com.dallevex.nimo.repository.api.PersonalHostUrl;

import huya.com.network.host.ServerUrl;

public class ServerConfig {

    /**
     * The report page, the same one the personal pages open.
     */
    public static final ServerUrl reportUrl = PersonalHostUrl.newReport;
}
