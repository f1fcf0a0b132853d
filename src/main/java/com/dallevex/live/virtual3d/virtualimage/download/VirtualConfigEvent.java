/*
 * Carries a config version with the actor_config.json path (absolutePath) and the images JSON
 * path, where "" means that file was not found.
 */
package com.dallevex.live.virtual3d.virtualimage.download;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

public class VirtualConfigEvent implements VirtualNoProguard {

    public VirtualConfigEvent(int version, String absolutePath, String virtualActorImagesFilePath) {
        this.version = version;
        this.absolutePath = absolutePath;
        this.virtualActorImagesFilePath = virtualActorImagesFilePath;
    }

    public int version;

    public String absolutePath;

    public String virtualActorImagesFilePath;

}
