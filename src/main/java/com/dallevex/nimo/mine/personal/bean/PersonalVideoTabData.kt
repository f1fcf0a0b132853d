/*
 * Describes one video tab by id and name, with a flag marking it as a hashtag tab.
 */
package com.dallevex.nimo.mine.personal.bean

data class PersonalVideoTabData(var isHashTabData: Boolean, var tabId: String?, var tabName: String?)
