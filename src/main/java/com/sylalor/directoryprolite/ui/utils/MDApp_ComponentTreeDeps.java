/*
 * Declares an empty final class that has no members or state.
 */
package com.sylalor.directoryprolite.ui.utils;

public final class MDApp_ComponentTreeDeps {
}
