package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaImageAdapter;

/**
 * Abstract base for dua_dash_board_fragment: sixteen required views plus one bindable variable,
 * adapter.
 */
public abstract class DuaDashBoardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookmarkCount;

  @NonNull
  public final ShapeableImageView bottomCurve;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final CardView cardBookmark;

  @NonNull
  public final CardView cardFavourites;

  @NonNull
  public final AppCompatImageView duaImage;

  @NonNull
  public final RecyclerView duaList;

  @NonNull
  public final AppCompatTextView duaName;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so visibility set on
   * those views one by one can be overridden by the group.
   */
  @NonNull
  public final Group groupSearch;

  @NonNull
  public final AppCompatImageView noItemImage;

  @NonNull
  public final AppCompatTextView noItemText;

  @NonNull
  public final AppCompatEditText searchDua;

  @NonNull
  public final RelativeLayout serverItems;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout toolbarDua;

  /**
   * Backing field for the adapter variable; it stays null until setAdapter stores a value.
   */
  @Bindable
  protected DuaImageAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected DuaDashBoardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookmarkCount, ShapeableImageView bottomCurve, LinearLayout card1,
      CardView cardBookmark, CardView cardFavourites, AppCompatImageView duaImage,
      RecyclerView duaList, AppCompatTextView duaName, Group groupSearch,
      AppCompatImageView noItemImage, AppCompatTextView noItemText, AppCompatEditText searchDua,
      RelativeLayout serverItems, AppCompatTextView subTitle, SwipeRefreshLayout swipeRefresh,
      LinearLayout toolbarDua) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkCount = bookmarkCount;
    this.bottomCurve = bottomCurve;
    this.card1 = card1;
    this.cardBookmark = cardBookmark;
    this.cardFavourites = cardFavourites;
    this.duaImage = duaImage;
    this.duaList = duaList;
    this.duaName = duaName;
    this.groupSearch = groupSearch;
    this.noItemImage = noItemImage;
    this.noItemText = noItemText;
    this.searchDua = searchDua;
    this.serverItems = serverItems;
    this.subTitle = subTitle;
    this.swipeRefresh = swipeRefresh;
    this.toolbarDua = toolbarDua;
  }

  /**
   * Implementations must store the value in mAdapter, because getAdapter reads only that field.
   * Passing null clears it.
   */
  public abstract void setAdapter(@Nullable DuaImageAdapter Adapter);

  @Nullable
  public DuaImageAdapter getAdapter() {
    // Returns null before any setAdapter call, or after setAdapter(null).
    return mAdapter;
  }

  @NonNull
  public static DuaDashBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the auto-generated inflate.
   *
   * <p>This method is deprecated. This is used by the DataBinding library to inflate the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent view that the inflated view will be attached to.
   * @param attachToRoot Whether the inflated view should be attached to the root view.
   * @param component The DataBindingComponent used by the DataBinding library.
   *
   * @return The inflated DuaDashBoardFragmentBinding.
   */
  @Deprecated
  @NonNull
  public static DuaDashBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<DuaDashBoardFragmentBinding>inflateInternal(inflater, R.layout.dua_dash_board_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DuaDashBoardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from XML are not applied until it is
    // added with params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the auto-generated inflate.
   *
   * <p>This method is deprecated. This is used by the DataBinding library to inflate the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent used by the DataBinding library.
   *
   * @return The inflated DuaDashBoardFragmentBinding.
   */
  @Deprecated
  @NonNull
  public static DuaDashBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DuaDashBoardFragmentBinding>inflateInternal(inflater, R.layout.dua_dash_board_fragment, null, false, component);
  }

  public static DuaDashBoardFragmentBinding bind(@NonNull View view) {
    // Non-deprecated entry point; it supplies the default component the same way the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the auto-generated bind.
   *
   * <p>This method is deprecated. This is used by the DataBinding library to bind the layout.
   *
   * @param view The view that you want to bind to this layout.
   * @param component The DataBindingComponent used by the DataBinding library.
   *
   * @return The bound DuaDashBoardFragmentBinding.
   */
  @Deprecated
  public static DuaDashBoardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dua_dash_board_fragment layout, because the binding
    // is looked up by that layout id.
    return (DuaDashBoardFragmentBinding)bind(component, view, R.layout.dua_dash_board_fragment);
  }
}
