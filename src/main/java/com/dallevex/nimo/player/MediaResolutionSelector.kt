/*
 * Keeps a replaceable list of Resolution entries and resolves a requested name to one of them,
 * recording the chosen name in selectedResolutionCode. Lookup uses an exact name match, then falls
 * back to the first entry, then to an empty placeholder when the list is empty.
 */
package com.dallevex.nimo.player

class MediaResolutionSelector(private val initialResolutions: List<MediaPlayer.Resolution>) :
    ResolutionSelector<MediaPlayer.Resolution> {
    override var selectedResolutionCode: String? = null

    override val availableResolutions = mutableListOf<MediaPlayer.Resolution>()

    init {
        availableResolutions.addAll(initialResolutions)
    }

    /**
     * A null argument leaves the list empty.
     */
    override fun updateAvailableResolutions(resolutions: MutableList<out MediaPlayer.Resolution>?) {
        availableResolutions.clear()
        if (resolutions != null) {
            availableResolutions.addAll(resolutions)
        }

    }

    override fun select(resolution: String): MediaPlayer.Resolution {
        // When names repeat, the first match in list order wins.
        for (item: MediaPlayer.Resolution in availableResolutions) {
            if (resolution == item.resolution) {
                selectedResolutionCode = resolution
                return item
            }
        }
        // no match: fall back to the first available resolution
        val selectResolution = if (availableResolutions.size > 0) {
            availableResolutions[0]
        } else {
            // The placeholder has an empty URL, which MediaPlayer.play treats as a failure.
            MediaPlayer.Resolution("", "")
        }
        selectedResolutionCode = selectResolution.resolution
        return selectResolution
    }
}
