/*
 * Requests permissions one at a time, in the order given, through the Activity, or through the
 * Fragment when one is set. requestPermissions resets the items and the index and asks for the
 * first item. Each result with the matching request code records the outcome on its item and asks
 * for the next, until the list runs out. With each request, a description of that permission is
 * shown through PermissionDescHelper. Its handle is kept in grantedState so it can be dismissed
 * before the next request.
 */
package permission4;

import dimens.ThreadUtils2;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.permission.view.PermissionDescHelper;
import com.dallevex.live.utils.collections.ArrayEx;
import com.dallevex.live.utils.collections.MapEx;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 连续请求Permissions.
 */
class PermissionRequestImpl extends PermissionRequest
{

	static class PermissionItem
	{
		//权限名
		String permission;
		//请求次数
		int requestCount = 0;
		//处理次数
		int grantCount = 0;
		/**
		 * Raw grant result taken from the first entry of the latest result for this permission.
		 */
		int grantResult;

		PermissionItem(String permission)
		{
			this.permission = permission;
		}
	}

	private final Activity activity;
	private final String tag;
	/**
	 * Keyed by permission name, so duplicates collapse into one item and results can be matched by
	 * name; insertion order sets the order of requests.
	 */
	private final LinkedHashMap<String, PermissionItem> items = new LinkedHashMap<>();
	//不为空时通过该Fragment请求权限，否则通过Activity请求
	private Fragment fragment;
	//当前的处于正在处理状态中的请求码
	private int requestCode;
	//下个待处理item的索引
	private int nextIndex = 0;
	//授权说明的状态
	private int grantedState;

	PermissionRequestImpl(Activity activity, String tag)
	{
		this.activity = activity;
		this.tag = tag;
	}

	/**
	 * 撤销授权说明布局，用于从授权说明布局切换到下一个待授权权限时使用.
	 */
	private void revokeGrant()
	{
		PermissionDescHelper.dismissPermissionDesc(activity, grantedState);
		// Reset to 0, the field's initial value before any description is shown.
		grantedState = 0;
	}

	private PermissionItem getItem(int indexOfValue)
	{
		// Walks the entries in insertion order and returns null when the index is past the end.
		if (items != null && indexOfValue < items.size())
		{
			int itemIndex = 0;
			for (Map.Entry<String, PermissionItem> entry : MapEx.entrySet(items))
			{
				if (indexOfValue == itemIndex++)
				{
					return entry.getValue();
				}
			}
		}
		return null;
	}

	private void setItems(String[] permissions)
	{
		// Null and duplicate names are dropped, so items can be smaller than the permissions
		// array.
		MapEx.clear(items);
		if (permissions == null)
		{
			return;
		}
		for (String permission : permissions)
		{
			if (permission != null)
			{
				MapEx.put(items, permission, new PermissionItem(permission));
			}
		}
	}

	private void recheckItem(PermissionItem pendingItem)
	{
		checkItem(pendingItem);
	}

	/**
	 * 请求指定索引的权限，并显示该权限的授权说明.
	 */
	private void requestItem(int indexOfValue)
	{
		try
		{
			PermissionItem item = getItem(indexOfValue);
			if (item == null)
			{
				return;
			}
			// The description is shown through a posted task, not directly in this call.
			ThreadUtils2.post(() -> recheckItem(item));
			item.requestCount++;
			if (fragment == null)
			{
				// Only one permission is sent per request, which is why a result only ever needs
				// its first entry.
				ActivityCompat.requestPermissions(activity, new String[]{item.permission}, requestCode);
			}
			else
			{
				fragment.requestPermissions(new String[]{item.permission}, requestCode);
			}
		}
		catch (Exception ex)
		{
			// Errors are logged and swallowed, which ends the chain without further requests.
			L.error(ex.toString());
		}
	}

	private void checkItem(PermissionItem pendingItem)
	{
		if (pendingItem == null)
		{
			return;
		}
		revokeGrant();
		grantedState = PermissionDescHelper.showPermissionDesc(activity, pendingItem.permission);
	}

	@Override
	synchronized public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		try
		{
			// Results carrying any other request code are ignored and do not advance the chain.
			if (requestCode != this.requestCode)
			{
				//只处理与requestPermissions传递的requestCode相同的请求
				return;
			}
			if (permissions == null || permissions.length < 1)
			{
				return;
			}
			if (grantResults == null || grantResults.length < 1)
			{
				return;
			}
			//撤销上一个Permission的授权说明
			revokeGrant();
			//每次只请求一个权限，所以这里只处理第一个
			String permission = ArrayEx.get(permissions, 0, "");
			PermissionItem item = MapEx.get(items, permission, null);
			// A name not found in items still advances to the next request.
			if (item != null)
			{
				item.grantResult = ArrayEx.get(grantResults, 0, 0);
				item.grantCount++;
			}
			//处理下一个
			if (nextIndex < items.size())
			{
				requestItem(nextIndex++);
			}
		}
		catch (Exception ex)
		{
			L.error(ex.getMessage());
		}
	}

	@Override
	synchronized public void requestPermissions(String[] permissions, int requestCode)
	{
		//重新初始化items
		setItems(permissions);
		this.requestCode = requestCode;
		//重新设置内部索引
		nextIndex = 0;
		//从索引0开始
		requestItem(nextIndex++);
	}
}
