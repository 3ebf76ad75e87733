/*
 * Holds typed references to the views of the base_audio_ui layout, so callers reach them as fields
 * instead of repeating lookups. Instances come only from inflate or bind. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up each required id under that root
 * in a fixed order and passes every result to the private constructor. Lookup stops at the first
 * id that yields no view and throws with that id's resource name, so a binding that exists has
 * every field set. One field is itself a nested binding for an included layout, and the root
 * RelativeLayout is exposed twice, through getRoot and rlBaseAudioUi.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.business.session.emoji.EmoticonPickerView;
import com.app.widget.misc.CircleImageView;
import com.app.widget.misc.RatioRoundImageView;
import com.app.widget.roundwidget.HnUIRoundButton;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements the ViewBinding contract, whose only member here is getRoot. The class is final and
 * its constructor private, so instances come only from the static factories below. Every field is
 * final, so a binding points at one view tree for its whole life, and inflating again yields a new
 * binding over new views.
 */
public final class BaseAudioUiBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree. bind casts the root it is given to RelativeLayout, so a
   * layout whose top element is some other type fails with a ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityView;

  @NonNull
  public final TextView anchorLikeNum;

  @NonNull
  public final HnUIRoundLinearLayout anchorLikeView;

  /**
   * One of three SVGAImageView fields, with jueweiSvgaImageview and mSVGAKninghtood; each comes
   * from the SVGA player library and is required by bind like any plain view.
   */
  @NonNull
  public final SVGAImageView anchorSvgaImageview;

  @NonNull
  public final ImageView anchorVolumeImageview;

  @NonNull
  public final LinearLayout bottomRightLayout;

  @NonNull
  public final HnUIRoundButton btnAttention;

  @NonNull
  public final HnUIRoundLinearLayout btnMenu;

  @NonNull
  public final HnUIRoundLinearLayout btnMessage;

  @NonNull
  public final HnUIRoundLinearLayout btnMicrophone;

  @NonNull
  public final HnUIRoundLinearLayout btnVoice;

  @NonNull
  public final TextView chatroomShowUserMsgTextview;

  @NonNull
  public final LinearLayout chatroomShowUserMsgView;

  /**
   * Typed as TextView, so the layout may hold a TextView or any subclass of it, an EditText
   * included, and only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView edtInputText;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final ImageView gameWebviewEnterView;

  /**
   * Not a View but the binding of an included layout. bind finds the include's root by id and
   * wraps it with RoomGameWebviewLayoutBinding.bind, so the views inside the include are reached
   * through that object's own fields rather than through fields here.
   */
  @NonNull
  public final RoomGameWebviewLayoutBinding gameWebviewLayout;

  @NonNull
  public final CircleImageView ivAnchor;

  /**
   * Typed as RelativeLayout, as is ivClose, so the lookup in bind assigns to that type and the
   * matching layout element must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RelativeLayout ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivRoomPk;

  @NonNull
  public final ImageView ivRoomVolume;

  @NonNull
  public final ImageView ivTopicLevel;

  @NonNull
  public final ImageView ivTopicSex;

  @NonNull
  public final CircleImageView ivTopicUserHeader;

  @NonNull
  public final RelativeLayout ivTopicUserHeaderLayout;

  @NonNull
  public final CircleImageView jueweiHeadImageview;

  @NonNull
  public final RelativeLayout jueweiLayout;

  @NonNull
  public final TextView jueweiNicknameTextview;

  @NonNull
  public final TextView jueweiNobilityTextview;

  @NonNull
  public final SVGAImageView jueweiSvgaImageview;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final RelativeLayout layBroadcastTop;

  @NonNull
  public final LinearLayout layMultiSeat;

  @NonNull
  public final HnUIRoundLinearLayout layNote;

  @NonNull
  public final LinearLayout layRoomTop;

  @NonNull
  public final RelativeLayout layTopic;

  @NonNull
  public final LinearLayout layTopicInfo;

  @NonNull
  public final LinearLayout layTopicSex;

  @NonNull
  public final LinearLayout layTopicUserInfo;

  @NonNull
  public final SVGAImageView mSVGAKninghtood;

  /**
   * Both this and seatGridview are RecyclerView instances, so their content and arrangement go
   * through RecyclerView APIs such as an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rcyChatMessageList;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * can never take the missing-view path.
   */
  @NonNull
  public final RelativeLayout rlBaseAudioUi;

  @NonNull
  public final ImageView roomBgImageview;

  /**
   * Held as a RecyclerView, not a GridView; the lookup in bind assigns to RecyclerView, so the
   * layout element must be one or a subclass.
   */
  @NonNull
  public final RecyclerView seatGridview;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRoomCharmValue;

  /**
   * Holds a RatioRoundImageView, not a TextView, so text methods do not apply to it.
   */
  @NonNull
  public final RatioRoundImageView tvRoomImage;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvTopicAge;

  @NonNull
  public final TextView tvTopicMsgContent;

  @NonNull
  public final TextView tvTopicUserName;

  @NonNull
  public final RelativeLayout userOnlineCountsLayout;

  @NonNull
  public final TextView userOnlineCountsTextview;

  /**
   * First of three parallel slots numbered 1 to 3. Each slot has a CircleImageView, a
   * RelativeLayout and a TextView with the same suffix, and bind requires all nine plus the
   * enclosing userOnlineLayout.
   */
  @NonNull
  public final CircleImageView userOnlineImageview1;

  @NonNull
  public final CircleImageView userOnlineImageview2;

  @NonNull
  public final CircleImageView userOnlineImageview3;

  @NonNull
  public final LinearLayout userOnlineLayout;

  @NonNull
  public final RelativeLayout userOnlineLayout1;

  @NonNull
  public final RelativeLayout userOnlineLayout2;

  @NonNull
  public final RelativeLayout userOnlineLayout3;

  @NonNull
  public final TextView userOnlineTextview1;

  @NonNull
  public final TextView userOnlineTextview2;

  @NonNull
  public final TextView userOnlineTextview3;

  @NonNull
  public final LinearLayout viewHourRank;

  @NonNull
  public final LinearLayout voiceRoomContributionView;

  @NonNull
  public final TextView voiceRoomHoursTextview;

  /**
   * Stores views that bind has already found, with rootView first and the rest in field order.
   * Many parameters share a type, so swapping two arguments of the same type would still compile
   * yet wire the wrong view to a field.
   */
  private BaseAudioUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView activityView,
      @NonNull TextView anchorLikeNum, @NonNull HnUIRoundLinearLayout anchorLikeView,
      @NonNull SVGAImageView anchorSvgaImageview, @NonNull ImageView anchorVolumeImageview,
      @NonNull LinearLayout bottomRightLayout, @NonNull HnUIRoundButton btnAttention,
      @NonNull HnUIRoundLinearLayout btnMenu, @NonNull HnUIRoundLinearLayout btnMessage,
      @NonNull HnUIRoundLinearLayout btnMicrophone, @NonNull HnUIRoundLinearLayout btnVoice,
      @NonNull TextView chatroomShowUserMsgTextview, @NonNull LinearLayout chatroomShowUserMsgView,
      @NonNull TextView edtInputText, @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull ImageView gameWebviewEnterView, @NonNull RoomGameWebviewLayoutBinding gameWebviewLayout,
      @NonNull CircleImageView ivAnchor, @NonNull RelativeLayout ivBack,
      @NonNull RelativeLayout ivClose, @NonNull ImageView ivGift, @NonNull ImageView ivMicrophone,
      @NonNull ImageView ivRoomPk, @NonNull ImageView ivRoomVolume,
      @NonNull ImageView ivTopicLevel, @NonNull ImageView ivTopicSex,
      @NonNull CircleImageView ivTopicUserHeader, @NonNull RelativeLayout ivTopicUserHeaderLayout,
      @NonNull CircleImageView jueweiHeadImageview, @NonNull RelativeLayout jueweiLayout,
      @NonNull TextView jueweiNicknameTextview, @NonNull TextView jueweiNobilityTextview,
      @NonNull SVGAImageView jueweiSvgaImageview, @NonNull LinearLayout layBottom,
      @NonNull RelativeLayout layBroadcastTop, @NonNull LinearLayout layMultiSeat,
      @NonNull HnUIRoundLinearLayout layNote, @NonNull LinearLayout layRoomTop,
      @NonNull RelativeLayout layTopic, @NonNull LinearLayout layTopicInfo,
      @NonNull LinearLayout layTopicSex, @NonNull LinearLayout layTopicUserInfo,
      @NonNull SVGAImageView mSVGAKninghtood, @NonNull RecyclerView rcyChatMessageList,
      @NonNull RelativeLayout rlBaseAudioUi, @NonNull ImageView roomBgImageview,
      @NonNull RecyclerView seatGridview, @NonNull TextView tvAnchorName, @NonNull TextView tvId,
      @NonNull TextView tvRoomCharmValue, @NonNull RatioRoundImageView tvRoomImage,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomType, @NonNull TextView tvTopicAge,
      @NonNull TextView tvTopicMsgContent, @NonNull TextView tvTopicUserName,
      @NonNull RelativeLayout userOnlineCountsLayout, @NonNull TextView userOnlineCountsTextview,
      @NonNull CircleImageView userOnlineImageview1, @NonNull CircleImageView userOnlineImageview2,
      @NonNull CircleImageView userOnlineImageview3, @NonNull LinearLayout userOnlineLayout,
      @NonNull RelativeLayout userOnlineLayout1, @NonNull RelativeLayout userOnlineLayout2,
      @NonNull RelativeLayout userOnlineLayout3, @NonNull TextView userOnlineTextview1,
      @NonNull TextView userOnlineTextview2, @NonNull TextView userOnlineTextview3,
      @NonNull LinearLayout viewHourRank, @NonNull LinearLayout voiceRoomContributionView,
      @NonNull TextView voiceRoomHoursTextview) {
    // No checks or copies happen here. The NonNull promise on every field rests on bind having
    // rejected each null lookup before calling this constructor.
    this.rootView = rootView;
    this.activityView = activityView;
    this.anchorLikeNum = anchorLikeNum;
    this.anchorLikeView = anchorLikeView;
    this.anchorSvgaImageview = anchorSvgaImageview;
    this.anchorVolumeImageview = anchorVolumeImageview;
    this.bottomRightLayout = bottomRightLayout;
    this.btnAttention = btnAttention;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.btnMicrophone = btnMicrophone;
    this.btnVoice = btnVoice;
    this.chatroomShowUserMsgTextview = chatroomShowUserMsgTextview;
    this.chatroomShowUserMsgView = chatroomShowUserMsgView;
    this.edtInputText = edtInputText;
    this.emoticonPickerView = emoticonPickerView;
    this.gameWebviewEnterView = gameWebviewEnterView;
    this.gameWebviewLayout = gameWebviewLayout;
    this.ivAnchor = ivAnchor;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivMicrophone = ivMicrophone;
    this.ivRoomPk = ivRoomPk;
    this.ivRoomVolume = ivRoomVolume;
    this.ivTopicLevel = ivTopicLevel;
    this.ivTopicSex = ivTopicSex;
    this.ivTopicUserHeader = ivTopicUserHeader;
    this.ivTopicUserHeaderLayout = ivTopicUserHeaderLayout;
    this.jueweiHeadImageview = jueweiHeadImageview;
    this.jueweiLayout = jueweiLayout;
    this.jueweiNicknameTextview = jueweiNicknameTextview;
    this.jueweiNobilityTextview = jueweiNobilityTextview;
    this.jueweiSvgaImageview = jueweiSvgaImageview;
    this.layBottom = layBottom;
    this.layBroadcastTop = layBroadcastTop;
    this.layMultiSeat = layMultiSeat;
    this.layNote = layNote;
    this.layRoomTop = layRoomTop;
    this.layTopic = layTopic;
    this.layTopicInfo = layTopicInfo;
    this.layTopicSex = layTopicSex;
    this.layTopicUserInfo = layTopicUserInfo;
    this.mSVGAKninghtood = mSVGAKninghtood;
    this.rcyChatMessageList = rcyChatMessageList;
    this.rlBaseAudioUi = rlBaseAudioUi;
    this.roomBgImageview = roomBgImageview;
    this.seatGridview = seatGridview;
    this.tvAnchorName = tvAnchorName;
    this.tvId = tvId;
    this.tvRoomCharmValue = tvRoomCharmValue;
    this.tvRoomImage = tvRoomImage;
    this.tvRoomName = tvRoomName;
    this.tvRoomType = tvRoomType;
    this.tvTopicAge = tvTopicAge;
    this.tvTopicMsgContent = tvTopicMsgContent;
    this.tvTopicUserName = tvTopicUserName;
    this.userOnlineCountsLayout = userOnlineCountsLayout;
    this.userOnlineCountsTextview = userOnlineCountsTextview;
    this.userOnlineImageview1 = userOnlineImageview1;
    this.userOnlineImageview2 = userOnlineImageview2;
    this.userOnlineImageview3 = userOnlineImageview3;
    this.userOnlineLayout = userOnlineLayout;
    this.userOnlineLayout1 = userOnlineLayout1;
    this.userOnlineLayout2 = userOnlineLayout2;
    this.userOnlineLayout3 = userOnlineLayout3;
    this.userOnlineTextview1 = userOnlineTextview1;
    this.userOnlineTextview2 = userOnlineTextview2;
    this.userOnlineTextview3 = userOnlineTextview3;
    this.viewHourRank = viewHourRank;
    this.voiceRoomContributionView = voiceRoomContributionView;
    this.voiceRoomHoursTextview = voiceRoomHoursTextview;
  }

  /**
   * Returns the root given to bind, which for inflate is the freshly inflated top view of the
   * layout. It is the same object as rlBaseAudioUi.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * stays detached; the caller must place getRoot in a hierarchy itself. For example, this call is
   * the same as inflate(inflater, null, false).
   */
  @NonNull
  public static BaseAudioUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates base_audio_ui and binds it. The inflater is always told not to attach, even when
   * attachToParent is true, and the root is added afterwards with addView. Passing a parent still
   * lets the inflater build layout params for the root that suit that parent's type. With
   * attachToParent true the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static BaseAudioUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false so that inflate returns the layout's own root rather than
    // the parent. bind needs that root, both to search below it and to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.base_audio_ui, parent, false);
    if (attachToParent) {
      // Added after inflation and before bind. The lookups only search downward from the root, so
      // attaching first does not change which views they find.
      parent.addView(root);
    }
    // A missing id throws from bind here, and with attachToParent true that happens after the root
    // has already been added to the parent above.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, such as one inflated elsewhere. Each required id is
   * looked up below rootView with findViewById, which also matches rootView itself, and the first
   * id that finds nothing ends the search. rootView must be a RelativeLayout, or a cast fails with
   * ClassCastException.
   */
  @NonNull
  public static BaseAudioUiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. Each step overwrites it before searching.
    int id;
    // Labeled block used as a forward jump: break missingId skips all remaining lookups and the
    // return, and lands on the throw below. The return inside the block is the only exit when
    // every view exists, so code after the block runs only for a missing view.
    missingId: {
      id = R.id.activity_view;
      // findViewById is generic, and its result is assigned straight to the field type. A view
      // with this id but of an unrelated class therefore throws ClassCastException rather than
      // taking the missing-view path.
      ImageView activityView = rootView.findViewById(id);
      // Example: if activity_view is absent, id already equals R.id.activity_view here. The break
      // then skips every later lookup, and the exception names activity_view even if other ids are
      // missing as well.
      if (activityView == null) {
        break missingId;
      }

      id = R.id.anchor_like_num;
      TextView anchorLikeNum = rootView.findViewById(id);
      if (anchorLikeNum == null) {
        break missingId;
      }

      id = R.id.anchor_like_view;
      HnUIRoundLinearLayout anchorLikeView = rootView.findViewById(id);
      if (anchorLikeView == null) {
        break missingId;
      }

      id = R.id.anchor_svga_imageview;
      SVGAImageView anchorSvgaImageview = rootView.findViewById(id);
      if (anchorSvgaImageview == null) {
        break missingId;
      }

      id = R.id.anchor_volume_imageview;
      ImageView anchorVolumeImageview = rootView.findViewById(id);
      if (anchorVolumeImageview == null) {
        break missingId;
      }

      id = R.id.bottom_right_layout;
      LinearLayout bottomRightLayout = rootView.findViewById(id);
      if (bottomRightLayout == null) {
        break missingId;
      }

      id = R.id.btn_attention;
      HnUIRoundButton btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      HnUIRoundLinearLayout btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_message;
      HnUIRoundLinearLayout btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_microphone;
      HnUIRoundLinearLayout btnMicrophone = rootView.findViewById(id);
      if (btnMicrophone == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      HnUIRoundLinearLayout btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.chatroom_show_user_msg_textview;
      TextView chatroomShowUserMsgTextview = rootView.findViewById(id);
      if (chatroomShowUserMsgTextview == null) {
        break missingId;
      }

      id = R.id.chatroom_show_user_msg_view;
      LinearLayout chatroomShowUserMsgView = rootView.findViewById(id);
      if (chatroomShowUserMsgView == null) {
        break missingId;
      }

      id = R.id.edt_input_text;
      // Assigned to TextView, so an EditText in the layout passes this check too, since EditText
      // extends TextView.
      TextView edtInputText = rootView.findViewById(id);
      if (edtInputText == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.game_webview_enter_view;
      ImageView gameWebviewEnterView = rootView.findViewById(id);
      if (gameWebviewEnterView == null) {
        break missingId;
      }

      id = R.id.game_webview_layout;
      // Looked up as a plain View because the root of the included layout may be any view type;
      // what it must contain is left to the nested binding's bind call.
      View gameWebviewLayout = rootView.findViewById(id);
      if (gameWebviewLayout == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the remaining lookups run. Nothing is caught
      // here, so any exception thrown by the nested bind leaves this method at once instead of
      // reaching the missing-view message below.
      RoomGameWebviewLayoutBinding binding_gameWebviewLayout = RoomGameWebviewLayoutBinding.bind(gameWebviewLayout);

      id = R.id.iv_anchor;
      CircleImageView ivAnchor = rootView.findViewById(id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      RelativeLayout ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_microphone;
      ImageView ivMicrophone = rootView.findViewById(id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.iv_room_pk;
      ImageView ivRoomPk = rootView.findViewById(id);
      if (ivRoomPk == null) {
        break missingId;
      }

      id = R.id.iv_room_volume;
      ImageView ivRoomVolume = rootView.findViewById(id);
      if (ivRoomVolume == null) {
        break missingId;
      }

      id = R.id.iv_topic_level;
      ImageView ivTopicLevel = rootView.findViewById(id);
      if (ivTopicLevel == null) {
        break missingId;
      }

      id = R.id.iv_topic_sex;
      ImageView ivTopicSex = rootView.findViewById(id);
      if (ivTopicSex == null) {
        break missingId;
      }

      id = R.id.iv_topic_user_header;
      CircleImageView ivTopicUserHeader = rootView.findViewById(id);
      if (ivTopicUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_topic_user_header_layout;
      RelativeLayout ivTopicUserHeaderLayout = rootView.findViewById(id);
      if (ivTopicUserHeaderLayout == null) {
        break missingId;
      }

      id = R.id.juewei_head_imageview;
      CircleImageView jueweiHeadImageview = rootView.findViewById(id);
      if (jueweiHeadImageview == null) {
        break missingId;
      }

      id = R.id.juewei_layout;
      RelativeLayout jueweiLayout = rootView.findViewById(id);
      if (jueweiLayout == null) {
        break missingId;
      }

      id = R.id.juewei_nickname_textview;
      TextView jueweiNicknameTextview = rootView.findViewById(id);
      if (jueweiNicknameTextview == null) {
        break missingId;
      }

      id = R.id.juewei_nobility_textview;
      TextView jueweiNobilityTextview = rootView.findViewById(id);
      if (jueweiNobilityTextview == null) {
        break missingId;
      }

      id = R.id.juewei_svga_imageview;
      SVGAImageView jueweiSvgaImageview = rootView.findViewById(id);
      if (jueweiSvgaImageview == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_broadcast_top;
      RelativeLayout layBroadcastTop = rootView.findViewById(id);
      if (layBroadcastTop == null) {
        break missingId;
      }

      id = R.id.lay_multi_seat;
      LinearLayout layMultiSeat = rootView.findViewById(id);
      if (layMultiSeat == null) {
        break missingId;
      }

      id = R.id.lay_note;
      HnUIRoundLinearLayout layNote = rootView.findViewById(id);
      if (layNote == null) {
        break missingId;
      }

      id = R.id.lay_room_top;
      LinearLayout layRoomTop = rootView.findViewById(id);
      if (layRoomTop == null) {
        break missingId;
      }

      id = R.id.lay_topic;
      RelativeLayout layTopic = rootView.findViewById(id);
      if (layTopic == null) {
        break missingId;
      }

      id = R.id.lay_topic_info;
      LinearLayout layTopicInfo = rootView.findViewById(id);
      if (layTopicInfo == null) {
        break missingId;
      }

      id = R.id.lay_topic_sex;
      LinearLayout layTopicSex = rootView.findViewById(id);
      if (layTopicSex == null) {
        break missingId;
      }

      id = R.id.lay_topic_user_info;
      LinearLayout layTopicUserInfo = rootView.findViewById(id);
      if (layTopicUserInfo == null) {
        break missingId;
      }

      // The resource id has the same spelling as the field, so the layout must keep exactly this
      // id for the lookup to succeed.
      id = R.id.mSVGAKninghtood;
      SVGAImageView mSVGAKninghtood = rootView.findViewById(id);
      if (mSVGAKninghtood == null) {
        break missingId;
      }

      id = R.id.rcy_chat_message_list;
      RecyclerView rcyChatMessageList = rootView.findViewById(id);
      if (rcyChatMessageList == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast to RelativeLayout, so this field can never be
      // missing. A root of another type throws ClassCastException at this point, after all earlier
      // lookups have passed.
      RelativeLayout rlBaseAudioUi = (RelativeLayout) rootView;

      id = R.id.room_bg_imageview;
      ImageView roomBgImageview = rootView.findViewById(id);
      if (roomBgImageview == null) {
        break missingId;
      }

      // Found like the others, and must be a RecyclerView or a subclass for the assignment to
      // succeed.
      id = R.id.seat_gridview;
      RecyclerView seatGridview = rootView.findViewById(id);
      if (seatGridview == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_room_charm_value;
      TextView tvRoomCharmValue = rootView.findViewById(id);
      if (tvRoomCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_room_image;
      RatioRoundImageView tvRoomImage = rootView.findViewById(id);
      if (tvRoomImage == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_topic_age;
      TextView tvTopicAge = rootView.findViewById(id);
      if (tvTopicAge == null) {
        break missingId;
      }

      id = R.id.tv_topic_msg_content;
      TextView tvTopicMsgContent = rootView.findViewById(id);
      if (tvTopicMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_user_name;
      TextView tvTopicUserName = rootView.findViewById(id);
      if (tvTopicUserName == null) {
        break missingId;
      }

      id = R.id.user_online_counts_layout;
      RelativeLayout userOnlineCountsLayout = rootView.findViewById(id);
      if (userOnlineCountsLayout == null) {
        break missingId;
      }

      id = R.id.user_online_counts_textview;
      TextView userOnlineCountsTextview = rootView.findViewById(id);
      if (userOnlineCountsTextview == null) {
        break missingId;
      }

      // Lookups run in field order, not slot order: the three images first, then the container and
      // the three per-slot layouts, then the three texts. With slots 2 and 3 absent from the
      // layout, the error names user_online_imageview2.
      id = R.id.user_online_imageview1;
      CircleImageView userOnlineImageview1 = rootView.findViewById(id);
      if (userOnlineImageview1 == null) {
        break missingId;
      }

      id = R.id.user_online_imageview2;
      CircleImageView userOnlineImageview2 = rootView.findViewById(id);
      if (userOnlineImageview2 == null) {
        break missingId;
      }

      id = R.id.user_online_imageview3;
      CircleImageView userOnlineImageview3 = rootView.findViewById(id);
      if (userOnlineImageview3 == null) {
        break missingId;
      }

      id = R.id.user_online_layout;
      LinearLayout userOnlineLayout = rootView.findViewById(id);
      if (userOnlineLayout == null) {
        break missingId;
      }

      id = R.id.user_online_layout1;
      RelativeLayout userOnlineLayout1 = rootView.findViewById(id);
      if (userOnlineLayout1 == null) {
        break missingId;
      }

      id = R.id.user_online_layout2;
      RelativeLayout userOnlineLayout2 = rootView.findViewById(id);
      if (userOnlineLayout2 == null) {
        break missingId;
      }

      id = R.id.user_online_layout3;
      RelativeLayout userOnlineLayout3 = rootView.findViewById(id);
      if (userOnlineLayout3 == null) {
        break missingId;
      }

      id = R.id.user_online_textview1;
      TextView userOnlineTextview1 = rootView.findViewById(id);
      if (userOnlineTextview1 == null) {
        break missingId;
      }

      id = R.id.user_online_textview2;
      TextView userOnlineTextview2 = rootView.findViewById(id);
      if (userOnlineTextview2 == null) {
        break missingId;
      }

      id = R.id.user_online_textview3;
      TextView userOnlineTextview3 = rootView.findViewById(id);
      if (userOnlineTextview3 == null) {
        break missingId;
      }

      id = R.id.view_hour_rank;
      LinearLayout viewHourRank = rootView.findViewById(id);
      if (viewHourRank == null) {
        break missingId;
      }

      id = R.id.voice_room_contribution_view;
      LinearLayout voiceRoomContributionView = rootView.findViewById(id);
      if (voiceRoomContributionView == null) {
        break missingId;
      }

      // Last required lookup. Once it succeeds every local is non-null, and the constructor call
      // below can run.
      id = R.id.voice_room_hours_textview;
      TextView voiceRoomHoursTextview = rootView.findViewById(id);
      if (voiceRoomHoursTextview == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object already held in
      // rlBaseAudioUi. The nested binding, not the raw include view, is what gets stored for
      // gameWebviewLayout.
      return new BaseAudioUiBinding((RelativeLayout) rootView, activityView, anchorLikeNum,
          anchorLikeView, anchorSvgaImageview, anchorVolumeImageview, bottomRightLayout,
          btnAttention, btnMenu, btnMessage, btnMicrophone, btnVoice, chatroomShowUserMsgTextview,
          chatroomShowUserMsgView, edtInputText, emoticonPickerView, gameWebviewEnterView,
          binding_gameWebviewLayout, ivAnchor, ivBack, ivClose, ivGift, ivMicrophone, ivRoomPk,
          ivRoomVolume, ivTopicLevel, ivTopicSex, ivTopicUserHeader, ivTopicUserHeaderLayout,
          jueweiHeadImageview, jueweiLayout, jueweiNicknameTextview, jueweiNobilityTextview,
          jueweiSvgaImageview, layBottom, layBroadcastTop, layMultiSeat, layNote, layRoomTop,
          layTopic, layTopicInfo, layTopicSex, layTopicUserInfo, mSVGAKninghtood, rcyChatMessageList,
          rlBaseAudioUi, roomBgImageview, seatGridview, tvAnchorName, tvId, tvRoomCharmValue,
          tvRoomImage, tvRoomName, tvRoomType, tvTopicAge, tvTopicMsgContent, tvTopicUserName,
          userOnlineCountsLayout, userOnlineCountsTextview, userOnlineImageview1,
          userOnlineImageview2, userOnlineImageview3, userOnlineLayout, userOnlineLayout1,
          userOnlineLayout2, userOnlineLayout3, userOnlineTextview1, userOnlineTextview2,
          userOnlineTextview3, viewHourRank, voiceRoomContributionView, voiceRoomHoursTextview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message names the layout id instead of a number. If
    // the id has no resource name, getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the NonNull fields that could not be filled.
    // Neither inflate nor bind catches it, so it reaches their callers directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
