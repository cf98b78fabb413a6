/*
 * Gson fills id, which is used to request packs, and name, which is shown in the list.
 */
package com.bridetor.wastickers.remote;

/** A sticker category as the sticker service lists it. */
public class Category {
    public String id;
    public String name;
}
