// Stand-in for the maker's common library (com.viterbi.common): full-screen view of one picture
// (path or URL, loaded with Glide); a tap closes it.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.viterbi.common.R;

public class ImageExhibitionDialog extends Dialog {
    private final Builder builder;
    private final ImageView imageView;

    private ImageExhibitionDialog(Builder builder) {
        super(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.builder = builder;
        setContentView(R.layout.vtb_dialog_image);
        imageView = findViewById(R.id.iv_exhibition);
        imageView.setOnClickListener(v -> dismiss());
    }

    /** Shows the picture the builder names now. */
    @Override
    public void show() {
        Glide.with(builder.context).load(builder.imageUrl).into(imageView);
        super.show();
    }

    public static class Builder {
        private final Context context;
        private String imageUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ImageExhibitionDialog create() {
            return new ImageExhibitionDialog(this);
        }
    }
}
