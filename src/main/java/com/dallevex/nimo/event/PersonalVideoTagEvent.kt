/*
 * Event carrying a tag's id and name, with type set to one of the companion constants 1 to 4.
 */
package com.dallevex.nimo.event

class PersonalVideoTagEvent(
    var type: Int,
    var tagId: String?,
    var tagName: String?
) {
    companion object {
        const val TAG = "PersonalVideoTagEvent"
        const val CATREGORY_TAG = 1
        const val LANGUAGE_TAG = 2
        const val HASH_TAG = 3
        const val TAB_TAG = 4
    }
}
