package com.dallevex.nimogameassist.beauty;

public interface IBeautyHelper {

    //水印操作类型：添加，更新，移除
    public enum WatermarkOpt {
        ADD,
        UPDATE,
        REMOVE;
    }

    /**
     * Index values are not continuous (6 to 14 are unused), so use index, never ordinal().
     */
    public enum BeautyIndex{
        RUDDY(0),//ruddy. increased redness
        SMOOTH(1),//smooth
        WHITE(2),//white
        BIG_EYE(3),//big eye
        THIN_FACE(4),//thin face
        SMALL_FACE(5),
        FILTER_STREATH(15),//filter strength
        RE_TOUCH(16),
        THIN_NOSE(17),//thin nose
        SMALL_MOUTH(18),//small mouth
        MAKE_UP(19),//make up
        NASAL_LINES(20),//nasolabial lines
        MOUSE_TYPE(21),//mouse type
        EYE_DISTANCE(22),//eye distance
        BRIGHT_EYE(23),//bright eyes
        BLACK_EYE_CIRCLE(24),//black eye circle
        NONE(-1);
        public int index;
        BeautyIndex(int _index){
            index = _index;
        }
        /**
         * Never returns null; an unknown index gives NONE, whose index is -1.
         */
        public static BeautyIndex getBeautyIndex(int index){
            for (BeautyIndex item : BeautyIndex.values()){
                if (item.index == index){
                    return item;
                }
            }
            return NONE;
        }
    }


}
