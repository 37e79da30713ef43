/*
 * Holds a view for a presenter until detachView; isViewDetached reports true after that, or when
 * the presenter was built with a null view.
 */
package com.dorraria.comm.base;

public abstract class BasePresenter<V extends BaseView> {

    protected V   view;
    protected boolean detached;

    public BasePresenter(V view) {
        this.view=view;
        detached=false;
    }


    protected boolean isViewDetached() {
        return detached || view == null;
    }

    public void detachView() {
        detached=true;
        view=null;
    }

}
