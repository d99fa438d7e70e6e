/*
 * Integer ids for bindable variables; setVariable compares against viewModel, which is 3.
 */
package com.tm.bsa.clients;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int unregisteredViewModel = 2;

  public static final int viewModel = 3;
}
