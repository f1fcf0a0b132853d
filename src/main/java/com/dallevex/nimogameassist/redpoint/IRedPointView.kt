/*
 * Type codes for red point views: a plain dot, or a dot that shows text.
 */
package com.dallevex.nimogameassist.redpoint

const val RED_POINT_TYPE_NORMAL = 0
const val RED_POINT_TYPE_TEXT = 1
