/*
 * A Parcelable bean that carries a chosen place between screens. equals and hashCode both cover
 * all three fields, so they agree for any pair of addresses.
 */
package com.evsatro.runfast.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.util.Objects;

/**
 * A place picked from the map search; latLng stays null until a point is picked.
 */
public class Address implements Parcelable {
    private String name;
    private String address;
    private LatLng latLng;

    public Address() {
    }

    /**
     * Reads name, address and latLng in the same order that writeToParcel writes them; changing
     * the order on either side mixes up the fields.
     */
    protected Address(Parcel in) {
        name = in.readString();
        address = in.readString();
        // The LatLng class loader is needed to rebuild the nested object; a null that was written
        // reads back as null.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null.
        if (!(o instanceof Address)) return false;
        Address a = (Address) o;
        // Objects.equals treats two nulls as equal, so a null latLng matches only another null
        // latLng.
        return Objects.equals(name, a.name) && Objects.equals(address, a.address) && Objects.equals(latLng, a.latLng);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, address, latLng);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        // Passing flags on writes the nested LatLng under the same write flags.
        dest.writeParcelable(latLng, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
