package huya.com.network.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies each host sets, by name, for UseCookiesInterceptor to send back. They live as
 * long as the process.
 */
public class ObtainCookiesInterceptor implements Interceptor {

    static final Map<String, Map<String, String>> COOKIES = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            String host = chain.request().url().host();
            Map<String, String> cookies;
            synchronized (COOKIES) {
                cookies = COOKIES.get(host);
                if (cookies == null) {
                    cookies = new LinkedHashMap<>();
                    COOKIES.put(host, cookies);
                }
            }
            synchronized (cookies) {
                for (String header : setCookies) {
                    // Only name=value is kept; attributes such as Path or Expires follow the ';'.
                    String pair = header.split(";", 2)[0].trim();
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        cookies.put(pair.substring(0, eq), pair);
                    }
                }
            }
        }
        return response;
    }
}
