package com.dallevex.nimo.gift.api.info;

import kotlin.h_2;

@h_2
public interface LoginSuccessListener {
    /**
     * Carries no arguments, so any account state must be read elsewhere.
     */
    void onLoginSuccess();
}
