/*
 * Gson type token that lets a JSON array be parsed into an ArrayList of
 * PersonalAtFromH5BeanForSdk.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import com.google.gson.reflect.TypeToken
import com.dallevex.nimo.minebase.bean.PersonalAtFromH5BeanForSdk

class PersonalAtFromH5ListTypeToken : TypeToken<java.util.ArrayList<PersonalAtFromH5BeanForSdk>>()
