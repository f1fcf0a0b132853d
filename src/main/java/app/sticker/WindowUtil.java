/*
 * Helpers for an Activity's window and views: keeping the screen on, adjusting view margins, and
 * making the status bar transparent or translucent with light or dark icons.
 */
package app.sticker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.duowan.auk.util.L;
import com.duowan.live.one.util.DensityUtil2;

public class WindowUtil {

  /**
   * 是否保持屏幕常量
   *
   * @param activity
   */
  public static void setKeepScreenOn(final Activity activity, final boolean keepOn) {
    // Window flags are changed on the UI thread, so callers may invoke this from any thread;
    // errors are logged.
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
          } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
          }
        } catch (Exception e) {
          e.printStackTrace();
          L.error("keepScreenOn", e.getMessage());
        }
      }
    });
  }


  /**
   * Adds the status bar height to the existing top margin, so each call moves the view down again;
   * the view needs MarginLayoutParams or the cast throws.
   */
  public static void applyStatusBarMargin(View view) {
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    lp.setMargins(lp.leftMargin, lp.topMargin + DensityUtil2.getStatusBarHeight(),
        lp.rightMargin, lp.bottomMargin);
  }



  public static void setViewMargins(View v, int l, int t, int r, int b) {
    // Views without margin layout params are left unchanged; otherwise the margins are replaced
    // outright and a layout is requested.
    if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
      p.setMargins(l, t, r, b);
      v.requestLayout();
    }
  }

  /**
   * 设置状态栏是否透明
   */
  public static void setTransparentStatusBar(Activity activity, boolean transparent) {
    setStatusBarStyle(activity, transparent, false);
  }

  /**
   * 设置状态栏样式
   */
  public static void setStatusBarStyle(Activity activity, boolean transparent, boolean isIconDark) {
    Window window = activity.getWindow();
    window.addFlags(Integer.MIN_VALUE);
    int flags;

    // Drops the translucent flag, paints the bar transparent and lets content draw under it; the
    // light-status-bar flag, which darkens icons, is set only on API 23 and later.
    if (transparent) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.setStatusBarColor(Color.TRANSPARENT);
      if (isIconDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;  //亮色
      } else {
        flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;      //暗色
      }
      window.getDecorView().setSystemUiVisibility(flags);

    } else {
      // The system draws a translucent bar instead, and any earlier system UI visibility flags are
      // cleared.
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView().setSystemUiVisibility(0);
    }
  }
}
