/*
 * Mutable holder for a country id and a country name, which start as null and are set only through
 * the explicit setters.
 */
package com.sylalor.directoryprolite.ui.models

class CountryResponses {

    var countryid: String? = null
    var countryname: String? = null

    /**
     * This is a regular member function and not a constructor, so the class keeps only its default
     * constructor.
     */
    fun CountryResponses() {
        this.countryid = countryid
        this.countryname = countryname
    }

    fun getcountryId(): String? {
        return this.countryid
    }

    fun setcountryId(countryid: String) {
        this.countryid = countryid
    }

    fun getcountryName(): String? {
        return this.countryname
    }

    fun setcountryName(name: String) {
        this.countryname = name
    }

}
