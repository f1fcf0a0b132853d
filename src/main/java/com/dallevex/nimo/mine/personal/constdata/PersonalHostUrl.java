/*
 * Pairs each service base URL with a test-environment counterpart: the field value is the
 * production host, and the @TestEnvironment annotation carries the test host. The fields are
 * compile-time constant strings, and PersonalServerHost reads five of them.
 */
package com.dallevex.nimo.mine.personal.constdata;

import huya.com.network.host.HostUrl;
import huya.com.network.host.TestEnvironment;

public class PersonalHostUrl extends HostUrl {

    @TestEnvironment("http://userinfo.apptest.example")
    public static final String serverUserInfoUrl = "https://userinfo.app.example";

    @TestEnvironment("http://api.apptest.example")
    public static final String serverApiUrl = "https://api.app.example";

    @TestEnvironment("http://sail-rank.apptest.example")
    public static final String rankUrl = "https://sail-rank.app.example";

    @TestEnvironment("http://pay.apptest.example")
    public static final String payPaymentUrl = "https://pay.app.example";

    /**
     * This test host uses https, as do the test hosts of serverVideoUrl and newClainUrl; every
     * other test host here uses http.
     */
    @TestEnvironment("https://m-test.app.example")
    public static final String royalUrl = "https://m.app.example";

    @TestEnvironment("https://video.apptest.example")
    public static final String serverVideoUrl = "https://video.app.example";

    // 发表评论图片上传
    @TestEnvironment("http://user.apptest.example")
    public static final String uploadAlbumToS3Url = "https://user.app.example";

    @TestEnvironment("http://other.apptest.example")
    public static final String whatsAppUrl = "https://other.app.example";

    // 家族长迁移
    @TestEnvironment("https://guild.apptest.example")
    public static final String newClainUrl = "https://guild.app.example";

}
