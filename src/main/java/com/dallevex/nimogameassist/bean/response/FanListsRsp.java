package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of the anchor's fan list page (GalneNexService.fanList).
 * No caller reads more of it than the code and message of BaseRsp.
 */
public class FanListsRsp extends BaseRsp {
}
