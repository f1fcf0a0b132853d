package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of the live record calendar of an anchor (GalneNexService.getLiveRecordDate).
 * No caller reads more of it than the code and message of BaseRsp.
 */
public class LiveRecordDateResponse extends BaseRsp {
}
