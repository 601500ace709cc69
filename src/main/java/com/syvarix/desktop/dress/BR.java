/*
 * Gives each listed name a distinct int constant, counting up by one from 0 in alphabetical order,
 * so every value is unique and the set has no gaps.
 */
package com.syvarix.desktop.dress;

public class BR {
  /**
   * _all holds 0 and sorts first, so the other names begin at 1 and none of them shares its value.
   */
  public static final int _all = 0;

  public static final int btnBg = 1;

  public static final int color = 2;

  public static final int isAct = 3;

  public static final int isEdit = 4;

  public static final int isEmpty = 5;

  public static final int isHavePermission = 6;

  public static final int isLoading = 7;

  public static final int isNetError = 8;

  public static final int isPremium = 9;

  public static final int isSelect = 10;

  public static final int isShow = 11;

  public static final int isShowCount = 12;

  public static final int isShowText = 13;

  public static final int isStore = 14;

  public static final int isVip = 15;

  public static final int m = 16;

  public static final int model = 17;

  public static final int score = 18;

  public static final int skinId = 19;

  public static final int suitId = 20;

  /**
   * 21 is the highest value, so 22 values are used, 0 through 21.
   */
  public static final int v = 21;
}
