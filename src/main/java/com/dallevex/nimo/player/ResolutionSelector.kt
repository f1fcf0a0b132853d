package com.dallevex.nimo.player

interface ResolutionSelector<R> {
    /**
     * Null until a list has been supplied through updateAvailableResolutions.
     */
    val availableResolutions: List<R>?
    /**
     * The selected resolution code
     */
    var selectedResolutionCode: String?

    /**
     * Get selected resolution object.
     */
    fun select(code: String = ""): R?

    /**
     * Update available resolution list
     */
    fun updateAvailableResolutions(resolutions: MutableList<out R>?)
}
