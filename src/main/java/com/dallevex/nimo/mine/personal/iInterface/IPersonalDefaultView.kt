/*
 * Declares an empty interface with no members.
 */
package com.dallevex.nimo.mine.personal.iInterface

interface IPersonalDefaultView {

}
