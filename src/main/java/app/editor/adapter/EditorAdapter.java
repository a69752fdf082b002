/*
 * Lists editor tools as rows with an icon and label from IconItem, and marks as the current tab
 * the row that matches the static MagicalLyricalActivityStoryEditor.menuState. The host Activity
 * must implement EditorCallback. Each row's click goes through EditorItemClickListener, which
 * tells that callback, updates menuState and rebinds every row.
 */
package app.editor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryEditor;
import com.evrotix.lyricalvideostatusmaker.R;

import app.model.IconItem;

import java.util.ArrayList;

public class EditorAdapter extends RecyclerView.Adapter {

    public int itemCount = 0;
    public EditorCallback callback;
    public LayoutInflater inflater;
    public ArrayList<IconItem> items;

    public EditorAdapter(Activity activity, ArrayList<IconItem> items) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        // The count is taken once here, so items added to the list afterwards are not reflected in
        // getItemCount.
        itemCount = items.size();
        try {
            callback = (EditorCallback) activity;
        } catch (ClassCastException e) {
            // A host that does not implement EditorCallback fails at construction rather than on
            // the first tap.
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((EditorHolder) holder).iconView.setImageResource(this.items.get(position).getId());
        ((EditorHolder) holder).labelText.setText(this.items.get(position).getName());
        ((EditorHolder) holder).eventLayout.setOnClickListener(new EditorItemClickListener(this, position));
        // menuState is one-based while positions are zero-based: with menuState 3 only the row at
        // position 2 shows its tab text, and any menuState below 1 shows none.
        EditorHolder.getTabText((EditorHolder) holder).setVisibility((position + 1) == MagicalLyricalActivityStoryEditor.menuState ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = this.inflater.inflate(R.layout.listitem_editor, parent, false);
        return new EditorHolder(v, null);
    }

    /**
     * Implemented by the host Activity; it receives the zero-based position of the tapped row
     * before menuState changes.
     */
    public interface EditorCallback {
        void onTabSelected(int position);
    }

    public class EditorHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public RelativeLayout eventLayout;
        public TextView labelText;
        public TextView tabText;

        public EditorHolder(View view, EditorItemClickListener editorItemClickListener) {
            super(view);
            this.iconView = view.findViewById(R.id.imgFun);
            this.labelText = view.findViewById(R.id.tvFunName);
            this.tabText = view.findViewById(R.id.tvtab);
            this.eventLayout = view.findViewById(R.id.rlevent);
        }

        public static TextView getTabText(EditorHolder editorHolder) {
            return editorHolder.tabText;
        }
    }
}
