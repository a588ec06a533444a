/*
 * Mirrors the activity base class for fragments. Each fragment instance gets an id stored in its
 * saved state, and that id keys a static map of config-persistent components, so a fragment
 * recreated after a configuration change reuses its component. The counter and map are separate
 * from those in the activity base class, so equal fragment and activity ids never share a
 * component. Each onCreate derives from that component a fragment component that also holds an
 * activity module for the host activity.
 */
package com.norvobex.etisalusher.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.LongSparseArray;

import com.norvobex.etisalusher.EtisalUsherApp;
import com.norvobex.etisalusher.injection.component.ConfigPersistentComponent;
import com.norvobex.etisalusher.injection.component.DaggerConfigPersistentComponent;
import com.norvobex.etisalusher.injection.component.FragmentComponent;
import com.norvobex.etisalusher.injection.module.ActivityModule;
import com.norvobex.etisalusher.injection.module.FragmentModule;

import java.util.concurrent.atomic.AtomicLong;

/**
 * BaseFragment which will be the parent of all other fragments.
 */
public class BaseFragment extends Fragment {

    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    private static final AtomicLong NEXT_ID = new AtomicLong(0);
    /**
     * Shared by all fragments of every subclass and kept across fragment recreation because it is
     * static.
     */
    private static final LongSparseArray<ConfigPersistentComponent> sComponentsMap = new LongSparseArray<>();

    FragmentComponent mFragmentComponent;


    @Override
    public void onDestroy() {
        // Keeps the entry while the host activity is being recreated; otherwise the component is
        // discarded with the fragment.
        if (!getActivity().isChangingConfigurations()) {
            sComponentsMap.remove(mFragmentId);
        }
        super.onDestroy();
    }

    private long mFragmentId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance reuses the id that onSaveInstanceState stored under KEY_ACTIVITY_ID;
        // otherwise the next counter value is taken.
        mFragmentId = savedInstanceState != null ?
                savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();

        ConfigPersistentComponent configPersistentComponent;
        // A restored id with no entry, as after a process restart, falls through to building a
        // fresh component.
        if (sComponentsMap.get(mFragmentId) == null) {
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(EtisalUsherApp.get(getActivity()).getComponent())
                    .build();
            sComponentsMap.put(mFragmentId, configPersistentComponent);
        } else {
            configPersistentComponent = sComponentsMap.get(mFragmentId);
        }
        mFragmentComponent = configPersistentComponent.fragmentComponent(new FragmentModule(), new ActivityModule(getActivity()));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_ACTIVITY_ID, mFragmentId);
    }

    public FragmentComponent fragmentComponent() {
        // Null until onCreate has run.
        return mFragmentComponent;
    }
}
