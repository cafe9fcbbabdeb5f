/*
 * Declares an empty class named test with no members or behavior.
 */
package com.sylalor.directoryprolite.ui.ui.auth

class test
