/*
 * Gson fills these from the service's JSON, and WAStickersActivity turns each one into a
 * StickerPack for display.
 */
package com.bridetor.wastickers.remote;

import com.bridetor.wastickers.model.Sticker;

import java.util.List;

/** A sticker pack as the sticker service lists it. */
public class Pack {
    public String identifier;
    public String name;
    public String publisher;
    public List<Sticker> stickers;
}
