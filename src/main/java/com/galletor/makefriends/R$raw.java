/*
 * Holds integer IDs for four raw resources as static constants, numbered consecutively.
 */
package com.galletor.makefriends;

public final class R$raw {
  public static final int phone_dialing = 0x7f110000;

  public static final int phone_hangup = 0x7f110001;

  public static final int phone_ringing = 0x7f110002;

  public static final int picture_music = 0x7f110003;

  private R$raw() {
  }
}
