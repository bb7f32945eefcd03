/*
 * Holds one integer ID for a plurals resource as a static constant.
 */
package com.galletor.makefriends;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f100000;

  private R$plurals() {
  }
}
