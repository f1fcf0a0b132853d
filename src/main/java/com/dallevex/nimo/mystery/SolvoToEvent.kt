/*
 * Carries an updated mystery result for the user with id lUid.
 */
package com.dallevex.nimo.mystery

import com.calnorel.wup.mysterorservant.MysterorResult

data class SolvoToEvent(val lUid: Long, val result: MysterorResult?)
