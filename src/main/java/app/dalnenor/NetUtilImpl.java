/*
 * Adapts the shared HySignalClient and NSDetectNetMgr singletons to the NSNetUtilApi interface and
 * fans out link state changes to two separate registries of listeners. Adding a listener of either
 * kind also passes this object to HySignalClient.addLinkStatusListener for that link type.
 * onLinkStateChange then forwards each reported change first to listeners keyed by integer link id
 * and then to listeners keyed by LinkType. Each registry maps a type to a HashSet and is guarded
 * by synchronizing on the map itself. Query methods pass straight through to the singletons,
 * converting integer ids with LinkType.getType.
 */
package app.dalnenor;

import com.dallevex.hysignal.core.HySignalClient;
import com.dallevex.mtp.hyns.LinkType;
import com.dallevex.mtp.hyns.api.NSNetUtilApi;
import com.dallevex.mtp.hyns.stat.NSDetectNetMgr;

import app.log2.Logger2;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class NetUtilImpl implements NSNetUtilApi ,NSNetUtilApi.LinkStatusListener{

    /**
     * Listeners registered by integer link id, whose callback receives only the id and the
     * connected flag.
     */
    private final Map<Integer, Set<LinkStatusListener>> linkListeners = new ConcurrentHashMap<>();
    /**
     * Listeners registered by LinkType, whose callback also receives the current SignalLinkInfo
     * for that type.
     */
    private final Map<LinkType, Set<LinkStatusInfoListener>> linkInfoListeners = new ConcurrentHashMap<LinkType, Set<LinkStatusInfoListener>>();

    @Override
    public boolean addConnStateChangeListener(LinkType linkType, LinkStatusInfoListener linkStatusInfoListener) {
        // This object is registered with HySignalClient on every call, before and outside the
        // lock, including when the listener is already present.
        HySignalClient.getInstance().addLinkStatusListener(linkType,this);
        Set<LinkStatusInfoListener> statusInfoListeners;
        // The lock makes the get-then-put of a new set atomic, which ConcurrentHashMap alone does
        // not, and it also guards the HashSet, which is not thread-safe.
        synchronized (linkInfoListeners) {
            statusInfoListeners = this.linkInfoListeners.get(linkType);
            if (statusInfoListeners == null){
                statusInfoListeners = new HashSet<>();
                this.linkInfoListeners.put(linkType,statusInfoListeners);
            }
            // Returns false when an equal listener is already in the set, so duplicates are stored
            // once.
            return statusInfoListeners.add(linkStatusInfoListener);
        }
    }

    @Override
    public boolean addLinkStatusListener(int linkTypeId , LinkStatusListener linkStatusListener) {
        Set<LinkStatusListener> statusListeners;
        synchronized (linkListeners) {
            // The same integer id is converted for HySignalClient and used unchanged as the key in
            // linkListeners.
            HySignalClient.getInstance().addLinkStatusListener(LinkType.getType(linkTypeId), this);
            statusListeners = this.linkListeners.get(linkTypeId);
            if (statusListeners == null){
                statusListeners = new HashSet<>();
                this.linkListeners.put(linkTypeId, statusListeners);
            }
            return statusListeners.add(linkStatusListener);
        }
    }

    @Override
    public SignalLinkInfo getLinkInfo(LinkType linkType) {
        return HySignalClient.getInstance().getLinkInfo(linkType);
    }

    @Override
    public int getLinkStatus(int linkTypeId) {
        return HySignalClient.getInstance().getLinkStatus(LinkType.getType(linkTypeId));
    }

    @Override
    public HySignalIPStack getLocalIPStack() {
        int ipOpt = HySignalClient.getInstance().getLocalIPStack();
        Logger2.i("HyNetUtilImpl" , "getLocalIPStack: %d",ipOpt);
        // The int is used as an ordinal, so 0 selects the first declared HySignalIPStack constant,
        // and a value outside the enum's range throws ArrayIndexOutOfBoundsException.
        return HySignalIPStack.values()[ipOpt];
    }

    @Override
    public String getNetStatusDesc() {
        return NSDetectNetMgr.getInstance().getNetStatusDesc();
    }

    @Override
    public Boolean isICMPConnect() {
        return NSDetectNetMgr.getInstance().isICMPConnect();
    }

    @Override
    public Boolean isInterNetConnect() {
        return NSDetectNetMgr.getInstance().isInterNetConnect();
    }

    @Override
    public boolean isLongLinkConnected(int linkTypeId) {
        return HySignalClient.getInstance().isLongLinkConnected(LinkType.getType(linkTypeId));
    }

    @Override
    public void onLinkStateChange(int linkTypeId, boolean connected) {
        synchronized (linkListeners) {
            Set<LinkStatusListener> set = this.linkListeners.get(linkTypeId);
            if (set != null) {
                // The loop runs over a copy, so a listener that removes itself during its callback
                // does not modify the set being iterated; callbacks run while the lock is held, so
                // add and remove calls from other threads wait until they return.
                for (LinkStatusListener one : new HashSet<>(set)) {
                    if (one != null) {
                        one.onLinkStateChange(linkTypeId, connected);
                    }
                }
            }
        }
        // The second pass converts the same integer id to a LinkType to find info listeners, and
        // it runs only after every id-keyed listener has been called.
        synchronized (linkInfoListeners) {
            Set<LinkStatusInfoListener> set = this.linkInfoListeners.get(LinkType.getType(linkTypeId));
            if (set != null) {
                for (LinkStatusInfoListener one : new HashSet<>(set)) {
                    if (one != null) {
                        // getLinkInfo is queried again for each listener, so each one sees the
                        // link info as it is at the moment of its own call.
                        one.onLinkStateChange(LinkType.getType(linkTypeId), connected, getLinkInfo(LinkType.getType(linkTypeId)));
                    }
                }
            }
        }
    }

    @Override
    public boolean removeConnStateChangeListener(LinkType linkType, LinkStatusInfoListener linkStatusInfoListener) {
        synchronized (linkInfoListeners){
            Set<LinkStatusInfoListener> statusInfoListeners = this.linkInfoListeners.get(linkType);
            // An unknown type returns false without creating a set; sets emptied by removal stay
            // in the map.
            if (statusInfoListeners == null){
                return false;
            }
            return statusInfoListeners.remove(linkStatusInfoListener);
        }
    }

    @Override
    public boolean removeLinkStatusListener(int linkTypeId , LinkStatusListener linkStatusListener) {
        synchronized (linkListeners){
            Set<LinkStatusListener> statusListeners = this.linkListeners.get(linkTypeId);
            if (statusListeners == null){
                return false;
            }
            return statusListeners.remove(linkStatusListener);
        }
    }

    /**
     * Overload taking a LinkType directly, so no id conversion is needed.
     */
    @Override
    public boolean isLongLinkConnected(LinkType linkType) {
        return HySignalClient.getInstance().isLongLinkConnected(linkType);
    }
}
