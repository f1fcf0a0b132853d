/*
 * Works out a country code for the device and tells registered listeners when the shared region
 * value changes. getRegion answers at once, trying in turn the SIM country, the IP country cached
 * under "country_by_ip", the country tied to the system language, then "US". Each candidate counts
 * only if the region table lists a first language for it. getRegionAsync tries the same sources
 * but may first fetch the IP country through getRegionForGdpr, which races the request against a
 * tick stream. When a fetched IP country arrives and there is no SIM country, it is written into
 * LocaleUtil.emptyLanguage and pushed to listeners through notifyRegionChanged.
 */
package com.dallevex.nimogameassist.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dallevex.nimogameassist.bean.language.LcidModel;
import com.dallevex.nimogameassist.bean.language.RegionModel;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.SingletonHolder;
import com.dallevex.nimogameassist.core.util.ValueHolder;
import com.dallevex.nimogameassist.datebase.LcidModelDao;
import com.dallevex.nimogameassist.datebase.RegionModelDao;
import com.dallevex.nimogameassist.datebase.externaldata.ExternalDataManager;
import com.dallevex.nimogameassist.language.country.jce.CountryByIpRsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import geo.CountryApi;
import language.LanguageUtils;
import io.reactivex.functions.Consumer;
import app.prefs.PrefStore;
import app.rx.RxUtils;
import io.reactivex.schedulers.Schedulers;

public class BaiduLocationUtil {

    /**
     * getInstance passes null for the unused Void argument; every caller shares the instance this
     * holder returns.
     */
    private static  SingletonHolder<BaiduLocationUtil, Void> sInstance = new SingletonHolder<BaiduLocationUtil, Void>() {
        @Override
        protected BaiduLocationUtil create(Void data) {
            return new BaiduLocationUtil();
        }
    };
    /**
     * Read and changed inside the synchronized add, remove and notify methods, so those calls are
     * serialised on the instance.
     */
    private List<ILocationListener> listeners = new ArrayList<ILocationListener>();


    public static BaiduLocationUtil getInstance(){
        return sInstance.get(null);
    }

    /** The ticks of the last lookup: a new lookup ends them, so an earlier one's time-out answers no one. */
    private Disposable gdprTicks;

