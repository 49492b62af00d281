/*
 * A settings-style fragment that declares three lazily built preference items and a helper that
 * opens a web view screen. Each item's DialogConfig is built on the first access of its Lazy
 * field. The about item reads a string resource, so it must first be read while the fragment is
 * attached. openWebView passes its argument as an intent extra and does nothing when the fragment
 * has no context.
 */
package app.cache.policy;

import pho.men.stormclean.R;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;

import app.preference.BaseAdFragment;
import app.common.base.ui.preference.item.DialogConfig;

import pho.men.stormclean.ui.WebViewActivity;

public final class PolicyFragment extends BaseAdFragment {

  /**
   * View cache that can stay null; onDestroyView empties it only when it exists.
   */
  public HashMap viewCache;
  public final Lazy<DialogConfig> aboutItem;
  public final Lazy<DialogConfig> agreementItem;
  public final Lazy<DialogConfig> privacyItem;

  public PolicyFragment() {
    super();
    /** Builds the item whose title comes from a string resource */
    final class DialogConfigFactory extends Lambda<DialogConfig> implements Function0<DialogConfig> {
      @Override
      public DialogConfig invoke() {
        DialogConfig config = new DialogConfig(0, 0, R.layout.preference_item, 0, null, 0, false, 123);
        // getString needs an attached fragment, and because the value is lazy this runs on first
        // access, not at construction.
        config.title = PolicyFragment.this.getString(R.string.app_settings_contract);
        return config;
      }

      public DialogConfigFactory() {
        super(0);
      }
    }

    /** Dialog config factory */
    this.aboutItem = LazyKt.lazy(new DialogConfigFactory());

    /** User agreement text provider */
    this.agreementItem = LazyKt.lazy(PolicyTextProvider.USER_AGREEMENT);

    /** Privacy policy text provider */
    this.privacyItem = LazyKt.lazy(PolicyTextProvider.PRIVACY_POLICY);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (this.viewCache != null) {
      viewCache.clear();

    }
    if (this.viewCache != null) {
      viewCache.clear();

    }
  }

  public final void openWebView(String value) {
    Context context = getContext();
    if (context != null) {
      // Runs only after a non-null context was found, so a detached fragment silently starts
      // nothing.
      Intent intent2 = new Intent(getContext(), WebViewActivity.class);
      // The value travels under the args_extra_value key, so the started activity has to read that
      // same key.
      intent2.putExtra("args_extra_value", value);
			context.startActivity(intent2);
		}
	}

}
