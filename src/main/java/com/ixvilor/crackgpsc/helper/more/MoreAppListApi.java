/*
 * Requests the more-apps list from the server and turns the raw reply into a MoreAppModel for the
 * listener passed to the constructor. CallCategoryListApi signals OnPreExcecute, builds its own
 * client, and enqueues the more_apps POST declared by the nested ApiRegister. When the reply or a
 * transport error arrives, OnPostExcecute, showErrorMessage or OnFail reports the outcome.
 */
package com.ixvilor.crackgpsc.helper.more;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixvilor.crackgpsc.model.More.MoreAppModel;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class MoreAppListApi {

    private OnApiComplete onApiComplete;

    public MoreAppListApi(OnApiComplete onApiComplete) {
        this.onApiComplete = onApiComplete;
    }



    public void CallCategoryListApi() {

        onApiComplete.OnPreExcecute();

        try {
            OkHttpClient client = new OkHttpClient();
            // A new client and Retrofit instance are built on every call, so nothing is shared
            // between requests. The string converter is registered before Jackson because Retrofit
            // offers each type to converter factories in order.
            Retrofit retrofit = new Retrofit.Builder().baseUrl("http://api.example/gktext/api_v1_0/Api/").client(client)
                    .addConverterFactory(new ToStringConverter())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();

            ApiRegister apiRegister = retrofit.create(ApiRegister.class);

            Call<String> call = apiRegister.CategoryListApi();

            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    LogUtil.e("LOG_TAG", "Responce CategoryList --> " + response.body());
                    ObjectMapper objectMapper = new ObjectMapper(new JsonFactory());

                    try {


                        // Any exception here is caught and reported through OnFail. This includes
                        // a null body from an error status and an exception thrown by the
                        // listener's own callbacks below.
                        MoreAppModel resModel = objectMapper.readValue(response.body(), MoreAppModel.class);
                        // Only resultCode 1 counts as success; 0 or any other value passes the
                        // server's message to showErrorMessage.
                        if (resModel.resultCode == 1) {
                            onApiComplete.OnPostExcecute(resModel);
                        } else {
                            onApiComplete.showErrorMessage(resModel.message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (e.getMessage() != null) {
                            onApiComplete.OnFail(e.getMessage());
                        } else {
                            onApiComplete.OnFail("");
                        }

                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    onApiComplete.OnFail(t.getMessage() != null ? t.getMessage() : "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public interface ApiRegister {

        @Headers({"Accept: application/json"})
        @POST("more_apps")
        Call<String> CategoryListApi();

    }



}
