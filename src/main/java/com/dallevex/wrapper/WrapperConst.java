/*
 * Integer codes for business type and provider; 0 means unknown in both.
 */
package com.dallevex.wrapper;

public class WrapperConst {

    public interface BizType {

        int UNKNOW = 0;
        int YOME = 1;
        int NIMO = 2;
        int POKO = 3;
    }

    public interface Provider {

        int UNKNOW = 0;
        int AGORA = 1;
        int HUYA = 2;
        int ZEGO = 3;
    }
}
