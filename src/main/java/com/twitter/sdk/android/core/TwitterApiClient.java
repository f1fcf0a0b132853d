/*
 * Builds one Retrofit instance over an OkHttp client and hands out Twitter service interfaces
 * created from it, caching one implementation per interface class. The public constructors choose
 * the OkHttp client by kind of auth. The no-argument one uses TwitterCore's guest session
 * provider, and the session one uses that session with the app's auth config. Both pass into the
 * package-private constructor, which builds Retrofit against the TwitterApi base host.
 */
package com.twitter.sdk.android.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.internal.TwitterApi;
import com.twitter.sdk.android.core.internal.network.OkHttpClientHelper;
import com.twitter.sdk.android.core.models.BindingValues;
import com.twitter.sdk.android.core.models.BindingValuesAdapter;
import com.twitter.sdk.android.core.models.SafeListAdapter;
import com.twitter.sdk.android.core.models.SafeMapAdapter;
import com.twitter.sdk.android.core.services.AccountService;
import com.twitter.sdk.android.core.services.FavoriteService;
import com.twitter.sdk.android.core.services.MediaService;
import com.twitter.sdk.android.core.services.StatusesService;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TwitterApiClient {
    final ConcurrentHashMap<Class, Object> serviceCache = createServiceCache();
    final Retrofit retrofit;

    private ConcurrentHashMap createServiceCache() {
        return new ConcurrentHashMap();
    }

    public TwitterApiClient() {
        this(OkHttpClientHelper.getOkHttpClient(TwitterCore.getInstance().getGuestSessionProvider()), new TwitterApi());
    }

    private Gson createGson() {
        // Gson gets the SDK's safe list and map adapter factories and a dedicated adapter for
        // BindingValues. It is the only converter factory registered on Retrofit, so every
        // response body is parsed through it.
        return new GsonBuilder().registerTypeAdapterFactory(new SafeListAdapter()).registerTypeAdapterFactory(new SafeMapAdapter()).registerTypeAdapter(BindingValues.class, new BindingValuesAdapter()).create();
    }

    private Retrofit createRetrofit(OkHttpClient okHttpClient, TwitterApi api) {
        return new Retrofit.Builder().client(okHttpClient).baseUrl(api.getBaseHostUrl()).addConverterFactory(GsonConverterFactory.create(createGson())).build();
    }

    public TwitterApiClient(TwitterSession twitterSession) {
        this(OkHttpClientHelper.getOkHttpClient(twitterSession, TwitterCore.getInstance().getAuthConfig()), new TwitterApi());
    }

    TwitterApiClient(OkHttpClient okHttpClient, TwitterApi api) {
        this.retrofit = createRetrofit(okHttpClient, api);
    }

    public AccountService getAccountService() {
        return getService(AccountService.class);
    }

    public FavoriteService getFavoriteService() {
        return getService(FavoriteService.class);
    }

    public MediaService getMediaService() {
        return getService(MediaService.class);
    }

    public StatusesService getStatusesService() {
        return getService(StatusesService.class);
    }

    protected <T> T getService(Class<T> cls) {
        // Two threads can both pass this check and each build a service. putIfAbsent keeps
        // whichever landed first, and both then read that one back with get, so every caller
        // asking for a class receives the same instance.
        if (!this.serviceCache.containsKey(cls)) {
            this.serviceCache.putIfAbsent(cls, this.retrofit.create(cls));
        }
        return (T) this.serviceCache.get(cls);
    }
}
