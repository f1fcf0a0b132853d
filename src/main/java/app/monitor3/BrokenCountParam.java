/*
 * Counts stream breaks for BrokenStreamReporter and turns the count into monitor dimensions when a
 * report is built. The reporter increments and resets the counter under its own lock.
 */
package app.monitor3;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import java.util.ArrayList;

public class BrokenCountParam implements IParam {
    /**
     * This class has no locking of its own and relies on BrokenStreamReporter to guard access.
     */
    private int brokenCount;

    @Override
    public ArrayList<Field> getFields() {
        // Supplies no fields and returns null rather than an empty list.
        return null;
    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode resultCode) {
        // The background flag is read at report time as "1" or "0". A count of 3 is sent as
        // broken_count "3".
        ArrayList<Dimension> dimensionList = new ArrayList<>();
        dimensionList.add(new Dimension("is_background", SeldaZo.getInstance().isBackground() ? "1" : "0"));
        dimensionList.add(new Dimension("broken_count", String.valueOf(brokenCount)));
        return dimensionList;
    }

    public void increment() {
        brokenCount++;
    }

    public int getBrokenCount(){
        return brokenCount;
    }

    public void setBrokenCount(int brokenCount) {
        this.brokenCount = brokenCount;
    }
}
