package com.dallevex.nimo.nimobasewup.tafwup;

public final class R {
    private R() {
    }
}
