/*
 * Retrofit declarations for the remote catalogue. Every endpoint path ends with the list id,
 * inserted without URL-encoding, and every call returns an RxJava Observable of the parsed
 * response. Albums come back as ResponseCatsApi and all song queries as ResponseApi.
 */
package labs.apps.mariah_carey_music.V2.Http_Interface;

import io.reactivex.Observable;

import labs.apps.mariah_carey_music.V2.Models.Albums.ResponseCatsApi;
import labs.apps.mariah_carey_music.V2.Models.Songs.ResponseApi;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RequestInterface {
    @GET("getAlbums-{id_list}")
    Observable<ResponseCatsApi> getAlbumsService(@Path(encoded = true, value = "id_list") String listId);

    /**
     * Paging values are passed as strings in the offset and limit query parameters.
     */
    @GET("getList-{id_list}")
    Observable<ResponseApi> getItemsService(@Path(encoded = true, value = "id_list") String listId, @Query("offset") String offset, @Query("limit") String limit);

    @GET("getSearch-{id_list}")
    Observable<ResponseApi> getSearchService(@Path(encoded = true, value = "id_list") String listId, @Query("query") String query);

    @GET("getSongsAlbums-{id_list}")
    Observable<ResponseApi> getSongsAlbumsService(@Path(encoded = true, value = "id_list") String listId, @Query("query") String album);

    @GET("getTops-{id_list}")
    Observable<ResponseApi> getTopsService(@Path(encoded = true, value = "id_list") String listId);
}
