/*
 * Resolves a host name to IP addresses through a process-wide singleton that owns a database of
 * cached results and HTTP DNS servers, a thread pool, a stats recorder and a request controller.
 * getByName first checks the cache. On a miss it hands lookups to the controller and blocks on a
 * shared lock object until a worker stores addresses and notifies, or until the timeout passes. It
 * then reads the database again to build the answer. Release stops the helpers and sets mRelease,
 * after which every public entry point returns early.
 */
package com.privonix.smartdns;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class SmartDnsImpl {
    /**
     * Guarded by the class monitor: Instance and Release are both static synchronized, so creating
     * and tearing down the singleton never interleave.
     */
    private static SmartDnsImpl s_pInstance = null;

    private SmartDatabase mDatabase;

    public HashSet<String> mDnsSrvSet = new HashSet<String>();


    /**
     * Maps a host to the boxed rid of the first request that put it here; every concurrent
     * getByName for the same host gets that same Integer object and waits on it.
     */
    ConcurrentMap<String, Integer> mHostWaiters = new ConcurrentHashMap<String, Integer>();

    private AtomicBoolean mRelease;
    /**
     * Starts at 1 and getAndAdd returns the old value, so the first request gets rid 1.
     */
    private AtomicInteger mIndex;
    private SmartDnsThread mThreadPool;
    private SmartDnsStats mStats;
    private AtomicReference<String> mIsp;
    /**
     * Tracks whether the built-in server lists are registered, so repeated calls with the same
     * value leave the database alone.
     */
    private AtomicBoolean    mDefaultEnable;
    private SmartDnsRequestCtrl mRequestCtrl;


    public static synchronized SmartDnsImpl Instance()
    {
        if (null == s_pInstance) {
            s_pInstance = new SmartDnsImpl();
        }

        return s_pInstance;
    }


    /**
     * Stats needs this instance and is started before the request controller, which also takes
     * this instance.
     */
    private SmartDnsImpl() {
        setDatabase(new SmartDatabase());
        setThreadPool(new SmartDnsThread());
        mRelease = new AtomicBoolean(false);
        mIndex = new AtomicInteger(1);
        mIsp = new AtomicReference<String>("ISP_UNKNWON");
        mDefaultEnable = new AtomicBoolean(false);
        setStats(new SmartDnsStats(this));
        getStats().start();
        mRequestCtrl = new SmartDnsRequestCtrl(this);
        mRequestCtrl.start();
    }


    /**
     * The mRelease check makes a second call a no-op, so the stats, controller and thread pool are
     * stopped only once.
     */
    private void dealloc() {
        if (mRelease.get() == true)
        {
            return;
        }

        mRelease.set(true);



        getStats().stop();
        mRequestCtrl.stop();

        getThreadPool().stop();

    }


    /**
     * After this, Instance builds a fresh object, while callers still holding the old reference
     * see mRelease set and get early returns.
     */
    public static synchronized void Release() {
        if (null == s_pInstance) {
            return;
        }

        s_pInstance.dealloc();
        s_pInstance = null;
    }


    /**
     * Only a real state change does work. Because of short-circuiting, getAndSet runs only when
     * enable matches the branch, and it both tests and flips the flag in one atomic step.
     */
    public void setDefaultHttpDnsAddr(boolean enable){
        if (enable == true && mDefaultEnable.getAndSet(true) == false){

            ArrayList<String> tempArray = new ArrayList<String>();

            tempArray.addAll(Arrays.asList(SDnsCommon.CMcHttpDnsArray));
            addHttpDnsSrv(tempArray, "ISP_YiDong");

            tempArray.clear();
            tempArray.addAll(Arrays.asList(SDnsCommon.CtlHttpDnsArray));
            addHttpDnsSrv(tempArray, "ISP_DianXin");

            tempArray.clear();
            tempArray.addAll(Arrays.asList(SDnsCommon.CncHttpDnsArray));
            addHttpDnsSrv(tempArray, "ISP_LianTong");

            tempArray.clear();
            tempArray.addAll(Arrays.asList(SDnsCommon.EduHttpDnsArray));
            addHttpDnsSrv(tempArray, "ISP_JiaoYuWang");
        }
        else if (enable == false && mDefaultEnable.getAndSet(false) == true){

            // Disabling removes only the first two entries of three lists and the first entry of
            // the education list, so those arrays must hold at least that many elements.
            ArrayList<String> tempArray = new ArrayList<String>();
            tempArray.add(SDnsCommon.CMcHttpDnsArray[0]);
            tempArray.add(SDnsCommon.CMcHttpDnsArray[1]);

            tempArray.add(SDnsCommon.CtlHttpDnsArray[0]);
            tempArray.add(SDnsCommon.CtlHttpDnsArray[1]);

            tempArray.add(SDnsCommon.CncHttpDnsArray[0]);
            tempArray.add(SDnsCommon.CncHttpDnsArray[1]);

            tempArray.add(SDnsCommon.EduHttpDnsArray[0]);

            removeHttpDnsSrv(tempArray);
        }

    }

    public void setIsp(String isp){
        mIsp.set(isp);
    }

    public void addHttpDnsSrv(ArrayList<String> httpdns ,String isp){

        if (mRelease.get() == true)
        {
            return;
        }
        getDatabase().InsertHttpDnsSrv(httpdns, isp);
    }

    public void removeHttpDnsSrv(ArrayList<String> httpdns){
        if (mRelease.get() == true)
        {
            return;
        }
        getDatabase().removeHttpDnsSrv(httpdns);
    }

    /**
     * Returns a DNS_RES with success false, IPList null and errMsg set to the reason. The errMsg
     * is "timeout" when nothing arrives in time and "InterruptedException" when the wait is
     * interrupted.
     */
    public  SmartDns.DNS_RES getByName(String host, long timeout, int flag) {

        SmartDns.DNS_RES res = new SmartDns.DNS_RES();
        res.success = false;
        res.IPList = null;
        res.errMsg = "unknow";

        if (mRelease.get() == true)
        {
            res.errMsg = "SmartDns has been released now";
            return res;
        }
        long startTime = System.currentTimeMillis();;
        Log.i(SDnsCommon.TAG, "getByName begin, host=" + host + " time=" + startTime);
        int rid = mIndex.getAndAdd(1);

        getStats().insertRequest(rid, (int)timeout, host);

        // bit 0 of the flag forces a fresh lookup instead of the cache
        if ((flag & 1) != 0){
            getDatabase().clearCache(host);
        }


        // A cache hit returns at once and is recorded with a fixed cost of 10 rather than the
        // elapsed time.
        if (0 == (flag & 1)) {
            //ok found in database

            ArrayList<SmartDatabase.DnsIPInfo> dnsInfos = getDatabase().getIPInfo(host);
            if (null != dnsInfos && !dnsInfos.isEmpty()) {
                res.IPList = getDatabase().toIPArray(dnsInfos);
                res.success = true;
                res.errMsg = new String("succeed");

                getStats().setRequestRes(rid, "res_success", "res_local_cache", 10);
                Log.i(SDnsCommon.TAG, "getByName end, time=" + System.currentTimeMillis());
                return res;
            }

        }

        // putIfAbsent followed by get yields the Integer stored first. For example, if rid 5 and
        // rid 6 both ask for "a.com", both synchronize and wait on the object holding 5.
        mHostWaiters.putIfAbsent(host, rid);
        Integer lock = mHostWaiters.get(host);

        String isp = null;
        isp = mIsp.get();

        ArrayList<String> onceServerExcept = getDatabase().getOnceSrvExcepte(isp);
        ArrayList<String> httpDnssamIsp = getDatabase().getHttpDnsSrvWithSameIsp(isp, 2);
        ArrayList<String> defaultHttpDns = getDatabase().getDefaultHttpDns();


        // The sends happen while holding lock. A worker's notifyAll also synchronizes on lock, so
        // it cannot run until this thread releases the monitor inside wait, and the wake-up is not
        // lost.
        synchronized (lock) {
            mRequestCtrl.scheduleGetApiTask(host, rid, lock, timeout);
            // The next step depends on the count sendRequest returns for the same-ISP servers. For
            // 0, up to 7 default servers are tried. For 1, one server from onceServerExcept is
            // sent, and if that returns 1, the rest of that list after removing its first entry
            // goes to sendWithSchedule. For 2 or more, the whole list goes to sendWithSchedule.
            int moreSrvCount = mRequestCtrl.sendRequest(httpDnssamIsp, host, rid, lock, 2);

            if (0 ==  moreSrvCount){
                mRequestCtrl.sendRequest(defaultHttpDns, host, rid, lock, 7);
            }
            else if (1 == moreSrvCount){
                int exceptCount = mRequestCtrl.sendRequest(onceServerExcept, host, rid, lock, 1);
                if (1 ==  exceptCount){
                    onceServerExcept.remove(0);
                    mRequestCtrl.sendWithSchedule(onceServerExcept, host, rid, lock);

                }
            }else if (2 <= moreSrvCount){
                mRequestCtrl.sendWithSchedule(onceServerExcept, host, rid, lock);

            }
            try {
                // Returns on the first notifyAll from any worker, or after timeout milliseconds; a
                // timeout of 0 waits until notified.
                lock.wait(timeout);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                res.errMsg="InterruptedException";

            }

        }



        // The wait itself carries no result, so the answer comes from whatever the workers stored
        // in the database.
        ArrayList<SmartDatabase.DnsIPInfo> ips = getDatabase().getIPInfo(host);

        if (null != ips && !ips.isEmpty()){
            res.IPList = getDatabase().toIPArray(ips);
            res.success = true;
            res.errMsg = new String("succeed");
            // SmartDnsRequest stores HTTP answers with true and system-resolver answers with
            // false. The first entry's flag chooses the stats tag, and only the HTTP case cancels
            // the host's other pending requests.
            if (ips.get(0).hasHttpFlag())
            {
                long endTime = System.currentTimeMillis();
                getStats().setRequestRes(rid, "res_success", "res_http", endTime - startTime);
                if (res.IPList.size() >= 1)
                    mRequestCtrl.cancelRequest(host);
            }
            else
            {
                long endTime = System.currentTimeMillis();
                getStats().setRequestRes(rid, "res_success", "res_getApi", endTime - startTime);

            }

        }
        else{
            // Keeps the interrupt message when set; any other empty outcome reports "timeout".
            res.success = false;
            if (!"InterruptedException".equals(res.errMsg))
                res.errMsg = new String("timeout");
            getStats().setRequestRes(rid, "res_fail", "res_http", 10);
        }

        Log.i(SDnsCommon.TAG, "getByName end, time=" + System.currentTimeMillis());

        return res;
    }



    public SmartDatabase getDatabase() {
        return mDatabase;
    }

    public void setDatabase(SmartDatabase mDatabase) {
        this.mDatabase = mDatabase;
    }

    SmartDnsStats getStats() {
        return mStats;
    }

    private void setStats(SmartDnsStats mStats) {
        this.mStats = mStats;
    }

    public SmartDnsThread getThreadPool() {
        return mThreadPool;
    }

    public void setThreadPool(SmartDnsThread mThreadPool) {
        this.mThreadPool = mThreadPool;
    }
}
