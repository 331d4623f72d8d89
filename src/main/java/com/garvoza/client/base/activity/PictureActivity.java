/*
 * Full-screen pager that shows the pictures whose paths come in the Intent, opening at the
 * requested position.
 */
package com.garvoza.client.base.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.garvoza.client.base.R;
import com.garvoza.client.base.R2;
import com.garvoza.client.base.adapter.PictureAdapter;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.lib.widget.photoview.HackyViewPager;

/**
 * 图片放大浏览页面
 */
public class PictureActivity extends GeneralActivity {

    /**
     * Intent extra keys: a String array of picture paths, and the index to open at, which defaults
     * to 0.
     */
    public static final String PICTURE_PATHS = "picture_paths";
    public static final String PICTURE_INDEX = "picture_index";
    @BindView(R2.id.view_pager)
    HackyViewPager viewPager;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        String[] pictures = getIntent().getStringArrayExtra(PICTURE_PATHS);
        int index=getIntent().getIntExtra(PICTURE_INDEX,0);
        if (pictures != null) {
            PictureAdapter pictureAdapter = new PictureAdapter(pictures);
            viewPager.setAdapter(pictureAdapter);
            // An index outside the array, for example 5 with three pictures, falls back to the
            // first picture; without the paths extra the pager stays empty.
            if (index < 0 || index>=pictures.length){
                index = 0;
            }
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_picture;
    }

    /**
     * Uses picture_out as this screen's exit animation, with no enter animation for the screen
     * shown underneath.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.picture_out);
    }
}
