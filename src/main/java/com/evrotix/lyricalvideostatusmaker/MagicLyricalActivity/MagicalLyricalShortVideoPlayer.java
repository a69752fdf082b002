/*
 * Shows short videos one per page in a vertical pager, using a list held by Constant: the liked
 * list when the "islikevideo" extra is present, the main list otherwise. onCreate picks the list,
 * wires the RecyclerView, adapter and click listeners, then scrolls to the "position" extra.
 * playCurrentVideo plays whichever page is the RecyclerView's first child, stores its VideoView in
 * the shared videoView field and rebinds the download and share buttons. When the last item of the
 * main list is bound, loadVideos fetches more videos and redraws the pager. downloadAndShare runs
 * DownloadVideoTask, which writes the video to a timestamped .mp4 file and then either saves it or
 * shares it through FileProvider.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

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

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.CustomView.viewpager.ViewPagerLayoutManager;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.MoPubBannerManager;
import app.model.LabelSet;
import app.player.listeners.AdGatedClickListener;
import app.player.listeners.LikeToggleListener;
import app.player.listeners.MediaScanNoopListener;
import app.player.listeners.PlayPauseClickListener;
import app.player.listeners.ThemesClickListener;
import app.player.listeners.TextThemeClickListener;
import app.player.listeners.TrendClickListener;
import app.player.listeners.PopularClickListener;
import app.player.listeners.DownloadClickListener;
import app.player.listeners.ShareFacebookListener;
import app.player.listeners.ShareInstagramListener;
import app.player.listeners.ShareOtherListener;
import app.player.listeners.ShareWhatsappListener;
import app.player.listeners.ShortVideoInfoListener;
import app.player.listeners.ShortVideoPageListener;
import app.player.listeners.ShortVideoPreparedListener;
import app.player.listeners.ShortVideoStartTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONException;

/**
 * Vertical pager of short videos. The videoList field holds the same list object as
 * Constant.videoList or Constant.likedVideoList, so reordering it here also reorders the list held
 * by Constant.
 */
public class MagicalLyricalShortVideoPlayer extends AppCompatActivity {

    /**
     * Set to this in onCreate, so inner classes and anonymous callbacks can use it as the context.
     */
    public Activity activity;
    public ArrayList<LabelSet> videoList = new ArrayList<>();
    public VideoPagerAdapter adapter;
    public ImageView shareButton, downloadButton, whatsappButton, facebookButton,
            instagramButton;
    public RelativeLayout progressLayout;
    public LinearLayout trendButton, popularButton;
    public ImageView likeButton;
    public ViewPagerLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * Written by DownloadVideoTask.doInBackground and read afterwards by onPostExecute and
     * shareToApp, so shareToApp needs a finished download before it is called.
     */
    public File videoFile;
    /**
     * Starting page, taken from the "position" extra in onCreate.
     */
    public int currentIndex = 0;
    /**
     * Counts calls to playCurrentVideo and returns to 0 on every seventh call.
     */
    public int playCount = 0;
    public VideoView videoView;
    /**
     * Kept so that onBindViewHolder can test for the "islikevideo" extra on each bind.
     */
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        activity = this;
        LinearLayout likedListButton = findViewById(R.id.btn_likevideo);

        LinearLayout bottomBar = findViewById(R.id.Llbottom);
        likeButton = findViewById(R.id.img_like);
        trendButton = findViewById(R.id.trend);
        popularButton = findViewById(R.id.popular);

        intent = getIntent();
        // In liked mode the liked-list button, the like button and the bottom bar are hidden, and
        // onBindViewHolder never loads more videos.
        if (intent.hasExtra("islikevideo")) {
            this.videoList = Constant.likedVideoList;
            likedListButton.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        } else {
            this.videoList = Constant.videoList;
        }

