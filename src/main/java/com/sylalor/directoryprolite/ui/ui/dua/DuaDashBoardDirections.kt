/*
 * Builds the argument-free navigation action from the dua dashboard to the dua type screen; the
 * private constructor keeps the class from being instantiated outside itself.
 */
package com.sylalor.directoryprolite.ui.ui.dua

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sylalor.directoryprolite.R

class DuaDashBoardDirections private constructor() {
  companion object {
    fun actionDuaToDuaType(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dua_to_dua_type)
  }
}
