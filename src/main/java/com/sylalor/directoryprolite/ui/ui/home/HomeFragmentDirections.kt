/*
 * Builds navigation actions from the home destination to the prayer and dua destinations; each
 * holds only an action ID and no arguments.
 */
package com.sylalor.directoryprolite.ui.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.sylalor.directoryprolite.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun navHomeToPrayer(): NavDirections = ActionOnlyNavDirections(R.id.nav_home_to_prayer)

    fun navHomeToDua(): NavDirections = ActionOnlyNavDirections(R.id.nav_home_to_dua)
  }
}
