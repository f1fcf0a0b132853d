/*
 * Holds one random-image server helper and one save-logic helper, both created with this instance,
 * and returns the same objects on every getter call.
 */
package com.duowan.live.virtual.bus.randomimage;

public class VirtualBusDataHelper {

    private static final String TAG = "VirtualBusDataHelper";
    private VirtualRandomServerHelper serverHelper = new VirtualRandomServerHelper();
    private VirtualRandomSaveLogicHelper saveHelper = new VirtualRandomSaveLogicHelper();

    public VirtualRandomSaveLogicHelper getSaveLogic() {
        return saveHelper;
    }

    public VirtualRandomServerHelper getServerHelper() {
        return serverHelper;
    }

    public void release() {
    }
}
