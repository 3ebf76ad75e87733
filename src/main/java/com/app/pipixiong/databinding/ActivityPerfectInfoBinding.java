/*
 * Provides typed fields for eight views of the activity_perfect_info layout under a LinearLayout
 * root: an EditText, a CircleImageView, a LinearLayout, a RelativeLayout, two RadioButtons and two
 * TextViews. inflate creates the layout and passes its root to bind, which resolves every view by
 * ID. bind calls the private constructor only when all eight are found, so no instance ever holds
 * a null field.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class ActivityPerfectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout layChooseAge;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioWoman;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBind;

  /**
   * Reached only from bind, after each argument has been checked. The two RadioButton and two
   * TextView parameters must stay in the order bind passes them, or fields would point at the
   * wrong views without any compile error.
   */
  private ActivityPerfectInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout layChooseAge,
      @NonNull RelativeLayout layHeader, @NonNull RadioButton radioMan,
      @NonNull RadioButton radioWoman, @NonNull TextView tvAge, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.ivHeader = ivHeader;
    this.layChooseAge = layChooseAge;
    this.layHeader = layHeader;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
    this.tvAge = tvAge;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies LayoutParams during inflation, and attaching happens
   * through addView. A null parent with attachToParent true throws NullPointerException there.
   */
  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so the first null result breaks out with id
    // naming that view, and later views are not looked up.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lay_choose_age;
      LinearLayout layChooseAge = rootView.findViewById(id);
      if (layChooseAge == null) {
        break missingId;
      }

      id = R.id.lay_header;
      RelativeLayout layHeader = rootView.findViewById(id);
      if (layHeader == null) {
        break missingId;
      }

      // The two RadioButtons are fetched independently; nothing in this class links their checked
      // states.
      id = R.id.radio_man;
      RadioButton radioMan = rootView.findViewById(id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radio_woman;
      RadioButton radioWoman = rootView.findViewById(id);
      if (radioWoman == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all eight views exist, so a wrong root class shows
      // up as ClassCastException.
      return new ActivityPerfectInfoBinding((LinearLayout) rootView, edtName, ivHeader,
          layChooseAge, layHeader, radioMan, radioWoman, tvAge, tvBind);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
