package com.dallevex.beautykit;

public final class R {
    private R() {
    }
}
