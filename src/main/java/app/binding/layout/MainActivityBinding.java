package app.binding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_main: the app bar with the home content, included from app_bar_home.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ActivityHomeBaseBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    setContainedBinding(this.content);
  }
  public final ActivityHomeBaseBinding content;
}
