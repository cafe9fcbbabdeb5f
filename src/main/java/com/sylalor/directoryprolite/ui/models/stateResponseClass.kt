/*
 * A mutable state id and name, reached through two sets of getters and setters that read and write
 * the same two fields.
 */
package com.sylalor.directoryprolite.ui.models

class stateResponseClass {

    private var stateName: String? = null
    private var stateid: String? = null

    fun getStateid(): String? {
        return stateid
    }

    fun setStateid(stateid: String?) {
        this.stateid = stateid
    }

    fun getStateName(): String? {
        return stateName
    }

    fun setStateName(stateName: String?) {
        this.stateName = stateName
    }


    /**
     * This is an ordinary method, not a constructor: it assigns each field to itself, so calling
     * it changes nothing.
     */
    fun stateResponseClass() {
        this.stateid = stateid;
        this.stateName = stateName;
    }

    /**
     * Reads the same field as getStateid; the two spellings can be used interchangeably.
     */
    fun getstateId(): String? {
        return stateid;
    }

    fun setstateId(stateid: String?) {
        this.stateid = stateid;
    }

    fun getstateName(): String? {
        return stateName;
    }

    /**
     * Writes the same field as setStateName.
     */
    fun setstateName(name: String?) {
        this.stateName = name;
    }

}
