/*
 * Wraps the list dialog layout. inflate builds R.layout.list_dialog, and bind collects an image,
 * three RelativeLayout containers, a progress bar, a RecyclerView and an EditText into one holder
 * along with the root RelativeLayout. rlPopup is the root itself rather than a looked-up child.
 * When bind returns, every child it searched for was found; otherwise it throws and names the
 * first id that was absent.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class ListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relVisitedContinents;

  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final EditText searchEdit;

  private ListDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull RelativeLayout llTitle, @NonNull RelativeLayout mainRl,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relVisitedContinents,
      @NonNull RelativeLayout rlPopup, @NonNull RecyclerView rvCities,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.llTitle = llTitle;
    this.mainRl = mainRl;
    this.progressBar = progressBar;
    this.relVisitedContinents = relVisitedContinents;
    this.rlPopup = rlPopup;
    this.rvCities = rvCities;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and is inflated without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Searched in the order img_cancel, ll_title, main_rl, progressBar, rel_visited_continents,
    // rv_cities, search_edit. The first null ends the block, so a layout missing both main_rl and
    // search_edit reports only main_rl.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.main_rl;
      RelativeLayout mainRl = ViewBindings.findChildViewById(rootView, id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rel_visited_continents;
      RelativeLayout relVisitedContinents = ViewBindings.findChildViewById(rootView, id);
      if (relVisitedContinents == null) {
        break missingId;
      }

      // rlPopup aliases the root, so it needs no lookup and cannot be the reported id. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlPopup = (RelativeLayout) rootView;

      id = R.id.rv_cities;
      // The generic lookup takes its type from the assignment target. A view of another class
      // under this id would throw ClassCastException rather than the missing-view error.
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new ListDialogBinding((RelativeLayout) rootView, imgCancel, llTitle, mainRl,
          progressBar, relVisitedContinents, rlPopup, rvCities, searchEdit);
    }
    // The message uses the resource name rather than the raw integer, so the failing entry can be
    // read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
