/*
 * Declares one callback, finish, which takes no arguments and returns nothing.
 */
package com.dallevex.nimo.mine.personal.iInterface

interface IImageClick{
    fun finish()

}
