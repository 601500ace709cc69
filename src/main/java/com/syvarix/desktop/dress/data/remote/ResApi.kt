/*
 * Retrofit service whose suspend calls POST for pet activities, pet components, suit data and raw
 * config, and return the parsed responses.
 */
package com.syvarix.desktop.dress.data.remote

import com.syvarix.desktop.dress.data.entity.PetAct
import okhttp3.ResponseBody
import retrofit2.http.POST
import unnamed.ComponentData
import unnamed.Res
import unnamed.SuitData

interface ResApi {

    @POST("app/petAct")
    suspend fun fetchPetActivity(): Res<List<PetAct>>


    @POST("app/pet")
    suspend fun fetchPetComponents(): Res<ComponentData>

    /**
     * With a leading slash, Retrofit resolves this path from the host root, not the base URL's
     * path; the config body comes back unparsed and nullable.
     */
    @POST("/app/config")
    suspend fun fetchConfig(): ResponseBody?

    @POST("/app/petSuit")
    suspend fun fetchPetSuit(): Res<SuitData>
}
