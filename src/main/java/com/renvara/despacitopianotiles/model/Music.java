/*
 * Holds one song's id, title, speed, best score and stars, and can travel through a Parcel, for
 * instance in an Intent extra. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.renvara.despacitopianotiles.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Music implements Parcelable {
    public int id;
    public String title;
    public float speed;
    public int best;
    public int stars;

    public Music() {
    }

    /**
     * A Parcel stores values without names, so a field added here must be added at the same
     * position in writeToParcel.
     */
    protected Music(Parcel in) {
        id = in.readInt();
        title = in.readString();
        speed = in.readFloat();
        best = in.readInt();
        stars = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeFloat(speed);
        dest.writeInt(best);
        dest.writeInt(stars);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };
}
