/*
 * Gives every CharmModelListener callback an empty body, so a subclass overrides only the charm
 * events it needs.
 */
package com.dallevex.nimogameassist.audience.link.business.charm.model.bean

import com.dallevex.nimogameassist.audience.link.business.charm.model.impl.CharmModelImpl

open class SimpleCharmModelListener : CharmModelImpl.CharmModelListener {

    override fun onCharmValueChanged(map: Map<Long, Long>) {

    }

    override fun onCharmOpen(isSuccess: Boolean) {

    }

    override fun onCharmClose(isSuccess: Boolean) {

    }

    override fun onCharmReset(isSuccess: Boolean) {

    }
}
