/*
 * Binds the views of the topic_publish layout into one object with a typed field for each of
 * thirteen child views: four EditTexts, three LinearLayouts and six TextViews. inflate inflates
 * the layout and forwards its root to bind. bind finds each view by ID and builds the binding only
 * if none is missing. A missing view raises a NullPointerException naming its resource entry, so a
 * layout and binding that disagree fail as soon as the binding is made, not at a later use of a
 * field.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class TopicPublishBinding implements ViewBinding {
  /**
   * Always the view given to bind, cast to LinearLayout; getRoot hands back this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout laySex;

  @NonNull
  public final LinearLayout llTopicType;

  @NonNull
  public final LinearLayout llYhq;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTitle;

  @NonNull
  public final TextView tvYhq;

  private TopicPublishBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPrice, @NonNull EditText etTime, @NonNull EditText etTitle,
      @NonNull LinearLayout laySex, @NonNull LinearLayout llTopicType, @NonNull LinearLayout llYhq,
      @NonNull TextView tvBind, @NonNull TextView tvGameType, @NonNull TextView tvSex,
      @NonNull TextView tvUnit, @NonNull TextView tvUnitTitle, @NonNull TextView tvYhq) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPrice = etPrice;
    this.etTime = etTime;
    this.etTitle = etTitle;
    this.laySex = laySex;
    this.llTopicType = llTopicType;
    this.llYhq = llYhq;
    this.tvBind = tvBind;
    this.tvGameType = tvGameType;
    this.tvSex = tvSex;
    this.tvUnit = tvUnit;
    this.tvUnitTitle = tvUnitTitle;
    this.tvYhq = tvYhq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false yields the new root itself, with layout
    // params taken from the parent, instead of the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.topic_publish, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicPublishBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always holds the ID of the most recent lookup attempt.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path after it, so
    // there is one throw for all thirteen checks.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      // Example: if et_content, et_price and et_time resolve but et_title does not, id is
      // R.id.et_title when the break happens. lay_sex and every later ID are never looked up, and
      // the message names et_title.
      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.lay_sex;
      LinearLayout laySex = rootView.findViewById(id);
      if (laySex == null) {
        break missingId;
      }

      id = R.id.ll_topic_type;
      LinearLayout llTopicType = rootView.findViewById(id);
      if (llTopicType == null) {
        break missingId;
      }

      id = R.id.ll_yhq;
      LinearLayout llYhq = rootView.findViewById(id);
      if (llYhq == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      TextView tvUnitTitle = rootView.findViewById(id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      id = R.id.tv_yhq;
      TextView tvYhq = rootView.findViewById(id);
      if (tvYhq == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another view type fails here even
      // though every child was found.
      return new TopicPublishBinding((LinearLayout) rootView, etContent, etPrice, etTime, etTitle,
          laySex, llTopicType, llYhq, tvBind, tvGameType, tvSex, tvUnit, tvUnitTitle, tvYhq);
    }
    // Reached only through a break, with id naming the failed lookup. getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
