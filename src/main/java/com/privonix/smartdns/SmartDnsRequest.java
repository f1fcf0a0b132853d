/*
 * Performs one lookup attempt for a host on behalf of a request id. It can post to one HTTP DNS
 * server and parse its JSON reply, or call the system resolver through InetAddress. Successful
 * answers go into SmartDnsImpl's database, tagged with whether they came from HTTP. Both paths
 * collect per-attempt fields in m_jStats, which queryByHttpDns hands to the stats recorder. On
 * success, the worker calls notifyAll on the lock object that getByName is waiting on. A failed or
 * unusable HTTP reply can fall back to the system resolver, unless the controller reports that
 * this rid's fallback has already been handled.
 */
package com.privonix.smartdns;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmartDnsRequest{
    private SmartDnsImpl    mSmartDns;
    private String          mHttpDns;
    private String          mHost;
    private int             mrid;
    /**
     * Accumulates fields across the HTTP and resolver steps: httpRes, msg, httpDns, httpCost,
     * getApiRes and getApiCost. queryByHttpDns passes it to setRequestDetai.
     */
    JSONObject m_jStats;
    private SmartDnsRequestCtrl mCtrl;

    SmartDnsRequest(SmartDnsImpl smartDns, String host, String httpDns, int rid, SmartDnsRequestCtrl ctrl){
        mHost = host;
        mHttpDns = httpDns;
        mSmartDns = smartDns;
        m_jStats = new JSONObject();
        setRid(rid);
        mCtrl = ctrl;

    }

    // return true if parse succeeds, false if not succeed.
    private boolean handleHttpJson(String res_array) {
        // The reply is expected to carry an int status, and for status 1 a message array of
        // addresses plus results.result with user_isp and dns_isp strings.
        String detail = new String("0");
        String dnsIssp = "ISP_YiDong";
        String ret;

        try {
            JSONObject res_json = new JSONObject(res_array);
            // check status field.
            int status = res_json.getInt("status");

            // The addresses are collected first but stored only after the ISP fields parse, so a
            // missing results or result object throws, and nothing is inserted.
            if (1 == status){
                JSONArray messages = res_json.getJSONArray("message");

                ArrayList<String> ips = new ArrayList<String>();

                for (int i=0; i < messages.length(); ++i) {
                    String message = messages.getString(i);
                    ips.add(message);
                }


                // org.json's getJSONObject and getString throw JSONException for a missing key
                // instead of returning null, so a missing key lands in the catch below with msg
                // "res_json_exception".
                JSONObject results = res_json.getJSONObject("results");
                if (null != results) {

                    JSONObject result = results.getJSONObject("result");
                    String userisp = null;

                    if (null != result){
                        // user_isp updates the shared ISP used to pick servers for later lookups.
                        // The first substring that matches wins, and a value matching none of the
                        // four leaves the previous ISP in place.
                        userisp = result.getString("user_isp");
                        if (null != userisp){
                            Log.i(SDnsCommon.TAG, "user_isp=" + userisp);
                            if (userisp.contains("DianXin")){

                                mSmartDns.setIsp("ISP_DianXin");
                                Log.i(SDnsCommon.TAG, "user_isp=CTL");
                            }
                            else if (userisp.contains("JiaoYuWang")){

                                mSmartDns.setIsp("ISP_JiaoYuWang");
                                Log.i(SDnsCommon.TAG, "user_isp=ISP_EDU");
                            }
                            else if (userisp.contains("LianTong")){

                                mSmartDns.setIsp("ISP_LianTong");
                                Log.i(SDnsCommon.TAG, "user_isp=ISP_CNC");
                            }
                            else if (userisp.contains("YiDong")){

                                mSmartDns.setIsp("ISP_YiDong");
                                Log.i(SDnsCommon.TAG, "user_isp=ISP_CMC");
                            }
                        }

                        // dns_isp is normalised the same way, for example "ZhongGuoDianXin"
                        // becomes "ISP_DianXin". A value matching none of the four is passed to
                        // InsertIPs unchanged.
                        dnsIssp = result.getString("dns_isp");
                        if (null != dnsIssp){
                            Log.i(SDnsCommon.TAG, "dns_isp=" + dnsIssp);
                            if (dnsIssp.contains("DianXin")){

                                Log.i(SDnsCommon.TAG, "dns_isp=CTL");
                                dnsIssp = "ISP_DianXin";
                            }
                            else if (dnsIssp.contains("JiaoYuWang")){

                                Log.i(SDnsCommon.TAG, "user_isp=ISP_EDU");
                                dnsIssp = "ISP_JiaoYuWang";
                            }
                            else if (dnsIssp.contains("LianTong")){

                                Log.i(SDnsCommon.TAG, "user_isp=ISP_CNC");
                                dnsIssp = "ISP_LianTong";
                            }
                            else if (dnsIssp.contains("YiDong")){

                                Log.i(SDnsCommon.TAG, "user_isp=ISP_CMC");
                                dnsIssp = "ISP_YiDong";
                            }

                        }
                        else{
                            dnsIssp = "ISP_UNKNWON";
                        }

                    }
                    else{
                        dnsIssp = "ISP_UNKNWON";
                    }
                }
                else {
                    dnsIssp = "ISP_UNKNWON";
                }



                // True is returned only if InsertIPs reports at least one stored address. The
                // success path writes the stored count as httpRes into m_jStats.
                int count = mSmartDns.getDatabase().InsertIPs(mHost, ips, true, dnsIssp);
                if (count <= 0) {
                    Log.i(SDnsCommon.TAG, "handleHttpJson shit message, status field is 1, but no valid ip in messages filed");
                    return false;
                }

                // On success, httpRes holds the count of stored addresses, such as "3", and msg
                // stays "0".
                ret = Integer.valueOf(count).toString();
                m_jStats.put("httpRes", ret);
                m_jStats.put("msg", detail);

                return true;
            }

            // Status 0 records the server's message as msg with httpRes "res_fail". Any other
            // status records "res_success", but both still return false.
            if (0 == status){
                detail = res_json.getString("message");
                Log.i(SDnsCommon.TAG, "handleHttpJson fail, err msg =" + detail + "rid=" + getRid());
                ret = "res_fail";

            }else{
                ret = "res_success";
            }

        } catch (JSONException e) {
            // Parse failures are recorded instead of rethrown, so queryByHttpDns still moves on to
            // its fallback.
            detail = new String("res_json_exception");
            e.printStackTrace();
            ret = "res_fail";
        }
        // Writes the stats for every path that did not return true above.
        try {
            m_jStats.put("httpRes", ret);
            m_jStats.put("msg", detail);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Resolves with the platform resolver and stores every address with the HTTP flag false. It
     * records the count and elapsed time, or "UnknownHostException" and the time taken.
     */
    private boolean getHostByName() throws JSONException {
        long startTime =  System.currentTimeMillis();
        try {
            InetAddress addr[] = InetAddress.getAllByName(mHost);
            if (addr.length > 0){
                ArrayList<String> ips = new ArrayList<String>();
                for (InetAddress inetAddress : addr) {
                    ips.add(inetAddress.getHostAddress());

                }

                mSmartDns.getDatabase().InsertIPs(mHost, ips, false, "ISP_UNKOWN");

                Log.i(SDnsCommon.TAG, "finish gethostbyname: name=" + mHost + " addr=" + ips.toString());

                m_jStats.put("getApiRes", Integer.valueOf(ips.size()).toString());
                m_jStats.put("getApiCost", System.currentTimeMillis() - startTime);
                return true;
            }

        } catch (UnknownHostException e) {
            Log.i(SDnsCommon.TAG, "InetAddress.getByName exception, name=" + mHost);
            e.printStackTrace();
            m_jStats.put("getApiRes", "UnknownHostException");
            m_jStats.put("getApiCost", System.currentTimeMillis() - startTime);
        }

        return false;
    }


    /**
     * Requires a non-null lock. When reschedule is false, a missing HTTP reply gets no resolver
     * fallback, but a reply that fails to parse or yields no addresses still falls back.
     */
    public void queryByHttpDns(Integer lock, boolean reschedule) {
        String  res;
        long startTime = System.currentTimeMillis();

        Log.i(SDnsCommon.TAG, "SmartDnsRequest.run begin, time=" + System.currentTimeMillis() +
                " tid=" + Thread.currentThread().getId() + " rid =" + getRid() + " httpDns=" +mHttpDns);
        // Sends the host as a form-style body, e.g. "dns=example.com", to the server address in
        // mHttpDns.
        String sPost = "dns=" + mHost;
        String resultRes = SDnsCommon.getHttpURLConnectionResult(mHttpDns, sPost);
        boolean bRes = false;

        try {
            // A null reply from the HTTP helper is recorded as "unres_timeout".
            if (null == resultRes) {
                res = "unres_timeout";
                m_jStats.put("httpRes", res);
                m_jStats.put("msg", "0");
                if (reschedule) {
                    bRes = switchToGetHostByName();
                }


            } else {
                Log.i(SDnsCommon.TAG, "res: " + resultRes + " host=" + mHost + " httpdns=" + mHttpDns + " rid=" + getRid());
                bRes = handleHttpJson(resultRes);
                m_jStats.put("httpDns", mHttpDns);
                m_jStats.put("httpCost", System.currentTimeMillis() - startTime);

                if (!bRes) {
                    bRes = switchToGetHostByName();
                }


            }
        }catch (JSONException e) {
            e.printStackTrace();
        }

        // get result and set resuest info to stats handler, notify finished msg to upper layer
        mSmartDns.getStats().setRequestDetai(getRid(), m_jStats);
        // Only success wakes the waiter, so a failed attempt leaves getByName waiting for another
        // worker or its timeout.
        if (bRes) {
            synchronized (lock) {
                Log.i(SDnsCommon.TAG, "SmartDnsRequest.run notify , time=" + System.currentTimeMillis());
                lock.notifyAll();
            }
        }

    }

    /**
     * Returns false without resolving when the controller reports that the resolver step for this
     * rid is already handled.
     */
    private boolean switchToGetHostByName() throws JSONException {

        if (mCtrl.isSwitchFinished(mrid)){
            Log.i(SDnsCommon.TAG, "gethostbyname for rid " + mrid + "is assigned, so return now");
            return false;
        }

        return getHostByName();

    }

    /**
     * Resolves directly without trying HTTP, records the outcome only in m_jStats, and notifies
     * the waiters only if addresses were stored.
     */
    public void queryByHostName(Object lock, int rid) {
        Log.i(SDnsCommon.TAG, "assigned gethostbyname for rid " + rid);
        try {
            if (getHostByName()) {
                synchronized (lock) {
                    Log.i(SDnsCommon.TAG, "SmartDnsRequest.run notify , time=" + System.currentTimeMillis());
                    lock.notifyAll();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public int getRid() {
        return mrid;
    }

    public void setRid(int rid) {
        this.mrid = rid;
    }

}
