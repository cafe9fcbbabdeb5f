/*
 * Holds a search reply: "Msg" and "Status" strings plus a list of DuaCategory entries. Each
 * category carries an id, name, image and active string, along with its own list of DuaDetails
 * under "dua_details". This DuaDetails is a separate nested class from the one in DuaDetailsModel.
 * It maps its id from "dua_id" and has no favourite or bookmark fields. Both nested types are
 * Parcelable, so a category and its duas can be parcelled together: the category writes its
 * strings and then the list, and reading follows the same order.
 */
package com.sylalor.directoryprolite.model.duas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DuaSearchResponseModel implements Serializable {

    @SerializedName("Msg")
    private String message;

    @SerializedName("Status")
    private String status;

    /**
     * Filled from the JSON key "data" by field name, since it has no annotation.
     */
    private List<DuaCategory> data;

    public List<DuaCategory> getData() {
        return data;
    }

    public void setData(List<DuaCategory> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One category together with the duas found under it.
     */
    public static class DuaCategory implements Parcelable {

        /**
         * The server's "id" key is the category id here, distinct from each dua's own "dua_id".
         */
        @SerializedName("id")
        private String categoryId;

        @SerializedName("category")
        private String categoryName;

        @SerializedName("img")
        private String image;

        /**
         * Kept as the raw string from the server; nothing in this class interprets it.
         */
        @SerializedName("active")
        private String active;

        /**
         * Nested list of this file's DuaDetails type, not DuaDetailsModel.DuaDetails.
         */
        @SerializedName("dua_details")
        private List<DuaDetails> duaDetails;

        /**
         * Reads four strings and then the list, matching writeToParcel. readArrayList uses this
         * class's loader to resolve each element's class by the name stored in the stream, which
         * finds the sibling DuaDetails class. A null list written by writeList comes back as null.
         * The raw list is assigned without a checked cast.
         */
        protected DuaCategory(Parcel in) {
            categoryId = in.readString();
            categoryName = in.readString();
            image = in.readString();
            active = in.readString();
            duaDetails = in.readArrayList(getClass().getClassLoader());
        }

        /**
         * Android uses this field to rebuild categories and arrays of them from a Parcel.
         */
        public static final Creator<DuaCategory> CREATOR = new Creator<DuaCategory>() {
            @Override
            public DuaCategory createFromParcel(Parcel in) {
                return new DuaCategory(in);
            }

            @Override
            public DuaCategory[] newArray(int size) {
                return new DuaCategory[size];
            }
        };

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public List<DuaDetails> getDuaDetails() {
            return duaDetails;
        }

        public void setDuaDetails(List<DuaDetails> duaDetails) {
            this.duaDetails = duaDetails;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeList writes each element through writeValue. For a Parcelable element, this records
         * the class name and then calls the element's own writeToParcel, so every DuaDetails is
         * nested inside the category's stream.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(categoryId);
            dest.writeString(categoryName);
            dest.writeString(image);
            dest.writeString(active);
            dest.writeList(duaDetails);
        }
    }

    /**
     * A dua entry inside a search category. It is keyed by "dua_id" and holds seven strings.
     */
    public static class DuaDetails implements Parcelable {

        @SerializedName("dua_id")
        private String duaId;

        @SerializedName("Text_eng")
        private String textEng;

        @SerializedName("Text_arabic")
        private String textArabic;

        @SerializedName("Transliteration")
        private String transliteration;

        @SerializedName("Title")
        private String title;

        @SerializedName("Page")
        private String page;

        @SerializedName("category_id")
        private String categoryId;

        /**
         * Reads the seven strings in the same order writeToParcel writes them. Keep both sides
         * aligned when adding fields.
         */
        protected DuaDetails(Parcel in) {
            duaId = in.readString();
            textEng = in.readString();
            textArabic = in.readString();
            transliteration = in.readString();
            title = in.readString();
            page = in.readString();
            categoryId = in.readString();
        }

        /**
         * Lets Android find the rebuild logic when readArrayList meets a DuaDetails entry in the
         * stream.
         */
        public static final Creator<DuaDetails> CREATOR = new Creator<DuaDetails>() {
            @Override
            public DuaDetails createFromParcel(Parcel in) {
                return new DuaDetails(in);
            }

            @Override
            public DuaDetails[] newArray(int size) {
                return new DuaDetails[size];
            }
        };

        public String getDuaId() {
            return duaId;
        }

        public void setDuaId(String duaId) {
            this.duaId = duaId;
        }

        public String getTextEng() {
            return textEng;
        }

        public void setTextEng(String textEng) {
            this.textEng = textEng;
        }

        public String getTextArabic() {
            return textArabic;
        }

        public void setTextArabic(String textArabic) {
            this.textArabic = textArabic;
        }

        public String getTransliteration() {
            return transliteration;
        }

        public void setTransliteration(String transliteration) {
            this.transliteration = transliteration;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order is the contract for the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(duaId);
            dest.writeString(textEng);
            dest.writeString(textArabic);
            dest.writeString(transliteration);
            dest.writeString(title);
            dest.writeString(page);
            dest.writeString(categoryId);
        }
    }
}
