/*
 * Registers NS protocol classes and wires each one's transport settings when the config is built.
 * A Builder collects base URL and protocol class pairs, plus one Retrofit and one NSTransporter.
 * build() hands them to the private constructor, which stores the two shared objects and then
 * passes each pair, in insertion order, to registerNSProtocol. That method configures the protocol
 * instance NS returns for the class and records the class so isProtocolSupport can answer later.
 * The static createHalConfig stands apart and builds the signal connection config from app-wide
 * values.
 */
package huya.com.network.ns;

import androidx.annotation.Nullable;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSProtocol;
import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.mtp.hyns.api.NSUserInfoApi;
import com.dallevex.mtp.hyns.hysignal.HalConfigWrapper;
import com.dallevex.mtp.hyns.retrofit.RetrofitProtocol;
import com.dallevex.mtp.hyns.wup.UnipacketProtocol;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.CommonUtil;

import huya.com.network.api.SpecialServerCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pb.NSCallAdapterFactory;

import retrofit2.Retrofit;

public class NSConfig {

    /**
     * Classes kept in registration order. A class registered twice appears twice, and every class
     * passed to registerNSProtocol is added here even when it matches none of the four protocol
     * kinds.
     */
    private final List<Class<? extends NSProtocol>> mSupportProtocol = new ArrayList<>();
    private final Retrofit mRetrofit;
    private final NSTransporter mTransporter;

    /**
     * Pairs a base URL, which may be null, with the protocol class it is bound to, until the
     * constructor consumes the list.
     */
    private static class SupportProtocol {
        private String baseUrl;
        private Class<? extends NSProtocol> protocolCls;

        public SupportProtocol(String baseUrl, Class<? extends NSProtocol> protocolCls) {
            this.baseUrl = baseUrl;
            this.protocolCls = protocolCls;
        }
    }

    private void initNSProtocol(List<SupportProtocol> supportProtocolList) {
        for (SupportProtocol supportProtocol : supportProtocolList) {
            registerNSProtocol(supportProtocol.baseUrl, supportProtocol.protocolCls);
        }
    }

    /**
     * Returns the internal list itself, not a copy, so changes made by callers affect
     * isProtocolSupport.
     */
    public List<Class<? extends NSProtocol>> getSupportProtocol() {
        return mSupportProtocol;
    }

    public boolean isProtocolSupport(Class<? extends NSProtocol> proCls) {
        return mSupportProtocol.contains(proCls);
    }

    /**
     * Configures the protocol object NS returns for proCls, choosing the branch by its runtime
     * type. Each URL getter ignores the servant and function names and returns the captured
     * baseUrl, so every call through that protocol goes to one endpoint.
     */
    private void registerNSProtocol(final String baseUrl, Class<? extends NSProtocol> proCls) {
        NSProtocol protocol = NS.getProtocol(proCls);

        if (protocol instanceof WupProtocol) {
            ((WupProtocol) protocol).setUrlGetter(new WupProtocol.UrlGetter() {
                @Override
                public String getUrl(String servantName, String funcName) {
                    return baseUrl;
                }
            });
            ((WupProtocol) protocol).setTransporter(mTransporter);
            ((WupProtocol) protocol).addCallAdapterFactory(new NSCallAdapterFactory());

            // Called before the code filter below is installed, once per Wup registration; the
            // NimoUnipacketProtocol branch does not call it.
            SpecialServerCode.loadCode();
            ((WupProtocol) protocol).setOnWupCodeParse(new WupProtocol.OnWupCodeParse() {
                // Decides whether a non-zero server code reaches the caller as a normal response.
                // For nimoui and nimojavaui, the function must be listed in the matching map with
                // exactly that code: if the map holds 3 for a function, code 3 gives true and code
                // 4 gives false. For xyzui, any code of zero or more passes. Other servants and
                // null names give false.
                @Override
                public boolean isReturnOnResponse(String servant, String func, int code) {
                    if (null == servant || null == func) {
                        return false;
                    }

                    if ("nimoui".equals(servant)) {
                        Integer integer = SpecialServerCode.nimouiMap.get(func);
                        return null != integer && code == integer;
                    }

                    if ("nimojavaui".equals(servant)) {
                        Integer integer = SpecialServerCode.nimojavaui.get(func);
                        return null != integer && code == integer;
                    }

                    return "xyzui".equals(servant) && code >= 0;
                }
            });
        } else if (protocol instanceof UnipacketProtocol) {
            ((UnipacketProtocol) protocol).setUrlGetter(new UnipacketProtocol.UrlGetter() {
                @Override
                public String getUrl(String servantName, String funcName) {
                    return baseUrl;
                }
            });
            ((UnipacketProtocol) protocol).setTransporter(mTransporter);
        } else if (protocol instanceof RetrofitProtocol) {
            ((RetrofitProtocol) protocol).setOnRetrofitLoader(new RetrofitProtocol.OnRetrofitLoader() {
                @Override
                public Retrofit onLoad(String className) {
                    return mRetrofit;
                }
            });
        } else if (protocol instanceof NimoUnipacketProtocol) {
            ((NimoUnipacketProtocol) protocol).setUrlGetter(new UnipacketProtocol.UrlGetter() {
                @Override
                public String getUrl(String servantName, String funcName) {
                    return baseUrl;
                }
            });

            ((NimoUnipacketProtocol) protocol).setOnWupCodeParse(new NimoUnipacketProtocol.OnWupCodeParse() {
                @Override
                public boolean isReturnOnResponse(String servant, String func, int code) {
                    if (null == servant || null == func) {
                        return false;
                    }

                    if ("nimoui".equals(servant)) {
                        Integer integer = SpecialServerCode.nimouiMap.get(func);
                        return null != integer && code == integer;
                    }

                    if ("nimojavaui".equals(servant)) {
                        Integer integer = SpecialServerCode.nimojavaui.get(func);
                        return null != integer && code == integer;
                    }

                    return "xyzui".equals(servant) && code >= 0;
                }
            });

            ((NimoUnipacketProtocol) protocol).setTransporter(mTransporter);
        }

        mSupportProtocol.add(proCls);
    }

