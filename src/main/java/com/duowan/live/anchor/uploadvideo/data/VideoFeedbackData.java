/*
 * Plain holder for one feedback row: a name, plus total and change values kept as strings.
 */
package com.duowan.live.anchor.uploadvideo.data;

public class VideoFeedbackData {

    public String mName;
    public String mTotal;
    public String mChange;
}
