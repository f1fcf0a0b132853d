/*
 * Integer codes for resource detail kinds, each with a "new" variant. The values overlap: male and
 * female-new are both 2, male-new and female are both 1, and both animal codes are 3. So a value
 * alone does not say which constant produced it.
 */
package com.dallevex.live.virtualbase.constant;

public class SellaTiaTypeConstant {

    //真写男
    public static final int _EVirtualResourceDetailMale = 2;
    //真写男（新）
    public static final int _EVirtualResourceDetailMaleNew = 1;

    //真写女
    public static final int _EVirtualResourceDetailFemale = 1;
    //真写女（新）
    public static final int _EVirtualResourceDetailFemaleNew = 2;

    //动物
    public static final int _EVirtualResourceDetailAnimal = 3;
    //动物（新）
    public static final int _EVirtualResourceDetailAnimalNew = 3;

}
