/*
 * Declares an empty response type with no fields or methods.
 */
package com.dallevex.nimogameassist.bean.response;

public class FanEmoticonListRsp {
}
