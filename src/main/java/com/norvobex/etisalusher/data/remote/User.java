/*
 * Carries an attendee's name and approval status across Bundle arguments; the parcel constructor
 * and writeToParcel must handle the same two strings in the same order.
 */
package com.norvobex.etisalusher.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An attendee as /api/attendee/{id} sends it and takes it back; "approved" holds the status,
 * "attended" once checked in.
 */
public class User implements Parcelable {

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    private String name;
    private String approved;

    /**
     * Reads name first, then approved, mirroring writeToParcel; if either side's order changes,
     * the two values swap.
     */
    protected User(Parcel in) {
        name = in.readString();
        approved = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getApproved() {
        return approved;
    }

    /**
     * Only the status can change here; name has no setter.
     */
    public void setApproved(String approved) {
        this.approved = approved;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(approved);
    }
}
