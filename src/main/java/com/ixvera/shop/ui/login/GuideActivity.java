/*
 * Shows an onboarding pager of SplashFragment pages and a start button that opens the main screen
 * and closes this one. A page listener sets isStart to true while the last page is selected and to
 * false when any other page is. Two helpers can slide the start button up or down, each with an
 * animator created on first use.
 */
package com.ixvera.shop.ui.login;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.BaseActivity;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.login.adapter.SplashAdapter;
import com.ixvera.shop.ui.login.fragment.SplashFragment;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_start)
    TextView tvStart;

    private List<Fragment> listFrag  = new ArrayList<>();
    boolean isStart = false;
    ObjectAnimator objectAnimatorX;
    ObjectAnimator objectAnimatorY;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {

        // The start button works from every page, not only the last one.
        tvStart.setOnClickListener(view -> {
            Goto.goMain(mActivity);
            finish();
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With three pages, position 2 is the last: 2 + 1 == 3 sets the flag.
                if ((position + 1) == listFrag.size()) {
                    isStart = true;
                } else {
                    if (isStart) {
                        isStart = false;
                    }
                }
            }
        });

        viewpager.setOffscreenPageLimit(listFrag.size());
        // The strings "1" to "3" are passed to the fragments in page order.
        listFrag.add(SplashFragment.newInstance("1"));
        listFrag.add(SplashFragment.newInstance("2"));
        listFrag.add(SplashFragment.newInstance("3"));



        SplashAdapter adapter = new SplashAdapter(getSupportFragmentManager(), listFrag, null);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
    }

    private void startPopsAnimTrans() {
        if (objectAnimatorX == null) {
            // Animates translationY from 0 to -88 and then to -208 pixels over 200 ms; the
            // animator is built once and replayed on later calls.
            objectAnimatorX = ObjectAnimator.ofFloat(tvStart, "translationY", 0f,
                    -44 * 2f, -104 * 2f);
            objectAnimatorX.setDuration(200);
        }
        objectAnimatorX.start();
    }

    private void startPopsAnimTransDown() {
        if (objectAnimatorY == null) {
            // Mirrors the upward slide: 0 to 88 to 208 pixels down over 200 ms, also created once
            // and reused.
            objectAnimatorY = ObjectAnimator.ofFloat(tvStart, "translationY", 0f,
                    44 * 2f, 104 * 2f);
            objectAnimatorY.setDuration(200);
        }
        objectAnimatorY.start();
    }

    @Override
    protected boolean setStatusBarTrans() {
        // This screen asks for a transparent status bar, while the login and password screens
        // return false.
        return true;
    }
}
