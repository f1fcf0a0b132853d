/*
 * Classifies virtual idol resource records from the server and converts them into
 * VirtualIdolResource beans. Unit records count as backgrounds when sUnitType is "bg", split into
 * 2D and 3D by sActorType. Actor records count as models by iSpaceType: 2 gives 2D and 3 gives 3D.
 * Callers run the matching is* check first and then the matching translateInfoTo* method, because
 * the translate methods check nothing themselves.
 */
package com.dallevex.live.virtualnet;

import com.dallevex.live.HUYA.dress.jce.VirtualIdolActorResourceInfo;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolActorUnitResourceInfo;
import com.dallevex.live.HUYA.virtualbean.VirtualIdolResource;

public class VirtualResourceTypeUtil {

    public static boolean isVirtual2DBg(VirtualIdolActorUnitResourceInfo virtualIdolResourceInfo) {

        // A null record matches no category, so callers can test raw list entries without their
        // own null check.
        if (virtualIdolResourceInfo == null) {
            return false;
        }

        // equals is called on the literals, so a null sActorType or sUnitType gives false rather
        // than an exception, and both fields must match exactly, case included.
        return "2D".equals(virtualIdolResourceInfo.sActorType) && "bg".equals(virtualIdolResourceInfo.sUnitType);
    }

    public static boolean isVirtual2DModel(VirtualIdolActorResourceInfo virtualIdolResourceInfo) {

        if (virtualIdolResourceInfo == null) {
            return false;
        }

        return virtualIdolResourceInfo.iSpaceType == 2;
    }

    public static boolean isVirtual3DBg(VirtualIdolActorUnitResourceInfo virtualIdolResourceInfo) {

        if (virtualIdolResourceInfo == null) {
            return false;
        }

        return "3D".equals(virtualIdolResourceInfo.sActorType) && "bg".equals(virtualIdolResourceInfo.sUnitType);
    }

    public static boolean isVirtual3DModel(VirtualIdolActorResourceInfo virtualIdolResourceInfo) {

        if (virtualIdolResourceInfo == null) {
            return false;
        }

        return virtualIdolResourceInfo.iSpaceType == 3;
    }

    public static VirtualIdolResource translateInfoTo2DBg(VirtualIdolActorUnitResourceInfo virtualIdolResourceInfo) {
        // The argument must not be null: it is read without a guard, so null throws
        // NullPointerException. The unit name goes to sIdolEngName and the view name to sIdolName,
        // while the version is the fixed literal here rather than a value from the record.
        VirtualIdolResource virtualIdolResource = new VirtualIdolResource();
        virtualIdolResource.iType = 4;
        virtualIdolResource.sIdolEngName = virtualIdolResourceInfo.sUnitName;
        virtualIdolResource.sVersion = "122";
        virtualIdolResource.sIdolName = virtualIdolResourceInfo.sViewName;
        return virtualIdolResource;
    }

    public static VirtualIdolResource translateInfoTo2DModel(VirtualIdolActorResourceInfo virtualIdolResourceInfo) {
        // The bean takes name, version, icon, model file and detail type from the actor record,
        // and sIdolName keeps the bean's default. The 3D variant below differs only in the iType
        // it sets.
        VirtualIdolResource virtualIdolResource = new VirtualIdolResource();
        virtualIdolResource.iType = 0;
        virtualIdolResource.sIdolEngName = virtualIdolResourceInfo.sActorName;
        virtualIdolResource.sVersion = virtualIdolResourceInfo.sVersion;
        virtualIdolResource.sIdolIcon = virtualIdolResourceInfo.sIcon;
        virtualIdolResource.sModelFile = virtualIdolResourceInfo.sModelFile;
        virtualIdolResource.iDetailType = virtualIdolResourceInfo.iActorDetailType;
        return virtualIdolResource;
    }

    /**
     * Same mapping as translateInfoTo2DBg; only iType and the fixed version literal differ.
     */
    public static VirtualIdolResource translateInfoTo3DBg(VirtualIdolActorUnitResourceInfo virtualIdolResourceInfo) {
        VirtualIdolResource virtualIdolResource = new VirtualIdolResource();
        virtualIdolResource.iType = 5;
        virtualIdolResource.sIdolEngName = virtualIdolResourceInfo.sUnitName;
        virtualIdolResource.sVersion = "123";
        virtualIdolResource.sIdolName = virtualIdolResourceInfo.sViewName;
        return virtualIdolResource;
    }

    public static VirtualIdolResource translateInfoTo3DModel(VirtualIdolActorResourceInfo virtualIdolResourceInfo) {
        VirtualIdolResource virtualIdolResource = new VirtualIdolResource();
        virtualIdolResource.iType = 1;
        virtualIdolResource.sIdolEngName = virtualIdolResourceInfo.sActorName;
        virtualIdolResource.sVersion = virtualIdolResourceInfo.sVersion;
        virtualIdolResource.sIdolIcon = virtualIdolResourceInfo.sIcon;
        virtualIdolResource.sModelFile = virtualIdolResourceInfo.sModelFile;
        virtualIdolResource.iDetailType = virtualIdolResourceInfo.iActorDetailType;
        return virtualIdolResource;
    }
}
