/*
 * Shows a note text from the intent extra "text" in a bottom panel that follows the reader's night
 * mode or color theme, and closes from either close control. initData reads the text, pushes the
 * panel down on tall screens and renders the text. initView sets the text and background colors
 * from ReaderConfig, and initExtras wires both close controls to finish(). The view model is an
 * empty one, so the intent is the only data source.
 */
package com.ixtarex.buenovela.ui.reader;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import app.core.ViewStateModel;

import reader.xo.model.ReaderConfig;

import app.util4.EventMessage;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.util4.WindowUtils;

import app.viewmodel.EmptyStateViewModel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityBottomNoteDialogBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 描述 底部弹窗阅读更多note
 */
public class BottomNoteMoreDialogActivity extends BaseActivity<ActivityBottomNoteDialogBinding, EmptyStateViewModel> {

    public static final int DEFAULT_FLAG = 0;
    /**
     * getStringExtra returns null when the extra is missing, which replaces this empty default.
     */
    public String noteText = "";

    @Override
    public final EmptyStateViewModel createViewModel() {
        return getViewModel(EmptyStateViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bottom_note_dialog;
    }

    @Override
    public final int getVariableId() {
        return DEFAULT_FLAG;
    }

    @Override
    public final void onEvent(EventMessage messageEvent) {
    }

    @Override
    public final void initData() {

        noteText = getIntent().getStringExtra("text");

        // The panel's height from the bottom is capped at 530dp by setting topMargin to realHeight
        // minus 530dp in pixels. For example, 2400px real height at 3x density gives 1590px and a
        // topMargin of 810px. Screens no taller keep the layout's own margin.
        int realHeight = WindowUtils.getRealScreenHeight(this);
        if (realHeight > ScreenUtils.dpToPx(this, 530)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.noteRootLayout.getLayoutParams();
            layoutParams.topMargin = realHeight - ScreenUtils.dpToPx(this, 530);
            binding.noteRootLayout.setLayoutParams(layoutParams);
        }

        TextStyler.setFormattedText(binding.noteContent, noteText);

        if (!ReaderConfig.getInstance().isNightMode()) {
            int colorStyle = ReaderConfig.getInstance().getColorStyle();
        }

        setStatusBarLightMode(false);
    }

    @Override
    public final void initView() {
        boolean nightMode = ReaderConfig.getInstance().isNightMode();
        // A negative skew slants the note text the way italic text looks.
        binding.noteContent.getPaint().setTextSkewX(-0.2f);
        if (nightMode) {
            binding.noteAuthor.setTextColor(getResources().getColor(R.color.neutral_500));
            binding.noteContent.setTextColor(getResources().getColor(R.color.white60));
            // The cast needs shape_round_8 to load as a GradientDrawable so setColor can tint it.
            binding.noteRootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_8, null));
            ((GradientDrawable) binding.noteRootLayout.getBackground()).setColor(getResources().getColor(R.color.neutral_800));
        } else {
            binding.noteAuthor.setTextColor(getResources().getColor(R.color.neutral_700));
            binding.noteContent.setTextColor(getResources().getColor(R.color.neutral_900));
            //主题
            int colorStyle = ReaderConfig.getInstance().getColorStyle();
            // Styles 0, 1 and 2 give a white, white88 or green background. Any other value keeps
            // the layout's own background.
            switch (colorStyle) {
                case 0:
                    binding.noteRootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_8, null));
                    ((GradientDrawable) binding.noteRootLayout.getBackground()).setColor(getResources().getColor(io.privonor.R.color.white));
                    break;
                case 1:
                    binding.noteRootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_8, null));
                    ((GradientDrawable) binding.noteRootLayout.getBackground()).setColor(getResources().getColor(R.color.white88));
                    break;
                case 2:
                    binding.noteRootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_round_8, null));
                    ((GradientDrawable) binding.noteRootLayout.getBackground()).setColor(getResources().getColor(R.color.reader_color_style_green));
                    break;
            }
        }
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initExtras() {
        // Both close controls do the same thing: they finish the activity.
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.relClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
