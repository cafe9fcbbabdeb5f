/*
 * Declares an empty class test with no members or behaviour.
 */
package com.sylalor.directoryprolite.test

class test
