/*
 * Flat, parcelable row that combines one dua's texts with its category's name and image, plus an
 * isHeader string and an int count. The public no-argument constructor lets callers fill a row
 * through setters. writeToParcel writes count first and then ten strings, and the Parcel
 * constructor reads them back in that order. The bookmark flag is not carried through the parcel.
 */
package com.sylalor.directoryprolite.model.duas;

import android.os.Parcel;
import android.os.Parcelable;

public class DuaSearchItem implements Parcelable {

    private String duaId;

    private String textEng;

    private String textArabic;

    private String transliteration;

    private String title;

    private String page;

    private String categoryId;

    private String categoryName;

    private String image;

    /**
     * Stored as a string, not a boolean. Nothing in this class reads or interprets its value.
     */
    private String isHeader;

    /**
     * The only int field. It is written and read first in the parcel stream, ahead of all the
     * strings.
     */
    private int count;

    /**
     * Local flag that defaults to false and is not written to the parcel, so a rebuilt copy always
     * starts as false.
     */
    public boolean isBookmarked = false;

    /**
     * Leaves every string null, count at 0 and the bookmark flag at false until setters are
     * called.
     */
    public DuaSearchItem() {
    }

    /**
     * The read sequence must mirror writeToParcel exactly: readInt for count, then duaId through
     * isHeader. A mismatch would read the int's bytes as string data and misplace every field.
     */
    protected DuaSearchItem(Parcel in) {
        count = in.readInt();
        duaId = in.readString();
        textEng = in.readString();
        textArabic = in.readString();
        transliteration = in.readString();
        title = in.readString();
        page = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        image = in.readString();
        isHeader = in.readString();
        isBookmarked = false;
    }

    /**
     * Android uses this field to rebuild single items and arrays from a Parcel.
     */
    public static final Creator<DuaSearchItem> CREATOR = new Creator<DuaSearchItem>() {
        @Override
        public DuaSearchItem createFromParcel(Parcel in) {
            return new DuaSearchItem(in);
        }

        @Override
        public DuaSearchItem[] newArray(int size) {
            return new DuaSearchItem[size];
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

    public String getIsHeader() {
        return isHeader;
    }

    public void setIsHeader(String isHeader) {
        this.isHeader = isHeader;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes count first, then the ten strings in the order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(duaId);
        dest.writeString(textEng);
        dest.writeString(textArabic);
        dest.writeString(transliteration);
        dest.writeString(title);
        dest.writeString(page);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(image);
        dest.writeString(isHeader);
    }

}
