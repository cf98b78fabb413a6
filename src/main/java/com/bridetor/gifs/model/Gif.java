/*
 * Gson fills both fields from the JSON keys id and url.
 */
package com.bridetor.gifs.model;

/** A GIF as the GIF service lists it. */
public class Gif {
    public String id;
    public String url;
}
