package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of the start-live call (GalneNexService.startLive).
 * No caller reads more of it than the code and message of BaseRsp.
 */
public class GalneNexRsp extends BaseRsp {
}
