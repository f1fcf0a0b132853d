/*
 * Named decode states: START, PLAYING, PAUSE, SEEKING, FINISH and STOP.
 */
package com.dallevex.svkit.pag;

public enum DecodeState {
    START, PLAYING, PAUSE, SEEKING, FINISH, STOP
}
