/*
 * Holds a reply made of "Msg" and "Status" strings plus a list of DuaDetails entries. Gson fills
 * the fields from JSON by their annotations. Each DuaDetails holds the texts of one dua and can be
 * passed between Android components as a Parcelable. writeToParcel writes eight strings in a fixed
 * order, and the Parcel constructor reads them back in that same order. The local bookmark flag is
 * not part of that stream, so a copy rebuilt from a parcel always starts unbookmarked.
 */
package com.sylalor.directoryprolite.model.duas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DuaDetailsModel implements Serializable {

    @SerializedName("Msg")
    private String message;

    @SerializedName("Status")
    private String status;

    private List<DuaDetails> data;

    public List<DuaDetails> getData() {
        return data;
    }

    public void setData(List<DuaDetails> data) {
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
     * This class is both Parcelable and Serializable. Java serialization keeps every non-transient
     * field, including isBookmarked, while the parcel path writes only the eight strings listed in
     * writeToParcel.
     */
    public static class DuaDetails implements Parcelable, Serializable {

        @SerializedName("Id")
        private String id;

        @SerializedName("Text_eng")
        public String textEnglish;

        @SerializedName("Text_arabic")
        public String textArabic;

        @SerializedName("Transliteration")
        public String transliteration;

        @SerializedName("Title")
        public String title;

        @SerializedName("Page")
        public String page;

        @SerializedName("category_id")
        public String categoryId;

        /**
         * Local flag that defaults to false. It is left out of writeToParcel, so it survives Java
         * serialization but is lost when the object is parcelled.
         */
        public boolean isBookmarked = false;

        /**
         * Kept as the raw string received under "is_favorite" rather than a boolean. The code here
         * never links it to isBookmarked.
         */
        @SerializedName("is_favorite")
        public String isFavourite;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        /**
         * Reads the strings in exactly the order writeToParcel writes them: id, English text,
         * Arabic text, transliteration, title, page, category id, favourite. Swapping any read or
         * write shifts every later field into the wrong slot.
         */
        protected DuaDetails(Parcel in) {
            id = in.readString();
            textEnglish = in.readString();
            textArabic = in.readString();
            transliteration = in.readString();
            title = in.readString();
            page = in.readString();
            categoryId = in.readString();
            isFavourite = in.readString();
            // Set explicitly because no bookmark value exists in the parcel stream.
            isBookmarked = false;
        }

        /**
         * Android looks up this static field to rebuild DuaDetails objects and arrays from a
         * Parcel.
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

        public String getTextEnglish() {
            return textEnglish;
        }

        public void setTextEnglish(String textEn) {
            this.textEnglish = textEn;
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

        public boolean getBookmarked() {
            return isBookmarked;
        }

        public void setBookmarked(boolean bookmarked) {
            isBookmarked = bookmarked;
        }

        public String getIsFavourite() {
            return isFavourite;
        }

        public void setIsFavourite(String isFavourite) {
            this.isFavourite = isFavourite;
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here is the contract the Parcel constructor depends on. Add any new field to
         * both places at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(textEnglish);
            dest.writeString(textArabic);
            dest.writeString(transliteration);
            dest.writeString(title);
            dest.writeString(page);
            dest.writeString(categoryId);
            dest.writeString(isFavourite);
        }
    }
}
