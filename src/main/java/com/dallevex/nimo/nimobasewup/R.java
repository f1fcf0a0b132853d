package com.dallevex.nimo.nimobasewup;

public final class R {
    private R() {
    }
}
