/*
 * Holds the base URLs of the backend services used for login, registration, user info, follow and
 * third-party sign-in. Each field carries an annotation holding a plain-http test host beside its
 * https value.
 */
package com.dallevex.nimo.login.api.ui;

import huya.com.network.host.HostUrl;
import huya.com.network.host.TestEnvironment;

public class LoginHostConstant extends HostUrl {


    /**
     * Each field is a String constant with a literal initializer, so Java inlines its value into
     * callers at compile time; changing a URL here takes effect in another module only after that
     * module is rebuilt.
     */
    @TestEnvironment("http://api.test.example")
    public static final String serverApiUrl = "https://api.service.example";

    @TestEnvironment("http://userinfo.test.example")
    public static final String serverUserInfoUrl = "https://userinfo.service.example";

    @TestEnvironment("http://follow.test.example")
    public static final String serverFollowUrl = "https://follow.service.example";

    @TestEnvironment("http://user.test.example")
    public static final String serverUserUrl = "https://user.service.example";

    @TestEnvironment("http://wup.test.example")
    public static final String tafApiUrl = "https://wup.service.example";

    @TestEnvironment("http://udbreg-test.service.example")
    public static final String udbRegisterUrl = "https://udbreg.service.example";

    @TestEnvironment("http://udbtaf-test.service.example")
    public static final String udbTafUrl = "https://udbtaf.service.example";

    @TestEnvironment("http://udb3lgn-test.service.example")
    public static final String udbThirdLoginUrl = "https://udb3lgn.service.example";

    @TestEnvironment("http://udblgn-test.service.example")
    public static final String udbLoginUrl = "https://udblgn.service.example";

    @TestEnvironment("http://other.test.example")
    public static final String whatsAppUrl = "https://other.service.example";

}
