/*
 * Shows one guide image per pager page. newInstance stores a key in the fragment arguments, and
 * when the view is set up the key "1", "2" or "3" picks one of three guide drawables for the bound
 * imgview. setData instead records a key and loads the default picture.
 */
package com.ixvera.shop.ui.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseFragment;
import com.example.framwork.glide.ImageLoaderUtils;

public class SplashFragment extends BaseFragment {

    @BindView(R.id.imgview)
    ImageView imgview;
    private String path;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_splash;
    }

    /**
     * Storing the key in the arguments lets it outlive recreation of the fragment;
     * initViewsAndEvents reads it back under the same "path" name.
     */
    public static SplashFragment newInstance(String path) {
        SplashFragment fragment = new SplashFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    public void setData(String data) {
        path = data;
        // Passes an empty URL with the default picture resource; the key just stored is not used
        // for this image.
        ImageLoaderUtils.display(getContext(), imgview,
                "",
                R.mipmap.ic_defalt_pic);
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Needs arguments holding a "path" string, as newInstance provides. A key other than the
        // three checked below leaves imgview untouched.
        path = getArguments().getString("path");
        if (path.equals("1")){
            ImageLoaderUtils.display(getContext(), imgview,
                    "",
                    R.mipmap.guide_image_1);
        }
        if (path.equals("2")){
            ImageLoaderUtils.display(getContext(), imgview,
                    "",
                    R.mipmap.guide_image_2);
        }
        if (path.equals("3")){
            ImageLoaderUtils.display(getContext(), imgview,
                    "",
                    R.mipmap.guide_image_3);
        }
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
