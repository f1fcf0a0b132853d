/*
 * Renames report events through a lookup from the original event name to a replacement name. The
 * mapping is applied only when the lookup gives a non-empty name.
 */
package report;

import android.text.TextUtils;

import com.dallevex.nimo.baseapi.data.DataReportEvent;

import java.util.HashMap;
import java.util.Map;

public class DataReportEventMapper {

    private Map<String,String> eventNameMap = new HashMap<>();
    public DataReportEvent mapEvent(DataReportEvent rawEvent){
        // A null event, or a name with no entry or an empty entry, falls through and the input is
        // returned unchanged.
        if(rawEvent!=null&& !TextUtils.isEmpty(eventNameMap.get(rawEvent.getEventName()))){
            // Builds a new event with the same code and params, so the input event itself is not
            // modified.
            DataReportEvent mapEvent = new DataReportEvent(rawEvent.getCode(),eventNameMap.get(rawEvent.getEventName()),rawEvent.getParams());
            return mapEvent;
        }
        return rawEvent;
    }
}
