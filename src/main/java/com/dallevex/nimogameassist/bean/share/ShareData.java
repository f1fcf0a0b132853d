/*
 * Holds what a share sheet needs: text, image location, display flags and a tracking position.
 * Because android.net.Uri is not Serializable, the Uri is kept transient and mirrored as a string,
 * so a deserialized copy rebuilds it lazily on the first getImgUri call.
 */
package com.dallevex.nimogameassist.bean.share;

import android.net.Uri;

import java.io.Serializable;

public class ShareData implements Serializable {
    /**
     * Lost on serialization; getImgUri restores it from imgUriString.
     */
    private transient Uri imgUri;
    private String imgUriString;
    private String shareContent;//分享的文本内容

    private boolean isShowTitleIcon;//是否显示标题icon

    private boolean isShowDis;//是否显示link 描述

    private boolean discordLight = false;//是否显示discord分享,默认false

    private String imageFilePath;//分享图片的地址

    public String getImageFilePath() {
        return imageFilePath;
    }
    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public void setImgUri(Uri imgUri) {
        this.imgUri = imgUri;
        // Keeping the string in step is what lets the Uri survive serialization; passing null
        // clears both fields.
        this.imgUriString = imgUri == null ? null : imgUri.toString();
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setSharePosition(String sharePosition) {
        this.sharePosition = sharePosition;
    }

    public String getSharePosition() {
        return sharePosition;
    }

    private String sharePosition;//埋点 渠道from

    public Uri getImgUri() {
        // Parses only when the transient field is empty but a string was saved, for example after
        // the object crossed a Serializable boundary; later calls reuse the parsed Uri.
        if (imgUri == null && imgUriString != null) {
            imgUri = Uri.parse(imgUriString);
        }
        return imgUri;
    }
    public String getShareContent() {

        return shareContent;
    }

    public void setShowTitleIcon(boolean showTitleIcon) {
        isShowTitleIcon = showTitleIcon;
    }

    public boolean isShowTitleIcon() {
        return isShowTitleIcon;
    }
    public boolean isDiscordLight() {
        return discordLight;
    }

    public void setDiscordLight(boolean discordLight) {
        this.discordLight = discordLight;
    }

    public boolean isShowDis() {
        return isShowDis;
    }

    public void setShowDis(boolean showDis) {
        isShowDis = showDis;
    }
}
