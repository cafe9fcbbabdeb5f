/*
 * Gives each data-binding variable name a fixed, distinct int id, from _all at 0 to vm at 10, so
 * variables are referred to by number.
 */
package com.sylalor.directoryprolite;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int adapterReview = 2;

  public static final int adapterView = 3;

  public static final int catAdapter = 4;

  public static final int daysAdapter = 5;

  public static final int duaDetailsAdapter = 6;

  public static final int listItem = 7;

  public static final int searchAdapter = 8;

  public static final int visibl = 9;

  public static final int vm = 10;
}
