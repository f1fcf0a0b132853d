/*
 * Holds the lookup table the URL rewriters use: each source image host maps to a short key, and
 * replaceBaseUrl is the host prefix placed before that key. The table and base URL are filled
 * once, when getInstance first builds the singleton. Test and release hosts are always both
 * registered; only the base URL depends on NiMoAppApi.isTestEnvironment at that moment. The
 * rewriters read replaceMaps and replaceBaseUrl directly through getInstance.
 */
package com.dallevex.nimo.common.config.imageurlreplace;

import com.dallevex.nimo.base.NiMoAppApi;

import java.util.HashMap;

public class UrlReplaceManager {
    //test
    public static String C_TEST_KEY = "server-cover-test.nimostatic.tv";
    public static String C_TEST_VALUE = "c-test";
    public static String S_TEST_KEY = "server-sharepicture-test.nimostatic.tv";
    public static String S_TEST_VALUE = "s-test";
    public static String AS_TEST_KEY = "web-article-test.nimostatic.tv";
    public static String AS_TEST_VALUE = "as-test";
    public static String AN_TEST_KEY = "article-test.nimo.tv";
    public static String AN_TEST_VALUE = "an-test";
    public static String T_TEST_KEY = "server-avatar-test.nimostatic.tv";
    public static String T_TEST_VALUE = "t-test";
    public static String Y_TEST_KEY = "server-avatar-test.master.live";
    public static String Y_TEST_VALUE = "y-test";
    public static String YO_TEST_KEY = "web-ops-test.master.live";
    public static String YO_TEST_VALUE = "yo-test";
    public static String O_TEST_KEY = "web-ops-test.nimostatic.tv";
    public static String O_TEST_VALUE = "o-test";
    public static String S3_C_TEST_KEY = "nimo-test-server-cover.s3.ap-southeast-1.amazonaws.com";
    public static String S3_C_TEST_VALUE = "s3-c-test";
    public static String VT_TEST_KEY = "txvidtest.vod.nimo.tv";
    public static String VT_TEST_VALUE = "vt-test";
    public static String VW_TEST_KEY = "wsvidtest.vod.nimo.tv";
    public static String VW_TEST_VALUE = "vw-test";
    public static String VA_TEST_KEY = "amzvidtest.vod.nimo.tv";
    public static String VA_TEST_VALUE = "va-test";
    public static String IM_TEST_KEY = "msg-pic-test.nimostatic.tv";
    public static String IM_TEST_VALUE = "mp-test";
    public static String PA_TEST_KEY = "photo-album-test.nimostatic.tv";
    public static String PA_TEST_VALUE = "pa-test";
    public static String SC_TEST_KEY = "test-social-contact.nimostatic.tv";
    public static String SC_TEXT_VALUE = "sc-test";
    /**
     * V_TEXT_KEY and V_KEY are also compared directly in ImageRequestUrlReplaceImpl.replace, where
     * their URLs are rewritten only when blur is above 0.
     */
    public static String V_TEXT_KEY = "v-overseas-img-sg-test.oss-ap-southeast-1.aliyuncs.com";
    public static String V_TEXT_VALUE = "v-test";
    //release
    public static String Y_KEY = "server-avatar.master.live";
    public static String Y_VALUE = "y";
    public static String YO_KEY = "web-ops.master.live";
    public static String YO_VALUE = "yo";
    public static String S3_C_KEY = "nimo-prod-server-cover.s3.ap-southeast-1.amazonaws.com";
    public static String S3_C_VALUE = "s3-c";
    public static String O_KEY = "web-ops.nimostatic.tv";
    public static String O_VALUE = "o";
    public static String C_KEY = "server-cover-prod.nimostatic.tv";
    public static String C_VALUE = "c";
    public static String S_KEY = "server-sharepicture.nimostatic.tv";
    public static String S_VALUE = "s";
    public static String AS_KEY = "web-article.nimostatic.tv";
    public static String AS_VALUE = "as";
    public static String AN_KEY = "article.nimo.tv";
    public static String AN_VALUE = "an";
    public static String T_KEY = "server-avatar.nimostatic.tv";
    public static String T_VALUE = "t";
    public static String VT_KEY = "txvid.vod.nimo.tv";
    public static String VT_VALUE = "vt";
    public static String VW_KEY = "wsvid.vod.nimo.tv";
    public static String VW_VALUE = "vw";
    public static String VA_KEY = "amzvid.vod.nimo.tv";
    public static String VA_VALUE = "va";
    public static String IM_KEY = "msg-pic.nimostatic.tv";
    public static String IM_VALUE = "mp";
    public static String PA_KEY = "photo-album.nimostatic.tv";
    public static String PA_VALUE = "pa";
    public static String SC_KEY = "social-contact.nimostatic.tv";
    public static String SC_VALUE = "sc";
    public static String V_KEY = "v-overseas-img-sg.oss-ap-southeast-1.aliyuncs.com";
    public static String V_VALUE = "v";

