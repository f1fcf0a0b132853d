/*
 * Builds a fixed AR sticker catalogue in one static list shared by the whole process. initData
 * fills that list through the constructor, but only while the list is null or empty. getItemName
 * then reads the entry names back in list order, so calling it before initData gives an empty
 * array.
 */
package com.dallevex.nimogameassist.beauty.data;

import java.util.ArrayList;

public class BKARData {

    /**
     * Filled in place and never cleared here, so every constructor call adds its entries on top of
     * the earlier ones.
     */
    public static ArrayList<ItemParam> mResArrayList = new ArrayList<ItemParam>();

    public static void initData(){
        // Each construction appends all fifteen entries again, so this check is what stops a
        // second initData call from duplicating them.
        if (BKARData.mResArrayList == null || BKARData.mResArrayList.isEmpty()) {
            new BKARData();
        }
    }

    public BKARData() {
        // Index 0 is the "no effect" entry, with path AR/empty. The other entries follow in the
        // order they are added here, and getItemName reports them in that same index order.
        ItemParam item = new ItemParam();
        item.m_id = 10000;
        item.m_name = "无";
        item.path = "AR/empty";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10005;
        item.m_name = "common2DSticker";
        item.path = "AR/common2DSticker";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        // The entries just before and after also use 10005, so that id covers three stickers and
        // m_id alone does not pick out one entry.
        item.m_id = 10005;
        item.m_name = "face3DSticker";
        item.path = "AR/face3DSticker";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10005;
        item.m_name = "face3DSticker2";
        item.path = "AR/face3DSticker2";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10004;
        item.m_name = "face3DAnimoji";
        item.path = "AR/face3DAnimoji";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10006;
        item.m_name = "face3DGlassesReflect";
        item.path = "AR/face3DGlassesReflect";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10007;
        item.m_name = "face3d";
        // From here on the paths sit one level deeper, under AR/face3d, as face3D1 to face3D9,
        // while the ids run from 10007 to 10015.
        item.path = "AR/face3d/face3D1";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10008;
        item.m_name = "face3d2";
        item.path = "AR/face3d/face3D2";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10009;
        item.m_name = "face3d3";
        item.path = "AR/face3d/face3D3";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10010;
        item.m_name = "face3d4";
        item.path = "AR/face3d/face3D4";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10011;
        item.m_name = "face3d5";
        item.path = "AR/face3d/face3D5";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10012;
        item.m_name = "face3d6";
        item.path = "AR/face3d/face3D6";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10013;
        item.m_name = "face3d7";
        item.path = "AR/face3d/face3D7";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10014;
        item.m_name = "face3d8";
        item.path = "AR/face3d/face3D8";
        item.value = 0;
        mResArrayList.add(item);

        item = new ItemParam();
        item.m_id = 10015;
        item.m_name = "face3d9";
        item.path = "AR/face3d/face3D9";
        item.value = 0;
        mResArrayList.add(item);

    }

    /**
     * 实体类
     *
     */
    public static class ItemParam {
        /** AR id*/
        public int m_id;
        /** AR name */
        public String m_name;
        /** AR value */
        public float value;
        /** AR path */
        public String path;
        /**
         * Starts at 0 from the constructor, and nothing in this class changes it.
         */
        public int clearEffect;

        public ItemParam(){
            clearEffect = 0;
        }
    }


    /**
     * Copies each entry's m_name into an array of the same length, so result[i] names
     * mResArrayList.get(i). After initData, index 0 holds the first entry's label.
     */
    public static String[] getItemName() {
        if (mResArrayList != null) {
            String[] result = new String[mResArrayList.size()];
            for (int i = 0; i < mResArrayList.size(); i++) {
                result[i] = mResArrayList.get(i).m_name;
            }
            return result;
        }else {
            return null;
        }

    }

}
