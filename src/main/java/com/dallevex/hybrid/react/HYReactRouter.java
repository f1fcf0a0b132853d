/*
 * Turns React Native routing requests into screens. A request comes either as a Uri or as an
 * existing ReactInstanceManager plus a module name. A Uri goes through createFragmentWithUri,
 * which chooses a dev or a hooked bridge, applies the disable check, and merges the Uri query into
 * the fragment's extras. The open methods then store the new HYReactFragment in ReactMapManager
 * under a System.nanoTime key and start the host activity. The intent carries only that long key,
 * not the fragment, so the fragment must be stored before the launch. isReactModuleDisable is a
 * separate check that reads the same query parameters.
 */
package com.dallevex.hybrid.react;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.dallevex.hybrid.framework.ui.utils.IntentUtils;
import com.dallevex.hybrid.react.bridge.HYRNBridge;
import com.dallevex.hybrid.react.bridge.HYRNBridgeManager;
import com.dallevex.hybrid.react.core.IForceDisableModuleHandler;
import com.dallevex.hybrid.react.core.IReactStatisticsReport;
import com.dallevex.hybrid.react.dev.ConfigHook;
import com.dallevex.hybrid.react.ui.HYReactFragment;
import com.dallevex.hybrid.react.ui.impl.OAKReactHostActivity;
import com.dallevex.hybrid.react.utils.ReactMapManager;
import com.dallevex.hybrid.react.utils.ReactUriHelper;

import java.util.Map;

public final class HYReactRouter {

	private static final String TAG = "HYReactRouter";

	private HYReactRouter() {
	}

	/**
	 * Only looks up a bridge already mapped to the given manager and never creates one, so an
	 * unknown manager yields null.
	 */
	public static Fragment createFragmentWithBridge(ReactInstanceManager reactInstanceManager, String moduleName,
			String title, @Nullable Bundle extras) {
		HYRNBridge bridge = ReactMapManager.get().getBridge(reactInstanceManager);
		if (bridge == null) {
			return null;
		}

		return newReactFragment(bridge, moduleName, title, extras);
	}

	@Nullable
	public static Fragment createFragmentWithUri(Uri uri) {
		// Opaque Uris such as mailto:x have no hierarchical query, and Uri.getQueryParameter
		// throws on them, so they are rejected before any parameter is read.
		if (uri == null || uri.isOpaque()) {
			return null;
		}
		return createFragmentWithUri(uri, null, null, null);
	}

	@NonNull
	private static Intent createReactActivityIntent(@NonNull Context context) {
		// Falls back to OAKReactHostActivity when HYReact has no activity class configured.
		Class<?> reactActivity = HYReact.getReactActivity();
		if (reactActivity == null) {
			reactActivity = OAKReactHostActivity.class;
		}
		return IntentUtils.createCrossPlatformActivityIntent(context, reactActivity, ReactConstants.OPEN_TYPE_REACT_NATIVE);
	}

	/**
	 * Without a registered handler nothing is disabled; only the handler's answer can make this
	 * true.
	 */
	private static boolean isDisable(String react) {
		boolean disable = false;
		final IForceDisableModuleHandler disableHandler = HYReact.getForceDisableModuleHandler();
		if (disableHandler != null && disableHandler.isDisable(react)) {
			disable = true;
		}

		ReactLog.debug(TAG, "isReactModuleDisabled %s=%b", react, disable);
		return disable;
	}

	/**
	 * Null and non-React Uris count as disabled. For example, ?rnmodule=a&rnentry=b checks only b,
	 * ?rnmodule=a checks a, and a Uri with neither parameter returns true.
	 */
	public static boolean isReactModuleDisable(Uri uri) {
		if (uri == null) return true;

		if (!ReactUriHelper.isReactUri(uri)) {
			return true;
		}

		String moduleName = uri.getQueryParameter("rnmodule");
		String moduleEntry = uri.getQueryParameter("rnentry");

		boolean isModuleDisable = true;
		// 当module和entry同时存在时，以 entry 为优先判断
		if (TextUtils.isEmpty(moduleEntry)) {
			if (!TextUtils.isEmpty(moduleName) && !isDisable(moduleName)) {
				isModuleDisable = false;
			}
		} else {
			isModuleDisable = isDisable(moduleEntry);
		}

		return isModuleDisable;
	}

