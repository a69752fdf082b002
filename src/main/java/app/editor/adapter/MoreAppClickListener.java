/*
 * Opens the tapped channel's URL with an ACTION_VIEW intent from the adapter's context, using the
 * position fixed at bind time. A null or empty URL does nothing, and when no app can handle the
 * link a short toast is shown instead of the app crashing.
 */
package app.editor.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class MoreAppClickListener implements View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final int position;


    public MoreAppClickListener(MoreAppAdapter moreAppAdapter, int position) {
        this.adapter = moreAppAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String url = this.adapter.items.get(this.position).getUrl();
        if (url != null && !url.equalsIgnoreCase("")) {
            try {
                this.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.adapter.items.get(this.position).getUrl())));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.adapter.context, "No app found to open this link", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