    /**
     * Reports TRUE once an IP country is cached in "country_by_ip", and FALSE if the lookup fails
     * or gets no answer in time. The consumer is called at most once per call.
     */
    private void getRegionForGdpr(Consumer<Boolean> consumer) {
        try {
            if (NimoAppUtil.getInstance().isNimoApp() ) {
                if (null != consumer) {
                    consumer.accept(Boolean.FALSE);
                }
                return;
            }

            String regionByIp = PrefStore.getDefault(App.get()).getString("country_by_ip", "");
            if(!TextUtils.isEmpty(regionByIp)){
                //已经有了不去通过Ip去查询
                if (consumer != null) {
                    consumer.accept(Boolean.TRUE);
                }
                new StringBuilder().append("mira getRegionForGdpr ip begin ip begin sharePerference : ").append(regionByIp);
                return;
            }

            // Shared by the request, time-out and error paths of this call, so the caller's
            // consumer receives the first result and the rest are dropped.
            final AtomicBoolean answered = new AtomicBoolean(false);
            Consumer countryWrapperConsumer = new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // compareAndSet lets exactly one caller through even if two paths answer at
                    // nearly the same moment.
                    if (!answered.compareAndSet(false, true)) {
                        return;
                    }
                    // An exception thrown by the caller's consumer is printed here. The flag is
                    // already set, so that failure can't trigger a second answer.
                    try {
                        if(consumer != null){
                            consumer.accept(aBoolean);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    new StringBuilder().append("mira getRegionForGdpr ip begin ip begin aBoolean : ").append(aBoolean);
                }
            };
            if (gdprTicks != null) {
                gdprTicks.dispose();
            }
            // Ticks are produced on the io scheduler but handled on the main thread, so the
            // request start and the time-out answer both run there.
            gdprTicks = RxUtils.tickWithInitial(4, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // The first tick starts the IP request; later ticks only matter at the cut-off
                    // value below.
                    if(aLong == 0){
                        requestCountryByIp(countryWrapperConsumer);
                    }else if(aLong == 4){
                        //连续四秒获取不到结果那么就跳过此功能
                        new StringBuilder().append("mira getRegionForGdpr running time too long hasReturnResult : ").append(hasReturnResult);
                        // The wrapper answers once per run, so whichever side
                        // finishes first wins and the other is dropped.
                        if(!answered.get()){
                            countryWrapperConsumer.accept(Boolean.FALSE);
                            // Marks the shared static flag so the outer catch does not send the
                            // caller a second FALSE.
                            hasReturnResult = true;
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    new StringBuilder().append("mira getRegionForGdpr running time error : ").append(throwable);
                    throwable.printStackTrace();
                    // A failure of the tick stream itself counts as no answer, unless the request
                    // has already answered.
                    if(!answered.get()){
                        countryWrapperConsumer.accept(Boolean.FALSE);
                        hasReturnResult = true;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Reached only if setting up the lookup throws. FALSE is sent unless some path has
            // already set hasReturnResult, which getRegionAsync clears at its start.
            if(consumer != null ){
                if(!hasReturnResult){
                    try {
                        consumer.accept(Boolean.FALSE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Looks up the system language in the LCID table to get a country. It returns "" if no row
     * matches, and "US" only when the language is empty.
     */
    private String getLanguageRegion() {
        String language = LanguageUtils.getRealSystemLanguage(App.get());
        String region ;
        if(!TextUtils.isEmpty(language)){
            region = getRegionByLanguage(language);
        }else {
            region = "US";
        }
        new StringBuilder().append("mira getRegionForGdpr getLanRegion : ").append(language).append("      region : ").append(region);
        return region;
    }

    /**
     * Returns the SIM country in its original case, or "" when it is missing or has no first
     * language in the region table; callers upper-case it.
     */
    private String getSimRegion() {
        TelephonyManager telephonyManager =
                (TelephonyManager) App.get().getSystemService(Context.TELEPHONY_SERVICE);
        String region = telephonyManager.getSimCountryIso();
        boolean isIsoEmpty = TextUtils.isEmpty(region);
        // The lookup is by exact code, so the ISO value is upper-cased first; for example "de" is
        // checked as "DE".
        if(TextUtils.isEmpty(region) || TextUtils.isEmpty(getFirstLanguageByRegion(region.toUpperCase(Locale.US)))){
            new StringBuilder().append("mira getRegionForGdpr ip begin 2 region isIsoEmpty : ").append(isIsoEmpty);
            region = "";
        }else{
            new StringBuilder().append("mira getRegionForGdpr ip begin 2 region : ").append(region).append("      isIsoEmpty : ").append(isIsoEmpty);
        }
        return region;
    }

    /**
     * Set after the first prefetch pass, whether or not a fetch started, and cleared only when a
     * fetch fails. After that, later passes return early unless the last fetch failed.
     */
    private boolean countryRequesting = false;
    /**
     * Static and shared by all lookups. getRegionAsync clears it, and any path that delivers an
     * answer sets it.
     */
    public static boolean hasReturnResult = false;
    /**
     * Unlike prefetchCountryByIp, this fetch runs even if one is pending, and it reports back
     * through the consumer.
     */
    private void requestCountryByIp(Consumer<Boolean> consumer) {
        CountryApi.fetchCountryByIp()
                .subscribe(new Consumer<CountryByIpRsp>() {
                    @Override
                    public void accept(CountryByIpRsp countryByIpRsp) throws Exception {
                        String cbi = countryByIpRsp.getData().getCountry();
                        new StringBuilder().append("mira getRegionForGdpr portIpRequest result : ").append(cbi);
                        // The synchronous write finishes before TRUE is sent, so getRegionAsync's
                        // callback can read the new value straight away. An empty country is
                        // stored as "", and that callback then falls back to the language region.
                        PrefStore
                                .getDefault(App.get())
                                .putStringSync(
                                        "country_by_ip",
                                        normalizeRegion(cbi ));

                        TelephonyManager telephonyManager =
                                (TelephonyManager) App.get().getSystemService(Context.TELEPHONY_SERVICE);

                        boolean hasSim =
                                !TextUtils.isEmpty(telephonyManager.getSimCountryIso());
                        // The IP country becomes the shared region only when the device has no SIM
                        // country, because a SIM value takes priority everywhere else.
                        if (!hasSim) {
                            new StringBuilder().append("mira getRegionForGdpr portIpRequest hasNotSim : ").append(cbi);

                            String reg = normalizeRegion(cbi);

                            LocaleUtil.emptyLanguage.setValueIfChanged(reg);
                            //update region
                            notifyRegionChanged();

                        }

                        if(consumer != null){
                            consumer.accept(Boolean.TRUE);
                            hasReturnResult = true;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(
                            Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                        new StringBuilder().append("mira getRegionForGdpr ip begin ip begin result error : ").append(throwable);

                        try {
                            // Request failures answer FALSE, which getRegionAsync turns into the
                            // language-based region.
                            if(null != consumer){
                                consumer.accept(Boolean.FALSE);
                                hasReturnResult = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * A fire-and-forget version of the IP request used by getRegion. Its result only reaches later
     * calls through the cache and listeners.
     */
    private void prefetchCountryByIp() {
        try {
            if(countryRequesting){
                return;
            }
            if (NimoAppUtil.getInstance().isNimoApp()) {
                return;
            }
            String regionByIp = PrefStore.getDefault(App.get()).getString("country_by_ip", "");
            // Skips the network when a country is already cached. Once stored, the IP country is
            // not refreshed by this path.
            if(TextUtils.isEmpty(regionByIp)) {
                CountryApi.fetchCountryByIp()
                        .subscribe(new Consumer<CountryByIpRsp>() {
                            @Override
                            public void accept(CountryByIpRsp countryByIpRsp) throws Exception {
                                String cbi = countryByIpRsp.getData().getCountry();

                                new StringBuilder().append("---kato---countryByIpRsp>>>").append(cbi);
                                new StringBuilder().append("mira getRegion ip begin ip begin result : ").append(cbi);
                                PrefStore
                                        .getDefault(App.get())
                                        .putStringSync(
                                                "country_by_ip",
                                                normalizeRegion(cbi));


                                TelephonyManager telephonyManager =
                                        (TelephonyManager) App.get().getSystemService(Context.TELEPHONY_SERVICE);

                                boolean hasSim =
                                        !TextUtils.isEmpty(telephonyManager.getSimCountryIso());
                                if (!hasSim) {
                                    new StringBuilder().append("mira getRegion ip begin ip begin hasNotSim : ").append(cbi);

                                    String reg = normalizeRegion(cbi);

                                    LocaleUtil.emptyLanguage.setValueIfChanged(reg);
                                    //update region
                                    notifyRegionChanged();

                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(
                                    Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                new StringBuilder().append("mira getRegion ip begin ip begin result error : ").append(throwable);
                                countryRequesting = false;
                            }
                        });
            }
            countryRequesting = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When excuteCurrentRegion is true and a region value is already set, the new listener is
     * called at once, while the lock is held. Adding the same listener twice registers it twice.
     */
    public synchronized void addLocationListener(ILocationListener listener,boolean excuteCurrentRegion) {
        try {
            if(listener != null && listeners != null) {
                listeners.add(listener);
                //返回一个值
                if(excuteCurrentRegion){
                    ValueHolder<String> value =  LocaleUtil.emptyLanguage;
                    if(value != null){
                        if(!TextUtils.isEmpty(value.getValue())){
                            listener.onRegionChanged(value.getValue());
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps CN, TW, HK and MO to "TW", ignoring case and surrounding spaces. Other values come back
     * unchanged, for example " us" stays " us"; null or empty gives "".
     */
    public String normalizeRegion(String region) {
        if(TextUtils.isEmpty(region)){
            return "";
        }
        if ("CN".equalsIgnoreCase(region.trim())) {
            return "TW";
        } else if ("TW".equalsIgnoreCase(region.trim())) {
            return "TW";
        } else if ("HK".equalsIgnoreCase(region.trim())) {
            return "TW";
        } else if ("MO".equalsIgnoreCase(region.trim())) {
            return "TW";
        } else {
            return region;
        }
    }

    /**
     * Queries the region table for an exact match on the code and returns its first language, or
     * "" for empty input or no row. The other methods use this as the test of a usable region.
     */
    public String getFirstLanguageByRegion(String region){
        String language="";
        if(TextUtils.isEmpty(region)){
            return language;
        }
        RegionModel model=ExternalDataManager.getInstance().getExternalDaoSession().getRegionModelDao()
                .queryBuilder()
                .where(RegionModelDao.Properties.Region_code.eq(region))
                .build()
                .unique();
        if(null!=model){
            language=model.getFirst_lan();
        }
        return language;
    }

    /**
     * The Nimo app takes the region from the shared value; other builds use getRegion, which may
     * start an IP prefetch. The result is 0 if anything throws.
     */
    public long getDefaultLcid(){
        try {
            if (NimoAppUtil.getInstance().isNimoApp()) {
                return getLcidByRegion(LocaleUtil.emptyLanguage.getValue());
            }
            return getLcidByRegion(getRegion());
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Matches the lower-cased language code in the LCID table. A null language or a missing row
     * throws inside the try, so the result stays 0.
     */
    public long getLcidByLanguage(String language){
        long id=0;
        try{
            LcidModel model= ExternalDataManager.getInstance().getExternalDaoSession().getLcidModelDao()
                    .queryBuilder()
                    .where(LcidModelDao.Properties.Language_code.eq(language.toLowerCase(Locale.US)))
                    .build()
                    .unique();
            id=model.lcid;
        }catch (Exception e){
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Converts region to first language to lcid. A region with no first language gives 0 without
     * querying the LCID table.
     */
    public long getLcidByRegion(String region){
        long result=0;
        try{
            String laguage=getFirstLanguageByRegion(region);
            if(!TextUtils.isEmpty(laguage)){
                result=getLcidByLanguage(laguage);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads the IP cache as it stands now. The prefetch started here affects later calls only.
     */
    public String getRegion() {
        String region = "US";
        try {
            prefetchCountryByIp();
            TelephonyManager tm = (TelephonyManager) App.get().getSystemService(Context.TELEPHONY_SERVICE);

            String simRegion = "";
            try {
                // A missing telephony service or a thrown lookup leaves simRegion as "", which
                // sends control to the IP and language checks.
                simRegion = tm.getSimCountryIso();
            } catch (Exception e) {
            }

            if (TextUtils.isEmpty(simRegion) || TextUtils.isEmpty(getFirstLanguageByRegion(simRegion.toUpperCase(Locale.US)))) {
                String regionByIp = PrefStore.getDefault(App.get())
                        .getString("country_by_ip", "");

                new StringBuilder().append("---kato---regionByIp:").append(regionByIp);
                if (!TextUtils.isEmpty(regionByIp) && !TextUtils.isEmpty(getFirstLanguageByRegion(regionByIp.toUpperCase(Locale.US)))) {
                    new StringBuilder().append("mira getRegion ip begin 5 region : ").append(regionByIp);
                    // Upper-cased, as the region table is matched by exact code.
                    return regionByIp.toUpperCase(Locale.US);
                } else {
                    String appLan = LanguageUtils.getRealSystemLanguage(App.get());
                    new StringBuilder().append("---kato---appLan:").append(appLan);
                    if (!TextUtils.isEmpty(appLan)) {
                        // Can give "" when the language has no LCID row. That empty value is
                        // returned as is, not replaced by "US".
                        region = getRegionByLanguage(appLan);
                    } else {
                        region = "US";
                    }
                }
            } else {
                region = simRegion;
            }
                new StringBuilder().append("---kato---getRegion:").append(region);
            // Every successful path returns upper case, for example SIM "br" becomes "BR".
            return region.toUpperCase(Locale.US);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after an exception, returning whatever region held at that moment, which is "US"
        // unless it was already reassigned.
        return region;
    }

    /**
     * Returns the LCID table's country_code for the lower-cased language; empty input or a missing
     * row gives "".
     */
    public String getRegionByLanguage(String language){
        String region = "";
        if(TextUtils.isEmpty(language)){
            return region;
        }
        try{
            LcidModel model= ExternalDataManager.getInstance().getExternalDaoSession().getLcidModelDao()
                    .queryBuilder()
                    .where(LcidModelDao.Properties.Language_code.eq(language.toLowerCase(Locale.US)))
                    .build()
                    .unique();
            region = model.country_code;
        }catch (Exception e){
            e.printStackTrace();
        }
        return region;
    }

    /**
     * Like getRegion, but it can wait for the IP fetch. The consumer may run synchronously (SIM or
     * cached IP) or later on the main thread (fetched, timed-out or failed IP).
     */
    public void getRegionAsync(Consumer<String> consumer){
        // Cleared here so the time-out and catch paths of this run ignore answers from an earlier
        // run.
        hasReturnResult = false;
        try{
            String region = getSimRegion();
            if(!TextUtils.isEmpty(region) && !TextUtils.isEmpty(getFirstLanguageByRegion(region.toUpperCase(Locale.US)))){
                hasReturnResult = true;
                region = region.toUpperCase(Locale.US);
                new StringBuilder().append("mira getRegionForGdpr ip begin 3 sim result : ").append(region);
                if(null!=consumer){
                    consumer.accept(region);
                }
            }else {
                getRegionForGdpr(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(null != aBoolean && aBoolean){
                            String regionByIp = PrefStore.getDefault(App.get())
                                    .getString("country_by_ip", "");

                            new StringBuilder().append("mira getRegionForGdpr ipConsumer regionByIp : ").append(regionByIp);

                            if (!TextUtils.isEmpty(regionByIp) && !TextUtils.isEmpty(getFirstLanguageByRegion(regionByIp.toUpperCase(Locale.US)))) {
                                // The cached value is passed on as stored, in the server's case
                                // after normalizeRegion, without the upper-casing applied on the
                                // other paths.
                                String region = regionByIp ;
                                if(null!=consumer){
                                    consumer.accept(region);
                                }
                            } else {
                                String region = getLanguageRegion();
                                if(null!=consumer){
                                    consumer.accept(region.toUpperCase(Locale.US));
                                }
                            }
                        }else {
                            String region = getLanguageRegion();
                            if(null!=consumer){
                                consumer.accept(region.toUpperCase(Locale.US));
                            }
                            new StringBuilder().append("mira getRegionForGdpr ipConsumer language regionByIp : ").append(region.toUpperCase(Locale.US));
                        }
                    }
                });

            }
        }catch (Exception e){
            e.printStackTrace();
            if(null != consumer){
                try{
                    // A setup failure still gives the caller a region, "US", so the consumer is
                    // not left waiting.
                    consumer.accept("US");
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes one occurrence; a listener added twice stays registered once.
     */
    public synchronized void removeLocationListener(ILocationListener listener) {
        try {
            if(listener != null && listeners != null) {
                if(listeners.contains(listener)){
                    listeners.remove(listener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each listener receives the current shared region value, not a value passed in. Null entries
     * are skipped, and the lock blocks add and remove during delivery.
     */
    public synchronized void notifyRegionChanged(){
        try {
            if(listeners != null){
                for (int i = 0; i < listeners.size(); i++) {
                    ILocationListener listener = listeners.get(i);
                    if(listener != null){
                        listener.onRegionChanged(LocaleUtil.emptyLanguage.getValue());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Called with the shared region value when it is pushed by an IP result or sent on
     * registration.
     */
    public interface ILocationListener{
        void onRegionChanged(String newRegion);
    }


}
