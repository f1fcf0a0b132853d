package com.dallevex.beautykit;

/**
 * Java handle for a scene node's native transform component.
 */
public class HTTransform extends HTComponent {
    public HTTransform(long ptr) {
        super(ptr);
    }
}
