/*
 * Plays a vertically paged list of videos, one per page, and downloads a video to save it or share
 * it. onCreate picks a list held by Constant (liked videos when the "islikevideo" extra is
 * present, otherwise the general list), sets up the pager and its listeners, and scrolls to the
 * "position" extra. bindCurrentItem starts the first attached page and attaches the per-page
 * listeners, each built with this activity. DownloadTask writes videoFile on a background thread,
 * and onPostExecute and shareVideo read that file afterwards, so sharing depends on a finished
 * download.
 */
package com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.CustomView.viewpager.ViewPagerLayoutManager;
import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalVideoList;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.MoPubBannerManager;
import app.quamebex.listeners.DelayedVideoStartRunnable;
import app.quamebex.listeners.FunnyLikeToggleListener;
import app.quamebex.listeners.FunnyMediaScanNoopListener;
import app.quamebex.listeners.FunnyThemesClickListener;
import app.quamebex.listeners.FunnyTextThemeClickListener;
import app.quamebex.listeners.FunnyTrendClickListener;
import app.quamebex.listeners.FunnyPopularClickListener;
import app.quamebex.listeners.FunnyDownloadClickListener;
import app.quamebex.listeners.FunnyShareFacebookListener;
import app.quamebex.listeners.FunnyShareInstagramListener;
import app.quamebex.listeners.FunnyShareOtherListener;
import app.quamebex.listeners.FunnyShareWhatsappListener;
import app.quamebex.listeners.PagerStateListener;
import app.quamebex.listeners.PlayPauseClickListener;
import app.quamebex.listeners.PrepareVisibilityListener;
import app.quamebex.listeners.VideoInfoListener;
import app.model.LabelSet;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * Activity state is held in public fields so the listener classes, which each receive this
 * activity, can read and change it.
 */
public class MbitQuameBexVideoPlayer extends AppCompatActivity {
    public int pageIndex = 0;

    public Activity activity;
    public File videoFile;
    public Intent intent;

    public VideoView videoView;
    /**
     * Replaced in onCreate by a reference to one of Constant's lists, so changes made here also
     * change that shared list.
     */
    public ArrayList<LabelSet> videoList = new ArrayList<>();

    public LinearLayout trendLayout, popularLayout;
    public ImageView likeButton;

    /**
     * Checked by bindCurrentItem: at 7 it is reset to 0 and playback is delayed.
     */
    public int playCounter = 0;

    public ImageView downloadButton, shareButton, whatsappButton, facebookButton, instagramButton;
    public RelativeLayout progressLayout;
    public RecyclerView recyclerView;
    public ViewPagerLayoutManager pagerLayoutManager;
    public VideoPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        activity = this;

        LinearLayout layoutLikeVideo = findViewById(R.id.btn_likevideo);
        LinearLayout bottomBar = findViewById(R.id.Llbottom);

        likeButton = findViewById(R.id.img_like);
        trendLayout = findViewById(R.id.trend);
        popularLayout = findViewById(R.id.popular);

        intent = getIntent();

        // Only the presence of the extra matters; its value is ignored. Liked mode hides the like
        // controls and the bottom bar.
        if (intent.hasExtra("islikevideo")) {
            videoList = Constant.likedVideoList;
            layoutLikeVideo.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        } else {
            videoList = Constant.funnyVideos;
        }


        LinearLayout layoutBanner = findViewById(R.id.llBanner);
        layoutBanner.removeAllViews();

        MoPubBannerManager.getInstance().loadBannerAd(this, new MoPubBannerManager.BannerCallback() {
            @Override
            public void onBannerReady(View banner) {
                layoutBanner.addView(banner);
            }
        });

