/*
 * Parcelable holder for an event's name; it is written to and read from a parcel as a single
 * string.
 */
package com.norvobex.etisalusher.ui.events;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An event as /api/events sends it.
 */
public class Event implements Parcelable {

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    private String name;

    /**
     * Reads the single string that writeToParcel writes; any new field has to be added to both
     * methods at the same position.
     */
    protected Event(Parcel in) {
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
