/*
 * Holds one drawable resource id constant; the private constructor prevents instantiation.
 */
package com.example.meizu;

public final class R$drawable {
  public static final int stat_sys_third_app_notify = 0x7f0802fe;

  private R$drawable() {}
}
