/*
 * Marker interface with no methods, bounding the view type of BasePresenter.
 */
package com.dorraria.comm.base;

public interface BaseView {
}
