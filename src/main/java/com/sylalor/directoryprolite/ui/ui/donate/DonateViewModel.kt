/*
 * View model for the donation screen; it holds no state.
 */
package com.sylalor.directoryprolite.ui.ui.donate

import androidx.lifecycle.ViewModel

class DonateViewModel : ViewModel() {
}
