/*
 * Abstract base that holds the game list screen's four views as final fields, set once by the
 * constructor; a subclass finds the views and passes them in.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_game_list: back button, title, ad button and the list.
 */
public abstract class ActivityGameListBaseBinding extends ViewDataBinding {
  public ActivityGameListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView backButton
    , RecyclerView recyclerView
    , ImageView showAdButton
    , TextView titleText) {
    // The parent is built first and the fields are assigned after it, so a subclass must pass
    // views it has already found in the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.showAdButton = showAdButton;
    this.titleText = titleText;
  }
  public final ImageView backButton;
  public final RecyclerView recyclerView;
  public final ImageView showAdButton;
  public final TextView titleText;
}
