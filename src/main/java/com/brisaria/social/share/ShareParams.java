package com.brisaria.social.share;

public class ShareParams {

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
