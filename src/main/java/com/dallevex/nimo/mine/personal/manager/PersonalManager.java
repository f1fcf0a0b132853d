/*
 * Keeps one process-wide PersionalEvent reference in a lazily created singleton, which callers set
 * and later read back.
 */
package com.dallevex.nimo.mine.personal.manager;

import com.dallevex.nimo.mine.personal.api.PersionalEvent;

public class PersonalManager {

    private static volatile PersonalManager instance;

    public static PersonalManager getInstance(){
        // This is double-checked locking: the volatile field makes the unlocked check safe, and
        // the locked recheck stops two threads from each creating an instance.
        if(instance==null){
            synchronized (PersonalManager.class){
                if(instance==null){
                    instance=new PersonalManager();
                }
            }
        }
        return instance;
    }

    private PersionalEvent persionalEvent;

    public PersionalEvent getPersionalEvent() {
        return persionalEvent;
    }

    public void setPersionalEvent(PersionalEvent persionalEvent) {
        this.persionalEvent = persionalEvent;
    }
}
