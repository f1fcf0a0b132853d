/*
 * Resolves a phone area code and an ISO country code for the device, and maps codes to flag
 * drawables and formatted numbers. getAreaCode notifies the registered OnGetCountryCodeListener
 * instances. It uses the area code saved in preferences when present; otherwise it walks a
 * fallback chain per listener: SIM country, then reverse-geocoded location, then system locale
 * country. Each step re-checks the saved preference and reports the saved pair instead if it is
 * set. Country lookups scan the CountryCodes string array, whose entries are
 * "areaCode,countryCode" pairs; other helpers read the country-area JSON asset or resolve flag
 * drawables by name.
 */
package com.dallevex.nimo.usersystem.util;

import android.content.Context;
import android.location.Address;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimo.login_api.R;
import com.dallevex.nimogameassist.core.util.area.AreaCode;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.FileUtil;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.SharedPreferenceManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AreaCodeUtil {

    private static final String TAG = "AreaCodeUtil";
    /**
     * CopyOnWriteArrayList lets getAreaCode iterate a snapshot while listeners register or
     * unregister from inside their callbacks; entries stay until unRegisterCountryCodeListener or
     * clearResource removes them.
     */
    private static CopyOnWriteArrayList<OnGetCountryCodeListener> mOnGetCountryCodeListenerList = new CopyOnWriteArrayList<>();

    public static void clearResource() {
        mOnGetCountryCodeListenerList.clear();
    }

    /**
     * Results come back only through registered listeners, so with none registered this does
     * nothing; a null context throws rather than being skipped.
     */
    public static void getAreaCode(final Context context) {
        if (null == context) {
            throw new RuntimeException("The context null!");
        }
        if (mOnGetCountryCodeListenerList == null) {
            LogUtil.d(TAG, "OnGetCountryCodeListener is null");
            return;
        }
        // A saved choice short-circuits detection, and every listener synchronously receives the
        // same saved pair.
        if (!CommonUtil.isEmpty(getAreaCodeFromPreference())) {
            for (OnGetCountryCodeListener onGetCountryCodeListener : mOnGetCountryCodeListenerList) {
                onGetCountryCodeListener.onSuccess(getAreaCodeFromPreference(), getCountryCodeFromPreference());
            }
            return;
        }
        for (OnGetCountryCodeListener onGetCountryCodeListener : mOnGetCountryCodeListenerList) {
            WeakReference<OnGetCountryCodeListener> reference = new WeakReference<>(onGetCountryCodeListener);
            OnGetCountryCodeListener listener = reference.get();
            if (listener == null) {
                LogUtil.d(TAG, "fail to getAreaCode");
                continue;
            }
            // Each listener gets its own detection run, so with several listeners the SIM,
            // location and locale lookups repeat once per listener.
            getAreaCodeFromTelephony(context.getApplicationContext(), listener);
        }
    }

    /**
     * Only app language ids "1028" and "1033" map, to "886" and "1"; any other id, including null,
     * falls back to "62".
     */
    public static String getAreaCodeByLocalLangugage() {
        String appLanguageId = LanguageUtil.getAppLanguageId();
        if ("1028".equals(appLanguageId)) {
            return "886";
        } else if ("1033".equals(appLanguageId)) {
            return "1";
        } else {
            return "62";
        }
    }

    /**
     * The AreaCodeLocationListener is not stored; its callbacks run synchronously from its
     * constructor when permission or providers are missing, otherwise later on a location update
     * or timeout.
     */
    private static void getAreaCodeFromLocation(final Context context, final OnGetCountryCodeListener listener) {
        new AreaCodeLocationListener(context, new AreaCodeLocationListener.OnLocationListener() {
            @Override
            public void onSuccess(Address address) {
                String countryCode = address.getCountryCode();
                // The table lookup is skipped for an empty country code, leaving areaCode null so
                // the locale fallback below is taken.
                String areaCode = CommonUtil.isEmpty(countryCode) ? null : parseAreaCodeFromCountryCode(context, countryCode);
                // A preference saved by the time the fix arrives wins over the geocoded result.
                if(!CommonUtil.isEmpty(getAreaCodeFromPreference()) && listener !=null){
                    listener.onSuccess(getAreaCodeFromPreference(), getCountryCodeFromPreference());
                    return;
                }
                if (!CommonUtil.isEmpty(countryCode) && !CommonUtil.isEmpty(areaCode)) {
                    if (null != listener) {
                        listener.onSuccess(areaCode, address.getCountryCode());
                    }
                } else {
                    getAreaCodeFromSystem(context, listener);
                }
            }

            @Override
            public void onFailed() {
                // Any location failure, including the five-second timeout, degrades to the
                // locale-based lookup.
                getAreaCodeFromSystem(context, listener);
            }
        });
    }

    private static String getAreaCodeFromPreference() {
        // Starts as an empty string, so a missing login feature yields empty rather than null.
        String areaCode = "";
        ILoginSdkApi api = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
        if (null != api) {
            areaCode = SharedPreferenceManager.ReadStringPreferences(api.getSettingFileKey(), api.getChooseAreaCodeKey(), "");
        }
        return areaCode;
    }

    /**
     * Last step of the chain: it answers any non-null listener, even with a null areaCode when the
     * locale country is not in the table.
     */
    private static void getAreaCodeFromSystem(final Context context, final OnGetCountryCodeListener listener) {
        String countryCode = LanguageUtil.getSystemCountry();
        String areaCode = parseAreaCodeFromCountryCode(context, countryCode);
        if (!CommonUtil.isEmpty(getAreaCodeFromPreference())) {
            if (null != listener) {
                listener.onSuccess(getAreaCodeFromPreference(), getCountryCodeFromPreference());
            }
        } else {
            if (null != listener) {
                listener.onSuccess(areaCode, countryCode);
            }
        }
    }

    /**
     * First step of the chain; the SIM ISO code is upper-cased to match the table. An unknown SIM
     * country or a null listener moves on to the location step.
     */
    private static void getAreaCodeFromTelephony(final Context context, OnGetCountryCodeListener listener) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && null != telephonyManager.getSimCountryIso()) {
            String countryCode = telephonyManager.getSimCountryIso().toUpperCase();
            String areaCode = parseAreaCodeFromCountryCode(context, countryCode);
            if (!CommonUtil.isEmpty(getAreaCodeFromPreference()) && null != listener) {
                listener.onSuccess(getAreaCodeFromPreference(), getCountryCodeFromPreference());
                return;
            }
            if (!TextUtils.isEmpty(areaCode) && null != listener) {
                listener.onSuccess(areaCode, countryCode);
            } else {
                getAreaCodeFromLocation(context, listener);
            }
        } else {
            getAreaCodeFromLocation(context, listener);
        }
    }

    private static String getCountryCodeFromPreference() {
        String code = "";
        ILoginSdkApi api = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
        if (null != api) {
            code = SharedPreferenceManager.ReadStringPreferences(api.getSettingFileKey(), api.getChooseCountryCodeKey(), "");
        }
        return code;
    }

    /**
     * Builds the dial prefix: "86" becomes "086", while any other code gets "00", so "62" becomes
     * "0062"; a null argument makes concat throw NullPointerException.
     */
    public static String getFinalAreaCode(String areaCode) {

        if ("86".equals(areaCode)) {
            return "0".concat(areaCode);
        }

        return "00".concat(areaCode);
    }

    /**
     * Returns 0 for an empty code. Code "1" picks flag_1_canada for "CA" and flag_1_america
     * otherwise, code "7" picks flag_7_kazakstan for "KZ", and "1809", "1829" and "1849" share
     * flag_1809.
     */
    public static int getFlagResId(String areaCode, String countryCode) {

        if(CommonUtil.isEmpty(areaCode))
            return 0;

        if ("1".equals(areaCode)) {

            if ("CA".equals(countryCode)) {
                return R.drawable.flag_1_canada;
            }

            return R.drawable.flag_1_america;
        }

        if("1809".equals(areaCode) || "1829".equals(areaCode) || "1849".equals(areaCode)) {
            return R.drawable.flag_1809;
        }

        if ("7".equals(areaCode)) {

            if ("KZ".equals(countryCode)) {
                return R.drawable.flag_7_kazakstan;
            }

            return R.drawable.flag_7;
        }
        // Other codes resolve by name, so "62" looks up drawable "flag_62"; getIdentifier returns
        // 0 when no such drawable exists.
        return NiMoAppApi.application.getResources().getIdentifier("flag_" + areaCode, "drawable", NiMoAppApi.application.getPackageName());
    }

    /**
     * The login SDK maps the country code to a mobile code, which is rewritten into a drawable
     * suffix before the "flag_" lookup; an empty mapping returns flag_other.
     */
    public static int getFlagResIdByCountryCode(String countryCode) {

        String areaCode = ((ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class)).getMobileCodeByCountryCode(NiMoAppApi.getApplication(), countryCode);
        if(!TextUtils.isEmpty(areaCode)){
            switch (areaCode){
                case "1":
                    if("CA".equals(countryCode)){
                        areaCode = "1_canada";
                    }else{
                        areaCode = "1_america";
                    }
                    break;
                case "886":
                    // "886" reuses the flag_86 drawable.
                    areaCode = "86";
                    break;
                case "7":
                    if("KZ".equals(countryCode)){
                        areaCode = "7_kazakstan";
                    }
                    break;
            }
            // When a mobile code was found, "CO" always uses flag_57 regardless of that code.
            if("CO".equals(countryCode)){
                areaCode = "57";
            }
        }else {
            return NiMoAppApi.application.getResources().getIdentifier("flag_other", "drawable", NiMoAppApi.application.getPackageName());
        }
        return NiMoAppApi.application.getResources().getIdentifier("flag_" + areaCode, "drawable", NiMoAppApi.application.getPackageName());
    }

    /**
     * Like getFlagResId but never yields 0: an empty code, "-" or a missing drawable falls back to
     * flag_other, and country "ABC" gets ic_language_global.
     */
    public static int getFlagResIdForHome(String areaCode, String countryCode) {
        if ("ABC".equals(countryCode)) {
            return R.drawable.ic_language_global;
        }
        if (CommonUtil.isEmpty(areaCode) || "-".equals(areaCode)) {
            return R.drawable.flag_other;
        }
        if ("1".equals(areaCode)) {
            if ("CA".equals(countryCode)) {
                return R.drawable.flag_1_canada;
            } else {
                return R.drawable.flag_1_america;
            }
        }

        if ("1809".equals(areaCode) || "1829".equals(areaCode) || "1849".equals(areaCode)) {
            return R.drawable.flag_1809;
        }

        if ("7".equals(areaCode)) {
            if ("KZ".equals(countryCode)) {
                return R.drawable.flag_7_kazakstan;
            } else {
                return R.drawable.flag_7;
            }
        }
        int res = NiMoAppApi.application.getResources().getIdentifier("flag_" + areaCode, "drawable", NiMoAppApi.application.getPackageName());
        if (res <= 0) {
            res = R.drawable.flag_other;
        }
        return res;
    }

    public static String getFormatNumber(String phone) {
        // strip leading zeros, then split off the longest known area code as "+code rest"
        while (!CommonUtil.isEmpty(phone) && phone.startsWith("0")) {
            phone = phone.substring(1);
        }
        if (!CommonUtil.isEmpty(phone)) {
            // Tries prefix lengths from 4 down to 1; for "62812" it tests "6281", "628", then
            // "62", and if "62" is the first listed, it returns "+62 812".
            for (int i = Math.min(4, phone.length()); i > 0; i--) {
                if (isUsableAreaCode(phone.substring(0, i))) {
                    return "+" + phone.substring(0, i) + " " + phone.substring(i);
                }
            }
        }
        // Reached when no prefix of up to four digits is listed or nothing remains after
        // stripping; the string gets a "+" with no space.
        return  "+" + phone;
    }

    /**
     * Lazy: the lookup runs on the io scheduler only when subscribed, and the single result
     * arrives on the Android main thread; under RxJava 2 a null result from the login SDK becomes
     * an error.
     */
    public static Observable<String> getMobileCode() {
        return Observable.fromCallable(() -> {
            ILoginSdkApi api = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
            return api.getMobileCodeByRegionCode(NiMoAppApi.getApplication(),NiMoAppApi.getRegionCode());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True only when the trimmed input equals the untrimmed first field of some CountryCodes
     * entry; the array is re-read from resources on every call.
     */
    public static boolean isUsableAreaCode(String areaCode) {
        if (CommonUtil.isEmpty(areaCode)) {
            return false;
        }
        String[] codes = NiMoAppApi.application.getResources().getStringArray(R.array.CountryCodes);
        for (int i = 0; i < codes.length; i++) {
            String codeAndCountry = codes[i];
            String[] split = codeAndCountry.split(",");
            String temp = split[0];
            if (temp.equals(areaCode.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * No scheduler is applied, so reading the asset and parsing with Gson block the calling
     * thread, and the listener fires before this returns; the Disposable is not kept.
     */
    public static void loadAreaCode(final OnLoadListener listener) {
        Observable.create(new ObservableOnSubscribe<AreaCode>() {
            @Override
            public void subscribe(ObservableEmitter<AreaCode> e) throws Exception {
                Gson gson = new Gson();
                try {
                    ILoginSdkApi api = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
                    // Default asset name, replaced when the login SDK supplies a non-empty one.
                    String countryJsonName = "country_area.json";
                    if(api != null && !TextUtils.isEmpty(api.getCountryAreaJsonName())){
                        countryJsonName = api.getCountryAreaJsonName();
                    }
                    AreaCode areaCode = gson.fromJson(FileUtil.readFile(NiMoAppApi.application.getAssets().open(countryJsonName)), AreaCode.class);
                    e.onNext(areaCode);
                    e.onComplete();
                } catch (IOException e1) {
                    // Create routes this wrapped exception, and any Gson failure, to the error
                    // consumer; for the wrapper, listener.onError receives the IOException's
                    // toString() as the message.
                    throw new RuntimeException(e1);
                }
            }
        }).subscribe(new Consumer<AreaCode>() {
            @Override
            public void accept(AreaCode code) throws Exception {
                listener.onSuccess(code);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                listener.onError(throwable.getMessage());
            }
        });
    }

    /**
     * Matches the trimmed second field against the trimmed country code and returns the first
     * field as stored, or null when nothing matches; a null countryCode throws on trim.
     */
    private static String parseAreaCodeFromCountryCode(Context context, String countryCode) {
        String areaCode = null;
        String[] codes = context.getResources().getStringArray(R.array.CountryCodes);
        for (int i = 0; i < codes.length; i++) {
            String codeAndCountry = codes[i];
            String[] split = codeAndCountry.split(",");
            String temp = split[1];
            if (temp.trim().equals(countryCode.trim())) {
                areaCode = split[0];
                break;
            }
        }
        return areaCode;
    }

    /**
     * Duplicates are detected with equals, so registering the same listener twice still gives one
     * callback per getAreaCode run.
     */
    public static void registerCountryCodeListener(OnGetCountryCodeListener listener) {
        if (!mOnGetCountryCodeListenerList.contains(listener)) {
            mOnGetCountryCodeListenerList.add(listener);
        }
    }

    private static String revertString(String value) {
        if (CommonUtil.isLayoutRTL()) {
            StringBuffer stringBuffer = new StringBuffer(value);
            return stringBuffer.reverse().toString();
        }
        return value;
    }

    public static void unRegisterCountryCodeListener(OnGetCountryCodeListener listener) {
        mOnGetCountryCodeListenerList.remove(listener);
    }

    /**
     * May be called synchronously from getAreaCode or later from the location step; areaCode can
     * be null when it comes from the locale step.
     */
    public interface OnGetCountryCodeListener {
        void onSuccess(String areaCode, String countryCode);
    }

    public interface OnLoadListener {
        void onSuccess(AreaCode areaCodes);

        void onError(String error);
    }
}
