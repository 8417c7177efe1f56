/*
 * Binds ButterKnife views against the fragment's frame right after its layout is inflated, and
 * releases them in onDestroyView so the fragment stops holding the old views.
 */
package com.seldetix.calender.pub.base;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds the fragment's _ViewBinding after setContentView and unbinds it when the view goes.
 */
public abstract class BaseButterKnifeFragment extends BaseFragment {
    private Unbinder unbinder;

    @Override
    protected void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this, getContentView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard covers fragments that never called setContentView and stops a second unbind,
        // which the bindings reject with an exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
