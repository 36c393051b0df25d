/*
 * Holds one car from the cars call: images, brand, model, price and a list of specification
 * details. The car and both nested types are Parcelable, so the whole car can cross a Bundle. Each
 * constructor reads its fields in the same order its writeToParcel writes them. Images go through
 * a typed array and details through a typed list, and each is rebuilt with the matching element
 * CREATOR.
 */
package com.example.sayartiapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One car of the cars call. Parcelable so it can be handed to CarDetailsFragment in a Bundle.
 */
public class Payload implements Parcelable {
    private Image[] images;
    private String brand;
    private String model;
    private int price;
    private List<Detail> details;

    /**
     * Reads images, brand, model, price and details in the order writeToParcel writes them. A
     * change on one side needs the same change on the other.
     */
    protected Payload(Parcel in) {
        // createTypedArray uses Image.CREATOR for each element and returns null when null was
        // written.
        images = in.createTypedArray(Image.CREATOR);
        brand = in.readString();
        model = in.readString();
        price = in.readInt();
        // createTypedArrayList pairs with writeTypedList, and a null list written there comes back
        // as null.
        details = in.createTypedArrayList(Detail.CREATOR);
    }

    /**
     * Used by the framework to recreate a car, or an array of cars, from a Parcel.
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

    public Image[] getImages() {
        return images;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public int getPrice() {
        return price;
    }

    public List<Detail> getDetails() {
        return details;
    }

    @Override
    public int describeContents() {
        // 0, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Image writes itself through its own writeToParcel, with flags passed through.
        dest.writeTypedArray(images, flags);
        dest.writeString(brand);
        dest.writeString(model);
        dest.writeInt(price);
        // Must stay a typed list so that createTypedArrayList in the constructor reads it back.
        dest.writeTypedList(details);
    }

    /**
     * An image path, relative to the image host.
     */
    public static class Image implements Parcelable {
        private String image;

        /**
         * Reads the single path string that writeToParcel writes.
         */
        protected Image(Parcel in) {
            image = in.readString();
        }

        public static final Creator<Image> CREATOR = new Creator<Image>() {
            @Override
            public Image createFromParcel(Parcel in) {
                return new Image(in);
            }

            @Override
            public Image[] newArray(int size) {
                return new Image[size];
            }
        };

        public String getImage() {
            return image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(image);
        }
    }

    /**
     * One title and value pair of the car's specification.
     */
    public static class Detail implements Parcelable {
        private String title;
        private String value;

        /**
         * title is read before value, matching the write order below.
         */
        protected Detail(Parcel in) {
            title = in.readString();
            value = in.readString();
        }

        public static final Creator<Detail> CREATOR = new Creator<Detail>() {
            @Override
            public Detail createFromParcel(Parcel in) {
                return new Detail(in);
            }

            @Override
            public Detail[] newArray(int size) {
                return new Detail[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(value);
        }
    }
}
