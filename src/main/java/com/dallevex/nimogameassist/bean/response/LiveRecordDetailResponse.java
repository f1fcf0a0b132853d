package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of one page of the live records of a day (GalneNexService.getLiveRecordDetail).
 * No caller reads more of it than the code and message of BaseRsp.
 */
public class LiveRecordDetailResponse extends BaseRsp {
}
