/*
 * Declares the Retrofit HTTP endpoints for templates, category templates, a language form post and
 * publisher games; each method returns an unexecuted Call that the caller must execute or enqueue.
 */
package app.api;

import app.model.PublisherGames;
import app.model.TemplateDataResponse;
import app.model.TemplatesResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

// Retrofit endpoints for templates and games
public interface ApiService {
  @POST("get-templates")
  Call<TemplateDataResponse> getTemplates(@Query("sort_by") String sort_by);

  @POST("get-cat-templates")
  Call<TemplatesResponse> getCategoryTemplates(@Query("sort_by") String sort_by,
      @Query("cat_id") String cat_id);

  /**
   * The request goes to the url argument, resolved against the base URL, and both fields travel
   * form-encoded in the body.
   */
  @FormUrlEncoded @POST() Call<Object> postWithLanguage(
      @Url String url, @Field("oklol") String pojo, @Field("languageId") String languageId);

  @GET
  Call<PublisherGames> fetchGames(@Url String url);

  @GET
  Call<Object> sendRequest(@Url String url);


}
