/*
 * Empty generic holder parameterised by item type; declares no members.
 */
package adapter;

public class ItemHolder<T> {

}
