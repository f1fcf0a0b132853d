/*
 * Entry point for sequential permission requests: create binds an implementation to an activity
 * and tag, and the caller forwards system results to it.
 */
package permission4;

import android.app.Activity;

abstract public class PermissionRequest
{
	public static PermissionRequest create(Activity activity, String tag)
	{
		return new PermissionRequestImpl(activity, tag);
	}

	public abstract void requestPermissions(String[] permissions, int requestCode);

	public abstract void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);
}
