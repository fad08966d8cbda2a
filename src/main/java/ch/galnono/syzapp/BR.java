/*
 * Integer ids for the bindable property names used by the data-binding layouts, numbered 0 through
 * 15 with no gaps; DataBinderMapperImpl.convertBrIdToString turns each id back into the same name.
 */
package ch.galnono.syzapp;

public class BR {
  /**
   * Each value here must equal the key that InnerBrLookup gives to the same name, or
   * convertBrIdToString returns the wrong name.
   */
  public static final int _all = 0;

  public static final int mainViewMethods = 1;

  public static final int chooseUserView = 2;

  public static final int connView = 3;

  public static final int userItem = 4;

  public static final int receiptOrderDetail = 5;

  public static final int fragmentOneModel = 6;

  public static final int fragmentTwoModel = 7;

  public static final int password = 8;

  public static final int userViewModel = 9;

  public static final int productListViewModel = 10;

  public static final int chosenProduct = 11;

  public static final int progress = 12;

  public static final int orderDetail = 13;

  public static final int receiptProductListViewModel = 14;

  public static final int order = 15;
}
