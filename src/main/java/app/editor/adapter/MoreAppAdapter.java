/*
 * Lists Channel entries as cards with a name and a Glide-loaded logo, and gives each card a
 * MoreAppClickListener that opens the channel's URL. Card backgrounds cycle through three colour
 * resources by position. getItemCount treats a null list as empty.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.R;

import app.model.Channel;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Channel> items;

    public MoreAppAdapter(Context context, ArrayList<Channel> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null items list gives zero rows, so onBindViewHolder, which reads items directly, is
        // never reached in that case.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewParent, int viewType) {
        return new MoreAppHolder(LayoutInflater.from(viewParent.getContext()).inflate(R.layout.row_more_app, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Channel channel = this.items.get(position);
        ((MoreAppHolder) holder).titleText.setText(channel.getName());
        ((MoreAppHolder) holder).titleText.setSelected(true);
        Glide.with(this.context).load(channel.getLogo()).placeholder(R.drawable.ic_placeholder).into(((MoreAppHolder) holder).iconImage);
        ((MoreAppHolder) holder).cardView.setOnClickListener(new MoreAppClickListener(this, position));
        // Positions repeat the three colours in order: position 4 gives 4 % 3 = 1, so Cart2, while
        // positions 0, 3 and 6 take Cart1.
        switch (position % 3) {
            case 0:
                ((MoreAppHolder) holder).cardView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.Cart1));
                return;
            case 1:
                ((MoreAppHolder) holder).cardView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.Cart2));
                return;
            case 2:
                ((MoreAppHolder) holder).cardView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.Cart3));
                return;
            // Positions are never negative, so the remainder is 0, 1 or 2 and this branch does
            // nothing in practice.
            default:
                return;
        }
    }

    public class MoreAppHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView iconImage;
        public TextView titleText;

        public MoreAppHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.tvName);
            this.iconImage = view.findViewById(R.id.ivSingerName);
            this.cardView = view.findViewById(R.id.cvMain);
        }
    }
}
