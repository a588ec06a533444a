/*
 * Wraps the app's default shared preferences as one store for plain strings and Gson-serialized
 * objects. A single editor is created up front and reused by every write, and each write commits
 * synchronously before returning. Reads go directly to the preferences.
 */
package com.norvobex.etisalusher.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.norvobex.etisalusher.injection.Scopes.ApplicationContext;
import com.norvobex.etisalusher.ui.events.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * SharedPrefernceHelper
 */
@Singleton
public class SharedPrefencesHelper {
    private final SharedPreferences mSharedPrefernce;
    SharedPreferences.Editor editor;
    private final Gson gson = new Gson();

    @Inject
    SharedPrefencesHelper(@ApplicationContext Context context) {
        mSharedPrefernce = PreferenceManager.getDefaultSharedPreferences(context);
        editor = mSharedPrefernce.edit();
    }


    public void put(String id, Object object) {
        // Both checks run before anything is written, so invalid input leaves the store untouched.
        if (object == null) {
            throw new IllegalArgumentException("object is null");
        }
        if (id == null || id.equals("")) {
            throw new IllegalArgumentException("key is empty or null");
        }
        editor.putString(id, gson.toJson(object)).commit();
    }

    public Event get(String key) {
        String object = mSharedPrefernce.getString(key, "");
        // Always decodes as Event, whatever type put stored under this key.
        return gson.fromJson(object, Event.class);
    }

    public String getValue(String key) {
        return mSharedPrefernce.getString(key, "");
    }

    public void putSingleString(String token, String value) {
        editor.putString(token, value).commit();

    }
}
