/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): result of a suggestion search; a failed one has no suggestions. SuggestionInfo is Parcelable, as callers pass it between screens. */
package com.baidu.mapapi.search.sug;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {

    private List<SuggestionInfo> allSuggestions;

    public SuggestionResult(ERRORNO error) {
        super(error);
    }

    /**
     * Always null in this stub, since nothing fills the list.
     */
    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }

    /**
     * Here only key and pt; the SDK's suggestion also carries city, district and uid.
     */
    public static class SuggestionInfo implements Parcelable {

        public String key;
        public LatLng pt;

        public SuggestionInfo() {
        }

        protected SuggestionInfo(Parcel in) {
            key = in.readString();
            pt = in.readParcelable(LatLng.class.getClassLoader());
        }

        public LatLng getPt() {
            return pt;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeParcelable(pt, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SuggestionInfo> CREATOR = new Creator<SuggestionInfo>() {
            @Override
            public SuggestionInfo createFromParcel(Parcel in) {
                return new SuggestionInfo(in);
            }

            @Override
            public SuggestionInfo[] newArray(int size) {
                return new SuggestionInfo[size];
            }
        };
    }
}
