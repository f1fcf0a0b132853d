package com.dallevex.nimogameassist.bean.live;

import com.dallevex.nimogameassist.bean.response.BaseRsp;

/**
 * Reply of the live records of a month (GalneNexService.getNewLiveRecordDetail).
 * No caller reads more of it than the code and message of BaseRsp.
 */
public class LiveNewRecordDetailRep extends BaseRsp {
}
