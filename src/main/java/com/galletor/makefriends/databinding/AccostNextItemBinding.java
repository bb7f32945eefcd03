/*
 * Gives typed access to seven child views of one inflated layout, and takes every ID and the
 * layout from the single imported R class. inflate builds the tree and passes it to bind. bind
 * looks up each ID in order and stops at the first miss; otherwise it constructs the binding
 * through the private constructor. A returned instance therefore has every field set.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuicallkit.R;

public final class AccostNextItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countEdit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final ConstraintLayout textCon;

  @NonNull
  public final TextView title1;

  private AccostNextItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countEdit,
      @NonNull EditText editText, @NonNull LinearLayout lineTop, @NonNull ConstraintLayout mainCon,
      @NonNull TextView nextStep, @NonNull ConstraintLayout textCon, @NonNull TextView title1) {
    this.rootView = rootView;
    this.countEdit = countEdit;
    this.editText = editText;
    this.lineTop = lineTop;
    this.mainCon = mainCon;
    this.nextStep = nextStep;
    this.textCon = textCon;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccostNextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and keeps no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccostNextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accost_next_item, parent, false);
    // Inflation above never attaches, so the root is added exactly once. With a null parent,
    // attachToParent true would call addView on null, so a container is required for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccostNextItemBinding bind(@NonNull View rootView) {
    // After a break, this still holds the ID that failed, which is what the error message reports.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one is
      // reported, here countEdit.
      id = R.id.countEdit;
      TextView countEdit = rootView.findViewById(id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.main_con;
      ConstraintLayout mainCon = rootView.findViewById(id);
      if (mainCon == null) {
        break missingId;
      }

      id = R.id.nextStep;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.textCon;
      ConstraintLayout textCon = rootView.findViewById(id);
      if (textCon == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      // mainCon and textCon are separate children found by ID; only the root itself goes through
      // this cast.
      return new AccostNextItemBinding((ConstraintLayout) rootView, countEdit, editText, lineTop,
          mainCon, nextStep, textCon, title1);
    }
    // getResourceName turns the integer ID back into its package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
