/*
 * Callbacks for a BaseFragment's attachment, with its visibility, and for detachment.
 */
package com.dorraria.comm.base;

public interface FragmentVisibilityListener {

    void onFragmentAttached(BaseFragment fragment, boolean visibleToUser);

    void onFragmentDetached();
}
