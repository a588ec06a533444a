package com.norvobex.etisalusher.base;

/**
 * Interface for all Presenters
 *
 * @param <V> Specific view which will it work with
 */
public interface Presenter<V extends BaseView> {

    /**
     * Attaches the view.
     *
     * @param view the view
     */
    void attachView(V view);

    /**
     * Detaches a view.
     */
    void detachView();
}
