/*
 * Mutable holder for a city id and a city name, which start as null and are read and written
 * through explicit getters and setters.
 */
package com.sylalor.directoryprolite.ui.models

class CityResponseClass {

    var cityid: String? = null
    var cityName: String? = null

    /**
     * This is an ordinary member function and not a constructor, even though it has the class
     * name.
     */
    fun CityResponseClass(){
        this.cityid = cityid
        this.cityName = cityName
    }

    fun getcityId(): String? {
        return this.cityid
    }

    fun setcityId(stateid: String) {
        this.cityid = stateid
    }

    fun getcityName(): String? {
        return this.cityName
    }

    fun setcityName(name: String) {
        this.cityName = name
    }

}
