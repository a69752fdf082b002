package e.z;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-wide helpers: the content server's Retrofit client, the network check, dp to px and the
 * shared preview cache.
 */
public class v {
    /**
     * Preview cache shared by every template preview; created by its first user.
     */
    public static SimpleCache g;

    /**
     * Client for Constant's myHost + myPath, built for the address set now. Callbacks run on the
     * main thread.
     */
    public static Retrofit c() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(Constant.getInstance().myHost + Constant.getInstance().myPath)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    /**
     * True when a network is connected.
     */
    public static boolean f(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * dp to px, rounded: 5.0 gives 14 at density 2.75.
     */
    public static int a(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
