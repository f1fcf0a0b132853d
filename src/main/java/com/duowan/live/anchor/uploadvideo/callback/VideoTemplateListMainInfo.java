/*
 * A title paired with a list of VideoModel items, both public fields that start null.
 */
package com.duowan.live.anchor.uploadvideo.callback;

import com.duowan.auk.NoProguard;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;

import java.util.List;

public class VideoTemplateListMainInfo implements NoProguard {

    public String title;
    public List<VideoModel> itemArray;

}
