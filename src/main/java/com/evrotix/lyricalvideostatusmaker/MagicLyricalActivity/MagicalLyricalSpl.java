/*
 * Splash screen that loads the native library, copies five host and path strings from native
 * methods into the Constant singleton and starts loading funny videos. It then initializes the ad
 * SDK, loads an interstitial once initialization finishes, and after 3000 ms opens the home
 * activity and finishes itself.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.AdSettings;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;

import app.ads.InterstitialAdManager;

public class MagicalLyricalSpl extends AppCompatActivity {
    public Handler handler = new Handler();

    /**
     * The five native methods are implemented in native-lib; onCreate stores each result in a
     * Constant field.
     */
    public native String HotHost();

    public native String Hotpath();

    public native String MyHost();

    public native String Mypath();

    public native String funnyvideo();

    static {
        // Runs once when the class loads, before any native method can be called; if the library
        // is missing, UnsatisfiedLinkError is thrown at that point.
        System.loadLibrary("native-lib");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // The five values are stored before Constant.loadFunnyVideos runs.
        Constant.getInstance().myHost = MyHost();
        Constant.getInstance().myPath = Mypath();
        Constant.getInstance().funnyVideo = funnyvideo();
        Constant.getInstance().hotHost = HotHost();
        Constant.getInstance().hotPath = Hotpath();
        Constant.loadFunnyVideos();
        AdSettings.setTestMode(true);

        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(getString(R.string.MobpubBanner))
                .withLegitimateInterestAllowed(false)
                .build();

        // The interstitial is requested only in the initialization callback, after the SDK is
        // ready.
        MoPub.initializeSdk(this, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // SDK init complete
                InterstitialAdManager.getInstance().loadInterstitial(MagicalLyricalSpl.this);
            }
        });

        StrictMode.VmPolicy.Builder policyBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(policyBuilder.build());
        policyBuilder.detectFileUriExposure();


        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                MagicalLyricalSpl.this.openMainActivity();
            }
        }, 3000);

    }

    @Override
    public void onDestroy() {
        // Leaving the splash before the 3000 ms are up drops the pending start of the home screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * finish keeps the splash off the back stack, so Back from the home screen does not reopen it.
     */
    public void openMainActivity() {
        startActivity(new Intent(MagicalLyricalSpl.this, MagicalActivityWithMoreAppHome.class));
        finish();
    }
}
