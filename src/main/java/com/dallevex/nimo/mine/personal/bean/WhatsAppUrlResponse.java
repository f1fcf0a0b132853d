/*
 * Response with code, message and a data field whose nested type shares the lowercase name data.
 */
package com.dallevex.nimo.mine.personal.bean;

public class WhatsAppUrlResponse {

    public int code;
    public String message;
    public data data;

    public static class data {
        public int keyType;
        public String url;
        public int status;
    }
}
