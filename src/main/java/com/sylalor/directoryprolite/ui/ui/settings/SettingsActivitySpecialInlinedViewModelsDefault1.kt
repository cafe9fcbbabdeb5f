/*
 * Returns the given activity's default ViewModelProvider.Factory each time it is invoked, as a
 * zero-argument function.
 */
package com.sylalor.directoryprolite.ui.ui.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class SettingsActivitySpecialInlinedViewModelsDefault1(
  private val `$activity`: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = `$activity`.getDefaultViewModelProviderFactory()
}
