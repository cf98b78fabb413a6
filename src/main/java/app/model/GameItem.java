package app.model;

import e.g.c.x.c_2;

/**
 * Holder for one game entry. Getters return their field as-is, which is null for any field never
 * set.
 */
public class GameItem {

    @c_2("content")
    public String content;

    @c_2("name")
    public String name;

    @c_2("need")
    public String need;

    @c_2("howToPlay")
    public String howToPlay;

    /**
     * The key "img" differs from the field name. ItemViewHolder resolves this value as a drawable
     * name.
     */
    @c_2("img")
    public String image;

    @c_2("suggestion")
    public String suggestion;

    @c_2("youtubeId")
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
