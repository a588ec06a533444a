/*
 * Holds one ApplicationComponent per application, built on the first getComponent() call with an
 * ApplicationModule that wraps this Application, and lets code reach it from any Context through
 * get().
 */
package com.norvobex.etisalusher;

import android.app.Application;
import android.content.Context;

import com.norvobex.etisalusher.injection.component.ApplicationComponent;
import com.norvobex.etisalusher.injection.component.DaggerApplicationComponent;
import com.norvobex.etisalusher.injection.module.ApplicationModule;

/**
 * The Application; it holds the ApplicationComponent that every activity and fragment builds on.
 */
public class EtisalUsherApp extends Application {

    ApplicationComponent mApplicationComponent;

    /**
     * The cast succeeds only when the application object is an EtisalUsherApp; otherwise it throws
     * ClassCastException.
     */
    public static EtisalUsherApp get(Context context) {
        return (EtisalUsherApp) context.getApplicationContext();
    }

    public ApplicationComponent getComponent() {
        // Later calls reuse the first component, so its shared bindings last as long as the
        // process.
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }
}
