/*
 * Declares two file-private string key constants and no types or functions.
 */
package com.sylalor.directoryprolite.ui.testf

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
