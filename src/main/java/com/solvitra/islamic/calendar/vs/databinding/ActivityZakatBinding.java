/*
 * Binds the zakat screen layout into one object: six EditText inputs, a LinearLayout held as
 * btnCalculate, two total TextViews, and title and row containers, each a final field. inflate
 * builds the tree and hands its root to bind. bind resolves all eighteen children in a fixed order
 * and throws on the first absent one, so no partial object is ever returned. The object holds
 * references only; reading inputs or showing totals is left to whoever holds it.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

/**
 * Every field is filled by bind after a null check, so none of them is null once an instance
 * exists.
 */
public final class ActivityZakatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as a LinearLayout, not a Button, so a click listener goes on this container view.
   */
  @NonNull
  public final LinearLayout btnCalculate;

  @NonNull
  public final EditText etBusinessCash;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final EditText etGS;

  @NonNull
  public final EditText etOtherAsset;

  @NonNull
  public final EditText etOtherSaving;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  /**
   * tvTotalAssets and tvTotalZakat are plain TextViews; this class sets no text on them.
   */
  @NonNull
  public final TextView tvTotalAssets;

  @NonNull
  public final TextView tvTotalZakat;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final ImageView zakatImgInfo;

  /**
   * Private; parameters follow the lookup order in bind, root first, and map one-to-one onto the
   * fields.
   */
  private ActivityZakatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout btnCalculate, @NonNull EditText etBusinessCash,
      @NonNull EditText etCash, @NonNull EditText etGS, @NonNull EditText etOtherAsset,
      @NonNull EditText etOtherSaving, @NonNull EditText etStock,
      @NonNull RelativeLayout layTitle, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull TextView tvTotalAssets, @NonNull TextView tvTotalZakat,
      @NonNull TextView txtSetting, @NonNull ImageView zakatImgInfo) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnCalculate = btnCalculate;
    this.etBusinessCash = etBusinessCash;
    this.etCash = etCash;
    this.etGS = etGS;
    this.etOtherAsset = etOtherAsset;
    this.etOtherSaving = etOtherSaving;
    this.etStock = etStock;
    this.layTitle = layTitle;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.tvTotalAssets = tvTotalAssets;
    this.tvTotalZakat = tvTotalZakat;
    this.txtSetting = txtSetting;
    this.zakatImgInfo = zakatImgInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZakatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZakatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView attaches
    // instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_zakat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZakatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The success path returns inside this block, so the code after it runs only after a break for
    // a missing view.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnCalculate;
      LinearLayout btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      // The six EditText lookups run in this order: etBusinessCash, etCash, etGS, etOtherAsset,
      // etOtherSaving, etStock. The first absent one is the one reported.
      id = R.id.etBusinessCash;
      EditText etBusinessCash = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessCash == null) {
        break missingId;
      }

      id = R.id.etCash;
      EditText etCash = ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.etGS;
      EditText etGS = ViewBindings.findChildViewById(rootView, id);
      if (etGS == null) {
        break missingId;
      }

      id = R.id.etOtherAsset;
      EditText etOtherAsset = ViewBindings.findChildViewById(rootView, id);
      if (etOtherAsset == null) {
        break missingId;
      }

      id = R.id.etOtherSaving;
      EditText etOtherSaving = ViewBindings.findChildViewById(rootView, id);
      if (etOtherSaving == null) {
        break missingId;
      }

      id = R.id.etStock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.lay_title;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      // ll_1 to ll_5 are checked one by one. With ll_3 absent, ll_1 and ll_2 are found, id is
      // R.id.ll_3 at the break, and later IDs are never tried.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.tvTotalAssets;
      TextView tvTotalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssets == null) {
        break missingId;
      }

      id = R.id.tvTotalZakat;
      TextView tvTotalZakat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalZakat == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.zakat_img_info;
      ImageView zakatImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (zakatImgInfo == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a top element that is not a RelativeLayout throws
      // ClassCastException here, only after every child was found.
      return new ActivityZakatBinding((RelativeLayout) rootView, backBtn, btnCalculate,
          etBusinessCash, etCash, etGS, etOtherAsset, etOtherSaving, etStock, layTitle, ll1, ll2,
          ll3, ll4, ll5, tvTotalAssets, tvTotalZakat, txtSetting, zakatImgInfo);
    }
    // getResourceName gives the failed ID's full package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
