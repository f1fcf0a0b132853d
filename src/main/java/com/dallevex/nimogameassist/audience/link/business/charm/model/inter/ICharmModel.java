/*
 * Declares the charm feature's operations: opening and closing it, reading whether it is open,
 * reading a Long-to-Long charm map, adding and removing listeners, and resetting.
 */
package com.dallevex.nimogameassist.audience.link.business.charm.model.inter;

import com.dallevex.nimogameassist.audience.link.business.charm.model.bean.SimpleCharmModelListener;

import java.util.Map;

public interface ICharmModel {
	void openCharm();

	void closeCharm();

	Map<Long, Long> getCharmMap();

	boolean isCharmOpened();

	void addCharmModelListener(SimpleCharmModelListener charmModelListener);

	void removeCharmModelListener(SimpleCharmModelListener charmModelListener);

	void resetCharm();
}
