/*
 * Gives typed access to the eight views of the frag_live_mobile_bind layout: three EditTexts, an
 * FCountDownButton, an ImageView, a LinearLayout and two TextViews. The inflate overloads create
 * the tree and delegate to bind. bind looks each view up by ID in field order and throws a
 * NullPointerException naming the first one missing. Only a complete set reaches the private
 * constructor, and the fields never change afterwards.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FCountDownButton;

/**
 * frag_live_mobile_bind
 */
public final class FragLiveMobileBindBinding implements ViewBinding
{
    /**
     * Exposed through getRoot; bind requires the passed view to be a LinearLayout.
     */
    private final LinearLayout          rootView;
    public final FCountDownButton       btnSendCode;
    /**
     * etCode, etImageCode and etMobile share the EditText type, so only their IDs keep them apart.
     */
    public final EditText               etCode;
    public final EditText               etImageCode;
    public final EditText               etMobile;
    public final ImageView              ivImageCode;
    public final LinearLayout           llImageCode;
    public final TextView               tvMobileBind;
    public final TextView               tvNum;

    private FragLiveMobileBindBinding(
            LinearLayout rootView,
            FCountDownButton btnSendCode,
            EditText etCode,
            EditText etImageCode,
            EditText etMobile,
            ImageView ivImageCode,
            LinearLayout llImageCode,
            TextView tvMobileBind,
            TextView tvNum)
    {
        this.rootView = rootView;
        this.btnSendCode = btnSendCode;
        this.etCode = etCode;
        this.etImageCode = etImageCode;
        this.etMobile = etMobile;
        this.ivImageCode = ivImageCode;
        this.llImageCode = llImageCode;
        this.tvMobileBind = tvMobileBind;
        this.tvNum = tvNum;
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    public static FragLiveMobileBindBinding inflate(LayoutInflater inflater)
    {
        // Creates the view tree with no parent and leaves it detached.
        return inflate(inflater, null, false);
    }
    
    /**
     * @param inflater The inflater to use
     * @param parent The optional parent to use for the layout parameters
     * @param attachToParent whether to attach to the parent
     * @return a new View instance for the specified layout
     */
    public static FragLiveMobileBindBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        // Passing false returns the layout root itself, with parent only supplying layout
        // parameters; attaching is done on the next step so that bind gets that root rather than
        // parent.
        final View root = inflater.inflate(R.layout.frag_live_mobile_bind, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragLiveMobileBindBinding bind(View rootView)
    {
        final FCountDownButton btnSendCode;
        final EditText etCode;
        final EditText etImageCode;
        final EditText etMobile;
        final ImageView ivImageCode;
        final LinearLayout llImageCode;
        final TextView tvMobileBind;
        final TextView tvNum;

        // Must resolve to an FCountDownButton; another class under btn_send_code throws
        // ClassCastException, and an absent ID gives null.
        btnSendCode = rootView.findViewById(R.id.btn_send_code);
        if (btnSendCode == null) {
            throw new NullPointerException("Missing required view with ID: btnSendCode");
        }

        etCode = rootView.findViewById(R.id.et_code);
        if (etCode == null) {
            throw new NullPointerException("Missing required view with ID: etCode");
        }

        etImageCode = rootView.findViewById(R.id.et_image_code);
        if (etImageCode == null) {
            throw new NullPointerException("Missing required view with ID: etImageCode");
        }

        etMobile = rootView.findViewById(R.id.et_mobile);
        if (etMobile == null) {
            throw new NullPointerException("Missing required view with ID: etMobile");
        }

        ivImageCode = rootView.findViewById(R.id.iv_image_code);
        if (ivImageCode == null) {
            throw new NullPointerException("Missing required view with ID: ivImageCode");
        }

        // A LinearLayout found under ll_image_code, separate from the root LinearLayout passed in.
        llImageCode = rootView.findViewById(R.id.ll_image_code);
        if (llImageCode == null) {
            throw new NullPointerException("Missing required view with ID: llImageCode");
        }

        tvMobileBind = rootView.findViewById(R.id.tv_mobile_bind);
        if (tvMobileBind == null) {
            throw new NullPointerException("Missing required view with ID: tvMobileBind");
        }

        tvNum = rootView.findViewById(R.id.tv_num);
        if (tvNum == null) {
            throw new NullPointerException("Missing required view with ID: tvNum");
        }
        
        // Argument order must match the constructor; the three EditText and two TextView arguments
        // would still compile if swapped but would bind the wrong views.
        return new FragLiveMobileBindBinding(
            (LinearLayout) rootView,
            btnSendCode,
            etCode,
            etImageCode,
            etMobile,
            ivImageCode,
            llImageCode,
            tvMobileBind,
            tvNum);
    }
}
