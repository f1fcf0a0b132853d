package com.dallevex.wrapper.constant;

/**
 * How a switch of stream quality ended; reports carry the ordinal.
 */
public enum SwitchSteamQualiay {
    SwichStreamSuccess,
    SwichStreamFailed,
    SwitchStreamStoped
}
