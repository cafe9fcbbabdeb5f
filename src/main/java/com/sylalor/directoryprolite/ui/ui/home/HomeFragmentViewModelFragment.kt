/*
 * Function that returns the fragment it was constructed with.
 */
package com.sylalor.directoryprolite.ui.ui.home

import androidx.fragment.app.Fragment

class HomeFragmentViewModelFragment(private val fragment: Fragment)
    : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
