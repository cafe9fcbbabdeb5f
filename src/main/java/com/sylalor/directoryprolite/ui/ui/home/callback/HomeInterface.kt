/*
 * Declares four callbacks that receive a category name and id, a RestaurantData, a MasjidData or a
 * business Post; each implementer decides what happens on each one.
 */
package com.sylalor.directoryprolite.ui.ui.home.callback

import com.sylalor.directoryprolite.ui.models.MasjidData
import com.sylalor.directoryprolite.ui.models.RestaurantData
import com.sylalor.directoryprolite.ui.models.business.Post

interface HomeInterface {
    fun viewCategory(categoryName:String,categoryId:String)
    fun showRestaurant(restaurantData: RestaurantData)
    fun showOrganization(masjidData: MasjidData)
    fun viewBusinessDetails(businessDetails: Post)
}
