/*
 * Shows the image file named by the "path" extra in a preview, puts a medium native ad into the
 * rl_adview container, and lets the user share the image through a system chooser or directly to
 * one of three fixed app packages. The generated _ViewBinding class, run by ButterKnife.bind,
 * fills Imgoutput and routes four button taps to Imgshare, callwhtup, callfb and callinsta. Each
 * of these first checks write-storage permission, and if it is missing it only requests it, so the
 * user has to tap again after granting. A refused request leads to an alert whose positive button
 * asks again. What back does depends on the "direct" extra.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.R;

import app.ads.MediumAdLoader;
import app.player.listeners.LinearLayoutAdCallback;

import java.io.File;

public class MagicalLyricalActivityStoryPreview extends AppCompatActivity {
    /**
     * Read from the "direct" extra and true when the extra is absent; onBackPressed uses it to
     * choose between a normal back and restarting the home screen.
     */
    public boolean isDirect;
    /**
     * Assigned by the view binding during ButterKnife.bind, so it stays null until bind has run in
     * onCreate.
     */
    public ImageView Imgoutput;
    /**
     * Rebuilt in onCreate from the app name and package name, and attached as EXTRA_TEXT to every
     * share intent.
     */
    public String shareText="";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output);
        // Must come before the Glide call, because the binding is what assigns Imgoutput.
        ButterKnife.bind(this);
        isDirect = getIntent().getBooleanExtra("direct", true);
        this.shareText = "Create Own your Love or Valentine post with " + getString(R.string.app_name) + " Download in below link \nhttps://play.google.com/store/apps/details?id=" + getPackageName();
        // The "path" extra is required: File's constructor throws NullPointerException on a null
        // path, so a launch without it fails here.
        File imageFile = new File(getIntent().getStringExtra("path"));
        // Load the image file into the preview
        Glide.with(this).asDrawable().load(imageFile).into(this.Imgoutput);
        LinearLayout container = findViewById(R.id.rl_adview);
        // The LinearLayoutAdCallback is given the container, so the loaded ad is shown inside
        // rl_adview.
        MediumAdLoader.getInstance().loadMediumAd(this, 1, getString(R.string.fb_native), new LinearLayoutAdCallback(this, container));
    }

    /**
     * Generic share through a chooser; when permission is missing, this tap only triggers the
     * request and nothing is shared.
     */
    public void Imgshare() {
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else {
            shareFile("1", new File(getIntent().getStringExtra("path")));
        }
    }

    /**
     * The share code picks the target: "1" opens a chooser, while "2", "3" and "4" pin the intent
     * to one app package and launch it directly. Any other code does nothing. Each branch turns
     * the file into a content URI through FileProvider with authority packageName + ".provider".
     * Any exception, including the ActivityNotFoundException thrown when a pinned package is not
     * installed, is caught. For codes 2 to 4 the same app-not-found toast is shown whatever the
     * cause.
     */
    public void shareFile(String share, File file) {
        if (share.equals("1")) {
            try {
                Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, this.shareText);
                shareIntent.setType("image/*");
                startActivity(Intent.createChooser(shareIntent, "Share File"));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else if (share.equals("2")) {
            try {
                Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // setPackage limits resolution to this one app; if it is not installed,
                // startActivity throws and the catch below shows the toast.
                shareIntent.setPackage("com.whatsapp");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, this.shareText);
                startActivity(shareIntent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Whatsapp App not found.Please intsall it", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (share.equals("3")) {
            try {
                Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.setPackage("com.facebook.katana");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, this.shareText);
                startActivity(shareIntent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Facebook App not found.Please intsall it", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (share.equals("4")) {
            try {
                Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.setPackage("com.instagram.android");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, this.shareText);
                startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Instagram App not found.Please intsall it", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Both branches make the same checkCallingOrSelfPermission test on WRITE_EXTERNAL_STORAGE, so
     * the result does not depend on the API level.
     */
    public final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        } else if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses request code 1, which onRequestPermissionsResult matches; below API 23 nothing is
     * requested.
     */
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Same permission gate as Imgshare, then shares with code "3".
     */
    public void callfb() {
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else {
            shareFile("3", new File(getIntent().getStringExtra("path")));
        }
    }

    /**
     * Same permission gate, then shares with code "4".
     */
    public void callinsta() {
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else {
            shareFile("4", new File(getIntent().getStringExtra("path")));
        }
    }

    /**
     * Same permission gate, then shares with code "2".
     */
    public void callwhtup() {
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else {
            shareFile("2", new File(getIntent().getStringExtra("path")));
        }
    }

    @Override
    public void onBackPressed() {
        if (this.isDirect) {
            super.onBackPressed();
            return;
        }
        // CLEAR_TASK together with NEW_TASK empties the task so the home activity starts as its
        // only entry; finish then closes this screen as well.
        startActivity(new Intent(this, MagicalActivityWithMoreAppHome.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // The alert appears for any other request code or a refused first result. Granting
            // does nothing more: the user must tap share again. If a cancelled request delivers an
            // empty grantResults, indexing [0] throws, the catch below swallows it, and no dialog
            // appears.
            if (requestCode != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert).setTitle("Permission alert").setMessage("If you don't give permission you can't save or share it.").setPositiveButton("Give Permission", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Asks again through the static helper using the outer activity instance.
                        MagicalLyricalActivityStoryPreview.resumePermissionRequest(MagicalLyricalActivityStoryPreview.this);
                    }
                }).setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                    // Dismisses only; the permission stays missing until a later share tap asks
                    // again.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the anonymous dialog listener trigger a new request on the given activity.
     */
    public static void resumePermissionRequest(MagicalLyricalActivityStoryPreview activityStoryPreview) {
        activityStoryPreview.requestStoragePermission();
    }
}
