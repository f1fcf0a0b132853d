/*
 * Process-wide lazy singleton that holds a list of UidNickName entries and the currently selected
 * nickname string. The list is never copied or synchronized, and it can contain duplicates.
 */
package com.dallevex.nimogameassist.manager;

import com.calnorel.wup.nimobase.UidNickName;

import java.util.ArrayList;

public class NickNameManager {

    private static volatile NickNameManager instance;

    private ArrayList<UidNickName> nickNameList = new ArrayList<>();
    private String currentNickName;

    private NickNameManager() {
    }

    public static NickNameManager getInstance() {
        if(instance == null) {
            synchronized (NickNameManager.class) {
                if(instance == null) {
                    instance = new NickNameManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change the manager's state.
     */
    public ArrayList<UidNickName> getNickNameList() {
        return nickNameList;
    }

    public String getCurrentNickName() {
        return currentNickName;
    }

    public void addNickName(UidNickName nickName) {
        this.nickNameList.add(nickName);
    }

    public void setCurrentNickName(String nickName) {
        this.currentNickName = nickName;
    }
}
