/*
 * Reports a single monitor field named cost_time carrying the value last passed to setCostTime, or
 * -1 if it was never set, and contributes no dimensions, returning null for them whatever the
 * result code.
 */
package app.monitor.params;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

import java.util.ArrayList;

public class CostTimeParam implements IParam {

    private static String COST_TIME_KEY = "cost_time";
    private long costTime = -1;

    @Override
    public ArrayList<Field> getFields() {
        ArrayList<Field> fields = new ArrayList<>();
        fields.add(new Field(COST_TIME_KEY, costTime));
        return fields;
    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode code) {
        return null;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }
}
