package app.cache.policy;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import n.h;
import kotlin.jvm.internal.Lambda;

import app.clean.cache.common.setting.BaseAdFragment;
import app.clean.cache.common.setting.item.DialogConfig;

import pho.men.stormclean.ui.WebViewActivity;

public final class PolicyFragment extends BaseAdFragment {

  public HashMap resultMap;
  /**
   * The three holders are built lazily on first access, so the string resource is only read once
   * the fragment is attached.
   */
  public final Lazy dialogConfig;
  public final Lazy userAgreement;
  public final Lazy privacyPolicy;

  public PolicyFragment() {
    super();
    /** Builds the item whose title comes from a string resource */
    final class DialogConfigFactory extends Lambda implements Function0<DialogConfig> {
      @Override
      public Object invoke() {
        DialogConfig config = new DialogConfig(0, 0, 2131427453, 0, null, 0, false, 123);
        // The title is looked up from resources when the factory runs, not when the fragment is
        // constructed.
        config.title = PolicyFragment.this.G(2131820663);
        return config;
      }

      public DialogConfigFactory() {
        super(0);
      }
    }

    /** Dialog config factory */
    this.dialogConfig = new h<>(new DialogConfigFactory(), null, 2);

    /** User agreement text provider */
    this.userAgreement = new h<>(PolicyTextProvider.USER_AGREEMENT, null, 2);

    /** Privacy policy text provider */
    this.privacyPolicy = new h<>(PolicyTextProvider.PRIVACY_POLICY, null, 2);
  }

  /**
   * The map is cleared twice; the second clear finds it already empty.
   */
  @Override
  public void Z() {
    D = true;
    if (this.resultMap != null) {
      resultMap.clear();

    }
    if (this.resultMap != null) {
      resultMap.clear();

    }
  }

  public final void openWebView(String value) {
    // With no attached context nothing is opened, so calls made after detach are ignored.
    Context context = u();
    if (context != null) {
      Intent intent2 = new Intent(u(), WebViewActivity.class);
      // WebViewActivity reads the value under this extra key.
      intent2.putExtra("args_extra_value", value);
			context.startActivity(intent2);
		}
	}

}
