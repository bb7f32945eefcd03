/*
 * Holds integer IDs for two navigation graph resources as static constants.
 */
package com.galletor.makefriends;

public final class R$navigation {
  public static final int nav_graph = 0x7f0f0000;

  public static final int nav_graph2 = 0x7f0f0001;

  private R$navigation() {
  }
}
