/*
 * Serializable holder pairing a string id with an int value, both public.
 */
package com.dallevex.nimogameassist.beauty.face.data.server;

import java.io.Serializable;

/**
 * <pre>
 *      description :   服务器美颜数据
 * </pre>
 */
public class BeautyItemSetting implements Serializable {
    public String id;
    public int value;
}
