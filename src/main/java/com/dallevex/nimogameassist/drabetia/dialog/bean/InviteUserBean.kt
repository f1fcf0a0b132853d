/*
 * Holds one invitable user together with a mutable checked flag.
 */
package com.dallevex.nimogameassist.drabetia.dialog.bean

import com.calnorel.wup.nimobase.InviteUserInfo

class InviteUserBean(var isCheck: Boolean, var userInfo: InviteUserInfo)
