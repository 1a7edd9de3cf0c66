/*
 * Holds the app-wide network setup: the API base address, the list id that every request names,
 * one Retrofit service built when the class loads with Gson parsing and RxJava 2 observables, and
 * load, which runs any such observable off the main thread.
 */
package labs.apps.mariah_carey_music;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import labs.apps.mariah_carey_music.V2.Http_Interface.RequestInterface;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class mariah_carey_music {
    // the API server's address, and the artist's list on it
    public static final String API_URL = "http://127.0.0.1:8089/";
    public static final String LIST_ID = "mariah_carey";

    private static final RequestInterface requestInterface = new Retrofit.Builder()
            .baseUrl(API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RequestInterface.class);

    /**
     * Divides pixels by the screen density and rounds, e.g. 300 px at density 2.0 gives 150 dp.
     */
    public static Integer pxToDp(int px, Context context) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static RequestInterface requestInterface() {
        return requestInterface;
    }

    // runs the request off the main thread and hands its answer to the main thread
    public static <T> void load(Observable<T> request, Consumer<T> onLoaded) {
        // Errors are only logged, so onLoaded sees successful answers alone; it runs on the main
        // thread, where it may touch views.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoaded, error -> Log.e("mariah_carey_music", "request failed", error));
    }
}
