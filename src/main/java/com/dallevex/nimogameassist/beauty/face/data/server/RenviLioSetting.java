/*
 * Serializable holder of a string id and two int values.
 */
package com.dallevex.nimogameassist.beauty.face.data.server;

import java.io.Serializable;

public class RenviLioSetting implements Serializable {
    public int beautifyValue;
    public String id;
    public int makeupValue;
}
