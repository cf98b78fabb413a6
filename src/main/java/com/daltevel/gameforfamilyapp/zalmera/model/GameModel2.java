/*
 * Gson maps the JSON keys name.en, assets.image_url and game_url onto these fields, and the
 * getters return them unchanged.
 */
package com.daltevel.gameforfamilyapp.zalmera.model;

import com.google.gson.annotations.SerializedName;

/** One online game: its names, its assets and the page that plays it. */
public class GameModel2 {

    /**
     * SerializedName fixes the JSON key, so a field can be renamed without changing the asset
     * format.
     */
    @SerializedName("name")
    public Name name;

    @SerializedName("assets")
    public Assets assets;

    @SerializedName("game_url")
    public String game_url;

    public Name getName() {
        return name;
    }

    public Assets getAssets() {
        return assets;
    }

    public String getGame_url() {
        return game_url;
    }

    public static class Name {
        @SerializedName("en")
        public String en;

        public String getEnName() {
            return en;
        }
    }

    public static class Assets {
        @SerializedName("image_url")
        public String image_url;

        public String getImage_url() {
            return image_url;
        }
    }
}
