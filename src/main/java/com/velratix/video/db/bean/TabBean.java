package com.velratix.video.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A web browser tab, handed to its fragment as the "tab" argument. */
public class TabBean implements Parcelable {
    public String title;
    public String url;
    public String category;
    /** The page's icon, saved under the external cache's icons folder. */
    public String icon;

    public TabBean() {
    }

    protected TabBean(Parcel in) {
        title = in.readString();
        url = in.readString();
        category = in.readString();
        icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(category);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TabBean> CREATOR = new Creator<TabBean>() {
        @Override
        public TabBean createFromParcel(Parcel in) {
            return new TabBean(in);
        }

        @Override
        public TabBean[] newArray(int size) {
            return new TabBean[size];
        }
    };
}
