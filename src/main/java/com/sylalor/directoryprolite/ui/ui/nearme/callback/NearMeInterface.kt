/*
 * Callback a list row uses to report a tapped category's position and id.
 */
package com.sylalor.directoryprolite.ui.ui.nearme.callback

interface NearMeInterface {
    fun onCategoryClick(position: Int, categoryId: String)
}
