/*
 * Declares four effect states, Suspending, Pausing, Stopped and Running, in that order.
 */
package com.dallevex.beautykit;

public enum HBKEffectStatus{
    Suspending,
    Pausing,
    Stopped,
    Running
}
