/*
 * Holds fixed integer ids for bindable names; binding classes compare the id passed to setVariable
 * or to a change callback against these constants, as ActivityAccountBindingImpl does with
 * viewModel and _all.
 */
package com.vellalor.driver;

public class BR {
  /**
   * Id 0 stands for a change to all properties at once; the change handlers in
   * ActivityAccountBindingImpl react only to this id.
   */
  public static final int _all = 0;

  public static final int billingAmount = 1;

  public static final int billingBalance = 2;

  public static final int billingTime = 3;

  public static final int billingType = 4;

  public static final int cardBean = 5;

  public static final int cardMoney = 6;

  public static final int currentBean = 7;

  public static final int detailBean = 8;

  public static final int driverInfoBean = 9;

  public static final int endPointBean = 10;

  public static final int myOrderBean = 11;

  public static final int nearDriverDistance = 12;

  public static final int noticeBean = 13;

  public static final int noticeTime = 14;

  public static final int orderTime = 15;

  public static final int orderType = 16;

  public static final int overlay = 17;

  public static final int unpaidBean = 18;

  public static final int viewModel = 19;

  public static final int withDrawAmount = 20;

  public static final int withDrawBalance = 21;

  public static final int withDrawStatus = 22;

  public static final int withDrawTime = 23;

  public static final int withDrawType = 24;
}
