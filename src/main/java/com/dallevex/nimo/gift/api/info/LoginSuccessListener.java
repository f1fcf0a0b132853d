/*
 * No-argument callback run on login success; it carries no user data.
 */
package com.dallevex.nimo.gift.api.info;

import kotlin.Metadata;

@Metadata
public interface LoginSuccessListener {
    void onLoginSuccess();
}
