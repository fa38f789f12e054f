/*
 * Parcelable model of category filters: a list of ListDTO entries, each holding its own ChildDTO
 * children, plus flat year and area lists of ChildDTO. Each class writes its fields in a fixed
 * order. Both its Parcel constructor and readFromParcel read them back in that same order, because
 * a parcel carries values, not field names. Any new field must go in the same position in
 * writeToParcel and in both readers. Each CREATOR rebuilds an instance through the Parcel
 * constructor.
 */
package com.velratix.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TypesModel implements Parcelable {

    public List<ListDTO> list;
    public List<ChildDTO> year;
    public List<ChildDTO> area;

    /**
     * A plain id and name pair, used as a ListDTO child and as a year or area entry.
     */
    public static class ChildDTO implements Parcelable {

        public int id;
        public String name;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the int first and then the string, so readers must read in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        /**
         * Overwrites the fields of an existing object instead of building a new one.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.name = source.readString();
        }

        public ChildDTO() {
        }

        public ChildDTO(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        public static final Creator<ChildDTO> CREATOR = new Creator<ChildDTO>() {
            @Override
            public ChildDTO createFromParcel(Parcel source) {
                return new ChildDTO(source);
            }

            @Override
            public ChildDTO[] newArray(int size) {
                return new ChildDTO[size];
            }
        };
    }

    public static class ListDTO implements Parcelable {

        public int id;
        public String name;
        public List<ChildDTO> child;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            // writeList stores each ChildDTO together with its class name, which is why the
            // readers pass ChildDTO's class loader to readList.
            dest.writeList(this.child);
        }

        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.name = source.readString();
            // readList appends to the list it is given, so child is first set to a new ArrayList.
            // Any earlier children are dropped rather than added to.
            source.readList(this.child = new ArrayList<>(), com.velratix.video.model.TypesModel.ChildDTO.class.getClassLoader());
        }

        public ListDTO() {
        }

        public ListDTO(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            in.readList(this.child = new ArrayList<>(), com.velratix.video.model.TypesModel.ChildDTO.class.getClassLoader());
        }

        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel source) {
                return new ListDTO(source);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };
    }

    public TypesModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order list, year, area; readFromParcel and the Parcel constructor must
        // read in this same order.
        dest.writeList(this.list);
        dest.writeList(this.year);
        dest.writeList(this.area);
    }

    public void readFromParcel(Parcel source) {
        // Each field gets a fresh ArrayList before readList fills it. The element type's class
        // loader lets the parcel rebuild ListDTO or ChildDTO objects.
        source.readList(this.list = new ArrayList<>(), com.velratix.video.model.TypesModel.ListDTO.class.getClassLoader());
        source.readList(this.year = new ArrayList<>(), com.velratix.video.model.TypesModel.ChildDTO.class.getClassLoader());
        source.readList(this.area = new ArrayList<>(), com.velratix.video.model.TypesModel.ChildDTO.class.getClassLoader());
    }

    public TypesModel(Parcel in) {
        in.readList(this.list = new ArrayList<>(), com.velratix.video.model.TypesModel.ListDTO.class.getClassLoader());
        in.readList(this.year = new ArrayList<>(), com.velratix.video.model.TypesModel.ChildDTO.class.getClassLoader());
        in.readList(this.area = new ArrayList<>(), com.velratix.video.model.TypesModel.ChildDTO.class.getClassLoader());
    }

    /**
     * Required by Parcelable; Android uses createFromParcel to rebuild a TypesModel, and newArray
     * to make a typed array of the given size.
     */
    public static final Creator<TypesModel> CREATOR = new Creator<TypesModel>() {
        @Override
        public TypesModel createFromParcel(Parcel source) {
            return new TypesModel(source);
        }

        @Override
        public TypesModel[] newArray(int size) {
            return new TypesModel[size];
        }
    };
}
