/*
 * Holds what a third-party login returned: account id, secret, token, username and avatar URL, all
 * public and Serializable, with toString printing every field.
 */
package com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.bean;

import java.io.Serializable;

public class ThirdLoginResult implements Serializable {
    public String id;
    public String secret;
    public String token;
    public String username;

    public String avatorUrl;//头像

    @Override
    public String toString() {
        return "id:" + id + "  username:" + username + "  secret:" + secret + "  token:" + token + "   avatorUrl:" + avatorUrl;
    }


}
