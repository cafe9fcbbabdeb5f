/*
 * Holds a calendar reply: a status string, a time string from "Calendar_time" and a list of
 * CalenderData entries from "Calender". The getters and setters hand these values straight
 * through.
 */
package com.sylalor.directoryprolite.model.holiday;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidayResponse {

    @SerializedName("Calendar_time")
    private String mCalendarTime;
    /**
     * The key is spelled "Calender", unlike "Calendar_time". Each annotation must match the server
     * key exactly for Gson to fill the field.
     */
    @SerializedName("Calender")
    private List<CalenderData> mCalender;
    @SerializedName("Status")
    private String mStatus;

    public String getCalendarTime() {
        return mCalendarTime;
    }

    public void setCalendarTime(String calendarTime) {
        mCalendarTime = calendarTime;
    }

    public List<CalenderData> getCalender() {
        return mCalender;
    }

    public void setCalender(List<CalenderData> calender) {
        mCalender = calender;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
