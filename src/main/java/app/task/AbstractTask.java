/*
 * Base type for units of work started through a single no-argument execute call.
 */
package app.task;

public abstract class AbstractTask {

    public abstract void execute();
}