        // Opens another instance of this screen in liked mode, but only when at least one liked
        // video exists.
        layoutLikeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constant.likedVideoList.size() > 0) {
                    startActivity(new Intent(activity, MbitQuameBexVideoPlayer.class).putExtra("islikevideo", ""));
                } else {
                    Toast.makeText(MbitQuameBexVideoPlayer.this, "No Videos found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Constant.init(activity);
        recyclerView = findViewById(R.id.recycler);
        // The pager layout manager pages vertically; its page callbacks go to PagerStateListener.
        pagerLayoutManager = new ViewPagerLayoutManager(this, LinearLayout.VERTICAL);
        adapter = new VideoPagerAdapter();
        recyclerView.setLayoutManager(pagerLayoutManager);
        recyclerView.setAdapter(adapter);

        progressLayout = findViewById(R.id.progress);


        shareButton = findViewById(R.id.img_Share);
        downloadButton = findViewById(R.id.img_Download);
        whatsappButton = findViewById(R.id.img_Whatsapp);
        facebookButton = findViewById(R.id.img_Facebook);
        instagramButton = findViewById(R.id.img_Instagram);


        likeButton.setOnClickListener(new FunnyLikeToggleListener(this));

        trendLayout.setOnClickListener(new FunnyTrendClickListener(this));
        popularLayout.setOnClickListener(new FunnyPopularClickListener(this));
        findViewById(R.id.Tvtexttheme).setOnClickListener(new FunnyTextThemeClickListener(this));
        findViewById(R.id.theme).setOnClickListener(new FunnyThemesClickListener(this));
        pagerLayoutManager.setPageListener(new PagerStateListener(this));

        // Jumps to the page index passed by the caller, or to page 0 when no index is given.
        try {
            this.recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The position argument is not read; the page played is whichever child bindCurrentItem finds
     * first.
     */
    public static void refreshPlayer(MbitQuameBexVideoPlayer player, int position) {
        player.bindCurrentItem();
    }


    /**
     * Treats the RecyclerView's first attached child as the page to play, so it must run only
     * after a page is laid out. With no child attached, getChildAt returns null and the
     * findViewById calls fail.
     */
    public final void bindCurrentItem() {
        View itemView = recyclerView.getChildAt(0);
        final VideoView pageVideoView = itemView.findViewById(R.id.video_view);
        // Points the activity's videoView at this page, so onPause and onResume control the page
        // that is now playing.
        videoView = pageVideoView;
        ImageView imgPlay = itemView.findViewById(R.id.img_play);
        final ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        // A one-slot holder handed to VideoInfoListener, together with the thumbnail, so the
        // listener can keep a player reference between callbacks.
        final MediaPlayer[] mediaPlayer = new MediaPlayer[1];

        // Once the counter reaches 7, it is reset and the start is posted 200 ms later through
        // DelayedVideoStartRunnable. Below 7, the page starts at once.
        if (playCounter == 7) {
            playCounter = 0;
            new Handler().postDelayed(new DelayedVideoStartRunnable(this, pageVideoView), 200L);
        } else {
            pageVideoView.start();
        }

        pageVideoView.setOnPreparedListener(new PrepareVisibilityListener(this));
        pageVideoView.setOnInfoListener(new VideoInfoListener(this, mediaPlayer, imgThumb));
        imgPlay.setOnClickListener(new PlayPauseClickListener(this, pageVideoView, imgPlay));

        // The download and share buttons are reattached on every bind and receive this activity
        // rather than a video.
        downloadButton.setOnClickListener(new FunnyDownloadClickListener(this));
        shareButton.setOnClickListener(new FunnyShareOtherListener(this));
        whatsappButton.setOnClickListener(new FunnyShareWhatsappListener(this));
        facebookButton.setOnClickListener(new FunnyShareFacebookListener(this));
        instagramButton.setOnClickListener(new FunnyShareInstagramListener(this));
    }


    /**
     * Each page holds a thumbnail and a VideoView for one entry of videoList.
     */
    public class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder> {

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public VideoView video;

            public VideoViewHolder(View itemView) {
                super(itemView);
                this.thumbnail = itemView.findViewById(R.id.img_thumb);
                // Every new holder overwrites the activity's videoView, so the field refers to the
                // most recently created holder until bindCurrentItem points it at the page that
                // plays.
                videoView = itemView.findViewById(R.id.video_view);
                this.video = videoView;
            }
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_view_pager, parent, false);
            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(VideoViewHolder holder, final int position) {

            // thirdText is loaded as the thumbnail image and firstText as the video URI. Playback
            // starts later, in bindCurrentItem, not here.
            Glide.with(activity).load(videoList.get(position).thirdText).into(holder.thumbnail);
            holder.video.setVideoURI(Uri.parse(videoList.get(position).firstText));
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }
    }


    /**
     * Finishes this screen after starting the list screen, so pressing back does not return here.
     */
    public void openVideoList() {
        startActivity(new Intent(this, MagicalLyricalVideoList.class));
        finish();
    }

    /**
     * Shuffles the shared list in place, so Constant's list is reordered too, then rebinds every
     * page.
     */
    public void shuffleVideos() {
        Collections.shuffle(videoList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Parameters come in the order that downloadVideo builds them: URL, action, package name and
     * label. Returns null on success, or the error text on failure.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {
        public String action;
        public String packageName;
        public String label;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                URL url = new URL(params[0]);
                action = params[1];
                packageName = params[2];
                label = params[3];
                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();
                // This is -1 when the server sends no length; the progress check below relies on
                // that.
                int fileLength = urlConnection.getContentLength();
                // The file is named after the current time to the second, for example
                // 20240101_120000.mp4, so two downloads finished within the same second would
                // share a name.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                inputStream = new BufferedInputStream(url.openStream());
                File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "Funny video" + File.separator);
                folder.mkdirs();
                // Stored on the activity, not in the task, because onPostExecute and shareVideo
                // both open this same file.
                videoFile = new File(folder, timeStamp + ".mp4");
                fileOutputStream = new FileOutputStream(videoFile);
                // Copies in 1024-byte chunks until read returns -1, which marks the end of the
                // stream.
                byte[] bytes = new byte[1024];
                long total = 0;
                while (true) {
                    int count;
                    if ((count = inputStream.read(bytes)) != -1) {
                        total += count;
                        // The percentage is computed in long before narrowing. For example, 512 of
                        // 2048 bytes gives 100*512/2048 = 25. With no content length (-1) no
                        // percentage is shown.
                        if (fileLength > 0)
                            publishProgress(new String[]{"" + ((int) ((100 * total) / fileLength))});
                        fileOutputStream.write(bytes, 0, count);
                    } else {
                        // Success path: flushing and closing before returning null means the file
                        // is complete when onPostExecute scans or shares it.
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        inputStream.close();
                        return null;
                    }
                }
            } catch (Exception e) {
                // The streams are closed and the partial file removed, so nothing incomplete is
                // saved or shared.
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                        videoFile.delete();
                    }
                    if (inputStream != null)
                        inputStream.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
                // The error is returned, and onPostExecute reports it.
                return e.toString();
            }
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // The percentage string is parsed and printed again with a " %" suffix, for example
            // "25" becomes "25 %".
            Constant.getInstance().progressText.setText(String.valueOf(Integer.parseInt(values[0])) + " %");
        }

        @Override
        public void onPostExecute(String error) {
            super.onPostExecute(error);
            // Hides the progress shown by downloadVideo, on both success and failure.
            Constant.getInstance().hideProgress();
            if (error != null) {
                Toast.makeText(activity, "Download failed.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Registers the new file with the media scanner so other apps can see it. The
                // completion listener does nothing.
                MediaScannerConnection.scanFile(activity, new String[]{videoFile.getAbsolutePath()}, null, new FunnyMediaScanNoopListener(this));

                // action is the one passed to downloadVideo. "0" only saves the file. "1" shares
                // it: through a general chooser when packageName is empty, otherwise to that
                // package.
                if (action.equals("0")) {
                    Toast.makeText(activity, "Image save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (action.equals("1")) {
                    if (packageName.equals("")) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/mp4");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(videoFile.getAbsolutePath())));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(shareIntent, "Share Video"));
                    } else {
                        shareVideo(packageName, label);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows progress before starting the task. onPostExecute hides it again in every case.
     */
    public void downloadVideo(String videoUrl, int action, String packageName, String label) {
        Constant.getInstance().showProgress(this);
        // action is passed as the string that onPostExecute checks.
        new DownloadTask().execute(new String[]{videoUrl, String.valueOf(action), packageName, label});
    }


    /**
     * Shares videoFile through this app's FileProvider, using the authority package name plus
     * ".provider". The target package is checked first, and the share goes only to that package if
     * it is installed.
     */
    public void shareVideo(String packageName, String appName) {
        boolean installed;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri videoUri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(videoFile.getAbsolutePath()));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        shareIntent.setType("video/mp4");
        try {
            // getPackageInfo throws NameNotFoundException when the package is missing; that
            // exception is the only check for whether it is installed.
            PackageManager packageManager = activity.getPackageManager();
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            shareIntent.setPackage(packageName);
            // The chooser is limited by setPackage, so it lists only the targets inside that one
            // app.
            startActivity(Intent.createChooser(shareIntent, "Share Video"));
        } else {
            // appName is used only in this message, so the user sees a readable name rather than a
            // package id.
            Toast.makeText(getApplicationContext(), "Please Install " + appName, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // videoView stays null until a page holder is created, and the catch absorbs the failure
        // that causes.
        try {
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // The loading overlay is shown before playback restarts, so it appears even if start
            // throws because videoView is still null.
            progressLayout.setVisibility(View.VISIBLE);
            videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
