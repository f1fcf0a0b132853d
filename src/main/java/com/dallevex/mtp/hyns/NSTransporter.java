/*
 * Sends one protocol request synchronously with OkHttp and turns the reply into an HttpResponse.
 * execute sends the url through resolveUrl, sets the common headers and then the request's own,
 * picks GET or a POST body, and runs the call on a copy of the client bounded by the settings'
 * timeout. A bad url, a non-2xx status and an I/O failure all end in NSException.
 */
package com.dallevex.mtp.hyns;

import com.dallevex.mtp.http.HttpResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Carries protocol requests over HTTP with OkHttp. The server is a setting: when the system
 * property "mtp.hyns.baseUrl" (or the environment variable MTP_HYNS_BASE_URL) holds a url, its
 * scheme, host and port replace those of every request, whatever base url the protocol was given.
 */
public class NSTransporter {

    public static final String BASE_URL_PROPERTY = "mtp.hyns.baseUrl";
    public static final String BASE_URL_ENV = "MTP_HYNS_BASE_URL";

    /**
     * Made on first use by getDefault under the class lock, then shared by every later caller.
     */
    private static NSTransporter sDefault;

    private final OkHttpClient mClient;

    public NSTransporter() {
        this(new OkHttpClient());
    }

    public NSTransporter(OkHttpClient client) {
        mClient = client;
    }

    public static synchronized NSTransporter getDefault() {
        if (sDefault == null) {
            sDefault = new NSTransporter();
        }
        return sDefault;
    }

    /**
     * Headers every request of this transporter carries.
     */
    protected Map<String, String> getCommonHeaders() {
        // Empty in this class; an override adds headers that go on every request, set before the
        // request's own.
        return new HashMap<>();
    }

    public HttpResponse execute(NSRequest request, NSSettings settings) throws NSException {
        String url = resolveUrl(request.getFullUrl());
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new NSException("bad url: " + url);
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> header : getCommonHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // Request.Builder.header replaces an earlier value of the same name, so a request header
        // overrides a common one.
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (request.getMethod() == NSRequest.METHOD_GET) {
            builder.get();
        } else {
            byte[] body = request.getBody();
            // With no content type, or one MediaType.parse rejects, the body goes without a media
            // type; a null body is sent as zero bytes.
            MediaType mediaType = request.getContentType() != null ? MediaType.parse(request.getContentType()) : null;
            builder.post(RequestBody.create(mediaType, body != null ? body : new byte[0]));
        }
        // Null settings fall back to DEFAULT_TIMEOUT, 15 seconds.
        int timeout = settings != null ? settings.getTimeout() : NSSettings.DEFAULT_TIMEOUT;
        // newBuilder shares the client's connection pool and dispatcher; callTimeout bounds the
        // whole call, from connecting to reading the body.
        OkHttpClient client = mClient.newBuilder()
                .callTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        // try-with-resources closes the response, and with it its connection, on every path out.
        try (Response response = client.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            byte[] bytes = responseBody != null ? responseBody.bytes() : new byte[0];
            if (!response.isSuccessful()) {
                throw new NSException("http " + response.code() + " from " + url,
                        new IOException("http status " + response.code()));
            }
            Map<String, String> headers = new HashMap<>();
            // response.header gives only the last value of a repeated header, so only that one is
            // kept.
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            return new HttpResponse(response.code(), bytes, headers);
        } catch (IOException e) {
            throw new NSException("transport failed: " + url, e);
        }
    }

    /**
     * Points the url at the configured server, keeping its path and query.
     */
    public static String resolveUrl(String url) {
        // The property wins over the environment variable; an empty property falls through to the
        // variable.
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            base = System.getenv(BASE_URL_ENV);
        }
        if (base == null || base.isEmpty()) {
            return url;
        }
        // Example: a url with path /a?b=1 and a base over https with no port becomes https on port
        // 443 with /a?b=1 kept, since HttpUrl.port gives the scheme's default.
        HttpUrl target = HttpUrl.parse(url);
        HttpUrl server = HttpUrl.parse(base);
        if (server == null) {
            return url;
        }
        // A url without a scheme, such as /a, does not parse, so it is resolved against the server
        // url; if that fails too, the server url alone is returned.
        if (target == null) {
            HttpUrl relative = server.resolve(url);
            return relative != null ? relative.toString() : server.toString();
        }
        return target.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build()
                .toString();
    }
}
