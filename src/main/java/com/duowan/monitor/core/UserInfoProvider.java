package com.duowan.monitor.core;

import com.duowan.monitor.jce.UserId;

/**
 * Gives the monitor SDK the current user for each report.
 */
public interface UserInfoProvider {

    UserId getUserId();
}
