/*
 * Sorts codec profile-level pairs in descending order, higher profile first and, for equal
 * profiles, higher level first, so after sorting index 0 holds the highest pair; for example
 * profiles 8 and 1 put 8 first, and at equal profile level 512 goes before 256.
 */
package com.dallevex.svkit.encoder;

import android.media.MediaCodecInfo;

import java.util.Comparator;

public class ProfileLevelComparator implements Comparator<MediaCodecInfo.CodecProfileLevel> {

    public final VideoTrackEncoder mixer;

    public ProfileLevelComparator(VideoTrackEncoder mixer){
        this.mixer = mixer;
    }

    public int compare(MediaCodecInfo.CodecProfileLevel lhs, MediaCodecInfo.CodecProfileLevel rhs)
    {
        if(lhs.profile > rhs.profile)
        {
            return -1;
        }
        if(lhs.profile == rhs.profile && lhs.level > rhs.level)
        {
            return -1;
        }
        return lhs.profile == rhs.profile && lhs.level == rhs.level ? 0 : 1;
    }
}
