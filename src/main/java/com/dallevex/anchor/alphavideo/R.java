package com.dallevex.anchor.alphavideo;

public final class R {
    private R() {
    }
}
