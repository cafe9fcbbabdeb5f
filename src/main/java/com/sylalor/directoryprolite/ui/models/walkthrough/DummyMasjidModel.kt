/*
 * Masjid list entry with nullable address, distance and name, all fixed once the object is built.
 */
package com.sylalor.directoryprolite.ui.models.walkthrough

data class DummyMasjidModel(val address: String? = null,
                            val distance: String? = null,
                            val name: String? = null)
