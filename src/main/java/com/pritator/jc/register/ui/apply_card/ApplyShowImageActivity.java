/*
 * Shows one of the three bitmaps held in the shared ApplyCardParam, chosen by the string extra
 * "position", and closes on any touch.
 */
package com.pritator.jc.register.ui.apply_card;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.pritator.jc.base.bean.param.register.ApplyCardParam;
import com.pritator.jc.base.widget.TitleBar;
import com.pritator.jc.register.R;
import com.pritator.jc.register.ui.base.MyBaseActivity;
import com.pritator.jc.register.util.constant.Const;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ApplyShowImageActivity extends MyBaseActivity {
    ImageView img;
    String position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_showimg;
    }

    public ApplyCardParam mParam = null;

    @Override
    public void setTitleBar(@NotNull TitleBar bar) {
        super.setTitleBar(bar);
        bar.setTitle(R.string.card_apply_showimg);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        position = getIntent().getStringExtra("position");
        img = findViewById(R.id.imgview);
        mParam = Const.INSTANCE.getMApplyCardParam();
        // "0" shows the selfie image, "1" the back image, and any other value falls through to the
        // right-side image.
        if (position.equals("0")) {
            showBitmap(img, mParam.getShow_card_selfie_bitmap());
        } else if (position.equals("1")) {
            showBitmap(img, mParam.getShow_card_back_bitmap());
        } else {
            showBitmap(img, mParam.getShow_card_right_bitmap());
        }

        img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Finishing on the first touch event makes the full-size view dismiss on a tap.
                finish();
                return false;
            }
        });
    }

    private final void showBitmap(ImageView imageView, Bitmap bitmap) {
        // A null or recycled bitmap is skipped, leaving the ImageView as laid out instead of
        // showing an unusable image.
        if (bitmap != null && !bitmap.isRecycled()) {
            imageView.setImageBitmap(bitmap);

        }
    }

}
