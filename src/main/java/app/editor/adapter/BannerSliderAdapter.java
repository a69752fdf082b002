/*
 * Shows each AppInfo as a page of a looping pager: inflateView builds a page from row_silder, and
 * bindView loads the entry's banner through Glide and makes a tap open its URL. The constructor
 * hands the list and the isInfinite flag to LoopingPagerAdapter and also keeps its own reference
 * to the list, which bindView and the click handler read by position.
 */
package app.editor.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.R;

import app.model.AppInfo;

import java.util.ArrayList;

public class BannerSliderAdapter extends LoopingPagerAdapter<AppInfo> {
    public Context context;
    public ArrayList<AppInfo> items;

    public BannerSliderAdapter(Context context, ArrayList<AppInfo> arrayList, boolean isInfinite) {
        super(context, arrayList, isInfinite);
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public View inflateView(int viewType, ViewGroup viewGroup, int listPosition) {
        return LayoutInflater.from(this.context).inflate(R.layout.row_silder, null);
    }

    @Override
    public void bindView(View view, final int position, int viewType) {
        ImageView imageView = view.findViewById(R.id.ivBannner);
        Glide.with(this.context).load(this.items.get(position).getBanner()).placeholder(R.drawable.ic_placeholder).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = BannerSliderAdapter.this.items.get(position).getUrl();
                // A null or empty URL makes the tap do nothing; otherwise ACTION_VIEW lets the
                // system choose an app for the link.
                if (url != null && !url.equalsIgnoreCase("")) {
                    try {
                        BannerSliderAdapter.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BannerSliderAdapter.this.items.get(position).getUrl())));
                    } catch (ActivityNotFoundException e) {
                        // When no installed app handles the URI, startActivity throws
                        // ActivityNotFoundException and a short toast is shown instead of the app
                        // crashing.
                        Toast.makeText(BannerSliderAdapter.this.context, "No app found to open this link", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
