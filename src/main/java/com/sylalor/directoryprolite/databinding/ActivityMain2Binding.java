/*
 * Binds the activity_main2 layout, whose root is a DrawerLayout, to typed references for a bottom
 * navigation bar, a fragment container, a navigation view, a ConstraintLayout and a toolbar. The
 * inflate overloads load the layout and pass its root to bind. bind looks up each required child
 * by id in a fixed order and throws NullPointerException naming the first one it cannot find. A
 * bound object's fields never change, and getRoot and drawerLayout return the same root view.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.sylalor.directoryprolite.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ConstraintLayout staffHomeContainer;

  @NonNull
  public final MaterialToolbar toolbarMain;

  /**
   * Private, and called only from bind after all five child lookups have succeeded, so a
   * constructed binding has every field set.
   */
  private ActivityMain2Binding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView navHostFragment, @NonNull NavigationView navView,
      @NonNull ConstraintLayout staffHomeContainer, @NonNull MaterialToolbar toolbarMain) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.drawerLayout = drawerLayout;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.staffHomeContainer = staffHomeContainer;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses parent only to build layout params for the root and
    // returns that root; with true it would return parent, and bind would then receive the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. For example, if nav_view is absent, id is R.id.nav_view when control reaches the
    // exception below.
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // The root doubles as the drawer; this cast throws ClassCastException if bind is given a
      // view that is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.staffHomeContainer;
      ConstraintLayout staffHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (staffHomeContainer == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      MaterialToolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      return new ActivityMain2Binding((DrawerLayout) rootView, bottomNavView, drawerLayout,
          navHostFragment, navView, staffHomeContainer, toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
