package com.bridetor.compass.ipapi;

import lib.modules.compass.location.IpInfo;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit API for the IP based location lookup.
 */
public interface IPApi {

    /**
     * Resolved against the base URL the Retrofit instance was built with.
     */
    @GET("json")
    Call<IpInfo> ip();
}
