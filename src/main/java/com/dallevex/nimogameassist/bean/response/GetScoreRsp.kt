/*
 * Models a coded response whose data holds CPU and GPU score strings, a level and detail.
 */
package com.dallevex.nimogameassist.bean.response

data class GetScoreRsp(
        val code: Int,
        val `data`: DataBean,
        val message: String
) {
    data class DataBean(
            val cpuScore: String,
            val gpuScore: String,
            val level: Int,
            val detail: String
    )
}
