/*
 * Callback contract that receives the position of a selected item.
 */
package app.listener;

public interface OnItemSelectedListener
{
    void onItemSelected(int position);
}
