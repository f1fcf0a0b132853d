/*
 * Result of a user-info update: status code, user id and message.
 */
package com.dallevex.nimo.entity.common;

import java.io.Serializable;

public class UpdateUserInfoResponse implements Serializable {

    public int code;
    public long uid;
    public String message;
}
