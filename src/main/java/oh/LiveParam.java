/*
 * Holds the per-session fields of a link report and turns them into eight named dimensions, always
 * in the same key order. Numeric values become decimal strings. No fields are supplied. reset
 * clears every value under the object's own lock so the instance can be refilled.
 */
package oh;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

import java.util.ArrayList;

public class LiveParam implements IParam {

    private static String sidKey = "sid";
    private static String codeKey = "code";
    private static String msgKey = "msg";
    private static String serviceCodeKey = "service_code";
    private static String serviceMsgKey = "service_msg";
    private static String inviterUidKey = "inviter_uid";
    private static String inviteeUidKey = "invitee_uid";
    private static String mixStreamNameKey = "mix_stream_name";

    /**
     * sid and msg start as null until they are set or reset, unlike mixStreamName and serviceMsg,
     * which start empty. A null value is passed to its Dimension unchanged.
     */
    public String sid;
    public int code;
    public String msg;
    public String mixStreamName = "";
    public int serviceCode;
    public String serviceMsg = "";
    public long inviterUid;
    public long inviteeUid;

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode info) {
        // The info argument is not used, so the output depends only on this object's fields. For
        // example, code -1 becomes the value "-1" under the key "code".
        ArrayList<Dimension> vDimension = new ArrayList<>();
        vDimension.add(new Dimension(sidKey, sid));
        vDimension.add(new Dimension(codeKey, String.valueOf(code)));
        vDimension.add(new Dimension(msgKey, msg));
        vDimension.add(new Dimension(serviceCodeKey, String.valueOf(serviceCode)));
        vDimension.add(new Dimension(serviceMsgKey, serviceMsg));
        vDimension.add(new Dimension(inviterUidKey, String.valueOf(inviterUid)));
        vDimension.add(new Dimension(inviteeUidKey, String.valueOf(inviteeUid)));
        vDimension.add(new Dimension(mixStreamNameKey, mixStreamName));
        return vDimension;
    }

    public void reset() {
        synchronized (this) {
            sid = "";
            code = 0;
            msg = "";
            mixStreamName = "";

            serviceCode = 0;
            serviceMsg = "";
            inviteeUid = 0;
            inviterUid = 0;
        }
    }

    @Override
    public ArrayList<Field> getFields() {
        return null;
    }
}
