/*
 * Data holder for one game that Gson fills from the JSON keys in @SerializedName. The getters
 * return the fields unchanged, so any key missing from the JSON leaves its field null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class GameItem {

    @SerializedName("content")
    public String content;

    @SerializedName("name")
    public String name;

    @SerializedName("need")
    public String need;

    @SerializedName("howToPlay")
    public String howToPlay;

    /**
     * The JSON key is img, while the field and getter use image.
     */
    @SerializedName("img")
    public String image;

    @SerializedName("suggestion")
    public String suggestion;

    @SerializedName("youtubeId")
    public String youtubeId;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getNeed() {
        return need;
    }

    public String getHowToPlay() {
        return howToPlay;
    }

    public String getImage() {
        return image;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getYoutubeId() {
        return youtubeId;
    }
}
