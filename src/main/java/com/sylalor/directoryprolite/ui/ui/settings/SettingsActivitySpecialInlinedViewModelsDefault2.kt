/*
 * Supplies the activity's ViewModelStore on each call, as a zero-argument function, so ViewModels
 * resolved through it share that store.
 */
package com.sylalor.directoryprolite.ui.ui.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class SettingsActivitySpecialInlinedViewModelsDefault2(
  private val `$activity`: ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = `$activity`.getViewModelStore()
}
