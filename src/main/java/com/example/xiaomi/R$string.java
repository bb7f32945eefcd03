/*
 * Holds one integer resource id constant; the private constructor prevents instantiation.
 */
package com.example.xiaomi;

public final class R$string {
  public static final int app_name = 0x7f1201a0;

  private R$string() {}
}