    /**
     * Both base URLs end in a slash because the rewriters append the short key right after them,
     * then the path, which starts with a slash, giving base + "c" + "/a.jpg".
     */
    public static final String URL = "img.cdn.example/";
    public static final String TEST_URL = "img-test.cdn.example/";

    /**
     * Public and mutable, so entries added or removed at runtime change rewriting for every
     * caller. A missing or empty value makes the rewriters return the URL unchanged.
     */
    public HashMap<String, String> replaceMaps;
    //替换后使用的图片域名
    public String replaceBaseUrl;

    /**
     * Private, so the table is only built through getInstance.
     */
    private UrlReplaceManager() {
        replaceMaps = new HashMap<>();

        replaceMaps.put(T_TEST_KEY, T_TEST_VALUE);
        replaceMaps.put(Y_TEST_KEY, Y_TEST_VALUE);
        replaceMaps.put(YO_TEST_KEY, YO_TEST_VALUE);

        replaceMaps.put(O_TEST_KEY, O_TEST_VALUE);
        replaceMaps.put(S3_C_TEST_KEY, S3_C_TEST_VALUE);
        replaceMaps.put(C_TEST_KEY, C_TEST_VALUE);
        replaceMaps.put(S_TEST_KEY, S_TEST_VALUE);
        replaceMaps.put(AS_TEST_KEY, AS_TEST_VALUE);
        replaceMaps.put(AN_TEST_KEY, AN_TEST_VALUE);
        replaceMaps.put(VT_TEST_KEY, VT_TEST_VALUE);
        replaceMaps.put(VW_TEST_KEY, VW_TEST_VALUE);
        replaceMaps.put(VA_TEST_KEY, VA_TEST_VALUE);
        replaceMaps.put(IM_TEST_KEY, IM_TEST_VALUE);
        replaceMaps.put(PA_TEST_KEY, PA_TEST_VALUE);
        replaceMaps.put(SC_TEST_KEY, SC_TEXT_VALUE);
        replaceMaps.put(V_TEXT_KEY, V_TEXT_VALUE);

        replaceMaps.put(T_KEY, T_VALUE);
        replaceMaps.put(Y_KEY, Y_VALUE);
        replaceMaps.put(YO_KEY, YO_VALUE);
        replaceMaps.put(O_KEY, O_VALUE);
        replaceMaps.put(S3_C_KEY, S3_C_VALUE);
        replaceMaps.put(C_KEY, C_VALUE);
        replaceMaps.put(S_KEY, S_VALUE);
        replaceMaps.put(AS_KEY, AS_VALUE);
        replaceMaps.put(AN_KEY, AN_VALUE);
        replaceMaps.put(VT_KEY, VT_VALUE);
        replaceMaps.put(VW_KEY, VW_VALUE);
        replaceMaps.put(VA_KEY, VA_VALUE);
        replaceMaps.put(IM_KEY, IM_VALUE);
        replaceMaps.put(PA_KEY, PA_VALUE);
        replaceMaps.put(SC_KEY, SC_VALUE);
        replaceMaps.put(V_KEY, V_VALUE);

        // The environment is checked only once, at the first getInstance call; a later change is
        // not reflected.
        if (NiMoAppApi.isTestEnvironment()) {
            replaceBaseUrl = TEST_URL;
        } else {
            replaceBaseUrl = URL;
        }
    }

    private static volatile UrlReplaceManager mInstance;

    /**
     * Double-checked locking; volatile on mInstance ensures a thread that sees a non-null
     * reference also sees the filled map and base URL.
     */
    public static UrlReplaceManager getInstance() {
        if (mInstance == null) {
            synchronized (UrlReplaceManager.class) {
                if (mInstance == null)
                    mInstance = new UrlReplaceManager();
            }
        }
        return mInstance;
    }
}
