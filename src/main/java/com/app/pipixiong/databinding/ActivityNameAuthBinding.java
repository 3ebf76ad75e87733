/*
 * Gives typed access to the views of the activity_name_auth layout: three EditTexts for ID number,
 * name and phone, the front and reverse ID-card image areas, and the tvBind TextView. inflate
 * creates the tree from R.layout.activity_name_auth and calls bind on its root; bind may also be
 * used on a tree inflated elsewhere. bind fetches ten views by id in a fixed order and stops at
 * the first one missing, throwing instead of returning. A returned instance therefore never holds
 * a null field.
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
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

/**
 * 姓名认证
 */
public final class ActivityNameAuthBinding implements ViewBinding {
    /**
     * Root of the layout; bind only accepts a root that is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtIdcard;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText edtPhone;

    /**
     * For each side of the card there are three views: an ImageView, a RelativeLayout and a
     * LinearLayout. They are found separately, so the layout must declare all six ids.
     */
    @NonNull
    public final ImageView idcardAddFrontImage;

    @NonNull
    public final RelativeLayout idcardAddFrontLayout;

    @NonNull
    public final LinearLayout idcardAddFrontView;

    @NonNull
    public final ImageView idcardAddReverseImage;

    @NonNull
    public final RelativeLayout idcardAddReverseLayout;

    @NonNull
    public final LinearLayout idcardAddReverseView;

    @NonNull
    public final TextView tvBind;

    /**
     * Private, so bind is the only way to get an instance; the arguments arrive already checked
     * for null and cast to their types.
     */
    private ActivityNameAuthBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtIdcard,
            @NonNull EditText edtName,
            @NonNull EditText edtPhone,
            @NonNull ImageView idcardAddFrontImage,
            @NonNull RelativeLayout idcardAddFrontLayout,
            @NonNull LinearLayout idcardAddFrontView,
            @NonNull ImageView idcardAddReverseImage,
            @NonNull RelativeLayout idcardAddReverseLayout,
            @NonNull LinearLayout idcardAddReverseView,
            @NonNull TextView tvBind) {
        this.rootView = rootView;
        this.edtIdcard = edtIdcard;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.idcardAddFrontImage = idcardAddFrontImage;
        this.idcardAddFrontLayout = idcardAddFrontLayout;
        this.idcardAddFrontView = idcardAddFrontView;
        this.idcardAddReverseImage = idcardAddReverseImage;
        this.idcardAddReverseLayout = idcardAddReverseLayout;
        this.idcardAddReverseView = idcardAddReverseView;
        this.tvBind = tvBind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching; when attachToParent is true the view
        // is added afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_name_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNameAuthBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // Each step first writes the id it is about to search for into id, then breaks on null.
        // After a break, id therefore names the view that failed, in the order edt_idcard,
        // edt_name, edt_phone, then the front card views, the reverse card views and tv_bind.
        missingId: {
            id = R.id.edt_idcard;
            EditText edtIdcard = (EditText) rootView.findViewById(id);
            if (edtIdcard == null) {
                break missingId;
            }

            id = R.id.edt_name;
            EditText edtName = (EditText) rootView.findViewById(id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edt_phone;
            EditText edtPhone = (EditText) rootView.findViewById(id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.idcard_add_front_image;
            // A view found under this id but of another type makes the cast throw
            // ClassCastException rather than reach the null check.
            ImageView idcardAddFrontImage = (ImageView) rootView.findViewById(id);
            if (idcardAddFrontImage == null) {
                break missingId;
            }

            id = R.id.idcard_add_front_layout;
            RelativeLayout idcardAddFrontLayout = (RelativeLayout) rootView.findViewById(id);
            if (idcardAddFrontLayout == null) {
                break missingId;
            }

            id = R.id.idcard_add_front_view;
            LinearLayout idcardAddFrontView = (LinearLayout) rootView.findViewById(id);
            if (idcardAddFrontView == null) {
                break missingId;
            }

            id = R.id.idcard_add_reverse_image;
            ImageView idcardAddReverseImage = (ImageView) rootView.findViewById(id);
            if (idcardAddReverseImage == null) {
                break missingId;
            }

            id = R.id.idcard_add_reverse_layout;
            RelativeLayout idcardAddReverseLayout = (RelativeLayout) rootView.findViewById(id);
            if (idcardAddReverseLayout == null) {
                break missingId;
            }

            id = R.id.idcard_add_reverse_view;
            LinearLayout idcardAddReverseView = (LinearLayout) rootView.findViewById(id);
            if (idcardAddReverseView == null) {
                break missingId;
            }

            id = R.id.tv_bind;
            TextView tvBind = (TextView) rootView.findViewById(id);
            if (tvBind == null) {
                break missingId;
            }

            // The constructor takes the views in field order; the root is cast to LinearLayout
            // here, which throws if the layout's top element is of another type.
            return new ActivityNameAuthBinding((LinearLayout) rootView, edtIdcard, edtName,
                    edtPhone, idcardAddFrontImage, idcardAddFrontLayout, idcardAddFrontView,
                    idcardAddReverseImage, idcardAddReverseLayout, idcardAddReverseView, tvBind);
        }
        // Example: if the first nine views exist and tv_bind does not, id equals R.id.tv_bind, and
        // the exception text is the fixed prefix followed by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
