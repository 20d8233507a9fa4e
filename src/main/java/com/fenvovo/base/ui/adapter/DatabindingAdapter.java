/*
 * Gives layouts two binding attributes: one loads a picture file through Glide, and the other
 * resizes a TextView's right-hand drawable.
 */
package com.fenvovo.base.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

/**
 * Binding adapters named by the layouts' expressions.
 */
public class DatabindingAdapter {

    public static class ImgLoadBindingAdapter {
        /** Loads the picture at pathUri, centre-cropped with corners rounded by res dp. */
        @BindingAdapter({"imgLoadFilePath", "res"})
        public static void imgLoadFilePath(ImageView view, String pathUri, int res) {
            // A null path clears the view, so a recycled row does not keep the previous picture.
            if (pathUri == null) {
                view.setImageDrawable(null);
                return;
            }
            // The radius is at least 1 px because Glide's RoundedCorners rejects a radius of 0,
            // which res 0 would give.
            Glide.with(view).load(new File(pathUri))
                    .transform(new CenterCrop(), new RoundedCorners(Math.max(1, SizeUtils.dp2px(res))))
                    .into(view);
        }
    }

    public static class DrawableBindingAdapter {
        /** Sizes the view's right-hand drawable to width x height dp. */
        @BindingAdapter({"drawableRightWidth", "drawableRightHeight"})
        public static void drawableRight(TextView view, int width, int height) {
            // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right
            // drawable. With no right drawable set, nothing changes.
            Drawable[] drawables = view.getCompoundDrawables();
            Drawable right = drawables[2];
            if (right == null) {
                return;
            }
            right.setBounds(0, 0, SizeUtils.dp2px(width), SizeUtils.dp2px(height));
            // All four drawables are set again because setCompoundDrawables keeps the bounds given
            // to each drawable.
            view.setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
    }
}
