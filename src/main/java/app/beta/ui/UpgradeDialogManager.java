/*
 * Decides when a dialog page may be shown, and retries it later when it may not. Static maps keyed
 * by the page's hashCode hold the pending retry runnables, so scheduling the same page again
 * reposts its existing task instead of stacking copies. Once showing is allowed, a code-17
 * runnable built with pendingDialogs is run after the host activity finishes, or at once if there
 * is no host. isCurrentActivityAllowed checks the allowed list first and the blocked list only
 * when the allowed list is empty.
 */
package app.beta.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.bugly.beta.ui.BetaActivity;

import app.beta.upgrade.UpgradeConfig;
import app.beta.upgrade.UpgradeRunnable;
import app.core.info.AppInfo;
import app.util.SystemUtils;
import base.util.SdkUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpgradeDialogManager
{
	public final static Map<Integer, BaseFragment> pendingDialogs = new ConcurrentHashMap<Integer, BaseFragment>();
	public final static Map<Integer, UpgradeRunnable> betaTasks = new ConcurrentHashMap<Integer, UpgradeRunnable>();
	public final static Map<Integer, UpgradeRunnable> fallbackTasks = new ConcurrentHashMap<Integer, UpgradeRunnable>();
	/**
	 * Single slot: each UpgradeFragment scheduling cancels whatever was posted here before.
	 */
	public static UpgradeRunnable delayedTask;

	public static synchronized void show(BaseFragment page, boolean isUserManual)
	{
		// Retries wait 5000 ms, and the foreground check is not skipped.
		scheduleShow(page, isUserManual, false, 5000);
	}

	public static synchronized void scheduleShow(BaseFragment page, boolean isUserManual, boolean isShowOnly, long delay)
	{
		if (page == null)
			return;

		boolean isDestroyed;

		// Reads the destroyed flag under the page's own monitor.
		synchronized (page)
		{
			isDestroyed = page.destroyed;
		}

		if (isDestroyed)
			return;

		int key = page.hashCode();

		if (page instanceof UpgradeFragment)
		{
			SdkUtils.removeCallbacks(delayedTask);

			// For updateType 2, a code-15 runnable is posted 3000 ms later, whether or not the
			// activity check below passes.
			if (((UpgradeFragment) page).strategy.updateType == 2)
			{
				delayedTask = new UpgradeRunnable(15, page, isUserManual, isShowOnly, delay);
				SdkUtils.postDelayed(delayedTask, 3000);
			}

			// A manual request or an allowed top activity cancels any pending retry and goes on to
			// the show logic. Otherwise the page is reposted after delay, e.g. 5000 ms when called
			// from show.
			if (isUserManual || isCurrentActivityAllowed())
			{
				SdkUtils.removeCallbacks(betaTasks.remove(key));
			} else
			{
				UpgradeRunnable task = betaTasks.get(key);

				if (task == null)
				{
					task = new UpgradeRunnable(11, page, isUserManual, isShowOnly, delay);
					betaTasks.put(key, task);
				}

				SdkUtils.removeCallbacks(task);
				SdkUtils.postDelayed(task, delay);
				return;
			}
		}

		// isShowOnly bypasses the foreground check.
		if (isShowOnly || SystemUtils.isForeground(UpgradeConfig.instance.context))
		{
			SdkUtils.removeCallbacks(fallbackTasks.remove(key));

			UpgradeRunnable fallbackTask = new UpgradeRunnable(17, pendingDialogs, key, page);

			Activity activity = page.getHostActivity();
			if (activity != null)
			{
				// The task is handed to the BetaActivity, while any other activity gets a fixed
				// 400 ms wait after finish.
				if (activity instanceof BetaActivity)
				{
					((BetaActivity) activity).onDestroyRunnable = fallbackTask;
				} else
				{
					SdkUtils.postDelayed(fallbackTask, 400);
				}
				activity.finish();
			} else
			{
				fallbackTask.run();
			}
		} else
		{
			// The app is in the background: retry with the same code-11 pattern, tracked in
			// fallbackTasks.
			UpgradeRunnable task = fallbackTasks.get(key);

			if (task == null)
			{
				task = new UpgradeRunnable(11, page, isUserManual, isShowOnly, delay);
				fallbackTasks.put(key, task);
			}
			SdkUtils.removeCallbacks(task);
			SdkUtils.postDelayed(task, delay);
		}
	}

	public static synchronized boolean isCurrentActivityAllowed()
	{
		String topActivityName = getTopActivityName();

		if (topActivityName == null || topActivityName.equals("background") || topActivityName.equals("unknown"))
		{
			return false;
		}

		Class<?> topActivity = null;
		try
		{
			// If the class cannot be loaded, topActivity stays null and only exact name matches
			// count.
			topActivity = Class.forName(topActivityName);
		} catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}

		// A match is either the same name or a superclass. For example, an allowed BaseActivity
		// admits a top MainActivity that extends it.
		if (!UpgradeConfig.instance.allowedActivities.isEmpty())
		{
			for (Class<?> activity : UpgradeConfig.instance.allowedActivities)
			{
				if (TextUtils.equals(activity.getName(), topActivityName) || (topActivity != null && activity.isAssignableFrom(topActivity)))
				{
					return true;
				}
			}
			return false;
		} else if (!UpgradeConfig.instance.blockedActivities.isEmpty())
		{
			for (Class<?> activity : UpgradeConfig.instance.blockedActivities)
			{
				if (TextUtils.equals(activity.getName(), topActivityName) || (topActivity != null && activity.isAssignableFrom(topActivity)))
				{
					return false;
				}
			}
			return true;
		}
		// Both lists are empty, so every activity is allowed.
		return true;
	}

	public static String getTopActivityName()
	{
		String topActivityName = null;
		try
		{
			// Any failure leaves the result null, which isCurrentActivityAllowed treats as not
			// allowed.
			topActivityName = AppInfo.getInstance().topActivityName;
		} catch (SecurityException e)
		{
			SdkUtils.logWarning("\u65e0\u6cd5\u83b7\u53d6Activity\u4fe1\u606f\uff0c\u8bf7\u5728AndroidManifest.xml\u4e2d\u6dfb\u52a0GET_TASKS\u6743\u9650\uff1a\n<uses-permission android:name=\"android.permission.GET_TASKS\" />\n");
		} catch (Exception e)
		{
			if (!SdkUtils.handleError(e))
			{
				e.printStackTrace();
			}
		}
		return topActivityName;
	}
}
