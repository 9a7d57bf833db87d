/*
 * Inflates layout_author_info_new into this frame and sets the text of tvBookTip from a string
 * resource through TextStyler. The three public string fields are plain holders that nothing here
 * reads.
 */
package com.ixtarex.buenovela.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutAuthorInfoNewBinding;

import app.util4.TextStyler;

/**
 * followersText and followingText default to "0". authorId stays null until someone assigns it.
 */
public class AuthorInfoTopViewNew extends FrameLayout {
    public String authorId;
    public String followersText = "0";
    public String followingText = "0";
    public final LayoutAuthorInfoNewBinding binding;
    public AuthorInfoTopViewNew(Context context) {
        this(context, null);
    }
    public AuthorInfoTopViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public AuthorInfoTopViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_author_info_new, this, true);
        // Runs in the constructor only after binding is assigned. The text comes from a resource
        // id written as a raw number.
        TextStyler.setFontAndTextAlt(binding.tvBookTip,getResources().getString(2131953189));
    }
}
