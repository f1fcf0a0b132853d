/*
 * Declares an interface that has no members.
 */
package com.duowan.live.anchor.uploadvideo.listener;

public interface IReBuildVideoTrack {
}
