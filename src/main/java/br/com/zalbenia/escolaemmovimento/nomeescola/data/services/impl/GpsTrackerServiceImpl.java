/*
 * Posts a position as a JSON object to the path held in apiGpsTracker through the given Retrofit,
 * creating the API proxy on each call. Apart from the offline and no-token checks, an I/O failure
 * gives false; otherwise the result is whether the HTTP status lay in the 200–299 range.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.ConnectivityChecker;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.RemoteDataSource;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.a.GpsTrackerService;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Sends nothing while offline or while nobody is logged in.
 */
public class GpsTrackerServiceImpl implements GpsTrackerService {

    interface Api {
        @POST
        Call<ResponseBody> sendPosition(@Url String url, @Body Map<String, Double> position);
    }

    private final ConnectivityChecker connectivityChecker;
    private final RemoteDataSource remoteDataSource;
    private final Retrofit retrofit;
    private final String apiGpsTracker;

    public GpsTrackerServiceImpl(ConnectivityChecker connectivityChecker, RemoteDataSource remoteDataSource,
                                 Retrofit retrofit, String apiGpsTracker) {
        this.connectivityChecker = connectivityChecker;
        this.remoteDataSource = remoteDataSource;
        this.retrofit = retrofit;
        this.apiGpsTracker = apiGpsTracker;
    }

    @Override
    public boolean sendPosition(double latitude, double longitude) {
        if (!connectivityChecker.isConnected() || remoteDataSource.getToken() == null) {
            return false;
        }
        // LinkedHashMap keeps insertion order, so the JSON lists latitude before longitude.
        Map<String, Double> position = new LinkedHashMap<>();
        position.put("latitude", latitude);
        position.put("longitude", longitude);
        try {
            // execute() is synchronous, so this method blocks its caller and must not run on
            // Android's main thread.
            return retrofit.create(Api.class).sendPosition(apiGpsTracker, position).execute().isSuccessful();
        } catch (IOException e) {
            return false;
        }
    }

}
