/*
 * Callback interface whose onChanged receives the changed user's UserInfo.
 */
package com.dallevex.nimo.login.manager;

import com.dallevex.nimo.login.server.bean.UserInfo;

import kotlin.Metadata;

@Metadata
public interface IUserInfoChangListener {
    void onChanged(UserInfo userInfo);
}
