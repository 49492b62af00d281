/*
 * Builds the upgrade tip dialog's view and fills it with text and buttons. The layout id from
 * UpgradeConfig picks the path: with no custom layout a grey 16sp TextView is added to
 * contentLayout, otherwise the message view is looked up by its tag. Either way, the title,
 * message and two button labels come from BetaStrings.
 */
package app.beta.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.beta.BetaStrings;
import app.beta.upgrade.UpgradeClickListener;
import app.beta.upgrade.UpgradeConfig;
import app.download.DownloadTask;
import base.util.SdkUtils;

public class BetaTipFragment extends BaseDialogFragment
{
	public TextView tipMessage;
	public DownloadTask upgradeInfo;

	/**
	 * Reports every key event as not consumed by this dialog.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// 0 means no custom layout was given, so the tip view is built here
		layoutId = UpgradeConfig.instance.tipsDialogLayoutId;
		View view = super.onCreateView(inflater, container, savedInstanceState);
		if (layoutId == 0)
		{
			LinearLayout.LayoutParams lpTipMessage = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			tipMessage = new TextView(context);
			tipMessage.setLayoutParams(lpTipMessage);
			tipMessage.setTextColor(Color.parseColor("#757575"));
			tipMessage.setTextSize(16);
			// A custom layout must tag its message TextView with this same string for the lookup
			// in the other branch to find it.
			tipMessage.setTag("beta_tip_message");
			LinearLayout content = contentLayout;
			content.addView(tipMessage);
		} else if (view != null)
		{
			// If the custom layout has no view with this tag, tipMessage is null and the setText
			// below throws, which lands in the catch and logs the layout-id warning.
			tipMessage = (TextView) view.findViewWithTag("beta_tip_message");
		}

		try
		{
			tipMessage.setText(BetaStrings.tipsMessage);
			titleView.setText(BetaStrings.tipsTitle);
			// Cancel gets listener code 2 with only this fragment, while confirm gets code 3
			// together with the download task.
			setButtons(BetaStrings.tipsCancelText, new UpgradeClickListener(2, this), BetaStrings.tipsConfirmText, new UpgradeClickListener(3, this, upgradeInfo));
		} catch (Exception e)
		{
			if (layoutId != 0)
			{
				SdkUtils.logWarning("please confirm your argument: [Beta.tipsDialogLayoutId] is correct");
			}
			if (!SdkUtils.handleError(e))
			{
				e.printStackTrace();
			}
		}
		return view;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Drops the reference along with the destroyed view hierarchy.
		tipMessage = null;
	}
}
