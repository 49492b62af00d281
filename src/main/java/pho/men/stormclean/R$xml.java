/*
 * Maps the eight XML resource names to IDs 0x7f140000 through 0x7f140007, with type byte 0x14, as
 * compile-time constants that callers embed; entries follow name order.
 */
package pho.men.stormclean;

public final class R$xml {
  public static final int file_path = 0x7f140000;

  public static final int provider_paths = 0x7f140001;

  public static final int standalone_badge = 0x7f140002;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140003;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140004;

  public static final int standalone_badge_gravity_top_start = 0x7f140005;

  public static final int standalone_badge_offset = 0x7f140006;

  public static final int tt_file_paths = 0x7f140007;
}
