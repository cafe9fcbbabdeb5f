/*
 * Holds a list of states items, null when none is supplied.
 */
package com.sylalor.directoryprolite.ui.models.business

import java.io.Serializable

data class StateResponse(
    val states: List<states>? = null
): Serializable
