package com.brisaria.social.share;

import android.graphics.Bitmap;

/**
 * What to share and where: the target platform, the kind of content, its texts and images, and
 * for a mini program its id and page.
 */
public class ShareParams {

    public Type type = Type.Unknown;
    public ContentType contentType = ContentType.LINK;
    public String title;
    public String message;
    public String url;
    public String imageUrl;
    public String detaultUrl;
    public Bitmap image;
    public Bitmap thumb;
    public String miniProgramId;
    public String miniProgramPath;

    public enum Type {
        Unknown("unknown"),
        WeiXin("weixin"),
        Circle("circle"),
        WXCollect("WXCollect"),
        QQ("qq"),
        QZone("qzone"),
        SinaWeibo("sinaweibo"),
        DouYin("douyin");


        /**
         * The string form of each target. All are lowercase except WXCollect.
         */
        public final String value;
        Type(String value) {
            this.value = value;
        }
    }

    public enum ContentType {
        LINK, PIC, MIN, VIDEO
    }

}
