/*
 * Holds one business record as Gson fills it from JSON: each field binds to a JSON key through
 * @SerializedName, or through its own name where none is given, and @Expose marks the fields that
 * a Gson built to exclude unexposed fields would still read. The class is Serializable, so Java
 * serialization can pass it whole, and that also walks its lists of Businessimg, Review and
 * generic objects. Most accessors only read or write a field. Four getters instead write a
 * placeholder back into the field when the value is missing, so later reads and any serialization
 * carry the placeholder and not the null.
 */
package com.sylalor.directoryprolite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BusinessDetail implements Serializable {
    @SerializedName("Address")
    private String address;

    @Expose
    private Object authority;

    /**
     * The rating arrives as text, so any arithmetic or sorting needs the caller to parse it first
     * and handle a null or malformed value.
     */
    @SerializedName("average_rating")
    private String averageRating;
    @SerializedName("broad_cast_url")
    private String broadCastUrl;

    /**
     * The links come as a JSON array. The field is null when the key is absent, because no empty
     * default list is created.
     */
    @SerializedName("BusinessURL")
    private List<String> businessURL;

    @SerializedName("Businessimg")
    private List<Businessimg> businessimg;

    @Expose
    private String bussinessID;
    @SerializedName("Category")
    private String category;
    @SerializedName("City")
    private String city;
    @SerializedName("Country")
    private String country;
    @SerializedName("Description")
    private String description;

    @SerializedName("event_end_date")
    private String eventEndDate;

    @SerializedName("event_start_date")
    private String eventStartDate;
    /**
     * The element type is Object, so each entry is Gson's generic form of the JSON value and not a
     * typed model. Callers must inspect and cast each entry.
     */
    @SerializedName("Events")
    private List<Object> events;
    /**
     * The key is the field name. The value stays text, so any yes/no meaning must be tested with a
     * string comparison.
     */
    @Expose
    private String featured;
    @SerializedName("follow_status")
    private String followStatus;

    @SerializedName("halal_certificate_url")
    private String halalCertificateUrl;

    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("Images")
    private List<String> images;
    @Expose
    @SerializedName("jama_time_updated_date")
    private String jama_time_updated_date;
    @Expose
    @SerializedName("jama_time_updated_email")
    private String jama_time_updated_email;
    @Expose
    @SerializedName("jama_time_updated_name")
    private String jama_time_updated_name;

    /**
     * The coordinates are strings. A caller that needs a position must parse both and cope with a
     * null or malformed value.
     */
    @SerializedName("Latitude")
    private String latitude;
    @SerializedName("Longitude")
    private String longitude;

    @SerializedName("menu_or_prayertable_url")
    private String menuOrPrayertableUrl;
    @SerializedName("Name")
    private String name;
    /**
     * Like events, this list holds Gson's untyped values.
     */
    @SerializedName("Notifications")
    private List<Object> notifications;
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("PlaceType")
    private String placeType;
    @SerializedName("restaurant_logo_linkone")
    private String restaurantLogoLinkone;
    @SerializedName("restaurant_logo_linktwo")
    private String restaurantLogoLinktwo;
    @SerializedName("restaurant_logo_one")
    private String restaurantLogoOne;
    @SerializedName("restaurant_logo_two")
    private String restaurantLogoTwo;
    @SerializedName("Reviews")
    private List<Review> reviews;
    @SerializedName("State")
    private String state;
    /**
     * A boxed Long stays null when the JSON key is absent. Unboxing it into a long without a null
     * check throws NullPointerException.
     */
    @SerializedName("Total_followers")
    private Long totalFollowers;
    @SerializedName("Total_reviews")
    private Long totalReviews;
    /**
     * Unlike the follower and review totals, this count is kept as text and is never parsed to a
     * number.
     */
    @SerializedName("TotalView")
    private String totalView;
    @SerializedName("Verify")
    private String verify;
    @SerializedName("WebsiteAddress")
    private String websiteAddress;
    @SerializedName("ZipCode")
    private String zipCode;

    /**
     * Each prayer time is kept as the raw JSON string, with no parsing or format check.
     */
    @Expose
    @SerializedName("Fajr")
    private String Fajr;

    @Expose
    @SerializedName("Dhuhr")
    private String Dhuhr;

    @Expose
    @SerializedName("Asr")
    private String Asr;

    @Expose
    @SerializedName("Maghrib")
    private String Maghrib;

    @Expose
    @SerializedName("Isha")
    private String Isha;

    @Expose
    @SerializedName("Juma1")
    private String Juma1;

    @Expose
    @SerializedName("Juma2")
    private String Juma2;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the untyped value as Gson built it, so the caller decides how to cast it.
     */
    public Object getAuthority() {
        return authority;
    }

    public void setAuthority(Object authority) {
        this.authority = authority;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public String getBroadCastUrl() {
        return broadCastUrl;
    }

    public void setBroadCastUrl(String broadCastUrl) {
        this.broadCastUrl = broadCastUrl;
    }

    public List<String> getBusinessURL() {
        return businessURL;
    }

    public void setBusinessURL(List<String> businessURL) {
        this.businessURL = businessURL;
    }

    /**
     * Returns the held list itself, so any change the caller makes to it shows up in this object.
     */
    public List<Businessimg> getBusinessimg() {
        return businessimg;
    }

    public void setBusinessimg(List<Businessimg> businessimg) {
        this.businessimg = businessimg;
    }

    public String getBussinessID() {
        return bussinessID;
    }

    public void setBussinessID(String bussinessID) {
        this.bussinessID = bussinessID;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * A null or empty description is overwritten in the field by the placeholder, so later
     * reads and serialization see the placeholder, not the null or empty string.
     */
    public String getDescription() {
        // The equals("") check runs only when description is non-null, because || stops at the
        // null test.
        if(description==null || description.equals("")){
            description="No Details available";
        }
        return description;
    }

    /**
     * Stores the value as given, null or empty included. The placeholder appears only when
     * getDescription is next called.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public String getEventStartDate() {
        return eventStartDate;
    }

    public void setEventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public List<Object> getEvents() {
        return events;
    }

    public void setEvents(List<Object> events) {
        this.events = events;
    }

    public String getFeatured() {
        return featured;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getHalalCertificateUrl() {
        return halalCertificateUrl;
    }

    public void setHalalCertificateUrl(String halalCertificateUrl) {
        this.halalCertificateUrl = halalCertificateUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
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

    /**
     * Only null is replaced, by the empty string, and that value is written into the field. An
     * empty string from JSON is returned unchanged. Example: null gives "" stored and returned,
     * while "x" is returned as "x".
     */
    public String getMenuOrPrayertableUrl() {
        if(menuOrPrayertableUrl==null)
            menuOrPrayertableUrl= "";

        return menuOrPrayertableUrl;
    }

    public void setMenuOrPrayertableUrl(String menuOrPrayertableUrl) {
        this.menuOrPrayertableUrl = menuOrPrayertableUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Object> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Object> notifications) {
        this.notifications = notifications;
    }

    /**
     * A null or empty number is overwritten with the text "Not Available". After that, callers
     * cannot tell the stored placeholder from a value that came from JSON, and a caller using the
     * result as a real number must check for that text.
     */
    public String getPhoneNumber() {
        if(phoneNumber==null || phoneNumber.isEmpty())
            phoneNumber= "Not Available";
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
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

    /**
     * May be null when the JSON has no "Reviews" key. No empty list is supplied.
     */
    public List<Review> getReviews() {
        return reviews;
    }

    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * May return null. See the note on the field.
     */
    public Long getTotalFollowers() {
        return totalFollowers;
    }

    public void setTotalFollowers(Long totalFollowers) {
        this.totalFollowers = totalFollowers;
    }

    public Long getTotalReviews() {
        return totalReviews;
    }

    public void setTotalReviews(Long totalReviews) {
        this.totalReviews = totalReviews;
    }

    public String getTotalView() {
        return totalView;
    }

    public void setTotalView(String totalView) {
        this.totalView = totalView;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    /**
     * The same rule as getPhoneNumber applies. A missing or empty address becomes "Not Available"
     * in the field, so a caller using the result as a URL must first check for that placeholder.
     */
    public String getWebsiteAddress() {
        if(websiteAddress==null || websiteAddress.isEmpty())
            websiteAddress= "Not Available";
        return websiteAddress;
    }

    public void setWebsiteAddress(String websiteAddress) {
        this.websiteAddress = websiteAddress;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getFajr() {
        return Fajr;
    }

    /**
     * The field name starts with a capital letter and the parameter does not. Since Java names are
     * case-sensitive, the plain assignment reaches the field without this.
     */
    public void setFajr(String fajr) {
        Fajr = fajr;
    }

    public String getDhuhr() {
        return Dhuhr;
    }

    public void setDhuhr(String dhuhr) {
        Dhuhr = dhuhr;
    }

    public String getAsr() {
        return Asr;
    }

    public void setAsr(String asr) {
        Asr = asr;
    }

    public String getMaghrib() {
        return Maghrib;
    }

    public void setMaghrib(String maghrib) {
        Maghrib = maghrib;
    }

    public String getIsha() {
        return Isha;
    }

    public void setIsha(String isha) {
        Isha = isha;
    }

    /**
     * Returns the first Friday-time string, or null when the key was absent, with no default
     * applied.
     */
    public String getJuma1() {
        return Juma1;
    }

    public void setJuma1(String juma1) {
        Juma1 = juma1;
    }

    public String getJuma2() {
        return Juma2;
    }

    public void setJuma2(String juma2) {
        Juma2 = juma2;
    }

    public String getJama_time_updated_name() {
        return jama_time_updated_name;
    }

    public void setJama_time_updated_name(String jama_time_updated_name) {
        this.jama_time_updated_name = jama_time_updated_name;
    }

    public String getJama_time_updated_date() {
        return jama_time_updated_date;
    }

    public void setJama_time_updated_date(String jama_time_updated_date) {
        this.jama_time_updated_date = jama_time_updated_date;
    }

    public String getJama_time_updated_email() {
        return jama_time_updated_email;
    }

    public void setJama_time_updated_email(String jama_time_updated_email) {
        this.jama_time_updated_email = jama_time_updated_email;
    }
}
