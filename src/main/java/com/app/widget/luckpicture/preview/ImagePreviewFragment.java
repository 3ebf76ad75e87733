/*
 * Shows one picture page of a preview: the LocalMedia travels in the fragment arguments, and Glide
 * draws it into a code-built ImageView scaled to fit. A tap finishes the host activity.
 */
package com.app.widget.luckpicture.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.widget.luckpicture.entity.LocalMedia;
import com.bumptech.glide.Glide;

/**
 * One picture page of the previews: the image fitted to the screen; a tap closes the preview.
 */
public class ImagePreviewFragment extends Fragment {

    private static final String KEY_MEDIA = "KEY_MEDIA";

    public static ImagePreviewFragment newInstance(LocalMedia media) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_MEDIA, media);
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> requireActivity().finish());
        LocalMedia media = requireArguments().getParcelable(KEY_MEDIA);
        if (media != null) {
            // The compressed copy is shown only when the media is marked compressed and that path
            // is not empty; otherwise the original path is shown, never the cut copy.
            String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())
                    ? media.getCompressPath() : media.getPath();
            Glide.with(this).load(path).into(imageView);
        }
        return imageView;
    }
}
