/*
 * Holds one nickname string, set once in the constructor and only read back through its getter.
 */
package com.dallevex.nimogameassist.anchor.personinfo;

import androidx.annotation.Keep;

@Keep
public class NickNameChange {
    private String nickName;

    public NickNameChange(String nickName){
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
