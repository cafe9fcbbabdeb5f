/*
 * Gives typed access to the five required views of the activity_home layout, whose root is a
 * DrawerLayout. inflate inflates detached, optionally adds the root to the given parent, and
 * passes it to bind. bind finds each view by id in order, and the first one it cannot find ends
 * the search with a NullPointerException naming that id. Every returned instance therefore holds
 * five non-null views plus the root.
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

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ConstraintLayout staffHomeContainer;

  @NonNull
  public final MaterialToolbar toolbarMain;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull FragmentContainerView navHostFragment,
      @NonNull NavigationView navView, @NonNull ConstraintLayout staffHomeContainer,
      @NonNull MaterialToolbar toolbarMain) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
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
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the DrawerLayout root rather than the parent, which
    // the cast in bind relies on. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order, and id always holds the id being checked. If nav_view is
    // missing, the exception names nav_view, and staffHomeContainer and toolbarMain are never
    // searched.
    missingId: {
      id = R.id.bottomNavView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so a root carrying this id would not match.
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the inflated root is not a DrawerLayout.
      return new ActivityHomeBinding((DrawerLayout) rootView, bottomNavView, navHostFragment,
          navView, staffHomeContainer, toolbarMain);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
