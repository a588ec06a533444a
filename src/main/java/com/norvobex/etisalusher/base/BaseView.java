package com.norvobex.etisalusher.base;

import android.content.Context;

/**
 * Common interface for all Views.
 */
public interface BaseView {

    /**
     * Hook for telling the view that no internet connection is available.
     */
    void noInternetConnection();

    Context getContext();
}
