/*
 * Holds only two file-private string constants; it declares no classes or functions.
 */
package com.sylalor.directoryprolite.ui.testf

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
