/*
 * Holds location details for an IP address as strings, coordinates included, and each field
 * carries an annotation with a key string. Nothing in the class assigns the fields, so every
 * getter returns null until they are filled from outside.
 */
package app.scan.result;

public class IpLocation {
    @c.c.d.A.b_2("status")
    private String status;

    @c.c.d.A.b_2("city")
    private String city;

    @c.c.d.A.b_2("country")
    private String country;

    @c.c.d.A.b_2("countryCode")
    private String countryCode;

    @c.c.d.A.b_2("lat")
    private String lat;

    @c.c.d.A.b_2("lon")
    private String lon;

    /**
     * Each annotation string matches its field name, except "org" for organization and "as" for
     * asNumber.
     */
    @c.c.d.A.b_2("org")
    private String organization;

    @c.c.d.A.b_2("regionName")
    private String regionName;

    @c.c.d.A.b_2("isp")
    private String isp;

    @c.c.d.A.b_2("as")
    private String asNumber;

    @c.c.d.A.b_2("query")
    private String query;

    @c.c.d.A.b_2("region")
    private String region;

    @c.c.d.A.b_2("timezone")
    private String timezone;

    @c.c.d.A.b_2("zip")
    private String zip;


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
