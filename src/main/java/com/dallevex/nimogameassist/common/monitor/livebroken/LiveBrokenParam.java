/*
 * Counts stream breaks between reports and builds the report dimensions: the background flag taken
 * from SeldaZo and the current count as a string.
 */
package com.dallevex.nimogameassist.common.monitor.livebroken;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import java.util.ArrayList;

public class LiveBrokenParam implements IParam {
    /**
     * Nested constant holder; its String members are implicitly static and final.
     */
    @interface ReportKey{
        String BROKEN_COUNT = "broken_count";
        String KEY_BACKGROUND = "is_background";
    }

    /**
     * Not used for reporting. getDimensions reads SeldaZo's background flag instead.
     */
    private boolean isBackground;
    private int brokenCount;

    public boolean isBackground() {
        return isBackground;
    }

    public void setBackground(boolean background) {
        isBackground = background;
    }

    public int getBrokenCount() {
        return brokenCount;
    }

    public void setBrokenCount(int brokenCount) {
        this.brokenCount = brokenCount;
    }

    /**
     * Takes no lock itself; LiveBrokenTracker calls it inside its own synchronized block and
     * resets the count after each report.
     */
    public void addLiveBrokenCount(){
        brokenCount++;
    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode result) {
        ArrayList<Dimension> dimensions = new ArrayList<>();
        // The background value is read from SeldaZo when the report is built, not from this
        // object.
        Dimension back = new Dimension(ReportKey.KEY_BACKGROUND,
                SeldaZo.getInstance().isBackground()?"1":"0");
        // Example: three increments since the last reset give "3".
        Dimension broken = new Dimension(ReportKey.BROKEN_COUNT,brokenCount+"");
        dimensions.add(back);
        dimensions.add(broken);
        return dimensions;
    }

    @Override
    public ArrayList<Field> getFields() {
        // Adds no fields, only the two dimensions.
        return null;
    }
}
