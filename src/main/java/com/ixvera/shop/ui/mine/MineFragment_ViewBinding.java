/*
 * Wires MineFragment's fields to the layout by view id, and gives the six clickable views a
 * debouncing listener that forwards each click to onViewClicked. Those six views are also kept in
 * fields of this class, so unbind can detach their listeners after it has cleared every field in
 * the fragment.
 */
package com.ixvera.shop.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.shop.R;
import com.example.framwork.widget.CustomSelectTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can detach this view's listener, because unbind nulls target.imgSetting
   * before that step; the other five view fields serve the same role.
   */
  private View imgSettingView;

  private View imgMessageView;

  private View llMyInfoView;

  private View cstHelpView;

  private View cstFeedbackView;

  private View cstAboutUsView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found as a plain View, cast to the field's type,
    // saved, and then given its listener.
    View view;
    target.ivCusHeader = Utils.findRequiredViewAsType(source, R.id.iv_cus_header, "field 'ivCusHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    imgSettingView = view;
    // The debouncing listener ignores rapid repeat clicks. Each click it accepts reaches
    // onViewClicked with the tapped view, whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "field 'imgMessage' and method 'onViewClicked'");
    target.imgMessage = Utils.castView(view, R.id.img_message, "field 'imgMessage'", ImageView.class);
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_info, "field 'llMyInfo' and method 'onViewClicked'");
    target.llMyInfo = Utils.castView(view, R.id.ll_my_info, "field 'llMyInfo'", LinearLayout.class);
    llMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cst_help, "field 'cstHelp' and method 'onViewClicked'");
    target.cstHelp = Utils.castView(view, R.id.cst_help, "field 'cstHelp'", CustomSelectTextView.class);
    cstHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cst_feedback, "field 'cstFeedback' and method 'onViewClicked'");
    target.cstFeedback = Utils.castView(view, R.id.cst_feedback, "field 'cstFeedback'", CustomSelectTextView.class);
    cstFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cst_about_us, "field 'cstAboutUs' and method 'onViewClicked'");
    target.cstAboutUs = Utils.castView(view, R.id.cst_about_us, "field 'cstAboutUs'", CustomSelectTextView.class);
    cstAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewTop has no click handler and is bound as a plain View, matching its field type.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCusHeader = null;
    target.tvName = null;
    target.imgSetting = null;
    target.imgMessage = null;
    target.llMyInfo = null;
    target.cstHelp = null;
    target.cstFeedback = null;
    target.cstAboutUs = null;
    target.viewTop = null;

    // Listeners are removed through the saved views, because the fragment's fields are already
    // null at this point.
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    llMyInfoView.setOnClickListener(null);
    llMyInfoView = null;
    cstHelpView.setOnClickListener(null);
    cstHelpView = null;
    cstFeedbackView.setOnClickListener(null);
    cstFeedbackView = null;
    cstAboutUsView.setOnClickListener(null);
    cstAboutUsView = null;
  }
}
