package com.dallevex.anchor.gles;

public final class R {
    // empty
    private R(){
        
    }
}
