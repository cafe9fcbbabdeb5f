/*
 * Carries a business summary that Gson can fill from JSON and that Android can pass between
 * components as a Parcelable. Every field is a String tagged with both @Expose and
 * @SerializedName, so all of them map even under a Gson that keeps exposed fields only.
 * writeToParcel writes the fields one by one, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order. Those two sequences form the contract and must change
 * together. The no-argument constructor leaves every field null, for Gson or callers to fill.
 */
package com.sylalor.directoryprolite.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessEntity implements Parcelable {

    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    @Expose
    @SerializedName("PlaceType")
    private String placeType;
    /**
     * The key is "bussinessID", the same key BusinessDetail reads through its field name, so both
     * models pick up the same id.
     */
    @Expose
    @SerializedName("bussinessID")
    private String bussinessID;
    @Expose
    @SerializedName("event_start_date")
    private String eventStartDate;
    @Expose
    @SerializedName("event_end_date")
    private String eventEndDate;
    /**
     * The rating is text here as well, so callers must parse it before comparing values
     * numerically.
     */
    @Expose
    @SerializedName("average_rating")
    private String averageRating;
    @Expose
    @SerializedName("restaurant_logo_one")
    private String restaurantLogoOne;
    @Expose
    @SerializedName("restaurant_logo_two")
    private String restaurantLogoTwo;
    @Expose
    @SerializedName("restaurant_logo_linkone")
    private String restaurantLogoLinkone;
    @Expose
    @SerializedName("restaurant_logo_linktwo")
    private String restaurantLogoLinktwo;
    /**
     * The key here is lowercase "featured", and it is stored as text.
     */
    @Expose
    @SerializedName("featured")
    private String featured;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * This reads the key "iqama_or_menuurl", which is not the key BusinessDetail uses for its menu
     * or prayer-table link, so the two models fill from different JSON keys.
     */
    @Expose
    @SerializedName("iqama_or_menuurl")
    private String iqamaOrMenuurl;
    @Expose
    @SerializedName("Country")
    private String country;
    @Expose
    @SerializedName("State")
    private String state;
    @Expose
    @SerializedName("City")
    private String city;
    /**
     * The key is spelled "Jumha1", unlike BusinessDetail's "Juma1", so each model reads only its
     * own spelling.
     */
    @Expose
    @SerializedName("Jumha1")
    private String jumha1;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;

    /**
     * This is a single string and not a list, so any separation into several categories is left to
     * the caller.
     */
    @Expose
    @SerializedName("categories")
    private String categories;
    /**
     * The distance is kept as text, so sorting by it as a string would order "10" before "9"
     * unless the caller parses it.
     */
    @Expose
    @SerializedName("distance")
    private String distance;

    /**
     * Android looks up this public static field by name to rebuild objects from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls for the framework to fill.
     */
    public static final Creator<BusinessEntity> CREATOR = new Creator<BusinessEntity>() {
        @Override
        public BusinessEntity createFromParcel(Parcel in) {
            return new BusinessEntity(in);
        }

        @Override
        public BusinessEntity[] newArray(int size) {
            return new BusinessEntity[size];
        }
    };

    /**
     * Reads 23 values in exactly the order writeToParcel wrote them. readValue returns null for a
     * value written as null, so missing fields survive the round trip. Because every value is a
     * String, reading out of order raises no error and silently shifts values: a swap would put
     * the address text into name.
     */
    protected BusinessEntity(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        address = (String) in.readValue(String.class.getClassLoader());
        latitude = (String) in.readValue(String.class.getClassLoader());
        longitude = (String) in.readValue(String.class.getClassLoader());
        placeType = (String) in.readValue(String.class.getClassLoader());
        bussinessID = (String) in.readValue(String.class.getClassLoader());
        eventStartDate = (String) in.readValue(String.class.getClassLoader());
        eventEndDate = (String) in.readValue(String.class.getClassLoader());
        // The class-loader argument differs from its neighbours, but the value is a String, and
        // readValue restores strings without needing a loader.
        averageRating = (String) in.readValue(Object.class.getClassLoader());
        restaurantLogoOne = (String) in.readValue(String.class.getClassLoader());
        restaurantLogoTwo = (String) in.readValue(String.class.getClassLoader());
        restaurantLogoLinkone = (String) in.readValue(String.class.getClassLoader());
        restaurantLogoLinktwo = (String) in.readValue(String.class.getClassLoader());
        featured = (String) in.readValue(String.class.getClassLoader());
        imageUrl = (String) in.readValue(String.class.getClassLoader());
        iqamaOrMenuurl = (String) in.readValue(String.class.getClassLoader());
        country = (String) in.readValue(String.class.getClassLoader());
        state = (String) in.readValue(String.class.getClassLoader());
        city = (String) in.readValue(String.class.getClassLoader());
        jumha1 = (String) in.readValue(String.class.getClassLoader());
        categoryName = (String) in.readValue(String.class.getClassLoader());
        categories = (String) in.readValue(String.class.getClassLoader());
        distance = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field null. Gson can create instances through it, and callers then fill fields
     * through the setters.
     */
    public BusinessEntity() {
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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public String getBussinessID() {
        return bussinessID;
    }

    public void setBussinessID(String bussinessID) {
        this.bussinessID = bussinessID;
    }

    public String getEventStartDate() {
        return eventStartDate;
    }

    public void setEventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public String getRestaurantLogoOne() {
        return restaurantLogoOne;
    }

    public void setRestaurantLogoOne(String restaurantLogoOne) {
        this.restaurantLogoOne = restaurantLogoOne;
    }

    public String getRestaurantLogoTwo() {
        return restaurantLogoTwo;
    }

    public void setRestaurantLogoTwo(String restaurantLogoTwo) {
        this.restaurantLogoTwo = restaurantLogoTwo;
    }

    public String getRestaurantLogoLinkone() {
        return restaurantLogoLinkone;
    }

    public void setRestaurantLogoLinkone(String restaurantLogoLinkone) {
        this.restaurantLogoLinkone = restaurantLogoLinkone;
    }

    public String getRestaurantLogoLinktwo() {
        return restaurantLogoLinktwo;
    }

    public void setRestaurantLogoLinktwo(String restaurantLogoLinktwo) {
        this.restaurantLogoLinktwo = restaurantLogoLinktwo;
    }

    public String getFeatured() {
        return featured;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Unlike BusinessDetail.getMenuOrPrayertableUrl, this applies no default and returns null when
     * the key was absent.
     */
    public String getIqamaOrMenuurl() {
        return iqamaOrMenuurl;
    }

    public void setIqamaOrMenuurl(String iqamaOrMenuurl) {
        this.iqamaOrMenuurl = iqamaOrMenuurl;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getJumha1() {
        return jumha1;
    }

    public void setJumha1(String jumha1) {
        this.jumha1 = jumha1;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    /**
     * May be null. Callers must parse it before any numeric use.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Returns 0 because the object writes only strings and holds no file descriptors that would
     * need CONTENTS_FILE_DESCRIPTOR.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(address);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(placeType);
        dest.writeValue(bussinessID);
        dest.writeValue(eventStartDate);
        dest.writeValue(eventEndDate);
        // This is the ninth value, and it must stay ninth to match the read of averageRating in
        // the constructor.
        dest.writeValue(averageRating);
        dest.writeValue(restaurantLogoOne);
        dest.writeValue(restaurantLogoTwo);
        dest.writeValue(restaurantLogoLinkone);
        dest.writeValue(restaurantLogoLinktwo);
        dest.writeValue(featured);
        dest.writeValue(imageUrl);
        dest.writeValue(iqamaOrMenuurl);
        dest.writeValue(country);
        dest.writeValue(state);
        dest.writeValue(city);
        dest.writeValue(jumha1);
        dest.writeValue(categoryName);
        dest.writeValue(categories);
        // This is the last of the 23 writes, and it pairs with the final read of distance.
        dest.writeValue(distance);
    }
}
