package com.dallevex.live.sdk.videoedit.api;

/**
 * Despite the name, this sets the editing flag to the value passed.
 */
public interface IVideoEditSdkApi {

    /**
     * set isEditing flag
     */
    void isEditing(boolean isEditing);
}
