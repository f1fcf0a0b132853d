/*
 * Lazily created singleton that gathers device identifiers: it fetches Qimei values through
 * HuyaQimeiSdk and receives the OAID through an identifier-listener callback. Both paths forward
 * what they get to the HuyaDidClient set up in getInstance, whose default only logs. A changed,
 * non-null OAID is kept in a volatile field and saved to shared preferences in Base64 form.
 */
package com.dallevex.mtp.deviceid;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.dallevex.mtp.api.MTPApi;

import dimens.Base64Util;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class HuyaDidSdk {
    static HuyaDidSdk instance;

    HuyaDidClient client;

    /**
     * Returns an empty list while inited is false. Otherwise it returns HuyaQimeiSdk's list, and
     * when the Qimei callback later fires it hands both values to client, if one is set.
     */
    public List<String> getQimeiList() {
        if (!inited) {
            MTPApi.LOGGER.error("HuyaDidSdk", "HuyaDidSdk is not inited");
            return new ArrayList<>();
        }
        return HuyaQimeiSdk.instance.getQimei(new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String q16, String q36) {
                if (client != null) {
                    client.onQimeiReceived(q16, q36);
                }
                return null;
            }
        });
    }

    String deviceId;

    private static String oaidKey = "oaidv1";

    protected static String prefsName = "huyadid";

    private Map<String, String> extras = null;
    private Context context;

     /**
      * The first call builds the instance with an empty deviceId and a logging client; later calls
      * return that same object.
      */
     public static HuyaDidSdk getInstance() {
        if (instance == null) {
            instance = new HuyaDidSdk();
            instance.deviceId = "";
            instance.client = new HuyaDidClient() {
                @Override
                public void onOaidReceived(String oaid) {
                    MTPApi.LOGGER.debug("HuyaDidSdk", "onOaidReceived: " + oaid);
                }

                @Override
                public void onQimeiReceived(String qimei16, String qimei36) {
                    MTPApi.LOGGER.debug("HuyaDidSdk", "onQimeiReceived q16: " + qimei16 + " q36:" + qimei36);
                }
            };
        }

        return instance;
    }

    private int state = 0;
    IdSupplier idSupplier = null;
    /**
     * Volatile, so an OAID stored on the callback's thread is seen by other threads that read the
     * field.
     */
    private volatile String oaid = null;
    private boolean inited = false;

    private Object lock = new Object();
    private IIdentifierListener identifierListener = new IIdentifierListener() {
        // Keeps the supplier even when it is null. A non-null OAID that differs from the cached
        // one replaces it and is saved under oaidKey with apply(), which writes asynchronously.
        // The client then gets the cached value, so a supplier returning null re-sends the
        // previous OAID, or null if there was none.
        @Override
        public void onSupport(IdSupplier Supplier) {
            idSupplier = Supplier;
            if (Supplier != null) {
                String oaid = Supplier.getOAID();
                MTPApi.LOGGER.debug("HuyaDidSdk", "IIdentifierListener.OnSupport: " + idSupplier.isSupported() + ", OAID: " + oaid);
                if (oaid != null && !oaid.equals(HuyaDidSdk.this.oaid)) {
                    HuyaDidSdk.this.oaid = oaid;
                    context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit().putString(oaidKey, Base64Util.encode(HuyaDidSdk.this.oaid.getBytes())).apply();
                }
                if (HuyaDidSdk.this.client != null) {
                    HuyaDidSdk.this.client.onOaidReceived(HuyaDidSdk.this.oaid);
                } else {
                    MTPApi.LOGGER.debug("HuyaDidSdk", "initUodis -- HuyaDidClient is null");
                }
            } else {
                MTPApi.LOGGER.debug("HuyaDidSdk", "IIdentifierListener.OnSupport: mIdSupplier is null");
            }
        }
    };

    private boolean started = false;
}
