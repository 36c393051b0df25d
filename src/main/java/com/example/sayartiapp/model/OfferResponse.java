/*
 * Holds the offers call's reply and its list of offers. Each offer is Parcelable, so it can travel
 * in a Bundle. Its constructor reads the four strings in the same order writeToParcel writes them.
 */
package com.example.sayartiapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Offers call result: message, status, success flag and the current offers.
 */
public class OfferResponse {
    private String msg;
    private float statusCode;
    private boolean success;
    private List<Payload> payload;

    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public List<Payload> getPayload() {
        return payload;
    }

    /**
     * One offer. Parcelable so it can be handed to OfferDetails in a Bundle.
     */
    public static class Payload implements Parcelable {
        private String image;
        private String title;
        private String expire_date;
        private String sub_date;

        /**
         * Reads image, title, expire_date and sub_date in exactly the order writeToParcel writes
         * them. Reordering either side would swap the values.
         */
        protected Payload(Parcel in) {
            image = in.readString();
            title = in.readString();
            expire_date = in.readString();
            sub_date = in.readString();
        }

        /**
         * The Parcelable framework uses CREATOR to rebuild offers and arrays of offers from a
         * Parcel.
         */
        public static final Creator<Payload> CREATOR = new Creator<Payload>() {
            @Override
            public Payload createFromParcel(Parcel in) {
                return new Payload(in);
            }

            @Override
            public Payload[] newArray(int size) {
                return new Payload[size];
            }
        };

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getExpireDate() {
            return expire_date;
        }

        public String getSubDate() {
            return sub_date;
        }

        @Override
        public int describeContents() {
            // 0, because the object holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the Parcel constructor above. Null strings are written and
            // read back as null.
            dest.writeString(image);
            dest.writeString(title);
            dest.writeString(expire_date);
            dest.writeString(sub_date);
        }
    }
}
