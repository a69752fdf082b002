/*
 * Shows a full-screen loader dialog and opens Custom Tabs, shared through a lazily created
 * singleton. showLoader builds a dialog that cannot be cancelled and keeps its time label in
 * timerView, which the interstitial countdown writes into. dismissLoader closes the dialog when
 * the ad appears or closes. The two browser methods build a Custom Tab with the primary toolbar
 * color, pinned to the Chrome package: one opens a URL given by the caller and one opens a fixed
 * page.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.evrotix.lyricalvideostatusmaker.R;

public class AdLoaderDialog {
    public AlertDialog dialog;
    public TextView timerView;
    public static AdLoaderDialog instance;

    /**
     * Creates the instance on the first call, so every later caller, including the ad managers,
     * works on the same dialog and timerView.
     */
    public static AdLoaderDialog getInstance() {
        if (instance == null) {
            instance = new AdLoaderDialog();
        }
        return instance;
    }

    public void showLoader(final Activity activity) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.adloader, null);
            // Kept in a field so code outside this class can update the countdown text while the
            // dialog is up. It is replaced on each showLoader call.
            timerView = dialogView.findViewById(R.id.tvTime);
            // attach the custom layout to the dialog
            builder.setView(dialogView);
            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            // Neither the back key nor a tap outside closes the dialog, so only dismissLoader
            // removes it.
            dialog.setCancelable(false);
            // The transparent window background lets only the inflated layout show, without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void dismissLoader() {
        try {
            // Does nothing when no dialog was built yet or it is already closed, so callers can
            // invoke it more than once.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openUrlInChrome(Activity context, String url) {

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = builder.build();
        // Setting the package sends the intent to that browser app instead of letting the system
        // choose one.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.intent.setData(Uri.parse(url));
        ContextCompat.startActivity(context, customTabsIntent.intent, customTabsIntent.startAnimationBundle);

    }

    public void openChromeTab(Activity context){
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.intent.setData(Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
        ContextCompat.startActivity(context, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
    }
}
