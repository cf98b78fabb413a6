/*
 * Fields match the keys of the IP lookup's JSON reply: status, city, lat and lon.
 */
package lib.modules.compass.location;

/** The IP lookup's answer. */
public class IpInfo {
    public String status;
    public String city;
    public double lat;
    public double lon;
}
