/*
 * Integer ids for bindable property names, which DataBinderMapperImpl maps back to strings.
 */
package com.garrirex;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int data = 2;

  public static final int liveCourseContent = 3;

  public static final int viewModel = 4;
}
