/*
 * Empty marker interface with no members; QS extends it.
 */
package com.dallevex.nimogameassist.view.touch;

public interface FragmentBase {

}
