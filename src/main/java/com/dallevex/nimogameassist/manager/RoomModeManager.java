/*
 * Holds the room's portrait or landscape show mode and its room type. Each is kept both as a plain
 * field for synchronous reads and as a BehaviorSubject for observers. The setters update the field
 * first and then emit, and only when the value actually changes.
 */
package com.dallevex.nimogameassist.manager;

import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 直播间的竖屏/横屏及房间类型模式管理器
 *
 */
public class RoomModeManager {
    private static volatile RoomModeManager instance;

    private BehaviorSubject<RoomModeConst.RoomShowMode> showModeSubject;
    private RoomModeConst.RoomShowMode showMode;

    private BehaviorSubject<RoomModeConst.RoomTypeMode> typeModeSubject;
    private RoomModeConst.RoomTypeMode typeMode;

    private RoomModeManager(){
        // createDefault means a new subscriber immediately gets PORTRAIT or VIDEO_ROOM. Assigning
        // the field inside the call keeps the field and the subject's first value the same.
        showModeSubject = BehaviorSubject.createDefault(showMode = RoomModeConst.RoomShowMode.PORTRAIT);
        typeModeSubject = BehaviorSubject.createDefault(typeMode = RoomModeConst.RoomTypeMode.VIDEO_ROOM);
    }

    public static RoomModeManager getInstance() {
        if(instance==null){
            synchronized (RoomModeManager.class){
                if(instance==null){
                    instance = new RoomModeManager();
                }
            }
        }
        return instance;
    }

    /**
     * BehaviorSubject replays the latest mode on subscribe, and observeOn delivers it and later
     * changes on the Android main thread.
     */
    public Observable<RoomModeConst.RoomShowMode> observeShowMode(){
        return showModeSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public RoomModeConst.RoomTypeMode getTypeMode() {
        return typeMode;
    }

    public Observable<RoomModeConst.RoomTypeMode> observeTypeMode(){
        return typeModeSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isPortrait() {
        return this.showMode == RoomModeConst.RoomShowMode.PORTRAIT;
    }

    //设置当前横/竖屏模式
    public void setShowMode(RoomModeConst.RoomShowMode showMode){
        // An equal value is neither stored nor emitted again, so observers see only real changes.
        if (showMode != this.showMode) {
            this.showMode = showMode;
            showModeSubject.onNext(showMode);
        }
    }

    /**
     * 设置房间类型模式
     */
    public void setTypeMode(RoomModeConst.RoomTypeMode typeMode){
        if(typeMode!=this.typeMode){
            this.typeMode = typeMode;
            typeModeSubject.onNext(typeMode);
        }
    }
}
