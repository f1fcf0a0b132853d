/*
 * Parses the JSON array in h5Bean.assign into PersonalAtBean entries and emits the whole list as
 * one Observable value. The Boolean argument is ignored, so the class can be used directly as a
 * flatMap-style mapper.
 */
package com.dallevex.nimo.mine.personal.fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallevex.nimo.minebase.bean.PersonalAtBean
import com.dallevex.nimo.minebase.bean.PersonalAtFromH5Bean
import com.dallevex.nimo.minebase.bean.PersonalPostFromH5Bean
import io.reactivex.Observable
import io.reactivex.ObservableSource

//链接携带at人数据解析
internal class PersonalAtFromH5Loader(private val h5Bean: PersonalPostFromH5Bean) : (Boolean) -> ObservableSource<out ArrayList<PersonalAtBean>> {
    override fun invoke(it: Boolean): ObservableSource<out ArrayList<PersonalAtBean>> {
        val atlists: ArrayList<PersonalAtFromH5Bean?>? =
            Gson().fromJson(h5Bean.assign, object : TypeToken<ArrayList<PersonalAtFromH5Bean?>?>() {}.type)
        val resultList = ArrayList<PersonalAtBean>()
        // If Gson yields null, the safe call skips the loop and an empty list is emitted.
        atlists?.forEach { h5BeanElement ->
            h5BeanElement?.let {
                // Every entry gets the same third argument, 4.
                resultList.add(PersonalAtBean(it.lUid, it.sName, 4))
            }
        }
        return Observable.just(resultList)
    }
}
