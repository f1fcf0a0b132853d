/*
 * A Jce-serialised request record. writeTo emits each field under a fixed tag from 0 to 6,
 * readFrom reads them back by the same tags, and display prints them. The tag numbers are the wire
 * contract, so writeTo and readFrom must stay in step.
 */
package com.dallevex.anchor.MidExtProxyRoute;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * An HTTP request a mini app sends to its backend through the proxy route: method, host, port, path,
 * headers, query parameters and cookies.
 */
public class EbsRequest extends JceStruct {

    /**
     * A prototype map given to is.read for tags 4 to 6, with its single entry standing for string
     * keys and values. readFrom creates it once and shares it across all instances.
     */
    static Map<String, String> cache_header;

    /**
     * Strings start empty and maps start null; writeTo leaves out any field that is null.
     */
    public String httpMethod = "";
    public String host = "";
    public int port = 0;
    public String path = "";
    public Map<String, String> header = null;
    public Map<String, String> param = null;
    public Map<String, String> cookies = null;

    public EbsRequest() {
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public void setParam(Map<String, String> param) {
        this.param = param;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.httpMethod, "httpMethod");
        displayer.display(this.host, "host");
        displayer.display(this.port, "port");
        displayer.display(this.path, "path");
        displayer.display(this.header, "header");
        displayer.display(this.param, "param");
        displayer.display(this.cookies, "cookies");
    }

    /**
     * Null fields are skipped, so the reader sees them as absent tags.
     */
    @Override
    public void writeTo(JceOutputStream os) {
        if (this.httpMethod != null) {
            os.write(this.httpMethod, 0);
        }
        if (this.host != null) {
            os.write(this.host, 1);
        }
        // The port is an int, so it is always written and a reader always finds tag 2.
        os.write(this.port, 2);
        if (this.path != null) {
            os.write(this.path, 3);
        }
        if (this.header != null) {
            os.write(this.header, 4);
        }
        if (this.param != null) {
            os.write(this.param, 5);
        }
        if (this.cookies != null) {
            os.write(this.cookies, 6);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        if (cache_header == null) {
            cache_header = new HashMap<>();
            cache_header.put("", "");
        }
        // Every tag is read as optional (the false argument), so a stream lacking a field still
        // parses.
        setHttpMethod(is.readString(0, false));
        setHost(is.readString(1, false));
        // this.port is passed as the default, so a missing tag 2 keeps the current port.
        setPort(is.read(this.port, 2, false));
        setPath(is.readString(3, false));
        setHeader((Map<String, String>) is.read(cache_header, 4, false));
        setParam((Map<String, String>) is.read(cache_header, 5, false));
        setCookies((Map<String, String>) is.read(cache_header, 6, false));
    }
}
