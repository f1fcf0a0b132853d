/*
 * Rewrites request URLs from production hosts to test hosts, driven by TestEnvironment annotations
 * on static String fields of registered HostUrl subclasses. Callers register classes with
 * addAnalysisHostUrl, then call handlerHostUrl, which scans each pending class and fills two maps:
 * production host to test host, and test host to test scheme. replace looks up a URL's host and,
 * on a match, swaps in the test host and scheme while keeping path and query. All state lives in
 * one lazily created singleton, so a URL given to replace before handlerHostUrl has run comes back
 * unchanged.
 */
package huya.com.network.host;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * 根据 HostUrl 子类字段上的 TestEnvironment 注解，把正式域名替换为测试域名
 */
public final class HostUrlManager {
    /**
     * Classes registered but not yet scanned; handlerWaitHostUrl drains this list.
     */
    private List<Class<? extends HostUrl>> analysisList = new ArrayList<>();
    private static HostUrlManager instance;
    /**
     * Keyed by production host; a later field with the same production host overwrites the earlier
     * test host.
     */
    private HashMap<String, String> hostMap = new HashMap<>();
    /**
     * Keyed by the test host, not the production host, so replace looks up the scheme with the
     * host it has already mapped.
     */
    private HashMap<String, String> schemeMap = new HashMap<>();

    private HostUrlManager() {

    }

    private static HostUrlManager getInstance() {
        if (null == instance) {
            synchronized (HostUrlManager.class) {
                if (null == instance) {
                    instance = new HostUrlManager();
                }
            }
        }
        return instance;
    }

    public static void addAnalysisHostUrl(Class<? extends HostUrl> analysisHostUrl) {
        getInstance().addAnalysisWaitHostUrl(analysisHostUrl);
    }

    private synchronized void addAnalysisWaitHostUrl(Class<? extends HostUrl> analysisHostUrl) {

        analysisList.add(analysisHostUrl);
    }

    public static void handlerHostUrl() {
        getInstance().handlerWaitHostUrl();
    }

    private synchronized void handlerWaitHostUrl() {
        if (analysisList.size() > 0) {
            // The list is copied and cleared before scanning, so each registration is scanned once
            // and a second handlerHostUrl call does nothing until new classes are added.
            List<Class<? extends HostUrl>> cacheWait = new ArrayList<>();
            cacheWait.addAll(analysisList);
            analysisList.clear();
            for (Class<? extends HostUrl> analysisHostUrl : cacheWait) {
                analysisHostUrl(analysisHostUrl);
            }
        }
    }

    private void analysisHostUrl(Class<? extends HostUrl> analysisHostUrl) {
        Field[] fields = analysisHostUrl.getDeclaredFields();
        TestEnvironment ee = null;
        String defaultUrlString;
        String testUrlString;
        HttpUrl testUrl;
        HttpUrl defaultUrl;
        for (Field field : fields) {
            try {
                // Passing the Class as receiver only works for static fields; an instance field or
                // one that cannot be accessed throws, and the catch below logs it and moves on.
                Object value = field.get(analysisHostUrl);
                if (!(value instanceof String)) {
                    continue;
                }
                ee = field.getAnnotation(TestEnvironment.class);
                if (ee == null) {
                    continue;
                }
                defaultUrlString = (String) value;
                testUrlString = ee.value();
                defaultUrl = HttpUrl.parse(defaultUrlString);
                testUrl = HttpUrl.parse(testUrlString);
                // A field is skipped without logging if either its own value or the annotation
                // value fails to parse as an http or https URL.
                if ((defaultUrl != null) && (testUrl != null)) {


                    getInstance().hostMap.put(defaultUrl.host(), testUrl.host());
                    getInstance().schemeMap.put(testUrl.host(), testUrl.scheme());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static HttpUrl replace(@NonNull HttpUrl httpUrl) {
        HttpUrl newHttpUrl = httpUrl;
        String host = newHttpUrl.host();
        if (getInstance().hostMap.containsKey(host)) {
            HttpUrl.Builder builder = newHttpUrl.newBuilder();
            String hostTemp = getInstance().hostMap.get(host);
            // A blank mapped host leaves the host as is, though the scheme lookup below still uses
            // that blank value as its key.
            if ((null != hostTemp) && (hostTemp.trim().length() > 0)) {
                builder.host(hostTemp);
            }

            String schemeTemp = getInstance().schemeMap.get(hostTemp);
            if ((null != schemeTemp) && (schemeTemp.trim().length() > 0)) {
                builder.scheme(schemeTemp);
            }

            newHttpUrl = builder.build();
        }

        return newHttpUrl;
    }
}
