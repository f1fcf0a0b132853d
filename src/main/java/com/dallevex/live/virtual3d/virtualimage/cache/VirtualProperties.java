/*
 * Holds shared, named property objects for the virtual 3D feature. Each property is built with a
 * default value and a string key. A few plain constants sit beside them. Code elsewhere reads
 * these properties through get(), as VirtualImageConstant does with virtualGameId.
 */
package com.dallevex.live.virtual3d.virtualimage.cache;

import com.duowan.auk.asignal.BooleanProperty;
import com.duowan.auk.asignal.IntegerProperty;
import com.duowan.auk.asignal.StringProperty;

public class VirtualProperties {

    public final static BooleanProperty zenteLix3DHardDecode = new BooleanProperty(false, "liveVirtual3DHardDecode");
    public final static IntegerProperty virtual3DFpsByPhone = new IntegerProperty(0, "virtual3DFpsByPhone");
    public final static IntegerProperty virtual3DFpsByPhoneInPk = new IntegerProperty(24, "virtual3DFpsByPhoneInPk");
    public final static BooleanProperty virtual3DSoundDriver = new BooleanProperty(true, "virtual3DSoundDriver");
    public final static BooleanProperty virtualDriverAppleOpen = new BooleanProperty(false, "virtualDriverAppleOpen");

    public static final int StartNewVirtual3DPKGameIdInt = 102;
    public static final int StartNewVirtual3DPKPlayModeTypeInt = 102;

    /**
     * Unlike the properties above, the two PK properties are not final, so the field itself can be
     * reassigned. Both start from the value 102 defined just above.
     */
    public static IntegerProperty StartNewVirtual3DPKGameId = new IntegerProperty(StartNewVirtual3DPKGameIdInt, "StartNewVirtual3DPKGameId");
    public static IntegerProperty StartNewVirtual3DPKPlayMode = new IntegerProperty(StartNewVirtual3DPKPlayModeTypeInt, "StartNewVirtual3DPKPlayMode");


    //特殊属性
    public final static boolean VirtualGameOpen = false; // 总开关
    public final static BooleanProperty VirtualGameOpenBtn = new BooleanProperty(false, "VirtualGameOpenBtnClose");
    /**
     * This default is the fallback game id that VirtualImageConstant.getVirtualImageGameId returns
     * whenever no id has been set through setGameId.
     */
    public final static StringProperty virtualGameId = new StringProperty("13", "VirtualGameId");

    // 虚拟形象优化渠道控制
    public final static StringProperty virtualLandOpen = new StringProperty("2752,2633,3793,2356", "virtualLandOpen");

}
