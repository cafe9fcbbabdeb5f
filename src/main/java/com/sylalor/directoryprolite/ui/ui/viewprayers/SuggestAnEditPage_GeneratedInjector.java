/*
 * Declares the method a Dagger component implements to inject SuggestAnEditPage's fields.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers;

public interface SuggestAnEditPage_GeneratedInjector {
  void injectSuggestAnEditPage(SuggestAnEditPage suggestAnEditPage);
}
