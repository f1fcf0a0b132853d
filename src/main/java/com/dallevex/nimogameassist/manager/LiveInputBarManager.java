/*
 * Process-wide holder for the users picked for @-mentions and the landInput text, shared between
 * callers through getInstance.
 */
package com.dallevex.nimogameassist.manager;

import com.calnorel.wup.nimobase.UidNickName;

import java.util.ArrayList;

public class LiveInputBarManager {
    private static final String TAG = "LivingInputBarManager";
    private static volatile LiveInputBarManager mInstance;
    /**
     * Grows by one for each setAt call, duplicates included.
     */
    private ArrayList<UidNickName> atList = new ArrayList<>();
    private String landInput;

    private LiveInputBarManager(){}

    public void setAt(UidNickName uidNickName){
        atList.add(uidNickName);
    }

    /**
     * Returns the live list, so callers that add to it or clear it change the shared state.
     */
    public ArrayList<UidNickName> getAtList() {
        return atList;
    }

    public String getLandInput() {
        return landInput;
    }

    public void setLandInput(String landInput) {
        this.landInput = landInput;
    }

    public static LiveInputBarManager getInstance(){
        // Double-checked locking; because mInstance is volatile, other threads see the fully built
        // object.
        if(mInstance==null){
            synchronized (LiveInputBarManager.class){
                if(mInstance==null){
                    mInstance=new LiveInputBarManager();
                }
            }
        }
        return mInstance;
    }
}
