/*
 * Builds policy preference items, with one shared instance per variant. Variants 0 and 1 each
 * return a new DialogConfig that uses the preference_item layout and its own fixed title. Any
 * other variant reaches throw null, which in Java throws a NullPointerException.
 */
package app.cache.policy;

import pho.men.stormclean.R;

import kotlin.jvm.functions.Function0;
import app.common.base.ui.preference.item.DialogConfig;

import kotlin.jvm.internal.Lambda;

/** A simple "enum" provider for default policy texts */
public final class PolicyTextProvider extends Lambda<DialogConfig> implements Function0<DialogConfig> {

  public static final PolicyTextProvider PRIVACY_POLICY = new PolicyTextProvider(0);
  public static final PolicyTextProvider USER_AGREEMENT = new PolicyTextProvider(1);

  public final int variant;

  @Override
  public final DialogConfig invoke() {
    int variant = this.variant;
    // Variant 1 is tested inside the nonzero branch, so USER_AGREEMENT (1) gets the first title
    // below, while PRIVACY_POLICY (0) falls through to the last return.
    if (variant != 0) {
      if (variant != 1) {
        throw null;
      }
      DialogConfig config = new DialogConfig(0, 0, R.layout.preference_item, 0, null, 0, false, 123);
      config.title = "\u7528\u6237\u534f\u8bae";
      return config;
    }
    DialogConfig config = new DialogConfig(0, 0, R.layout.preference_item, 0, null, 0, false, 123);
    config.title = "\u9690\u79c1\u653f\u7b56";
    return config;
  }

  public PolicyTextProvider(int variant) {
    super(0);
    this.variant = variant;
  }
}