    /**
     * Both fields must be assigned before initNSProtocol runs, because registration passes
     * mTransporter to the protocols at that moment; reversing the order would install null
     * transporters.
     */
    private NSConfig(Builder builder) {
        mRetrofit = builder.retrofit;
        mTransporter = builder.transporter;
        initNSProtocol(builder.supportProtocol);
    }

    /**
     * Builds the signal config from NiMoAppApi state plus the caller's maps. The language string
     * joins three parts with ampersands: location ID and language 1033, for example, give
     * nimo&ID&1033. The same Android id is used as both the device id and the Android id.
     */
    public static HalConfigWrapper createHalConfig(NSUserInfoApi.NSUserInfo nsUserInfo, Map<String,String> staticParams,Map<String,String> dynamicParams) {

        String lang = "nimo" + "&" + NiMoAppApi.getLocationCode() + "&" + NiMoAppApi.getLanguageId();

        return new HalConfigWrapper.Builder(NiMoAppApi.application)
                .testEnvironment(NiMoAppApi.isTestEnvironment(), true)
                .appId(4434)
                .customServer(false, null, 0)
                .staticParams(staticParams)
                .dnsResolver(null)
                .logger(null)
                .connectTimeout(1500L)
                .language(lang)
                .userAgent(NiMoAppApi.getUa())
                .deviceId(CommonUtil.getAndroidId(NiMoAppApi.application))
                .androidId(CommonUtil.getAndroidId(NiMoAppApi.application))
                .reconnectInterval(36000L)
                .userInfo(nsUserInfo)
                .debugMode(false, false)
                .proxy(false, null)
                .channel("")
                .reporter(null)
                .monitor(null)
                .dynamicParams(dynamicParams)
                .autoConnect(true)
                .build();
    }

    /**
     * Collects settings for an NSConfig. retrofit and transporter stay null unless set, and each
     * build() call runs registration again on a new NSConfig with the same collected list.
     */
    public static final class Builder {
        private Retrofit retrofit;
        private NSTransporter transporter;
        private final List<SupportProtocol> supportProtocol = new ArrayList<>();

        /**
         * The order of these calls is the order of registration; a null baseUrl is what that
         * protocol's URL getter then returns.
         */
        public Builder addSupportProtocol(@Nullable String baseUrl, Class<? extends NSProtocol> proCls) {
            supportProtocol.add(new SupportProtocol(baseUrl, proCls));
            return this;
        }

        public Builder retrofit(Retrofit retrofit) {
            this.retrofit = retrofit;
            return this;
        }

        public Builder transporter(NSTransporter transporter) {
            this.transporter = transporter;
            return this;
        }

        public NSConfig build() {
            return new NSConfig(this);
        }
    }
}
