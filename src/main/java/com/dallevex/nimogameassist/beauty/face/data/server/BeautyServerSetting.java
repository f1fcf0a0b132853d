/*
 * Serializable bundle of a type code, one RenviLioSetting, single makeup and filter items and a
 * list of face items.
 */
package com.dallevex.nimogameassist.beauty.face.data.server;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 *  服务器端下发的美颜数据
 * </pre>
 */
public class BeautyServerSetting implements Serializable {
    public int beautyType;
    public RenviLioSetting renviLio;
    public BeautyItemSetting makeup;
    public BeautyItemSetting filter;
    public List<BeautyItemSetting> face;
}
