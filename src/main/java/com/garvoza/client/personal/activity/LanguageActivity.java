/*
 * Lets the user pick the app language from three options, then reopens the app at the map screen.
 * Each option's click handler passes its own code to changeLanguage, which saves the code and
 * rebuilds the activity stack.
 */
package com.garvoza.client.personal.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.personal.R;

public class LanguageActivity extends GeneralActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * auto passes 1, zh passes 2 and fon passes 3. These integers are what gets stored, so
     * changing them changes what readers of user_choice_language see.
     */
    @OnClick(R.id.language_auto)
    void auto() {
        changeLanguage(1);
    }

    @OnClick(R.id.language_zh)
    void zh() {
        changeLanguage(2);
    }

    @OnClick(R.id.language_fon)
    void fon() {
        changeLanguage(3);
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_change_language));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_language;
    }

    // 保存所选语言并重启到首页
    private void changeLanguage(int code) {
        SharedPreferences.Editor editor = App.getPreferencesEditor();
        editor.putInt("user_choice_language", code);
        // apply writes to disk in the background, but the in-memory preferences hold the new code
        // at once, so the next screen can read it.
        editor.apply();
        // All activities tracked by ActivityManager are finished before MapActivity starts, so the
        // map screen opens fresh rather than being returned to.
        ActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(this, MapActivity.class);
        startActivity(intent);
    }
}
