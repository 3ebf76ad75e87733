/*
 * Binds the create-room layout, whose root is a RelativeLayout, and holds two EditTexts, two image
 * views, four LinearLayouts, a RecyclerView and two TextViews. bind looks the views up by id and
 * hands them to a private constructor, so every public field is non-null and fixed once the
 * binding is built. Both inflate overloads lead into bind. The single-argument overload inflates a
 * detached view, while the three-argument overload can attach the result to a parent after
 * inflating.
 */
package com.app.pipixiong.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundedimageview.RoundedImageView;

public final class ActivityCreateRoomLayoutBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout so that getRoot returns it without a cast; bind casts the
   * passed view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText edtAnnouncement;

  @NonNull
  public final EditText edtRoomName;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final RoundedImageView ivRoomIcon;

  @NonNull
  public final LinearLayout layBlackList;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layManager;

  @NonNull
  public final LinearLayout laySeatNum;

  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final TextView tvSeatNum;

  /**
   * The constructor takes eleven views plus the root, and the argument order in bind must match
   * it. Four adjacent parameters are LinearLayouts, so swapping two of them would still compile
   * but would bind the wrong views.
   */
  private ActivityCreateRoomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCommit, @NonNull EditText edtAnnouncement,
      @NonNull EditText edtRoomName, @NonNull ImageView icRight,
      @NonNull RoundedImageView ivRoomIcon, @NonNull LinearLayout layBlackList,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout layManager,
      @NonNull LinearLayout laySeatNum, @NonNull RecyclerView rvManager,
      @NonNull TextView tvSeatNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.edtAnnouncement = edtAnnouncement;
    this.edtRoomName = edtRoomName;
    this.icRight = icRight;
    this.ivRoomIcon = ivRoomIcon;
    this.layBlackList = layBlackList;
    this.layBottom = layBottom;
    this.layManager = layManager;
    this.laySeatNum = laySeatNum;
    this.rvManager = rvManager;
    this.tvSeatNum = tvSeatNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_create_room_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true; otherwise the call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRoomLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run from btn_commit to tv_seat_num, and only the first missing id is reported. For
    // example, if both lay_manager and rv_manager are absent, the checks stop at lay_manager and
    // the message names only that view.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edt_announcement;
      EditText edtAnnouncement = rootView.findViewById(id);
      if (edtAnnouncement == null) {
        break missingId;
      }

      id = R.id.edt_room_name;
      EditText edtRoomName = rootView.findViewById(id);
      if (edtRoomName == null) {
        break missingId;
      }

      id = R.id.ic_right;
      ImageView icRight = rootView.findViewById(id);
      if (icRight == null) {
        break missingId;
      }

      id = R.id.iv_room_icon;
      RoundedImageView ivRoomIcon = rootView.findViewById(id);
      if (ivRoomIcon == null) {
        break missingId;
      }

      id = R.id.lay_black_list;
      LinearLayout layBlackList = rootView.findViewById(id);
      if (layBlackList == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_manager;
      LinearLayout layManager = rootView.findViewById(id);
      if (layManager == null) {
        break missingId;
      }

      id = R.id.lay_seat_num;
      LinearLayout laySeatNum = rootView.findViewById(id);
      if (laySeatNum == null) {
        break missingId;
      }

      id = R.id.rv_manager;
      RecyclerView rvManager = rootView.findViewById(id);
      if (rvManager == null) {
        break missingId;
      }

      id = R.id.tv_seat_num;
      TextView tvSeatNum = rootView.findViewById(id);
      if (tvSeatNum == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the passed view is of another
      // type.
      return new ActivityCreateRoomLayoutBinding((RelativeLayout) rootView, btnCommit,
          edtAnnouncement, edtRoomName, icRight, ivRoomIcon, layBlackList, layBottom, layManager,
          laySeatNum, rvManager, tvSeatNum);
    }
    // The message carries the full resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
