/*
 * Implements LogUtil.Logger but declares no members of its own.
 */
package app.module;

import com.duowan.ark.thread.pool.LogUtil;

final class ModuleLogger implements LogUtil.Logger {
}
