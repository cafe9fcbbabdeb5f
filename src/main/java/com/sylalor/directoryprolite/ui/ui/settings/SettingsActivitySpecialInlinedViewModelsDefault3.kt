/*
 * Produces the CreationExtras used to create a ViewModel for the given activity, preferring those
 * from an optional producer function.
 */
package com.sylalor.directoryprolite.ui.ui.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class SettingsActivitySpecialInlinedViewModelsDefault3(
  private val `$extrasProducer`: Function0<CreationExtras?>?,
  private val `$activity`: ComponentActivity,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // Use the producer's extras when present, otherwise the activity defaults
    val producer = `$extrasProducer`
    if (producer != null) {
      // The producer runs on every invoke, so its result is not cached, and a null result falls
      // through to the defaults.
      val extras = producer.invoke()
      if (extras != null) {
        return extras
      }
    }

    return `$activity`.getDefaultViewModelCreationExtras()
  }
}
