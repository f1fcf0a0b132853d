package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of the anchor's exclusive activity query (GalneNexService.getActivityInfo).
 * No caller reads more of it than the code and message of BaseRsp.
 */
public class PkActivityRsp extends BaseRsp {
}