	private static HYReactFragment newReactFragment(HYRNBridge bridge, String moduleName, String title,
			@Nullable Bundle extras) {
		return HYReactFragment.create(bridge, moduleName, title, extras);
	}


	public static boolean openUri(@NonNull Context context, @NonNull Uri uri) {
		return openUri(context, uri, null, null);
	}

	public static boolean openWithBridge(@NonNull Context context, ReactInstanceManager reactInstanceManager,
			String moduleName, String title, Bundle bundle) {
		HYRNBridge bridge = ReactMapManager.get().getBridge(reactInstanceManager);
		if (bridge == null) {
			return false;
		}

		HYReactFragment fragment = newReactFragment(bridge, moduleName, moduleName, bundle);
		if (fragment != null) {

			Intent intent = createReactActivityIntent(context);
			// The nanoTime value keys the stored fragment in ReactMapManager; the intent gets only
			// this long, never the fragment object.
			long identify = System.nanoTime();
			ReactMapManager.get().putFragment(identify, fragment);
			intent.putExtra("extra_oak_react_fragment_key", identify);

			// The bundle is copied after the key extra, so a bundle entry with the same key name
			// would replace it; the title is written afterwards and so overrides any "title" in
			// the bundle.
			if (bundle != null) {
				intent.putExtras(bundle);
			}

			intent.putExtra(ReactConstants.EXTRA_TITLE, title);
			startActivity(context, intent);
			return true;
		}
		return false;
	}


	public static boolean openWithModuleName(@NonNull Context context, @NonNull String moduleName, @NonNull String title) {
		// Both values are Uri-encoded so that spaces or an ampersand in a name cannot split the
		// query. The launch then goes through openUri, so it follows the same path as any other
		// Uri launch.
		String uriString = "http://m.host.example?hyaction=newrn&rnmodule=" + Uri.encode(moduleName) + "&rntitle="
				+ Uri.encode(title);
		return openUri(context, Uri.parse(uriString));
	}

	/**
	 * The three boolean extras are always written, defaulting to false when the Uri lacks them,
	 * while the background color is added only when non-empty.
	 */
	private static void processActivityUiArguments(Intent intent, Uri uri) {
		String[] booleanArguments = new String[]{ReactConstants.EXTRA_HIDE_BAR,
				ReactConstants.EXTRA_BAR_TRANSLUCENT, ReactConstants.EXTRA_HIDE_SHARE};
		for (String key : booleanArguments) {
			intent.putExtra(key, ReactUriHelper.safelyParseBoolean(uri, key, false));
		}

		String[] stringArguments = new String[]{ReactConstants.EXTRA_BACKGROUND_COLOR};
		for (String key : stringArguments) {
			String value = ReactUriHelper.safelyParseString(uri, key, null);
			if (!TextUtils.isEmpty(value)) {
				intent.putExtra(key, value);
			}
		}
	}

