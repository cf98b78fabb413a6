/*
 * Lists GIFs with GET v1/gifs under the base URL, passing env as a query parameter.
 */
package com.bridetor.gifs.api;

import com.bridetor.gifs.model.Gif;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GifApi {

    @GET("v1/gifs")
    Call<List<Gif>> getGifs(@Query("env") String env);
}
