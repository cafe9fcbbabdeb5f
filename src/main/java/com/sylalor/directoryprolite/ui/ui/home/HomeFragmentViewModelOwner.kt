/*
 * Wraps an owner producer so that each invoke calls it again, with no caching.
 */
package com.sylalor.directoryprolite.ui.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelOwner(private val ownerProducer: Function0<ViewModelStoreOwner>)
    : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