	/**
	 * 从 Activity 打开时使用 startActivityForResult，否则以新任务启动
	 */
	private synchronized static void startActivity(@NonNull Context context, Intent intent) {
		// Activity callers get startActivityForResult with request code 102. Other contexts, such
		// as an Application, have no task of their own, and Android requires
		// FLAG_ACTIVITY_NEW_TASK for them.
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, 102);
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	public static boolean openUri(@NonNull Context context, @NonNull Uri uri, @Nullable Bundle extras,
			@Nullable Map<String, Object> extExtra) {
		if (uri.isOpaque()) {
			ReactLog.debug(TAG, "uri is not ");
			return false;
		}

		// Get the fragment view.
		Fragment fragment = createFragmentWithUri(uri, extras, null, extExtra);
		// A null fragment, from a disabled module or a missing bridge, means no activity is
		// started and false is returned.
		if (fragment != null) {

			Intent intent = createReactActivityIntent(context);
			long identify = System.nanoTime();
			ReactMapManager.get().putFragment(identify, fragment);
			intent.putExtra("extra_oak_react_fragment_key", identify);
			// UI options and the title come from the original Uri; caller extras are copied last
			// and override them on equal keys.
			processActivityUiArguments(intent, uri);
			intent.putExtra(ReactConstants.EXTRA_TITLE,
					ReactUriHelper.readString(uri, ReactConstants.KEY_RN_TITLE));

			if (extras != null) {
				intent.putExtras(extras);
			}

			startActivity(context, intent);
			return true;
		}
		return false;
	}

	@SuppressWarnings(value = "unchecked")
	@Nullable
	public static Fragment createFragmentWithUri(Uri uri, @Nullable Bundle extras,
			@Nullable Map<String, Object> context, @Nullable Map<String, Object> extExtra) {
		// Uri.EMPTY is also turned away, so only a real hierarchical Uri reaches the parameter
		// reads.
		if (uri == null || uri.isOpaque() || Uri.EMPTY.equals(uri)) {
			return null;
		}

		ReactLog.info(TAG, "createViewWithUri %s", uri);

		String moduleName = ReactUriHelper.readString(uri, ReactConstants.KEY_RN_MODULE);
		String moduleEntry = ReactUriHelper.readString(uri, ReactConstants.KEY_RN_ENTRY);

		// Get the bridge.
		HYRNBridge bridge = null;

		// The dev path applies when the Uri itself is a dev Uri or ConfigHook holds a dev hook for
		// this module or entry; this path skips the disable check.
		if (ReactUriHelper.isReactDevUri(uri) || ConfigHook.getInstance()
				.hasDevHookUri(moduleName, moduleEntry)) {
			Uri devHookUri = ConfigHook.getInstance().getDevHookUri(moduleName, moduleEntry, uri);
			bridge = HYRNBridgeManager.getInstance().bridgeWithDevUri(devHookUri, extExtra);

			// A dev Uri that names neither a module nor an entry falls back to
			// DEFAULT_MODULE_NAME.
			if (TextUtils.isEmpty(moduleName) && TextUtils.isEmpty(moduleEntry)) {
				moduleName = ReactConstants.DEFAULT_MODULE_NAME;
			}
		} else {
			// 判断 rnmodule disable
			if (isDisable(moduleName)) {
				// A disabled module is reported with ERR_CODE_DISABLE and gives null, so no bridge
				// is requested.
				HYReact.getReactStatisticsReport()
						.report(new IReactStatisticsReport.ReactReportEntry(uri.toString(), moduleName,
								ReactConstants.ERR_CODE_DISABLE));
				return null;
			}

			// The hook may substitute the Uri used to obtain the bridge, but the arguments bundle
			// below is still built from the original uri.
			Uri hookUri = ConfigHook.getInstance().getHookUri(moduleName, moduleEntry, uri);
			bridge = HYRNBridgeManager.getInstance().bridgeWithUri(hookUri, extExtra);
		}

		if (bridge == null) {
			return null;
		}

		// Get the extras.
		if (extras == null) {
			// A caller-supplied bundle is mutated in place rather than copied.
			extras = new Bundle();
		}
		Bundle argumentsBundle = ReactUriHelper.uriToBundle(uri);

		// Uri query arguments are added after the caller's extras, so on equal keys the Uri value
		// wins.
		if (argumentsBundle != null) {
			extras.putAll(argumentsBundle);
		}

		// The context map and extExtra are attached to the bridge before the fragment is created
		// from it.
		bridge.putExtra(context);
		bridge.putExtExtra(extExtra);

		return newReactFragment(bridge, moduleName, moduleEntry, extras);
	}

}
