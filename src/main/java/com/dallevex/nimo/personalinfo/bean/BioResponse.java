/*
 * Response pairing an integer code with a UserViewTaf. The fields are public and also exposed
 * through getters and setters.
 */
package com.dallevex.nimo.personalinfo.bean;

import com.dallevex.nimo.personalinfo.jce.UserViewTaf;

public class BioResponse {

    public int code;

    public UserViewTaf userViewTaf;

    /**
     * Leaves code at 0 and userViewTaf null until they are set.
     */
    public BioResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserViewTaf getUserViewTaf() {
        return userViewTaf;
    }

    public void setUserViewTaf(UserViewTaf userViewTaf) {
        this.userViewTaf = userViewTaf;
    }
}