        // Opens a second copy of this activity in liked mode, but only when the liked list has at
        // least one entry; with an empty list a toast is shown instead.
        likedListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constant.likedVideoList.size() > 0) {
                    activity.startActivity(new Intent(activity, MagicalLyricalShortVideoPlayer.class)
                            .putExtra("islikevideo", ""));
                } else {
                    Toast.makeText(MagicalLyricalShortVideoPlayer.this, "No Videos found", Toast.LENGTH_SHORT).show();
                }

            }
        });


        Constant.init(activity);

        recyclerView = findViewById(R.id.recycler);
        layoutManager = new ViewPagerLayoutManager(this, LinearLayout.VERTICAL);
        adapter = new VideoPagerAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        progressLayout = findViewById(R.id.progress);
        shareButton = findViewById(R.id.img_Share);
        downloadButton = findViewById(R.id.img_Download);
        whatsappButton = findViewById(R.id.img_Whatsapp);
        facebookButton = findViewById(R.id.img_Facebook);
        instagramButton = findViewById(R.id.img_Instagram);
        likeButton.setOnClickListener(new LikeToggleListener(this));
        trendButton.setOnClickListener(new TrendClickListener(this));
        popularButton.setOnClickListener(new PopularClickListener(this));
        findViewById(R.id.Tvtexttheme).setOnClickListener(new TextThemeClickListener(this));
        findViewById(R.id.theme).setOnClickListener(new ThemesClickListener(this));
        findViewById(R.id.ivGame).setOnClickListener(new AdGatedClickListener(this));
        layoutManager.setPageListener(new ShortVideoPageListener(this));

        // getIntExtra returns 0 when there is no "position" extra, so the pager then starts on the
        // first page.
        try {
            currentIndex = getIntent().getIntExtra("position", 0);
            recyclerView.scrollToPosition(currentIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initializeBannerAd();
    }

    public class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder> {

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumb;
            public VideoView video;

            public VideoViewHolder(View view) {
                super(view);
                thumb = view.findViewById(R.id.img_thumb);
                // This writes the activity-wide videoView field, so after each new holder it
                // refers to that holder's view until playCurrentVideo points it at the page that
                // plays. onPause and onResume use this field.
                videoView = view.findViewById(R.id.video_view);
                video = videoView;

            }
        }

        public VideoPagerAdapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
            // thirdText is loaded as the thumbnail image and firstText as the video URI; each bind
            // overwrites both, so a reused holder never keeps the previous item's video.
            Glide.with(activity).load(videoList.get(position).thirdText).into(holder.thumb);
            holder.video.setVideoURI(Uri.parse(videoList.get(position).firstText));
            try {
                // Reaching the last item loads the next batch, except for the liked list
                if (!intent.hasExtra("islikevideo") && position == getItemCount() - 1) {
                    loadVideos();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false));
        }

        @Override
        public int getItemCount() {
            return MagicalLyricalShortVideoPlayer.this.videoList.size();
        }
    }

    /**
     * Clears Constant.ImageBase64String before fetching. The callback ignores its flag: it always
     * rebinds videoList to Constant.videoList and redraws the whole pager.
     */
    public void loadVideos() {
        try {
            Constant.ImageBase64String = null;
            Constant.fetchVideos(new Constant.VideosCallback() {
                @Override
                public void onResult(boolean loaded) {
                    videoList = Constant.videoList;
                    adapter.notifyDataSetChanged();
                }
            }, activity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The position argument is not read; the page that plays is the one playCurrentVideo finds as
     * the RecyclerView's first child.
     */
    public static void playPageVideo(MagicalLyricalShortVideoPlayer player, int position) {
        player.playCurrentVideo();
    }

    /**
     * Needs at least one laid-out child in the RecyclerView, because getChildAt(0) is used as the
     * current page. Every call also rebinds the play, download and share buttons to listeners
     * built with this activity.
     */
    public final void playCurrentVideo() {

        playCount++;
        View itemView = recyclerView.getChildAt(0);
        final VideoView videoView = itemView.findViewById(R.id.video_view);
        this.videoView = videoView;
        final ImageView play = itemView.findViewById(R.id.img_play);
        final ImageView thumbnail = itemView.findViewById(R.id.img_thumb);
        // A one-element array passed to the info listener, giving that listener a mutable slot for
        // a MediaPlayer reference.
        final MediaPlayer[] mediaPlayerSlot = {null};

        // Every seventh video is started through a delayed task instead of directly
        if (playCount == 7) {
            // The counter is reset here, so the delay applies to calls 7, 14, 21 and so on. For
            // example, call 14 counts 1 through 7 again after this reset.
            playCount = 0;

            new Handler().postDelayed(new ShortVideoStartTask(this, videoView), 200);

        } else {
            videoView.start();
        }
        videoView.setOnPreparedListener(new ShortVideoPreparedListener(this));


        videoView.setOnInfoListener(new ShortVideoInfoListener(this, mediaPlayerSlot, thumbnail));
        play.setOnClickListener(new PlayPauseClickListener(this, videoView,  play));
        // These buttons belong to the activity layout rather than to any page, so the same buttons
        // are rebound each time a page plays.
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        shareButton.setOnClickListener(new ShareOtherListener(this));
        whatsappButton.setOnClickListener(new ShareWhatsappListener(this));
        facebookButton.setOnClickListener(new ShareFacebookListener(this));
        instagramButton.setOnClickListener(new ShareInstagramListener(this));

    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // videoView stays null until a holder has been created, so this call can throw; the
            // catch absorbs that case.
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The task reads its parameters by index, so they must stay in the order url, action, pack,
     * name. The progress view shown here is hidden again in onPostExecute.
     */
    public void downloadAndShare(String videoUrl, int action, String pack, String name) {
        Constant.getInstance().showProgress(activity);
        new DownloadVideoTask().execute(videoUrl, String.valueOf(action), pack, name);
    }

    /**
     * Returns null on success and the error otherwise; onPostExecute reports an error instead of
     * saving or sharing.
     */
    public class DownloadVideoTask extends AsyncTask<String, String, String> {
        // action "0" only saves the file, "1" shares it (to pack, if one is given)
        public String action, pack, name;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            InputStream input = null;
            FileOutputStream output = null;
            try {
                URL url = new URL(params[0]);
                this.action = params[1];
                this.pack = params[2];
                this.name = params[3];
                // This first connection is used only to read the content length; the bytes come
                // from the second connection that url.openStream opens.
                URLConnection urlconnection = url.openConnection();
                urlconnection.connect();
                // getContentLength returns -1 when the server sends no length, and then no
                // progress is published.
                int fileLength = urlconnection.getContentLength();
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                input = new BufferedInputStream(url.openStream());

                StringBuilder sb = new StringBuilder();
                sb.append(Environment.getExternalStorageDirectory());
                sb.append(File.separator);
                sb.append(getString(R.string.app_name));
                sb.append(File.separator);
                File folder = new File(sb.toString());
                // The result of mkdirs is not checked; if the folder cannot be created, the
                // FileOutputStream below throws and the error path runs.
                folder.mkdirs();
                videoFile = new File(folder, timeStamp + ".mp4");

                output = new FileOutputStream(videoFile);

                int count;
                byte[] data = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percentage of bytes read. For example, 512000 of 1024000 bytes gives 50. With
                    // no content length (-1) no percentage is shown.
                    if (fileLength > 0)
                        publishProgress("" + (int) ((total * 100) / fileLength));
                    output.write(data, 0, count);
                }

                // On success the streams are closed here; on failure the catch block closes them.
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // The streams are closed and the partial file removed, so nothing incomplete is
                // saved or shared.
                try {
                    if (output != null) {
                        output.close();
                        videoFile.delete();
                    }
                    if (input != null)
                        input.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
                // A non-null return value marks the download as failed for onPostExecute.
                return e.toString();
            }
            // null tells onPostExecute that the file is complete.
            return null;
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // values[0] holds the integer percentage as text, for example "50", which is shown as
            // "50 %".
            Constant.getInstance().progressText.setText(String.valueOf(Integer.parseInt(values[0])) + " %");
        }

        @Override
        public void onPostExecute(String error) {
            super.onPostExecute(error);

            // The progress view is hidden on both the success path and the failure path.
            Constant.getInstance().hideProgress();
            if (error != null) {
                Toast.makeText(MagicalLyricalShortVideoPlayer.this.activity, "Download failed.", Toast.LENGTH_SHORT).show();
                return;
            }

            try {


                // Asks the media scanner to index the new file, so other apps can list it.
                MediaScannerConnection.scanFile(activity, new String[]{videoFile.getAbsolutePath()}, null,
                        new MediaScanNoopListener(this));

                if (this.action.equals("0")) {
                    Toast.makeText(MagicalLyricalShortVideoPlayer.this.activity, "Image save at:" + MagicalLyricalShortVideoPlayer.this.videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (this.action.equals("1")) {

                    // An empty pack opens the system chooser for any app; otherwise sharing goes
                    // to that one package through shareToApp. pack must not be null here.
                    if (this.pack.equals("")) {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

                        sharingIntent.setType("video/mp4");

                        // The authority packageName + ".provider" has to match a FileProvider
                        // declared for the app, or getUriForFile throws and the catch below
                        // absorbs it.
                        Uri uri = FileProvider.getUriForFile(MagicalLyricalShortVideoPlayer.this.activity, getPackageName() + ".provider", new File(MagicalLyricalShortVideoPlayer.this.videoFile.getAbsolutePath()));

                        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(sharingIntent, "Share Video"));
                    } else {
                        shareToApp(pack, name);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shares the last downloaded file to one package. getPackageInfo throws NameNotFoundException
     * when the package is not installed, and then a toast asks the user to install it.
     */
    public void shareToApp(String pack, String name) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri fileUri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(videoFile.getAbsolutePath()));

        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.setType("video/mp4");

        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(pack, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            // setPackage limits the chooser to activities of the given package.
            shareIntent.setPackage(pack);
            startActivity(Intent.createChooser(shareIntent, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + name, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Like onPause, this relies on the catch when videoView is still null.
            progressLayout.setVisibility(View.VISIBLE);
            videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible page, so thumbnails and video URIs follow the new
     * order.
     */
    public void shuffleVideos() {
        Collections.shuffle(videoList);
        adapter.notifyDataSetChanged();

    }

    /**
     * finish removes this pager from the back stack, so Back from the video list does not return
     * to it.
     */
    public void openVideoList() {
        startActivity(new Intent(MagicalLyricalShortVideoPlayer.this, MagicalLyricalVideoList.class));
        finish();
    }

    private void initializeBannerAd() {
        final LinearLayout bannerLayout = findViewById(R.id.llBanner);
        // Old views are cleared before the callback adds the new banner, so only one banner is
        // shown.
        bannerLayout.removeAllViews();
        MoPubBannerManager.getInstance().loadBannerAd(this, new MoPubBannerManager.BannerCallback() {
            @Override
            public void onBannerReady(View bannerView) {
                bannerLayout.addView(bannerView);
            }
        });
    }

}
