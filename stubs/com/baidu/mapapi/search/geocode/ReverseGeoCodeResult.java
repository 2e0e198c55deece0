/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): result of a point-to-address search; a failed one carries only its error. Parcelable, as callers pass it between screens. */
package com.baidu.mapapi.search.geocode;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Only this constructor is public here, so results carry just an error, with address, location and
 * detail null.
 */
public class ReverseGeoCodeResult extends SearchResult implements Parcelable {

    private String address;
    private String sematicDescription;
    private LatLng location;
    private AddressComponent addressDetail;

    public ReverseGeoCodeResult(ERRORNO error) {
        super(error);
    }

    protected ReverseGeoCodeResult(Parcel in) {
        int errorOrdinal = in.readInt();
        error = errorOrdinal < 0 ? null : ERRORNO.values()[errorOrdinal];
        address = in.readString();
        sematicDescription = in.readString();
        location = in.readParcelable(LatLng.class.getClassLoader());
        if (in.readInt() == 1) {
            addressDetail = new AddressComponent();
            addressDetail.province = in.readString();
            addressDetail.city = in.readString();
            addressDetail.district = in.readString();
        }
    }

    public String getAddress() {
        return address;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    public LatLng getLocation() {
        return location;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(error == null ? -1 : error.ordinal());
        dest.writeString(address);
        dest.writeString(sematicDescription);
        dest.writeParcelable(location, flags);
        dest.writeInt(addressDetail == null ? 0 : 1);
        if (addressDetail != null) {
            dest.writeString(addressDetail.province);
            dest.writeString(addressDetail.city);
            dest.writeString(addressDetail.district);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReverseGeoCodeResult> CREATOR = new Creator<ReverseGeoCodeResult>() {
        @Override
        public ReverseGeoCodeResult createFromParcel(Parcel in) {
            return new ReverseGeoCodeResult(in);
        }

        @Override
        public ReverseGeoCodeResult[] newArray(int size) {
            return new ReverseGeoCodeResult[size];
        }
    };

    /**
     * Here only province, city and district; the SDK's component also has street, street number
     * and country fields.
     */
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }
}
