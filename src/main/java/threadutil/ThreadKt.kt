/*
 * Creates a Thread that runs block. Only the options that differ from their defaults are applied,
 * and the thread is started unless start is false.
 */
package threadutil

fun createThread(
    start: Boolean = true, daemon: Boolean = false, contextClassLoader: ClassLoader? = null,
    name: String? = null, priority: Int = -1, block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    if (daemon)
        thread.isDaemon = true
    // Values of 0 or below, including the default -1, keep the inherited priority.
    // Thread.setPriority throws outside 1–10, so 11 fails here.
    if (priority > 0)
        thread.priority = priority
    if (name != null)
        thread.name = name
    if (contextClassLoader != null)
        thread.contextClassLoader = contextClassLoader
    // With start false, the caller receives an unstarted thread and must call start itself.
    if (start)
        thread.start()
    return thread
}
