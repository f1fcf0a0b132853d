/*
 * A plain holder for a result code, a message and a nested data object with keyType and
 * ageLegalCheck.
 */
package com.dallevex.nimo.login.server.bean;

public class CheckForPersonLegalResponse {
    public int code;

    public String message;

    public data data;

    public static class data {
        public int keyType;
        public boolean ageLegalCheck;
    }
}
