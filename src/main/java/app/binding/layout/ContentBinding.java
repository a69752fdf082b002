/*
 * Abstract base for the home content layout: subclasses find the views and pass them in, and the
 * constructor stores them and registers the no-internet include as a child binding.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of content_home: the refreshable template list, its progress bar and the included
 * no-internet view.
 */
public abstract class ContentBinding extends ViewDataBinding {
  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LayoutNoInternetBaseBinding noInternetLayout
    , ProgressBar progressBar
    , RecyclerView recyclerView
    , SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    // Registering here gives every subclass the child link; it runs after the field is set,
    // because the call reads this.noInternetLayout.
    setContainedBinding(this.noInternetLayout);
  }
  public final LayoutNoInternetBaseBinding noInternetLayout;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefresh;
}
