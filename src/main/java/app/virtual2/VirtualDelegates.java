/*
 * Forwards each delegate implementation to the matching static holder in the virtual base library.
 * Each setter replaces the one implementation that holder uses from then on. No other state is
 * kept here. A null argument is passed through unchanged.
 */
package app.virtual2;

import com.dallevex.live.virtualbase.delegate.IVirtualContext;
import com.dallevex.live.virtualbase.delegate.IVirtualImage;
import com.dallevex.live.virtualbase.delegate.IVirtualKVConfig;
import com.dallevex.live.virtualbase.delegate.IVirtualLog;
import com.dallevex.live.virtualbase.delegate.IVirtualThreadDelegate;
import com.dallevex.live.virtualbase.delegate.IVirtualToast;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualImageDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualKVConfig;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.delegate.VirtualThreadDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualToast;

public class VirtualDelegates {
    public static void setContext(IVirtualContext vc){
        VirtualContextDelegate.setImpl(vc);
    }

    public static void setKVConfig(IVirtualKVConfig vk){
        VirtualKVConfig.setImpl(vk);
    }

    public static void setLog(IVirtualLog vl){
        VirtualLog.setImpl(vl);
    }

    public static void setThreadDelegate(IVirtualThreadDelegate vd){
        VirtualThreadDelegate.setImpl(vd);
    }

    public static void setToast(IVirtualToast vt){
        VirtualToast.setImpl(vt);
    }

    public static void setImage(IVirtualImage vm){
        VirtualImageDelegate.setImpl(vm);
    }
}
