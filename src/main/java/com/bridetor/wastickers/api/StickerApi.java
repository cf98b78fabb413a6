/*
 * Retrofit interface for the sticker backend: one GET returns every category, the other returns
 * the packs for one category query value.
 */
package com.bridetor.wastickers.api;

import com.bridetor.wastickers.remote.Category;
import com.bridetor.wastickers.remote.Pack;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StickerApi {

    @GET("v1/categories")
    Call<List<Category>> getCategories();

    @GET("v1/stickers")
    Call<List<Pack>> getPacks(@Query("category") String category);

}
