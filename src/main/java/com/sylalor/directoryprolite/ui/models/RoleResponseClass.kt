/*
 * Holds a nullable role id and name, reachable directly as properties or through the explicit get
 * and set methods.
 */
package com.sylalor.directoryprolite.ui.models

class RoleResponseClass {

    var roleid: String? = null
    var roleName: String? = null
    fun getroleId(): String? {
        return roleid
    }
    /**
     * The parameter named stateid is stored as the role id.
     */
    fun setroleId(stateid: String?) {
       roleid = stateid
    }
    fun getroleName(): String? {
        return roleName
    }
    fun setroleName(name: String?) {
        roleName= name
    }
}
