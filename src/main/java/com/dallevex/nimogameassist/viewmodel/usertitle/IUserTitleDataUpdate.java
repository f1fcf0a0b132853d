/*
 * Empty marker interface in the user title package; it declares nothing.
 */
package com.dallevex.nimogameassist.viewmodel.usertitle;

public interface IUserTitleDataUpdate {
}
