/*
 * Ignores its Boolean input and turns the JSON array in sdk.assign into PersonalAtBeanForSdk
 * entries. Each non-null parsed item becomes one entry carrying its uid, its name and the fixed
 * value 4, and the result is emitted by a single Observable.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import com.google.gson.Gson
import com.dallevex.nimo.minebase.bean.PersonalAtFromH5BeanForSdk
import com.dallevex.nimo.minebase.bean.PersonalPostFromH5BeanForSdk
import com.dallevex.nimo.repository.mine.bean.PersonalAtBeanForSdk
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class PostFromH5AtListFunction(private val sdk: PersonalPostFromH5BeanForSdk) : (Boolean) -> ObservableSource<out ArrayList<PersonalAtBeanForSdk>> {

    override fun invoke(it: Boolean): ObservableSource<out ArrayList<PersonalAtBeanForSdk>> {
        val listType = PersonalAtFromH5ListTypeToken().type
        // A null or empty assign makes Gson return null, which leads to an empty list rather than
        // an error.
        val list = Gson().fromJson<ArrayList<PersonalAtFromH5BeanForSdk>>(sdk.assign, listType)
        val listPersonalAtBeanForSdk = arrayListOf<PersonalAtBeanForSdk>()
        list?.forEach { item ->
            item?.let {
                listPersonalAtBeanForSdk.add(PersonalAtBeanForSdk(item.getlUid(), item.getsName(), 4))
            }
        }

        // Emits the converted list once and then completes.
        return Observable.just(listPersonalAtBeanForSdk)
    }

}
