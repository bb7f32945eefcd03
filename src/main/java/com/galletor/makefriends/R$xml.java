/*
 * Holds integer IDs for ten XML resources as static constants, numbered consecutively in
 * declaration order.
 */
package com.galletor.makefriends;

public final class R$xml {
  public static final int file_paths = 0x7f150000;

  public static final int file_paths_public = 0x7f150001;

  public static final int fragment_close_exit = 0x7f150002;

  public static final int standalone_badge = 0x7f150003;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150004;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150005;

  public static final int standalone_badge_gravity_top_start = 0x7f150006;

  public static final int standalone_badge_offset = 0x7f150007;

  public static final int util_code_provider_paths = 0x7f150008;

  public static final int web_files_public = 0x7f150009;

  /**
   * The private constructor blocks instantiation, so the IDs are reached only through static
   * access.
   */
  private R$xml() {
  }
}
