/*
 * Empty marker interface extending FragmentBase, tagged with DependsOn and ProvidesInterface.
 */
package com.dallevex.nimogameassist.view.touch;

@DependsOn
@ProvidesInterface
public interface QS extends FragmentBase {
    @ProvidesInterface
    interface HeightListener {}
}
