/*
 * Checks HttpManager's JSON handling against a local HttpServer that answers with whatever JSON
 * the test put in the request's reply query parameter, so one handler serves every case. start()
 * fills NIMOBaseApi with empty() proxies, binds the server on a port the system picks, and asks
 * HttpManager for a Retrofit FansApi. Each test builds a URL with url() and blocks on the call. It
 * then inspects the Reply, or, through expect(), the BaseException it throws.
 */
package com.dallevex.nimogameassist.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.dallevex.nimogameassist.base.api.IStreamerProxy;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.NimoStreamerApi;
import com.dallevex.nimogameassist.base.api.event.EventApi;
import com.dallevex.nimogameassist.base.api.report.NReportApi;
import com.dallevex.nimogameassist.core.http.exception.BaseException;
import com.dallevex.nimogameassist.core.http.exception.BusinessException;
import com.dallevex.nimogameassist.core.http.exception.FansSubscribeException;
import com.dallevex.nimogameassist.core.http.exception.OtherException;
import com.dallevex.nimogameassist.core.http.exception.UserException;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * A JSON call of the streamer app through HttpManager's Retrofit: the server's {code, message,
 * data:{keyType:0, result}} reply is unwrapped into the caller's model, and the reply codes become
 * the exceptions the screens tell apart (user, business, fan-subscription and other errors).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpManagerJsonTest {

    interface FansApi {
        @GET
        Observable<Reply> fans(@Url String url);
    }

    /**
     * data is typed as Fans, so count reads 12 in the first test only if the manager hands over
     * data.result rather than the object that holds keyType.
     */
    static class Reply {
        String code;
        String message;
        Fans data;
    }

    static class Fans {
        int count;
        String name;
    }

    private HttpServer server;
    private FansApi api;

    @Before
    public void start() throws Exception {
        // Calls into these four interfaces during the test get default answers from empty().
        NIMOBaseApi.init(empty(EventApi.class), empty(NimoStreamerApi.class), empty(NReportApi.class),
                empty(IStreamerProxy.class));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            // Drops the leading reply= and URL-decodes the rest, so the body is exactly the JSON
            // that url() encoded; reply=%7B%22count%22%3A3%7D becomes {"count":3}.
            byte[] body = URLDecoder.decode(query.substring("reply=".length()), "UTF-8").getBytes(StandardCharsets.UTF_8);
            // The status is always 200 with an exact length, so any failure the test sees comes
            // from the JSON's code, not from HTTP.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        api = HttpManager.getInstance().get(FansApi.class);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void unwrapsTheResultIntoTheModel() throws Exception {
        Reply reply = call("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"keyType\":0,"
                + "\"result\":{\"count\":12,\"name\":\"Mia\"}}}");
        assertEquals("200", reply.code);
        assertEquals(12, reply.data.count);
        assertEquals("Mia", reply.data.name);

        // A bare object with no envelope is expected to arrive untouched rather than fail.
        reply = call("{\"count\":3}");
        assertNull("a reply without a code is read as it is", reply.code);
    }

    @Test
    public void aMessageWithQuotesKeepsTheReply() throws Exception {
        // The literal escapes twice: the JSON carries room \"Mia\" is open, and the quotes must
        // survive the URL round trip and the parse without cutting the message or data short.
        Reply reply = call("{\"code\":\"200\",\"message\":\"room \\\"Mia\\\" is open\",\"data\":{\"keyType\":0,"
                + "\"result\":{\"count\":5,\"name\":\"Mia\"}}}");
        assertEquals("room \"Mia\" is open", reply.message);
        assertEquals(5, reply.data.count);
    }

    @Test
    public void replyCodesBecomeTheirExceptions() throws Exception {
        expect(UserException.class, 10020, "bad token", "{\"code\":\"10020\",\"message\":\"bad token\"}");
        // For 10409 the expected message is not locked but data.result written back as JSON,
        // {"left":2}.
        expect(UserException.class, 10409, "{\"left\":2}",
                "{\"code\":\"10409\",\"message\":\"locked\",\"data\":{\"keyType\":0,\"result\":{\"left\":2}}}");
        expect(BusinessException.class, 11005, "limit", "{\"code\":\"11005\",\"message\":\"limit\"}");
        expect(BusinessException.class, 10010, "busy", "{\"code\":\"10010\",\"message\":\"busy\"}");
        expect(FansSubscribeException.class, 16001, "subscribed", "{\"code\":\"16001\",\"message\":\"subscribed\"}");
        expect(OtherException.class, 503, "down", "{\"code\":\"503\",\"message\":\"down\"}");
    }

    private Reply call(String reply) throws Exception {
        // blockingFirst waits for the first item, so an error from the Observable is thrown here
        // on the test thread.
        return api.fans(url(reply)).blockingFirst();
    }

    /**
     * fail throws an AssertionError, not a BaseException, so a reply that wrongly succeeds escapes
     * the catch; comparing getClass() rules out subclasses.
     */
    private void expect(Class<? extends BaseException> type, int code, String message, String reply) throws Exception {
        try {
            call(reply);
            fail(reply + " should fail");
        } catch (BaseException e) {
            assertEquals(type, e.getClass());
            assertEquals(code, e.code);
            assertEquals(message, e.getMessage());
        }
    }

    private String url(String reply) throws Exception {
        // URLEncoder turns quotes, braces and spaces into query-safe text (a space becomes +), and
        // the handler's URLDecoder reverses it.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/fans?reply="
                + java.net.URLEncoder.encode(reply, "UTF-8");
    }

    @SuppressWarnings("unchecked")
    private static <T> T empty(Class<T> type) {
        // Methods returning boolean answer false, those returning long answer 0L, and all others
        // null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getReturnType() == boolean.class ? false : method.getReturnType() == long.class ? (Object) 0L : null);
    }
}
