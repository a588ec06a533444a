/*
 * Gives each activity a dependency injection graph that outlives configuration changes. A numeric
 * id per activity instance keys a static map of config-persistent components. The id travels
 * through the saved state bundle, so a recreated activity finds and reuses the same component.
 * onDestroy drops the entry only when the activity is not being recreated.
 */
package com.norvobex.etisalusher.base;

import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.support.v7.app.AppCompatActivity;

import com.norvobex.etisalusher.EtisalUsherApp;
import com.norvobex.etisalusher.injection.component.ActivityComponent;
import com.norvobex.etisalusher.injection.component.ConfigPersistentComponent;
import com.norvobex.etisalusher.injection.component.DaggerConfigPersistentComponent;
import com.norvobex.etisalusher.injection.module.ActivityModule;

import java.util.concurrent.atomic.AtomicLong;

/**
 * BaseActivity which will be the parent of all other Activities.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";

    /**
     * Static so entries survive activity recreation; each is keyed by an activity id.
     */
    private static final LongSparseArray<ConfigPersistentComponent> sComponentsMap = new LongSparseArray<>();

    private ActivityComponent mActivityComponent;
    private long mActivityId;
    /**
     * Hands out ids from 0 upward: the first new activity gets 0, the next gets 1.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored instances reuse their saved id; fresh ones take the next counter value.
        mActivityId = savedInstanceState != null ?
                savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();

        ConfigPersistentComponent configPersistentComponent;
        // A saved id with no map entry, as after the process has restarted and the static map is
        // empty, also builds a new component here.
        if (sComponentsMap.get(mActivityId) == null) {
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(EtisalUsherApp.get(this).getComponent())
                    .build();
            sComponentsMap.put(mActivityId, configPersistentComponent);
        } else {
            configPersistentComponent = sComponentsMap.get(mActivityId);
        }
        // A new activity-level component, bound to this instance, is made on every onCreate, while
        // the parent component may be reused.
        mActivityComponent = configPersistentComponent.activityComponent(new ActivityModule(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_ACTIVITY_ID, mActivityId);
    }

    @Override
    protected void onDestroy() {

        // During rotation the entry stays so the recreated activity can find it through the id
        // saved in onSaveInstanceState.
        if (!isChangingConfigurations()) {
            sComponentsMap.remove(mActivityId);
        }
        super.onDestroy();
    }


    /**
     * Get the Main Application component for dependency injection.
     *
     * @return {@link ActivityComponent}
     */
    public ActivityComponent activityComponent() {
        // Null until onCreate has run.
        return mActivityComponent;
    }

}
