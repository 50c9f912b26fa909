/*
 * Holds location details for an IP address as strings, coordinates included, and each field
 * carries an annotation with a key string. Nothing in the class assigns the fields, so every
 * getter returns null until they are filled from outside.
 */
package app.scan.result;

import com.google.gson.annotations.SerializedName;

public class IpLocation {
    @SerializedName("status")
    private String status;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("lat")
    private String lat;

    @SerializedName("lon")
    private String lon;

    /**
     * Each annotation string matches its field name, except "org" for organization and "as" for
     * asNumber.
     */
    @SerializedName("org")
    private String organization;

    @SerializedName("regionName")
    private String regionName;

    @SerializedName("isp")
    private String isp;

    @SerializedName("as")
    private String asNumber;

    @SerializedName("query")
    private String query;

    @SerializedName("region")
    private String region;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("zip")
    private String zip;


    public String getQuery() {
        return query;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getOrganization() {
        return organization;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getStatus() {
        return status;
    }

    public String getTimezone() {
        return timezone;
    }
}
