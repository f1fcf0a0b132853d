/*
 * Data class pairing a user id and a nullable name with a source code. Equality compares all
 * three.
 */
package com.dallevex.nimo.minebase.bean

data class PersonalAtBean(var udbUserId:Long,var name:String?,var from:Int)
