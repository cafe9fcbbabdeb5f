/*
 * Empty class: it declares no members, holds no state and runs nothing.
 */
package com.sylalor.directoryprolite;

public class DataBindingTriggerClass {
}
