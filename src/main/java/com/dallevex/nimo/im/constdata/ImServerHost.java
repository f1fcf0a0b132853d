/*
 * Holds production service URLs as plain constants. Four of them equal ImHostUrl's production
 * values but carry no test alternative; the avatar URL adds an API path to the user host.
 */
package com.dallevex.nimo.im.constdata;

public class ImServerHost {
    public static final String SERVER_API_TAF_DOMAIN = "https://wup.prod.example";
    public static final String SERVER_API_FOLLOW_URL = "https://follow.prod.example";  // 关注相关的API
    public static final String RANK_URL = "https://sail-rank.prod.example"; //PRODUCT
    public static final String OFFLINE_PUSH_URL = "https://offlinepush.prod.example";
    /**
     * Unlike the other entries, this value is a full path on the user host rather than a bare
     * host.
     */
    public static final String S3_PRESIGNED_URL_FOR_AVATAR_AMAZON_PATH = "https://user.prod.example/oversea/app/api/v2/amazon";
}
