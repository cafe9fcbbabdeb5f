/*
 * Holds an empty view model that QbilaFragment obtains but stores nothing in.
 */
package com.sylalor.directoryprolite.ui.ui.qbila

import androidx.lifecycle.ViewModel

class QbilaViewModel : ViewModel() {}
